/*
 * Holds the game's bundled data as text for the client: JSON for two rulesets, the map, the rules
 * guide and translations, plus SVG icons and pictures, sound variant counts and a Base64 logo.
 * Nothing is parsed here, so every reader must parse the JSON itself and match entries by string
 * id. The first ruleset uses RULESET (name "classic", version 1) with FACTIONS, HEROES, RULES and
 * SETUPS. The second uses the CLASSIC_V2_ constants, and its translations sit under the key
 * "classic-v2". The ids tie the files together: a faction's capital is a region id in MAP, its
 * starting_hero is a hero id, setups are keyed by faction id, and IMAGES keys come from hero and
 * wonder ids.
 */
package com.dravalio.client.content

/**
 * As a Kotlin object, this is one shared instance. The const vals are compile-time strings and are
 * inlined wherever they are read. MAP, TRANSLATIONS, ICONS, IMAGES, SOUNDS and LOGO_PNG are built
 * when the object is first initialised. MAP cannot be const because trimIndent runs at runtime.
 * ICONS and IMAGES call the private svg helper during that initialisation.
 */
object BundledFiles {

    /**
     * Factions for the second ruleset; the text is identical to FACTIONS. Each capital names a
     * region id in MAP, for example "italia" for rome, whose Roma symbol there carries capital_of
     * "rome". Each starting_hero names a hero whose kind is "starting". Only rome sets
     * main_fighter_in_turn_1, and only greece lists setup_regions. player_counts uses the player
     * count as a string key and lists only "3", "4" and "5", so any other count has no entry. With
     * 3 players rome and egypt are absent, and with 4 babylon is absent.
     */
    const val CLASSIC_V2_FACTIONS = """{
  "factions": [
    { "id": "rome", "name": "Rome", "capital": "italia", "starting_hero": "caesar", "main_fighter_in_turn_1": true, "colour": "red" },
    { "id": "greece", "name": "Greece", "capital": "achaea", "starting_hero": "pericles", "setup_regions": ["asia", "thracia", "rhodus", "creta"], "colour": "blue" },
    { "id": "babylon", "name": "Babylon", "capital": "babylonia", "starting_hero": "hammurabi", "colour": "green" },
    { "id": "egypt", "name": "Egypt", "capital": "aegyptus", "starting_hero": "cleopatra", "colour": "yellow" },
    { "id": "carthage", "name": "Carthage", "capital": "africa", "starting_hero": "hannibal", "colour": "violet" }
  ],
  "player_counts": {
    "3": ["greece", "carthage", "babylon"],
    "4": ["greece", "carthage", "rome", "egypt"],
    "5": ["rome", "greece", "babylon", "egypt", "carthage"]
  }
}
"""

    /**
     * Heroes and wonders for the second ruleset. Each entry's effect is an object whose "type"
     * selects the behaviour, and the other keys are its parameters. For example, cheap_build is
     * shared by gilgamesh, spartacus, dido and two wonders, and it differs only in piece, coins,
     * good and coastal. Entries without an effect, such as hercules, carry only bonuses under the
     * keys trader, builder and fighter. Piece names are upper case (ARMY, SHIP), while cost keys
     * in the rules are lower case. Caesar's piece_price cost of 2 stands against the rules' army
     * cost of 3.
     */
    const val CLASSIC_V2_HEROES = """{
  "heroes": [
    {
      "id": "caesar", "name": "Caesar", "kind": "starting", "timing": "fighting",
      "power": "When you attack, each of your armies adds +1 to its battle roll.",
      "effect": { "type": "attack_bonus_per_army", "bonus": 1 },
      "extra_name": "Cheap armies",
      "extra_power": "Every army you build costs 2 instead of 3, paid like any build.",
      "extra_effect": { "type": "piece_price", "piece": "ARMY", "cost": 2 }
    },
    {
      "id": "cleopatra", "name": "Cleopatra", "kind": "starting", "timing": "building",
      "power": "In each payment you may swap one good for a coin, or one coin for a good.",
      "effect": { "type": "payment_swap" },
      "extra_name": "The Nile's harvest",
      "extra_power": "1 extra grain at every production.",
      "extra_effect": { "type": "extra_goods", "good": "grain", "count": 1 }
    },
    {
      "id": "hammurabi", "name": "Hammurabi", "kind": "starting", "timing": "building",
      "power": "Once per turn, place a control marker for free in an open region next to yours.",
      "effect": { "type": "free_marker" }
    },
    {
      "id": "hannibal", "name": "Hannibal", "kind": "starting", "timing": "building",
      "power": "Each payment in goods may use one good type twice.",
      "effect": { "type": "double_good" }
    },
    {
      "id": "pericles", "name": "Pericles", "kind": "starting", "timing": "fighting",
      "power": "When you defend, each of your armies adds +2 to its battle roll.",
      "effect": { "type": "defense_bonus_per_army", "bonus": 2 },
      "extra_name": "Support from the sea",
      "extra_power": "In a land battle in a coastal region, each of your ships in a neighbouring sea adds +1 to your battle total, attacking or defending.",
      "extra_effect": { "type": "sea_support", "bonus": 1 }
    },
    {
      "id": "antigone", "name": "Antigone", "kind": "hero", "timing": "trading",
      "power": "After N is announced, you choose your own contribution, from 0 to 5.",
      "bonuses": { "trader": 2, "builder": 2 },
      "effect": { "type": "free_contribution", "max": 5 }
    },
    {
      "id": "castor_and_pollux", "name": "Castor & Pollux", "kind": "hero", "timing": "when_recruited",
      "power": "Copy the power of one hero another player owns (not a starting hero, wonder or Perseus).",
      "effect": { "type": "copy_power" }
    },
    {
      "id": "circe", "name": "Circe", "kind": "hero", "timing": "production",
      "power": "Your armies standing on empty caravan spots produce goods like caravans.",
      "bonuses": { "trader": 1, "fighter": 1 },
      "effect": { "type": "armies_produce" }
    },
    {
      "id": "gilgamesh", "name": "Gilgamesh", "kind": "hero", "timing": "building",
      "power": "Once per turn, build a fortress for 1 coin.",
      "effect": { "type": "cheap_build", "piece": "FORTRESS", "coins": 1 }
    },
    {
      "id": "hamilcar", "name": "Hamilcar", "kind": "hero", "timing": "fighting",
      "power": "Pillaging gives you double loot.",
      "bonuses": { "trader": 1, "builder": 1, "fighter": 1 },
      "effect": { "type": "loot_multiplier", "factor": 2 }
    },
    {
      "id": "hercules", "name": "Hercules", "kind": "hero", "timing": "always",
      "power": "No power, only bonuses.",
      "bonuses": { "trader": 2, "builder": 2, "fighter": 2 }
    },
    {
      "id": "nebuchadnezzar", "name": "Nebuchadnezzar", "kind": "hero", "timing": "fighting",
      "power": "+5 to your battle total when fighting in your own region with at least one unit there.",
      "effect": { "type": "home_battle_bonus", "bonus": 5 }
    },
    {
      "id": "penthesilea", "name": "Penthesilea", "kind": "hero", "timing": "building",
      "power": "Once per turn, one free army in your capital for each of your regions held by enemies.",
      "bonuses": { "builder": 2, "fighter": 2 },
      "effect": { "type": "free_armies_per_held_region" }
    },
    {
      "id": "perseus", "name": "Perseus", "kind": "hero", "timing": "building",
      "power": "You may build first, ahead of the main builder's order, if that build wins the game. Can't be copied.",
      "bonuses": { "trader": 1, "builder": 2, "fighter": 1 },
      "effect": { "type": "build_first_to_win" }
    },
    {
      "id": "queen_of_sheba", "name": "Queen of Sheba", "kind": "hero", "timing": "fighting",
      "power": "Once per turn, take over an enemy region at once when you occupy it, by giving up the occupying army.",
      "bonuses": { "builder": 1, "fighter": 1 },
      "effect": { "type": "instant_takeover" }
    },
    {
      "id": "ramses_ii", "name": "Ramses II", "kind": "hero", "timing": "fighting",
      "power": "Roll one extra die in land battles where you have a unit.",
      "effect": { "type": "extra_land_dice", "dice": 1 }
    },
    {
      "id": "spartacus", "name": "Spartacus", "kind": "hero", "timing": "building",
      "power": "Once per turn, build an army for 1 coin or 1 slave.",
      "effect": { "type": "cheap_build", "piece": "ARMY", "coins": 1, "good": "slaves" }
    },
    {
      "id": "odysseus", "name": "Odysseus", "kind": "hero", "timing": "fighting",
      "power": "Armies carried by your ships can't be blockaded, and your ships may move one sea further.",
      "bonuses": { "fighter": 1 },
      "effect": { "type": "sea_voyage", "extra_seas": 1 }
    },
    {
      "id": "achilles", "name": "Achilles", "kind": "hero", "timing": "fighting",
      "power": "Your first land attack each turn adds +5 to your battle total.",
      "bonuses": { "fighter": 1 },
      "effect": { "type": "first_attack_bonus", "bonus": 5 }
    },
    {
      "id": "alexander_the_great", "name": "Alexander the Great", "kind": "hero", "timing": "fighting",
      "power": "Once per turn, after your attack wins a land battle, the armies that fought may move one more region (not into enemies).",
      "bonuses": { "builder": 1, "fighter": 1 },
      "effect": { "type": "pursuit" }
    },
    {
      "id": "themistocles", "name": "Themistocles", "kind": "hero", "timing": "fighting",
      "power": "+1 to each of your ships' rolls in sea battles.",
      "bonuses": { "trader": 1, "fighter": 1 },
      "effect": { "type": "sea_roll_bonus", "bonus": 1 }
    },
    {
      "id": "dido", "name": "Dido", "kind": "hero", "timing": "building",
      "power": "Once per turn, place a control marker in a coastal region for 1 coin.",
      "bonuses": { "builder": 1 },
      "effect": { "type": "cheap_build", "piece": "CONTROL_MARKER", "coins": 1, "coastal": true }
    },
    {
      "id": "crassus", "name": "Crassus", "kind": "hero", "timing": "building",
      "power": "Once per turn in your building turn, disband one of your armies (not one occupying) for 1 slave from the bank.",
      "bonuses": { "trader": 1, "builder": 1, "fighter": 1 },
      "effect": { "type": "disband_for_good", "good": "slaves", "count": 1 }
    },
    {
      "id": "imhotep", "name": "Imhotep", "kind": "hero", "timing": "building",
      "power": "Temples and wonders cost you one good less.",
      "bonuses": { "builder": 1 },
      "effect": { "type": "discount", "items": ["temple", "wonder"], "by": 1 }
    }
  ],
  "wonders": [
    {
      "id": "colossus_of_rhodes", "name": "Colossus of Rhodes", "timing": "production",
      "power": "Each turn, take one good of your choice from the bank and announce it.",
      "effect": { "type": "chosen_good" }
    },
    {
      "id": "hanging_gardens", "name": "Hanging Gardens", "timing": "end_of_turn",
      "power": "Also keep up to 2 different goods, in addition to 2 coins.",
      "bonuses": { "trader": 2 },
      "effect": { "type": "keep_goods", "count": 2 }
    },
    {
      "id": "lighthouse_of_pharos", "name": "Lighthouse of Pharos", "timing": "building",
      "power": "Once per turn, build a ship for 1 coin.",
      "effect": { "type": "cheap_build", "piece": "SHIP", "coins": 1 }
    },
    {
      "id": "statue_of_zeus", "name": "Statue of Zeus", "timing": "fighting",
      "power": "At the start of the phase, declare peace with one opponent (not the same one twice in a row): their armies leave your regions, and neither of you may attack or enter the other's regions this turn.",
      "effect": { "type": "peace" }
    },
    {
      "id": "temple_of_artemis", "name": "Temple of Artemis", "timing": "production",
      "power": "Receive 1 extra coin each turn.",
      "effect": { "type": "extra_coins", "coins": 1 }
    },
    {
      "id": "library_of_alexandria", "name": "Library of Alexandria", "timing": "building",
      "power": "Heroes cost you one good less.",
      "effect": { "type": "discount", "items": ["hero"], "by": 1 }
    },
    {
      "id": "mausoleum_at_halicarnassus", "name": "Mausoleum at Halicarnassus", "timing": "always",
      "power": "Your temples count double in your build score.",
      "effect": { "type": "temples_count_double" }
    },
    {
      "id": "ishtar_gate", "name": "Ishtar Gate", "timing": "fighting",
      "power": "+6 to your battle total when defending your capital.",
      "bonuses": { "fighter": 1 },
      "effect": { "type": "capital_defense_bonus", "bonus": 6 }
    },
    {
      "id": "appian_way", "name": "Appian Way", "timing": "fighting",
      "power": "Your armies may move one region further when they pass through a region of yours with no enemies in it.",
      "effect": { "type": "road_move", "extra_regions": 1 }
    },
    {
      "id": "cothon_of_carthage", "name": "Cothon of Carthage", "timing": "building",
      "power": "Once per turn, build a market for 1 coin.",
      "effect": { "type": "cheap_build", "piece": "MARKET", "coins": 1 }
    }
  ]
}
"""


    // ── Bundled JSON contracts ───────────────────────────────────────────

    const val CLASSIC_V2_RULES = """{
  "costs": {
    "caravan": 3,
    "city": 3,
    "army": 3,
    "ship": 3,
    "fortress": 3,
    "market": 6,
    "temple": 6,
    "control_marker": 3
  },
  "hero_cost": { "base": 7, "per_owned": 1 },
  "great_wonder_cost": 12,
  "heroes_and_wonders_to_win": 4,
  "coins_kept": 2,
  "goods_returned_after_building": true,
  "trade": "claiming",
  "bank": {
    "goods": {
      "incense": 5, "papyrus": 5, "gold": 5, "gems": 5,
      "oil": 7, "wine": 7, "cattle": 7, "fruit": 7, "iron": 7,
      "grain": 11, "fish": 11, "slaves": 11
    },
    "coins": 35
  },
  "shared_pools": {
    "caravan": { "3": 18, "4": 23, "5": 28 },
    "city": { "3": 8, "4": 10, "5": 12 },
    "market": { "3": 8, "4": 10, "5": 12 },
    "temple": { "3": 4, "4": 5, "5": 6 }
  },
  "per_player": {
    "army": 8,
    "ship": 5,
    "fortress": 8
  }
}
"""

    /**
     * Metadata for the second ruleset. Its name is "classic", the same as RULESET, so version 2
     * versus 1 is what tells the two apart. The description names seven heroes and five wonders,
     * and those are exactly the entries CLASSIC_V2_HEROES has beyond HEROES. That gives 19 heroes
     * and 10 wonders against 17 and 5.
     */
    const val CLASSIC_V2_RULESET = """{
  "name": "classic",
  "version": 2,
  "description": "Classic with new heroes and wonders: Odysseus, Achilles, Alexander the Great, Themistocles, Dido, Crassus and Imhotep; the Library of Alexandria, the Mausoleum at Halicarnassus, the Ishtar Gate, the Appian Way and the Cothon of Carthage."
}
"""

    /**
     * Opening layouts for the second ruleset; the content matches SETUPS. Under "fixed", each
     * faction id maps to its pieces. Markers, caravan keys and markets use region ids, while
     * cities and temples use city names from MAP's city symbols, such as "Alexandria". Caravans
     * map a region to its goods. Rome, for example, has iron and wine in italia, which are
     * italia's two resource symbols in MAP, plus grain in gallia, for 3 caravans in all. Greece
     * has a count of 0 fortresses but lists creta under fortresses_at.
     */
    const val CLASSIC_V2_SETUPS = """{
  "budget": 36,
  "neutral": { "capital_armies": 1, "capital_fortress": true, "capital_city": true, "neighbors": false },
  "fixed": {
    "rome": {
      "markers": ["gallia"],
      "cities": ["Roma"],
      "caravans": { "italia": ["iron", "wine"], "gallia": ["grain"] },
      "armies": 2, "fortresses": 1, "ships": 1
    },
    "greece": {
      "markers": ["creta"],
      "cities": ["Athenae", "Sparta", "Cnossus"],
      "caravans": { "achaea": ["oil"] },
      "armies": 1, "fortresses": 0, "fortresses_at": ["creta"], "ships": 2
    },
    "babylon": {
      "markers": ["assyria"],
      "cities": ["Babylon"],
      "caravans": { "babylonia": ["grain", "incense"], "assyria": ["slaves", "cattle"] },
      "armies": 2, "fortresses": 1, "ships": 0
    },
    "egypt": {
      "markers": ["sinai"],
      "cities": ["Alexandria", "Memphis"],
      "temples": ["Alexandria"],
      "caravans": { "aegyptus": ["papyrus"], "sinai": ["cattle"] },
      "armies": 1, "fortresses": 1, "ships": 0
    },
    "carthage": {
      "markers": ["mauretania"],
      "cities": ["Carthago"],
      "caravans": { "africa": ["incense", "fruit"], "mauretania": ["gold"] },
      "markets": ["africa"],
      "armies": 1, "fortresses": 0, "ships": 1
    }
  }
}
"""

    /**
     * Factions for the first ruleset; the text is the same as CLASSIC_V2_FACTIONS, so the same
     * faction ids, capitals and player counts hold in both rulesets.
     */
    const val FACTIONS = """{
  "factions": [
    { "id": "rome", "name": "Rome", "capital": "italia", "starting_hero": "caesar", "main_fighter_in_turn_1": true, "colour": "red" },
    { "id": "greece", "name": "Greece", "capital": "achaea", "starting_hero": "pericles", "setup_regions": ["asia", "thracia", "rhodus", "creta"], "colour": "blue" },
    { "id": "babylon", "name": "Babylon", "capital": "babylonia", "starting_hero": "hammurabi", "colour": "green" },
    { "id": "egypt", "name": "Egypt", "capital": "aegyptus", "starting_hero": "cleopatra", "colour": "yellow" },
    { "id": "carthage", "name": "Carthage", "capital": "africa", "starting_hero": "hannibal", "colour": "violet" }
  ],
  "player_counts": {
    "3": ["greece", "carthage", "babylon"],
    "4": ["greece", "carthage", "rome", "egypt"],
    "5": ["rome", "greece", "babylon", "egypt", "carthage"]
  }
}
"""

    /**
     * Heroes and wonders for the first ruleset: 17 heroes (5 with kind "starting", one per
     * faction) and 5 wonders. These match the entries of the "classic" translations one for one.
     * IMAGES keys are formed from these ids by turning "_and_" into "-" and every remaining "_"
     * into "-". For example, castor_and_pollux gives "heroes_wonders/castor-pollux", and
     * queen_of_sheba gives "heroes_wonders/queen-of-sheba".
     */
    const val HEROES = """{
  "heroes": [
    {
      "id": "caesar", "name": "Caesar", "kind": "starting", "timing": "fighting",
      "power": "When you attack, each of your armies adds +1 to its battle roll.",
      "effect": { "type": "attack_bonus_per_army", "bonus": 1 },
      "extra_name": "Cheap armies",
      "extra_power": "Every army you build costs 2 instead of 3, paid like any build.",
      "extra_effect": { "type": "piece_price", "piece": "ARMY", "cost": 2 }
    },
    {
      "id": "cleopatra", "name": "Cleopatra", "kind": "starting", "timing": "building",
      "power": "In each payment you may swap one good for a coin, or one coin for a good.",
      "effect": { "type": "payment_swap" },
      "extra_name": "The Nile's harvest",
      "extra_power": "1 extra grain at every production.",
      "extra_effect": { "type": "extra_goods", "good": "grain", "count": 1 }
    },
    {
      "id": "hammurabi", "name": "Hammurabi", "kind": "starting", "timing": "building",
      "power": "Once per turn, place a control marker for free in an open region next to yours.",
      "effect": { "type": "free_marker" }
    },
    {
      "id": "hannibal", "name": "Hannibal", "kind": "starting", "timing": "building",
      "power": "Each payment in goods may use one good type twice.",
      "effect": { "type": "double_good" }
    },
    {
      "id": "pericles", "name": "Pericles", "kind": "starting", "timing": "fighting",
      "power": "When you defend, each of your armies adds +2 to its battle roll.",
      "effect": { "type": "defense_bonus_per_army", "bonus": 2 },
      "extra_name": "Support from the sea",
      "extra_power": "In a land battle in a coastal region, each of your ships in a neighbouring sea adds +1 to your battle total, attacking or defending.",
      "extra_effect": { "type": "sea_support", "bonus": 1 }
    },
    {
      "id": "antigone", "name": "Antigone", "kind": "hero", "timing": "trading",
      "power": "After N is announced, you choose your own contribution, from 0 to 5.",
      "bonuses": { "trader": 2, "builder": 2 },
      "effect": { "type": "free_contribution", "max": 5 }
    },
    {
      "id": "castor_and_pollux", "name": "Castor & Pollux", "kind": "hero", "timing": "when_recruited",
      "power": "Copy the power of one hero another player owns (not a starting hero, wonder or Perseus).",
      "effect": { "type": "copy_power" }
    },
    {
      "id": "circe", "name": "Circe", "kind": "hero", "timing": "production",
      "power": "Your armies standing on empty caravan spots produce goods like caravans.",
      "bonuses": { "trader": 1, "fighter": 1 },
      "effect": { "type": "armies_produce" }
    },
    {
      "id": "gilgamesh", "name": "Gilgamesh", "kind": "hero", "timing": "building",
      "power": "Once per turn, build a fortress for 1 coin.",
      "effect": { "type": "cheap_build", "piece": "FORTRESS", "coins": 1 }
    },
    {
      "id": "hamilcar", "name": "Hamilcar", "kind": "hero", "timing": "fighting",
      "power": "Pillaging gives you double loot.",
      "bonuses": { "trader": 1, "builder": 1, "fighter": 1 },
      "effect": { "type": "loot_multiplier", "factor": 2 }
    },
    {
      "id": "hercules", "name": "Hercules", "kind": "hero", "timing": "always",
      "power": "No power, only bonuses.",
      "bonuses": { "trader": 2, "builder": 2, "fighter": 2 }
    },
    {
      "id": "nebuchadnezzar", "name": "Nebuchadnezzar", "kind": "hero", "timing": "fighting",
      "power": "+5 to your battle total when fighting in your own region with at least one unit there.",
      "effect": { "type": "home_battle_bonus", "bonus": 5 }
    },
    {
      "id": "penthesilea", "name": "Penthesilea", "kind": "hero", "timing": "building",
      "power": "Once per turn, one free army in your capital for each of your regions held by enemies.",
      "bonuses": { "builder": 2, "fighter": 2 },
      "effect": { "type": "free_armies_per_held_region" }
    },
    {
      "id": "perseus", "name": "Perseus", "kind": "hero", "timing": "building",
      "power": "You may build first, ahead of the main builder's order, if that build wins the game. Can't be copied.",
      "bonuses": { "trader": 1, "builder": 2, "fighter": 1 },
      "effect": { "type": "build_first_to_win" }
    },
    {
      "id": "queen_of_sheba", "name": "Queen of Sheba", "kind": "hero", "timing": "fighting",
      "power": "Once per turn, take over an enemy region at once when you occupy it, by giving up the occupying army.",
      "bonuses": { "builder": 1, "fighter": 1 },
      "effect": { "type": "instant_takeover" }
    },
    {
      "id": "ramses_ii", "name": "Ramses II", "kind": "hero", "timing": "fighting",
      "power": "Roll one extra die in land battles where you have a unit.",
      "effect": { "type": "extra_land_dice", "dice": 1 }
    },
    {
      "id": "spartacus", "name": "Spartacus", "kind": "hero", "timing": "building",
      "power": "Once per turn, build an army for 1 coin or 1 slave.",
      "effect": { "type": "cheap_build", "piece": "ARMY", "coins": 1, "good": "slaves" }
    }
  ],
  "wonders": [
    {
      "id": "colossus_of_rhodes", "name": "Colossus of Rhodes", "timing": "production",
      "power": "Each turn, take one good of your choice from the bank and announce it.",
      "effect": { "type": "chosen_good" }
    },
    {
      "id": "hanging_gardens", "name": "Hanging Gardens", "timing": "end_of_turn",
      "power": "Also keep up to 2 different goods, in addition to 2 coins.",
      "bonuses": { "trader": 2 },
      "effect": { "type": "keep_goods", "count": 2 }
    },
    {
      "id": "lighthouse_of_pharos", "name": "Lighthouse of Pharos", "timing": "building",
      "power": "Once per turn, build a ship for 1 coin.",
      "effect": { "type": "cheap_build", "piece": "SHIP", "coins": 1 }
    },
    {
      "id": "statue_of_zeus", "name": "Statue of Zeus", "timing": "fighting",
      "power": "At the start of the phase, declare peace with one opponent (not the same one twice in a row): their armies leave your regions, and neither of you may attack or enter the other's regions this turn.",
      "effect": { "type": "peace" }
    },
    {
      "id": "temple_of_artemis", "name": "Temple of Artemis", "timing": "production",
      "power": "Receive 1 extra coin each turn.",
      "effect": { "type": "extra_coins", "coins": 1 }
    }
  ]
}
"""

    // Holds bundled data files as text constants.
    /**
     * The bundled Mediterranean map, as JSON text.
     */
    val MAP =
        """
        {
          "map": "mediterranean",
          "version": "0.1",
          "image": {
            "width": 1184,
            "height": 758,
            "origin": "top-left",
            "note": "Coordinates are pixels on the board photo (1024x758), moved 80 east with the edge regions stretched 80 west and east."
          },
          "goods": ["incense", "papyrus", "gold", "gems", "oil", "wine", "cattle", "fruit", "iron", "grain", "fish", "slaves"],
          "icon_legend": {
            "wine": "dark amphora with grapes",
            "oil": "brown amphora with olives",
            "fruit": "cornucopia",
            "grain": "wheat sheaf",
            "fish": "green fish",
            "gems": "purple gem",
            "gold": "gold ring",
            "papyrus": "scroll",
            "iron": "blue weapon on a stand",
            "incense": "pink flask with flowers",
            "slaves": "parchment with a carrying figure",
            "cattle": "green ram or bull head"
          },
          "regions": [
            {
              "id": "gallia",
              "name": "Gallia",
              "terrain": "farmland",
              "neighbors": ["dalmatia", "germania", "italia"],
              "seas": ["mare_hadriaticum", "mare_tyrrhenum"],
              "symbols": [
                {"type": "resource", "good": "grain", "x": 205, "y": 150},
                {"type": "resource", "good": "cattle", "x": 145, "y": 172}
              ],
              "anchor": [129, 133],
              "shape": [
                [[12, 12], [12, 259], [13, 300], [14, 350], [15, 396], [24, 402], [31, 397], [40, 404], [46, 401], [55, 394], [64, 384], [70, 370], [75, 356], [82, 342], [76, 329], [79, 316], [85, 304], [81, 292], [87, 280], [92, 268], [101, 259], [107, 250], [112, 247], [122, 247], [123, 245], [127, 244], [128, 241], [136, 234], [146, 235], [148, 233], [155, 232], [158, 227], [187, 210], [202, 207], [214, 207], [228, 210], [228, 208], [233, 204], [233, 199], [230, 196], [230, 193], [227, 193], [224, 190], [224, 176], [250, 172], [252, 175], [251, 183], [256, 186], [260, 197], [262, 199], [266, 199], [269, 192], [272, 191], [269, 184], [271, 169], [275, 162], [289, 153], [291, 149], [257, 136], [253, 132], [246, 130], [238, 124], [218, 119], [197, 117], [186, 114], [170, 106], [156, 105], [150, 102], [145, 96], [138, 65], [133, 64], [133, 49], [131, 48], [129, 40], [125, 37], [131, 30], [128, 13]]
              ]
            },
            {
              "id": "germania",
              "name": "Germania",
              "terrain": "forest",
              "neighbors": ["dacia", "dalmatia", "gallia"],
              "seas": [],
              "symbols": [
                {"type": "resource", "good": "gems", "x": 312, "y": 65}
              ],
              "anchor": [325, 83],
              "shape": [
                [[128, 12], [132, 30], [126, 37], [130, 40], [132, 48], [134, 49], [134, 64], [139, 65], [146, 96], [150, 101], [156, 104], [170, 105], [186, 113], [197, 116], [232, 121], [242, 125], [248, 130], [253, 131], [255, 134], [278, 144], [334, 157], [360, 159], [366, 147], [387, 124], [390, 118], [393, 103], [399, 91], [417, 70], [422, 56], [423, 25], [419, 12]]
              ]
            },
            {
              "id": "dacia",
              "name": "Dacia",
              "terrain": "forest",
              "neighbors": ["dalmatia", "germania", "macedonia", "thracia"],
              "seas": ["pontus_euxinus"],
              "symbols": [
                {"type": "resource", "good": "grain", "x": 475, "y": 125}
              ],
              "anchor": [489, 83],
              "shape": [
                [[361, 160], [396, 183], [415, 192], [437, 200], [448, 200], [476, 208], [476, 206], [494, 185], [500, 181], [518, 152], [534, 138], [550, 129], [564, 125], [589, 126], [591, 130], [592, 122], [602, 118], [603, 79], [611, 67], [613, 48], [621, 42], [627, 42], [635, 38], [639, 41], [636, 47], [636, 52], [644, 52], [651, 47], [664, 45], [667, 48], [667, 63], [664, 65], [663, 69], [664, 76], [673, 76], [676, 72], [684, 73], [687, 75], [693, 89], [703, 90], [707, 87], [707, 73], [714, 67], [715, 58], [718, 57], [721, 52], [739, 51], [741, 49], [741, 41], [733, 40], [730, 42], [725, 42], [725, 44], [719, 48], [711, 48], [705, 43], [693, 41], [692, 35], [694, 33], [703, 33], [703, 24], [706, 21], [706, 17], [710, 14], [717, 14], [717, 12], [420, 12], [424, 25], [424, 43], [421, 64], [415, 74], [400, 91], [394, 103], [391, 118], [388, 124], [367, 147], [361, 157]]
              ]
            },
            {
              "id": "armenia",
              "name": "Armenia",
              "terrain": "mountains",
              "neighbors": ["assyria", "bithynia", "cilicia", "syria"],
              "seas": ["pontus_euxinus"],
              "symbols": [
                {"type": "resource", "good": "gold", "x": 972, "y": 95}
              ],
              "anchor": [975, 85],
              "shape": [
                [[764, 30], [764, 36], [772, 43], [772, 47], [809, 47], [818, 52], [828, 53], [829, 55], [838, 54], [861, 58], [872, 58], [873, 61], [881, 65], [894, 67], [898, 78], [902, 80], [903, 95], [899, 105], [892, 112], [891, 120], [886, 124], [885, 128], [862, 128], [860, 135], [856, 137], [852, 143], [849, 143], [847, 148], [832, 148], [822, 150], [820, 152], [820, 162], [816, 181], [816, 199], [818, 202], [823, 232], [838, 227], [843, 223], [851, 221], [852, 219], [861, 217], [863, 214], [876, 208], [895, 204], [896, 202], [907, 197], [910, 198], [925, 191], [930, 185], [941, 178], [976, 168], [1021, 144], [1028, 144], [1046, 139], [1077, 137], [1171, 129], [1171, 12], [771, 12], [772, 19], [769, 21], [768, 27]]
              ]
            },
            {
              "id": "thracia",
              "name": "Thracia",
              "terrain": "hills",
              "neighbors": ["dacia", "macedonia"],
              "seas": ["mare_aegaeum", "pontus_euxinus"],
              "symbols": [
                {"type": "city", "name": "Constantinopolis", "x": 619, "y": 230},
                {"type": "resource", "good": "fish", "x": 560, "y": 215}
              ],
              "anchor": [546, 197],
              "shape": [
                [[564, 126], [540, 135], [522, 149], [509, 166], [501, 181], [495, 185], [477, 206], [477, 209], [517, 233], [529, 246], [529, 248], [545, 263], [550, 271], [554, 268], [574, 267], [575, 271], [571, 272], [571, 276], [576, 281], [581, 283], [584, 278], [584, 273], [588, 270], [592, 270], [600, 260], [601, 251], [603, 249], [607, 248], [609, 244], [615, 244], [616, 242], [627, 243], [628, 229], [626, 227], [626, 219], [628, 216], [625, 218], [609, 218], [607, 216], [607, 209], [603, 206], [603, 203], [591, 195], [592, 176], [590, 175], [590, 171], [596, 162], [596, 157], [592, 149], [592, 141], [590, 138], [591, 131], [589, 127]]
              ]
            },
            {
              "id": "dalmatia",
              "name": "Dalmatia",
              "terrain": "mountains",
              "neighbors": ["dacia", "gallia", "germania", "macedonia"],
              "seas": ["mare_hadriaticum"],
              "symbols": [
                {"type": "resource", "good": "fish", "x": 360, "y": 205}
              ],
              "anchor": [340, 200],
              "shape": [
                [[276, 162], [271, 172], [270, 182], [273, 190], [273, 196], [275, 196], [279, 202], [284, 202], [285, 207], [291, 207], [297, 219], [303, 223], [305, 227], [307, 227], [318, 239], [341, 242], [343, 244], [343, 251], [351, 255], [352, 258], [370, 256], [375, 262], [386, 262], [396, 272], [400, 272], [402, 270], [405, 256], [408, 254], [409, 249], [429, 223], [435, 212], [436, 200], [415, 193], [396, 184], [360, 160], [334, 158], [322, 154], [292, 149], [289, 154]]
              ]
            },
            {
              "id": "macedonia",
              "name": "Macedonia",
              "terrain": "mountains",
              "neighbors": ["achaea", "dacia", "dalmatia", "thracia"],
              "seas": ["mare_aegaeum", "mare_hadriaticum", "mare_ionium"],
              "symbols": [
                {"type": "resource", "good": "wine", "x": 447, "y": 275},
                {"type": "resource", "good": "grain", "x": 490, "y": 257}
              ],
              "anchor": [464, 259],
              "shape": [
                [[437, 201], [435, 215], [410, 249], [409, 254], [406, 256], [404, 261], [403, 270], [400, 273], [407, 286], [408, 293], [415, 303], [417, 322], [436, 336], [440, 332], [459, 325], [480, 306], [494, 299], [508, 299], [511, 302], [514, 302], [517, 305], [520, 314], [524, 314], [528, 306], [539, 307], [542, 302], [542, 297], [537, 292], [537, 288], [533, 288], [528, 284], [528, 282], [541, 275], [547, 275], [549, 270], [544, 263], [528, 248], [521, 238], [476, 209], [448, 201]]
              ]
            },
            {
              "id": "bithynia",
              "name": "Bithynia",
              "terrain": "forest",
              "neighbors": ["armenia", "asia", "cilicia"],
              "seas": ["mare_aegaeum", "pontus_euxinus"],
              "symbols": [
                {"type": "resource", "good": "fish", "x": 767, "y": 207}
              ],
              "anchor": [754, 210],
              "shape": [
                [[821, 150], [815, 153], [785, 150], [782, 156], [778, 156], [777, 154], [764, 154], [761, 147], [756, 147], [755, 149], [743, 152], [736, 157], [725, 158], [724, 164], [717, 165], [708, 175], [705, 175], [703, 181], [697, 184], [689, 193], [688, 199], [680, 205], [680, 212], [678, 214], [664, 216], [651, 221], [649, 224], [645, 224], [644, 230], [640, 230], [638, 225], [635, 224], [635, 215], [630, 215], [627, 219], [629, 240], [639, 236], [640, 239], [644, 239], [645, 241], [653, 237], [663, 240], [685, 241], [696, 245], [714, 256], [755, 270], [770, 268], [785, 258], [800, 243], [822, 233], [817, 202], [815, 199], [815, 181], [819, 162], [819, 152]]
              ]
            },
            {
              "id": "asia",
              "name": "Asia",
              "terrain": "hills",
              "neighbors": ["bithynia", "cilicia"],
              "seas": ["mare_aegaeum", "mare_cilicium"],
              "symbols": [
                {"type": "city", "name": "Troas", "x": 612, "y": 307},
                {"type": "resource", "good": "oil", "x": 687, "y": 307}
              ],
              "anchor": [672, 310],
              "shape": [
                [[579, 284], [578, 298], [580, 310], [592, 310], [595, 313], [596, 320], [603, 323], [602, 331], [611, 334], [610, 337], [604, 337], [600, 341], [600, 345], [603, 348], [606, 348], [608, 353], [621, 356], [621, 367], [624, 371], [632, 371], [634, 373], [634, 380], [639, 380], [641, 383], [650, 383], [652, 376], [655, 376], [657, 380], [663, 380], [669, 376], [679, 376], [682, 378], [687, 378], [690, 383], [703, 384], [711, 379], [720, 379], [723, 377], [724, 368], [726, 367], [725, 357], [727, 354], [732, 353], [734, 357], [738, 357], [741, 354], [748, 292], [752, 282], [758, 276], [759, 271], [714, 257], [696, 246], [685, 242], [663, 241], [653, 238], [642, 245], [638, 245], [635, 249], [632, 249], [631, 259], [616, 261], [610, 265], [606, 265], [600, 272], [595, 275], [591, 275], [587, 280], [584, 279], [583, 282]]
              ]
            },
            {
              "id": "cilicia",
              "name": "Cilicia",
              "terrain": "mountains",
              "neighbors": ["armenia", "asia", "bithynia", "syria"],
              "seas": ["mare_cilicium"],
              "symbols": [
                {"type": "resource", "good": "fish", "x": 802, "y": 290}
              ],
              "anchor": [784, 303],
              "shape": [
                [[857, 219], [800, 244], [785, 259], [770, 269], [760, 271], [759, 276], [753, 282], [749, 292], [746, 325], [743, 338], [743, 351], [741, 355], [767, 357], [769, 361], [786, 359], [802, 350], [808, 343], [810, 328], [816, 324], [824, 322], [824, 320], [837, 310], [842, 303], [848, 303], [848, 307], [844, 310], [851, 310], [853, 308], [847, 301], [849, 299], [847, 295], [848, 288], [856, 270]]
              ]
            },
            {
              "id": "syria",
              "name": "Syria",
              "terrain": "hills",
              "neighbors": ["armenia", "assyria", "babylonia", "cilicia", "judaea"],
              "seas": ["mare_cilicium"],
              "symbols": [
                {"type": "city", "name": "Antiochia", "x": 864, "y": 315},
                {"type": "resource", "good": "wine", "x": 934, "y": 300}
              ],
              "anchor": [914, 315],
              "shape": [
                [[926, 191], [910, 199], [907, 198], [895, 205], [871, 211], [858, 219], [857, 270], [849, 288], [848, 295], [850, 297], [848, 301], [854, 308], [851, 311], [844, 311], [846, 316], [845, 323], [848, 325], [848, 331], [856, 332], [857, 345], [863, 352], [863, 364], [859, 369], [859, 381], [862, 389], [877, 382], [889, 379], [927, 379], [929, 376], [934, 376], [942, 371], [952, 369], [960, 370], [970, 376], [979, 376], [982, 373], [992, 379], [995, 376], [1007, 372], [1016, 365], [1016, 363], [1008, 356], [1008, 354], [1000, 347], [1000, 345], [990, 334], [981, 302], [970, 287], [970, 283], [968, 282], [966, 275], [960, 269], [951, 244], [939, 223], [939, 218], [935, 208], [931, 204]]
              ]
            },
            {
              "id": "assyria",
              "name": "Assyria",
              "terrain": "farmland",
              "neighbors": ["armenia", "babylonia", "syria"],
              "seas": [],
              "symbols": [
                {"type": "resource", "good": "slaves", "x": 1062, "y": 222, "verify": true},
                {"type": "resource", "good": "cattle", "x": 1047, "y": 285}
              ],
              "anchor": [1021, 226],
              "shape": [
                [[1171, 130], [1077, 138], [1046, 140], [1038, 143], [1021, 145], [976, 169], [941, 179], [930, 186], [927, 190], [928, 196], [930, 197], [932, 204], [935, 206], [940, 218], [940, 223], [952, 244], [961, 269], [967, 275], [969, 282], [971, 283], [971, 287], [982, 302], [985, 314], [987, 316], [988, 326], [993, 337], [1013, 360], [1021, 364], [1027, 370], [1029, 375], [1035, 376], [1036, 379], [1053, 383], [1073, 397], [1079, 405], [1082, 405], [1088, 411], [1171, 411]]
              ]
            },
            {
              "id": "italia",
              "name": "Italia",
              "terrain": "farmland",
              "neighbors": ["gallia", "magna_graecia"],
              "seas": ["mare_hadriaticum", "mare_tyrrhenum"],
              "symbols": [
                {"type": "city", "name": "Roma", "x": 222, "y": 277, "capital_of": "rome"},
                {"type": "resource", "good": "iron", "x": 212, "y": 240},
                {"type": "resource", "good": "wine", "x": 265, "y": 285}
              ],
              "anchor": [235, 267],
              "shape": [
                [[157, 229], [155, 233], [163, 235], [168, 241], [172, 242], [174, 246], [177, 246], [178, 250], [187, 254], [187, 262], [190, 265], [190, 270], [197, 273], [203, 286], [214, 294], [214, 298], [230, 303], [232, 307], [238, 308], [249, 315], [253, 315], [254, 318], [271, 319], [272, 322], [280, 329], [286, 329], [289, 322], [291, 299], [302, 283], [299, 283], [289, 273], [283, 271], [281, 264], [270, 255], [270, 252], [266, 252], [257, 240], [249, 236], [244, 229], [239, 227], [238, 224], [234, 224], [232, 222], [232, 213], [226, 210], [214, 208], [190, 210]]
              ]
            },
            {
              "id": "magna_graecia",
              "name": "Magna Graecia",
              "terrain": "hills",
              "neighbors": ["italia"],
              "seas": ["mare_hadriaticum", "mare_ionium", "mare_tyrrhenum"],
              "symbols": [
                {"type": "resource", "good": "fruit", "x": 315, "y": 315},
                {"type": "resource", "good": "oil", "x": 350, "y": 345}
              ],
              "anchor": [331, 330],
              "shape": [
                [[302, 284], [291, 302], [290, 322], [287, 330], [291, 333], [298, 345], [306, 345], [308, 350], [312, 352], [315, 357], [323, 357], [327, 363], [335, 369], [336, 379], [340, 381], [339, 404], [341, 406], [343, 418], [346, 420], [351, 420], [355, 409], [356, 390], [362, 388], [362, 380], [367, 378], [367, 365], [363, 362], [366, 358], [366, 353], [362, 351], [360, 347], [361, 343], [368, 339], [383, 339], [389, 344], [399, 344], [400, 334], [398, 334], [382, 317], [361, 314], [357, 309], [352, 308], [351, 304], [344, 304], [336, 297], [335, 291], [306, 288]]
              ]
            },
            {"id": "corsica", "name": "Corsica", "terrain": "mountains", "neighbors": [], "seas": ["mare_tyrrhenum"], "symbols": [], "anchor": [155, 279], "shape": [[[150, 248], [148, 250], [148, 255], [150, 258], [147, 261], [145, 268], [144, 284], [147, 285], [148, 298], [151, 299], [152, 302], [163, 302], [165, 294], [165, 277], [161, 266], [161, 260], [159, 258], [159, 249]]]},
            {
              "id": "sardinia",
              "name": "Sardinia",
              "terrain": "hills",
              "neighbors": [],
              "seas": ["mare_sardoum", "mare_tyrrhenum"],
              "symbols": [
                {"type": "resource", "good": "iron", "x": 155, "y": 345}
              ],
              "anchor": [159, 374],
              "shape": [
                [[164, 310], [156, 310], [152, 320], [145, 324], [137, 323], [136, 325], [137, 338], [134, 351], [144, 352], [144, 375], [141, 379], [141, 383], [144, 385], [144, 389], [147, 390], [163, 389], [168, 387], [175, 376], [176, 359], [181, 357], [181, 352], [176, 352], [175, 354], [172, 353], [173, 349], [177, 349], [177, 344], [175, 343], [175, 332], [170, 326], [170, 318]]
              ]
            },
            {
              "id": "sicilia",
              "name": "Sicilia",
              "terrain": "hills",
              "neighbors": [],
              "seas": ["mare_ionium", "mare_libycum", "mare_sardoum", "mare_tyrrhenum"],
              "symbols": [
                {"type": "city", "name": "Syracusae", "x": 312, "y": 440}
              ],
              "anchor": [307, 434],
              "shape": [
                [[332, 409], [330, 408], [329, 403], [312, 405], [298, 414], [293, 414], [285, 410], [277, 410], [271, 407], [254, 406], [252, 409], [252, 431], [254, 431], [257, 435], [270, 438], [274, 446], [282, 446], [284, 451], [296, 452], [299, 462], [306, 464], [310, 469], [314, 469], [323, 465], [323, 460], [326, 457], [331, 443], [331, 434], [328, 432], [328, 423], [332, 418]]
              ]
            },
            {
              "id": "achaea",
              "name": "Achaea",
              "terrain": "mountains",
              "neighbors": ["macedonia"],
              "seas": ["mare_aegaeum", "mare_ionium"],
              "symbols": [
                {"type": "city", "name": "Athenae", "x": 532, "y": 372, "capital_of": "greece"},
                {"type": "city", "name": "Sparta", "x": 507, "y": 410},
                {"type": "resource", "good": "oil", "x": 487, "y": 340}
              ],
              "anchor": [489, 338],
              "shape": [
                [[494, 300], [480, 307], [459, 326], [440, 333], [437, 337], [440, 340], [440, 345], [446, 346], [450, 353], [459, 358], [463, 358], [464, 356], [467, 357], [467, 359], [464, 360], [464, 365], [470, 374], [484, 374], [483, 377], [472, 379], [474, 400], [479, 400], [483, 407], [483, 419], [486, 419], [497, 426], [511, 424], [512, 431], [519, 431], [519, 426], [521, 424], [531, 424], [531, 418], [527, 414], [527, 401], [533, 397], [534, 392], [539, 387], [544, 387], [545, 385], [550, 384], [550, 379], [552, 378], [552, 365], [547, 361], [541, 361], [539, 356], [525, 355], [517, 348], [518, 341], [526, 340], [527, 332], [519, 328], [512, 321], [511, 314], [506, 310], [507, 306], [511, 303], [508, 300]]
              ]
            },
            {
              "id": "creta",
              "name": "Creta",
              "terrain": "mountains",
              "neighbors": [],
              "seas": ["mare_aegaeum", "mare_aegyptium", "mare_libycum"],
              "symbols": [
                {"type": "city", "name": "Cnossus", "x": 612, "y": 444}
              ],
              "anchor": [614, 445],
              "shape": [
                [[635, 436], [629, 436], [626, 432], [611, 432], [602, 436], [596, 436], [588, 439], [584, 438], [581, 433], [576, 433], [574, 436], [561, 438], [563, 450], [566, 455], [577, 457], [598, 456], [611, 459], [618, 459], [624, 454], [629, 454], [631, 449], [637, 446]]
              ]
            },
            {
              "id": "rhodus",
              "name": "Rhodus",
              "terrain": "hills",
              "neighbors": [],
              "seas": ["mare_aegaeum", "mare_cilicium"],
              "symbols": [
                {"type": "city", "name": "Rhodus", "x": 664, "y": 395}
              ],
              "anchor": [665, 399],
              "shape": [
                [[675, 383], [663, 384], [661, 387], [650, 389], [648, 395], [648, 405], [652, 409], [659, 410], [662, 414], [670, 414], [681, 402], [683, 391]]
              ]
            },
            {
              "id": "cyprus",
              "name": "Cyprus",
              "terrain": "hills",
              "neighbors": [],
              "seas": ["mare_aegyptium", "mare_cilicium"],
              "symbols": [
                {"type": "resource", "good": "iron", "x": 797, "y": 395}
              ],
              "anchor": [805, 405],
              "shape": [
                [[825, 362], [816, 364], [816, 373], [809, 376], [808, 392], [805, 396], [796, 400], [796, 407], [794, 409], [788, 407], [789, 399], [773, 400], [769, 407], [770, 415], [777, 415], [784, 420], [804, 420], [807, 415], [814, 411], [814, 406], [816, 404], [822, 404], [824, 402], [823, 377], [827, 370], [827, 365]]
              ]
            },
            {
              "id": "judaea",
              "name": "Judaea",
              "terrain": "hills",
              "neighbors": ["arabia", "babylonia", "sinai", "syria"],
              "seas": ["mare_aegyptium", "mare_cilicium"],
              "symbols": [
                {"type": "city", "name": "Hierosolyma", "x": 889, "y": 448}
              ],
              "anchor": [902, 461],
              "shape": [
                [[889, 380], [877, 383], [863, 390], [868, 432], [868, 477], [865, 482], [868, 484], [874, 484], [897, 500], [913, 505], [918, 501], [926, 500], [941, 492], [957, 486], [957, 484], [928, 436], [926, 423], [924, 422], [925, 415], [922, 399], [923, 380]]
              ]
            },
            {
              "id": "babylonia",
              "name": "Babylonia",
              "terrain": "farmland",
              "neighbors": ["arabia", "assyria", "judaea", "syria"],
              "seas": [],
              "symbols": [
                {"type": "city", "name": "Babylon", "x": 1069, "y": 463, "capital_of": "babylon"},
                {"type": "resource", "good": "grain", "x": 977, "y": 416},
                {"type": "resource", "good": "incense", "x": 1032, "y": 434, "verify": true}
              ],
              "anchor": [1016, 429],
              "shape": [
                [[924, 380], [923, 399], [926, 415], [925, 422], [927, 423], [929, 436], [958, 484], [975, 479], [1003, 479], [1017, 483], [1062, 489], [1171, 499], [1171, 412], [1088, 412], [1082, 406], [1079, 406], [1078, 403], [1064, 391], [1053, 384], [1036, 380], [1035, 377], [1029, 376], [1026, 370], [1018, 364], [1007, 373], [995, 377], [992, 380], [982, 374], [979, 377], [970, 377], [960, 371], [952, 370], [942, 372], [941, 374]]
              ]
            },
            {
              "id": "arabia",
              "name": "Arabia",
              "terrain": "desert",
              "neighbors": ["babylonia", "judaea", "sinai"],
              "seas": ["sinus_arabicus"],
              "symbols": [
                {"type": "resource", "good": "slaves", "x": 1034, "y": 544, "verify": true}
              ],
              "anchor": [1032, 545],
              "shape": [
                [[913, 506], [914, 509], [912, 514], [914, 516], [919, 537], [916, 542], [919, 549], [919, 562], [922, 569], [922, 555], [927, 553], [929, 568], [949, 565], [956, 570], [957, 574], [964, 575], [969, 581], [975, 582], [977, 585], [981, 585], [987, 591], [990, 591], [992, 596], [1000, 595], [1006, 598], [1011, 603], [1011, 606], [1022, 606], [1027, 608], [1037, 621], [1058, 624], [1063, 629], [1068, 630], [1070, 632], [1070, 636], [1078, 635], [1171, 637], [1171, 500], [1057, 489], [1035, 487], [1003, 480], [975, 480], [958, 485], [951, 490], [941, 493], [926, 501], [918, 502]]
              ]
            },
            {
              "id": "sinai",
              "name": "Sinai",
              "terrain": "desert",
              "neighbors": ["aegyptus", "arabia", "judaea"],
              "seas": ["mare_aegyptium", "sinus_arabicus"],
              "symbols": [
                {"type": "resource", "good": "cattle", "x": 877, "y": 524}
              ],
              "anchor": [898, 556],
              "shape": [
                [[844, 490], [842, 497], [840, 498], [842, 501], [844, 531], [857, 545], [862, 548], [863, 554], [869, 559], [869, 561], [873, 562], [875, 569], [894, 576], [895, 579], [901, 580], [902, 583], [914, 588], [913, 584], [915, 582], [920, 582], [922, 579], [922, 570], [918, 562], [918, 549], [915, 542], [918, 537], [913, 516], [911, 514], [913, 509], [912, 506], [897, 501], [874, 485], [868, 485], [864, 482], [863, 486], [860, 488]]
              ]
            },
            {
              "id": "aegyptus",
              "name": "Aegyptus",
              "terrain": "farmland",
              "neighbors": ["cyrenaica", "marmarica", "sinai", "thebais"],
              "seas": ["mare_aegyptium", "sinus_arabicus"],
              "symbols": [
                {"type": "city", "name": "Alexandria", "x": 777, "y": 531, "capital_of": "egypt"},
                {"type": "city", "name": "Memphis", "x": 794, "y": 574},
                {"type": "resource", "good": "papyrus", "x": 784, "y": 616}
              ],
              "anchor": [804, 587],
              "shape": [
                [[722, 544], [720, 549], [722, 554], [725, 556], [725, 563], [728, 573], [728, 592], [726, 601], [727, 613], [733, 626], [734, 633], [745, 635], [749, 640], [754, 641], [756, 645], [763, 645], [766, 648], [774, 649], [776, 653], [818, 653], [843, 647], [859, 646], [861, 644], [867, 646], [871, 644], [921, 638], [929, 635], [932, 631], [928, 632], [927, 624], [907, 607], [907, 593], [914, 592], [914, 589], [902, 584], [901, 581], [895, 580], [894, 577], [875, 570], [872, 562], [869, 562], [868, 559], [862, 554], [861, 548], [857, 546], [843, 531], [841, 501], [839, 498], [822, 498], [815, 502], [796, 504], [791, 512], [783, 512], [780, 517], [774, 520], [762, 522], [759, 527], [755, 528], [755, 540], [751, 546], [745, 546], [743, 544]]
              ]
            },
            {
              "id": "cyrenaica",
              "name": "Cyrenaica",
              "terrain": "hills",
              "neighbors": ["aegyptus", "libya", "marmarica", "tripolitania"],
              "seas": ["mare_aegyptium", "mare_libycum"],
              "symbols": [
                {"type": "city", "name": "Cyrenae", "x": 535, "y": 556},
                {"type": "resource", "good": "papyrus", "x": 612, "y": 599}
              ],
              "anchor": [559, 606],
              "shape": [
                [[475, 699], [492, 700], [503, 695], [509, 690], [512, 690], [514, 686], [522, 680], [547, 669], [598, 662], [614, 653], [622, 646], [632, 642], [667, 635], [708, 634], [732, 626], [725, 609], [727, 573], [724, 563], [724, 556], [721, 554], [719, 549], [721, 544], [698, 545], [692, 542], [684, 542], [680, 546], [654, 548], [647, 553], [629, 552], [618, 548], [611, 548], [607, 551], [591, 551], [587, 549], [573, 548], [570, 544], [566, 543], [566, 540], [549, 538], [544, 540], [528, 540], [528, 545], [526, 547], [513, 549], [505, 562], [501, 565], [498, 573], [497, 595], [499, 596], [499, 626], [489, 639], [481, 640], [478, 644], [480, 654], [480, 673]]
              ]
            },
            {
              "id": "tripolitania",
              "name": "Tripolitania",
              "terrain": "desert",
              "neighbors": ["africa", "cyrenaica", "gaetulia", "libya"],
              "seas": ["mare_libycum"],
              "symbols": [
                {"type": "resource", "good": "fish", "x": 345, "y": 639},
                {"type": "resource", "good": "fruit", "x": 410, "y": 656}
              ],
              "anchor": [334, 633],
              "shape": [
                [[262, 630], [260, 637], [260, 653], [268, 656], [289, 660], [297, 664], [312, 667], [316, 670], [330, 672], [331, 674], [338, 674], [345, 677], [388, 675], [413, 683], [431, 685], [465, 698], [474, 698], [479, 673], [479, 654], [477, 647], [478, 642], [472, 640], [470, 635], [455, 633], [449, 629], [443, 629], [438, 626], [428, 626], [426, 624], [417, 624], [414, 622], [387, 623], [386, 621], [377, 621], [375, 618], [371, 617], [371, 612], [367, 610], [367, 604], [363, 597], [355, 594], [345, 595], [337, 593], [334, 590], [287, 589], [284, 591], [281, 589]]
              ]
            },
            {
              "id": "africa",
              "name": "Africa",
              "terrain": "farmland",
              "neighbors": ["gaetulia", "mauretania", "tripolitania"],
              "seas": ["mare_libycum", "mare_sardoum"],
              "symbols": [
                {"type": "city", "name": "Carthago", "x": 190, "y": 466, "capital_of": "carthage"},
                {"type": "resource", "good": "incense", "x": 175, "y": 541, "verify": true},
                {"type": "resource", "good": "fruit", "x": 220, "y": 596}
              ],
              "anchor": [175, 517],
              "shape": [
                [[130, 465], [132, 488], [126, 506], [125, 520], [132, 543], [134, 570], [147, 609], [148, 618], [151, 624], [151, 632], [185, 632], [197, 637], [209, 645], [259, 653], [259, 637], [261, 630], [277, 598], [280, 588], [272, 586], [269, 583], [263, 583], [257, 578], [244, 578], [243, 574], [237, 570], [222, 569], [216, 564], [215, 560], [211, 559], [212, 550], [216, 547], [216, 545], [221, 541], [226, 541], [229, 534], [233, 530], [236, 530], [236, 526], [234, 525], [235, 513], [230, 510], [230, 503], [227, 500], [227, 497], [218, 493], [220, 480], [223, 479], [229, 472], [230, 459], [221, 459], [217, 464], [209, 464], [207, 456], [196, 449], [185, 450], [184, 452], [165, 454], [164, 456], [145, 460], [142, 464]]
              ]
            },
            {
              "id": "mauretania",
              "name": "Mauretania",
              "terrain": "mountains",
              "neighbors": ["africa", "gaetulia"],
              "seas": ["mare_sardoum"],
              "symbols": [
                {"type": "resource", "good": "slaves", "x": 84, "y": 596, "verify": true},
                {"type": "resource", "good": "gold", "x": 88, "y": 659}
              ],
              "anchor": [121, 643],
              "shape": [
                [[12, 464], [12, 745], [137, 745], [146, 723], [151, 693], [148, 660], [150, 649], [150, 624], [134, 574], [131, 543], [124, 520], [125, 506], [131, 488], [129, 465], [126, 464]]
              ]
            },
            {
              "id": "gaetulia",
              "name": "Gaetulia",
              "terrain": "desert",
              "neighbors": ["africa", "libya", "mauretania", "tripolitania"],
              "seas": [],
              "symbols": [
                {"type": "resource", "good": "slaves", "x": 250, "y": 694, "verify": true}
              ],
              "anchor": [202, 695],
              "shape": [
                [[151, 633], [149, 660], [152, 693], [147, 723], [138, 745], [341, 745], [342, 732], [347, 715], [344, 677], [316, 671], [312, 668], [297, 665], [289, 661], [279, 660], [253, 652], [228, 650], [209, 646], [197, 638], [185, 633]]
              ]
            },
            {
              "id": "libya",
              "name": "Libya",
              "terrain": "desert",
              "neighbors": ["cyrenaica", "gaetulia", "marmarica", "tripolitania"],
              "seas": [],
              "symbols": [
                {"type": "resource", "good": "gems", "x": 532, "y": 714}
              ],
              "anchor": [568, 706],
              "shape": [
                [[635, 729], [630, 710], [618, 699], [610, 696], [604, 689], [603, 675], [599, 663], [556, 668], [541, 672], [516, 685], [512, 691], [509, 691], [503, 696], [492, 701], [465, 699], [431, 686], [413, 684], [388, 676], [346, 678], [345, 680], [348, 715], [343, 732], [342, 745], [634, 745]]
              ]
            },
            {
              "id": "marmarica",
              "name": "Marmarica",
              "terrain": "desert",
              "neighbors": ["aegyptus", "cyrenaica", "libya", "thebais"],
              "seas": [],
              "symbols": [
                {"type": "resource", "good": "slaves", "x": 707, "y": 689, "verify": true}
              ],
              "anchor": [716, 689],
              "shape": [
                [[789, 654], [776, 654], [774, 650], [766, 649], [763, 646], [756, 646], [754, 642], [749, 641], [745, 636], [734, 634], [732, 627], [708, 635], [667, 636], [632, 643], [622, 647], [614, 654], [599, 662], [604, 675], [605, 689], [610, 695], [625, 703], [632, 712], [636, 729], [635, 745], [761, 745], [764, 738], [768, 734], [774, 719], [772, 687], [776, 676], [780, 673]]
              ]
            },
            {
              "id": "thebais",
              "name": "Thebais",
              "terrain": "desert",
              "neighbors": ["aegyptus", "marmarica"],
              "seas": ["sinus_arabicus"],
              "symbols": [
                {"type": "city", "name": "Thebae", "x": 934, "y": 680},
                {"type": "resource", "good": "grain", "x": 852, "y": 704}
              ],
              "anchor": [918, 692],
              "shape": [
                [[1081, 745], [1080, 741], [1072, 739], [1070, 734], [1065, 733], [1059, 720], [1045, 719], [1044, 713], [1036, 714], [1027, 704], [1024, 703], [1023, 699], [1018, 698], [1013, 686], [1014, 679], [1008, 676], [1007, 672], [1002, 672], [999, 668], [992, 667], [991, 664], [984, 664], [982, 661], [976, 661], [974, 657], [960, 653], [958, 648], [951, 648], [946, 641], [938, 640], [936, 631], [933, 631], [929, 636], [921, 639], [913, 639], [897, 643], [871, 645], [867, 647], [861, 645], [859, 647], [843, 648], [818, 654], [796, 653], [789, 655], [788, 661], [783, 666], [781, 673], [777, 676], [773, 687], [775, 719], [770, 732], [762, 745]]
              ]
            }
          ],
          "seas": [
            {
              "id": "pontus_euxinus",
              "name": "Pontus Euxinus",
              "neighbors": ["mare_aegaeum"],
              "coasts": ["armenia", "bithynia", "dacia", "thracia"],
              "anchor": [658, 138],
              "shape": [
                [[901, 80], [897, 78], [894, 68], [881, 66], [873, 62], [872, 59], [861, 59], [838, 55], [829, 56], [828, 54], [818, 53], [809, 48], [772, 48], [771, 43], [763, 36], [763, 30], [767, 27], [767, 23], [771, 19], [770, 12], [718, 12], [717, 15], [710, 15], [707, 17], [707, 21], [704, 24], [704, 33], [694, 34], [694, 41], [705, 42], [711, 47], [719, 47], [724, 44], [725, 41], [739, 39], [742, 41], [742, 49], [736, 53], [721, 53], [720, 56], [716, 58], [715, 67], [708, 73], [708, 87], [703, 91], [693, 90], [686, 75], [676, 73], [673, 77], [663, 76], [662, 69], [663, 65], [666, 63], [666, 48], [664, 46], [651, 48], [644, 53], [636, 53], [635, 47], [638, 41], [633, 39], [627, 43], [621, 43], [614, 48], [612, 67], [604, 79], [603, 118], [600, 121], [593, 122], [591, 138], [593, 141], [593, 149], [597, 157], [597, 162], [591, 171], [591, 175], [593, 176], [592, 195], [596, 196], [601, 202], [604, 203], [604, 206], [608, 209], [609, 217], [625, 217], [626, 215], [635, 214], [636, 224], [639, 225], [640, 229], [644, 229], [644, 224], [649, 223], [651, 220], [664, 215], [678, 213], [679, 205], [687, 199], [688, 193], [697, 183], [702, 181], [705, 174], [708, 174], [717, 164], [724, 163], [725, 157], [736, 156], [739, 153], [755, 148], [756, 146], [761, 146], [764, 153], [777, 153], [778, 155], [782, 155], [785, 149], [815, 152], [820, 149], [828, 149], [832, 147], [847, 147], [847, 144], [852, 142], [855, 137], [859, 135], [862, 127], [885, 127], [885, 124], [890, 120], [891, 112], [898, 105], [902, 95]]
              ]
            },
            {
              "id": "mare_aegaeum",
              "name": "Mare Aegaeum",
              "neighbors": ["mare_aegyptium", "mare_cilicium", "mare_ionium", "mare_libycum", "pontus_euxinus"],
              "coasts": ["achaea", "asia", "bithynia", "creta", "macedonia", "rhodus", "thracia"],
              "anchor": [590, 394],
              "shape": [
                [[529, 282], [529, 284], [533, 287], [538, 288], [538, 292], [543, 297], [543, 302], [540, 307], [528, 307], [524, 315], [519, 314], [514, 303], [509, 305], [507, 310], [512, 314], [513, 321], [519, 327], [528, 332], [527, 340], [525, 342], [518, 342], [518, 348], [525, 354], [539, 355], [541, 360], [549, 361], [553, 365], [553, 378], [551, 379], [551, 384], [549, 386], [539, 388], [535, 392], [534, 397], [528, 401], [528, 414], [532, 418], [532, 424], [521, 425], [520, 431], [517, 432], [519, 455], [522, 456], [548, 448], [562, 446], [560, 438], [574, 435], [576, 432], [581, 432], [586, 438], [602, 435], [611, 431], [626, 431], [629, 435], [635, 435], [636, 437], [653, 434], [665, 434], [664, 415], [662, 415], [659, 411], [652, 410], [647, 405], [647, 395], [650, 388], [661, 386], [663, 383], [672, 382], [677, 377], [669, 377], [663, 381], [657, 381], [655, 377], [652, 377], [650, 384], [641, 384], [639, 381], [633, 380], [632, 372], [623, 371], [620, 367], [620, 356], [608, 354], [606, 349], [603, 349], [599, 345], [599, 341], [604, 336], [610, 336], [610, 334], [603, 333], [601, 331], [602, 323], [595, 320], [594, 313], [592, 311], [581, 312], [579, 310], [577, 298], [578, 282], [570, 276], [570, 272], [574, 271], [574, 268], [554, 269], [548, 273], [547, 276], [541, 276], [536, 280]],
                [[644, 240], [640, 240], [639, 237], [637, 237], [634, 240], [628, 241], [627, 244], [616, 243], [615, 245], [609, 245], [607, 249], [602, 251], [601, 260], [593, 270], [585, 273], [585, 279], [587, 279], [591, 274], [595, 274], [600, 271], [606, 264], [610, 264], [616, 260], [631, 258], [631, 249], [635, 248], [638, 244], [644, 243]]
              ]
            },
            {
              "id": "mare_hadriaticum",
              "name": "Mare Hadriaticum",
              "neighbors": ["mare_ionium"],
              "coasts": ["dalmatia", "gallia", "italia", "macedonia", "magna_graecia"],
              "anchor": [373, 288],
              "shape": [
                [[224, 177], [225, 190], [230, 192], [234, 199], [233, 206], [229, 208], [229, 210], [233, 213], [233, 222], [238, 223], [240, 227], [244, 228], [249, 235], [257, 239], [266, 251], [270, 251], [271, 255], [282, 264], [283, 270], [289, 272], [296, 280], [302, 282], [304, 286], [335, 290], [337, 297], [344, 303], [351, 303], [352, 307], [357, 308], [361, 313], [382, 316], [395, 329], [416, 320], [414, 303], [407, 293], [406, 286], [399, 273], [394, 272], [386, 263], [375, 263], [370, 259], [370, 257], [352, 259], [351, 256], [342, 251], [341, 243], [318, 240], [307, 228], [304, 227], [303, 224], [296, 219], [291, 208], [285, 208], [284, 203], [279, 203], [275, 197], [272, 196], [272, 192], [270, 192], [266, 200], [262, 200], [259, 197], [255, 186], [250, 183], [250, 173]]
              ]
            },
            {
              "id": "mare_tyrrhenum",
              "name": "Mare Tyrrhenum",
              "neighbors": ["mare_ionium", "mare_sardoum"],
              "coasts": ["corsica", "gallia", "italia", "magna_graecia", "sardinia", "sicilia"],
              "anchor": [247, 362],
              "shape": [
                [[12, 260], [12, 425], [140, 383], [140, 379], [143, 375], [143, 373], [143, 352], [133, 351], [136, 338], [135, 325], [137, 322], [145, 323], [152, 319], [153, 312], [156, 309], [164, 309], [171, 318], [171, 326], [176, 332], [176, 343], [178, 344], [178, 349], [173, 350], [173, 353], [176, 351], [182, 352], [182, 357], [177, 359], [176, 376], [172, 382], [173, 385], [201, 392], [250, 412], [254, 405], [271, 406], [277, 409], [285, 409], [293, 413], [298, 413], [312, 404], [328, 402], [336, 397], [339, 397], [339, 381], [335, 379], [335, 371], [323, 358], [315, 358], [312, 353], [307, 350], [306, 346], [298, 346], [294, 342], [290, 333], [286, 330], [280, 330], [271, 322], [271, 320], [254, 319], [253, 316], [249, 316], [238, 309], [232, 308], [230, 304], [214, 299], [213, 294], [208, 292], [202, 286], [196, 273], [189, 270], [189, 265], [186, 262], [186, 254], [178, 251], [177, 247], [174, 247], [172, 243], [168, 242], [163, 236], [154, 233], [146, 236], [136, 235], [127, 245], [123, 246], [122, 248], [112, 248], [107, 251], [101, 260]]
              ]
            },
            {
              "id": "mare_sardoum",
              "name": "Mare Sardoum",
              "neighbors": ["mare_libycum", "mare_tyrrhenum"],
              "coasts": ["africa", "mauretania", "sardinia", "sicilia"],
              "anchor": [129, 425],
              "shape": [
                [[12, 425], [12, 463], [136, 464], [142, 463], [145, 459], [164, 455], [165, 453], [184, 451], [185, 449], [196, 448], [207, 455], [209, 463], [217, 463], [221, 458], [230, 458], [230, 472], [223, 480], [221, 480], [219, 493], [228, 497], [228, 500], [231, 503], [231, 510], [236, 513], [284, 485], [303, 468], [304, 464], [297, 461], [296, 453], [284, 452], [282, 447], [274, 447], [271, 444], [270, 439], [257, 436], [251, 431], [252, 416], [251, 413], [228, 405], [201, 393], [173, 386], [172, 384], [163, 390], [144, 390], [143, 385], [140, 383]]
              ]
            },
            {
              "id": "mare_ionium",
              "name": "Mare Ionium",
              "neighbors": ["mare_aegaeum", "mare_hadriaticum", "mare_libycum", "mare_tyrrhenum"],
              "coasts": ["achaea", "macedonia", "magna_graecia", "sicilia"],
              "anchor": [418, 405],
              "shape": [
                [[329, 402], [331, 408], [333, 409], [333, 418], [329, 423], [329, 432], [332, 434], [332, 443], [328, 451], [329, 454], [355, 454], [446, 465], [468, 465], [519, 457], [517, 451], [517, 434], [516, 432], [511, 431], [511, 425], [497, 427], [492, 423], [483, 420], [482, 407], [479, 401], [473, 400], [471, 379], [478, 376], [483, 376], [483, 374], [470, 375], [463, 365], [463, 360], [466, 359], [466, 357], [459, 359], [450, 354], [446, 347], [439, 345], [439, 340], [431, 332], [426, 331], [416, 321], [396, 329], [396, 331], [401, 334], [401, 343], [399, 345], [389, 345], [383, 340], [368, 340], [362, 343], [361, 347], [363, 351], [367, 353], [367, 358], [364, 362], [368, 365], [368, 378], [363, 380], [363, 388], [357, 390], [356, 409], [351, 421], [346, 421], [342, 418], [340, 406], [338, 404], [339, 398]]
              ]
            },
            {
              "id": "mare_libycum",
              "name": "Mare Libycum",
              "neighbors": ["mare_aegaeum", "mare_aegyptium", "mare_ionium", "mare_sardoum"],
              "coasts": ["africa", "creta", "cyrenaica", "sicilia", "tripolitania"],
              "anchor": [423, 543],
              "shape": [
                [[620, 508], [610, 459], [598, 457], [569, 457], [564, 454], [562, 447], [548, 449], [515, 459], [468, 466], [446, 466], [385, 458], [327, 454], [327, 457], [324, 460], [324, 465], [321, 468], [310, 470], [305, 465], [304, 468], [284, 486], [236, 514], [235, 525], [237, 526], [237, 530], [230, 534], [226, 542], [221, 542], [217, 545], [217, 547], [213, 550], [212, 559], [215, 559], [217, 564], [222, 568], [237, 569], [244, 574], [244, 577], [257, 577], [263, 582], [269, 582], [272, 585], [276, 585], [284, 590], [287, 588], [334, 589], [337, 592], [345, 594], [355, 593], [361, 595], [366, 600], [368, 610], [372, 612], [372, 617], [375, 617], [377, 620], [386, 620], [387, 622], [414, 621], [417, 623], [426, 623], [428, 625], [438, 625], [443, 628], [449, 628], [455, 632], [470, 634], [472, 639], [479, 641], [481, 639], [489, 638], [498, 626], [498, 596], [496, 595], [497, 573], [500, 565], [504, 562], [513, 548], [526, 546], [528, 539], [544, 539], [549, 537], [566, 539], [567, 543], [570, 543], [573, 547], [581, 547], [591, 550], [607, 550], [611, 547], [621, 548]]
              ]
            },
            {
              "id": "mare_aegyptium",
              "name": "Mare Aegyptium",
              "neighbors": ["mare_aegaeum", "mare_cilicium", "mare_libycum"],
              "coasts": ["aegyptus", "creta", "cyprus", "cyrenaica", "judaea", "sinai"],
              "anchor": [715, 486],
              "shape": [
                [[866, 426], [862, 426], [833, 404], [825, 400], [822, 405], [816, 405], [815, 411], [807, 416], [804, 421], [799, 422], [784, 421], [777, 416], [766, 416], [734, 426], [697, 433], [637, 437], [638, 446], [633, 448], [629, 455], [624, 455], [618, 460], [611, 460], [621, 508], [622, 548], [629, 551], [647, 552], [654, 547], [680, 545], [684, 541], [692, 541], [698, 544], [743, 543], [745, 545], [751, 545], [752, 541], [754, 540], [754, 528], [759, 526], [762, 521], [774, 519], [780, 516], [783, 511], [791, 511], [796, 503], [815, 501], [822, 497], [841, 497], [841, 493], [844, 489], [862, 486], [862, 483], [867, 477]]
              ]
            },
            {
              "id": "mare_cilicium",
              "name": "Mare Cilicium",
              "neighbors": ["mare_aegaeum", "mare_aegyptium"],
              "coasts": ["asia", "cilicia", "cyprus", "judaea", "rhodus", "syria"],
              "anchor": [750, 384],
              "shape": [
                [[847, 303], [842, 304], [837, 311], [825, 320], [824, 323], [811, 328], [809, 343], [802, 351], [793, 357], [783, 361], [769, 362], [767, 358], [745, 356], [734, 358], [732, 354], [729, 354], [726, 357], [727, 367], [725, 368], [724, 377], [720, 380], [711, 380], [703, 385], [690, 384], [687, 379], [678, 377], [673, 382], [680, 386], [684, 391], [682, 402], [675, 408], [675, 410], [670, 415], [665, 415], [666, 434], [697, 432], [757, 419], [769, 415], [768, 407], [773, 399], [789, 398], [789, 407], [794, 408], [795, 400], [806, 394], [808, 376], [815, 373], [815, 364], [820, 361], [825, 361], [828, 365], [828, 370], [824, 377], [825, 399], [833, 403], [862, 425], [866, 425], [865, 410], [863, 407], [863, 391], [859, 387], [858, 369], [862, 364], [862, 352], [856, 345], [855, 332], [848, 332], [847, 325], [844, 323], [845, 316], [843, 309], [847, 307]]
              ]
            },
            {
              "id": "sinus_arabicus",
              "name": "Sinus Arabicus",
              "neighbors": [],
              "coasts": ["aegyptus", "arabia", "sinai", "thebais"],
              "anchor": [965, 615],
              "shape": [
                [[924, 554], [923, 579], [920, 583], [914, 584], [914, 593], [908, 593], [908, 607], [910, 607], [914, 613], [916, 613], [928, 624], [928, 631], [936, 630], [939, 635], [939, 640], [946, 640], [951, 647], [958, 647], [960, 652], [974, 656], [976, 660], [982, 660], [984, 663], [991, 663], [992, 666], [997, 666], [1002, 671], [1007, 671], [1008, 675], [1015, 679], [1014, 686], [1018, 697], [1023, 698], [1025, 703], [1027, 703], [1036, 713], [1044, 712], [1045, 718], [1059, 719], [1066, 733], [1070, 733], [1072, 738], [1080, 740], [1082, 745], [1171, 745], [1171, 638], [1078, 636], [1070, 637], [1069, 632], [1063, 630], [1058, 625], [1037, 622], [1027, 609], [1022, 607], [1011, 607], [1010, 603], [1000, 596], [992, 597], [990, 592], [987, 592], [984, 588], [977, 586], [975, 583], [969, 582], [964, 576], [957, 575], [955, 570], [949, 566], [929, 569], [927, 566], [927, 554]]
              ]
            }
          ],
          "notes": [
            "Region and sea names are historical labels chosen for this file; the board prints only city names.",
            "Symbols marked verify:true have an icon whose good is a best guess; check them against the physical board.",
            "Neighbors, seas and shapes were traced from a photo. Straits are not land borders; crossing them needs ships (see docs/design.md).",
            "Sea of Marmara is merged into mare_aegaeum.",
            "The Nile is a river, not a border."
          ],
          "rivers": [
            {
              "name": "Danuvius",
              "points": [[361, 160], [396, 183], [415, 192], [437, 200], [448, 200], [476, 208], [476, 206], [494, 185], [500, 181], [518, 152], [534, 138], [550, 129], [564, 125], [589, 126], [591, 130], [592, 122]]
            },
            {
              "name": "Nilus",
              "points": [[832, 745], [828, 712], [831, 680], [841, 648], [828, 622], [811, 600], [804, 582], [800, 560], [794, 545]]
            },
            {
              "name": "Nilus",
              "points": [[794, 545], [788, 530], [783, 514]]
            },
            {
              "name": "Nilus",
              "points": [[794, 545], [806, 526], [815, 504]]
            }
          ]
        }
        """.trimIndent()

    /*
     * Definitions bundled with the client.
     */
    /** The ruleset the shipped rules file holds. */
    const val RULESET = "{\n" +
            "  \"name\": \"classic\",\n" +
            "  \"version\": 1,\n" +
            "  \"description\": \"The game as it is built in: the Mediterranean map, five nations, their heroes and wonders.\"\n" +
            "}\n"

    /** The distributed rules file. */
    const val RULES = "{\n" +
            "  \"costs\": {\n" +
            "    \"caravan\": 3,\n" +
            "    \"city\": 3,\n" +
            "    \"army\": 3,\n" +
            "    \"ship\": 3,\n" +
            "    \"fortress\": 3,\n" +
            "    \"market\": 6,\n" +
            "    \"temple\": 6,\n" +
            "    \"control_marker\": 3\n" +
            "  },\n" +
            "  \"hero_cost\": { \"base\": 7, \"per_owned\": 1 },\n" +
            "  \"great_wonder_cost\": 12,\n" +
            "  \"heroes_and_wonders_to_win\": 4,\n" +
            "  \"coins_kept\": 2,\n" +
            "  \"goods_returned_after_building\": true,\n" +
            "  \"trade\": \"claiming\",\n" +
            "  \"bank\": {\n" +
            "    \"goods\": {\n" +
            "      \"incense\": 5, \"papyrus\": 5, \"gold\": 5, \"gems\": 5,\n" +
            "      \"oil\": 7, \"wine\": 7, \"cattle\": 7, \"fruit\": 7, \"iron\": 7,\n" +
            "      \"grain\": 11, \"fish\": 11, \"slaves\": 11\n" +
            "    },\n" +
            "    \"coins\": 35\n" +
            "  },\n" +
            "  \"shared_pools\": {\n" +
            "    \"caravan\": { \"3\": 18, \"4\": 23, \"5\": 28 },\n" +
            "    \"city\": { \"3\": 8, \"4\": 10, \"5\": 12 },\n" +
            "    \"market\": { \"3\": 8, \"4\": 10, \"5\": 12 },\n" +
            "    \"temple\": { \"3\": 4, \"4\": 5, \"5\": 6 }\n" +
            "  },\n" +
            "  \"per_player\": {\n" +
            "    \"army\": 8,\n" +
            "    \"ship\": 5,\n" +
            "    \"fortress\": 8\n" +
            "  }\n" +
            "}\n"

    /** The rules guide: sections of paragraph keys, some shown only under conditions. */
    const val RULES_GUIDE = """{
  "sections": [
    {
      "title": "guide_how_to_win_title",
      "paragraphs": [
        "guide_how_to_win_1",
        {
          "if": [
            "great_wonder"
          ],
          "text": "guide_how_to_win_2"
        },
        {
          "if": [
            "heroes_and_wonders"
          ],
          "text": "guide_how_to_win_3"
        },
        {
          "if": [
            "hold_region"
          ],
          "text": "guide_how_to_win_4"
        },
        {
          "if": [
            "great_wonder",
            "heroes_and_wonders"
          ],
          "text": "guide_how_to_win_5"
        },
        {
          "if": [
            "hold_region"
          ],
          "text": "guide_how_to_win_6"
        },
        {
          "if": [
            "last_turn"
          ],
          "text": "guide_how_to_win_7"
        },
        {
          "if": [
            "last_turn_hold"
          ],
          "text": "guide_how_to_win_8"
        },
        {
          "if": [
            "last_turn"
          ],
          "text": "guide_how_to_win_9"
        }
      ]
    },
    {
      "title": "guide_a_turn_title",
      "paragraphs": [
        "guide_a_turn_1",
        "guide_a_turn_2",
        "guide_a_turn_3",
        "guide_a_turn_4",
        "guide_a_turn_5",
        "guide_a_turn_6"
      ]
    },
    {
      "title": "guide_goods_and_paying_title",
      "paragraphs": [
        "guide_goods_and_paying_1",
        "guide_goods_and_paying_2"
      ],
      "icons": [
        "@goods"
      ]
    },
    {
      "title": "guide_trading_title",
      "paragraphs": [
        "guide_trading_1",
        "guide_trading_2",
        "guide_trading_3",
        "guide_trading_4",
        "guide_trading_5",
        "guide_trading_6",
        "guide_trading_7",
        {
          "if": [
            "lord_of_straits"
          ],
          "text": "guide_trading_8"
        }
      ]
    },
    {
      "title": "guide_building_title",
      "paragraphs": [
        "guide_building_1",
        "guide_building_2",
        "guide_building_3",
        "guide_building_4",
        "guide_building_5",
        {
          "if": [
            "required_ship"
          ],
          "text": "guide_building_6"
        }
      ],
      "icons": [
        "caravan",
        "city",
        "market",
        "temple",
        "army",
        "ship",
        "fortress"
      ]
    },
    {
      "title": "guide_fighting_title",
      "paragraphs": [
        "guide_fighting_1",
        "guide_fighting_2",
        "guide_fighting_3",
        "guide_fighting_4",
        "guide_fighting_5"
      ],
      "icons": [
        "army",
        "ship",
        "fortress"
      ]
    },
    {
      "title": "guide_heroes_and_wonders_title",
      "paragraphs": [
        "guide_heroes_and_wonders_1",
        "guide_heroes_and_wonders_2",
        "guide_heroes_and_wonders_3"
      ],
      "heroes": true
    },
    {
      "title": "guide_time_for_each_turn_title",
      "paragraphs": [
        "guide_time_for_each_turn_1",
        "guide_time_for_each_turn_2"
      ]
    }
  ]
}
"""

    /** Opening layouts for the default map. */
    const val SETUPS = "{\n" +
            "  \"budget\": 36,\n" +
            "  \"neutral\": { \"capital_armies\": 1, \"capital_fortress\": true, \"capital_city\": true, \"neighbors\": false },\n" +
            "  \"fixed\": {\n" +
            "    \"rome\": {\n" +
            "      \"markers\": [\"gallia\"],\n" +
            "      \"cities\": [\"Roma\"],\n" +
            "      \"caravans\": { \"italia\": [\"iron\", \"wine\"], \"gallia\": [\"grain\"] },\n" +
            "      \"armies\": 2, \"fortresses\": 1, \"ships\": 1\n" +
            "    },\n" +
            "    \"greece\": {\n" +
            "      \"markers\": [\"creta\"],\n" +
            "      \"cities\": [\"Athenae\", \"Sparta\", \"Cnossus\"],\n" +
            "      \"caravans\": { \"achaea\": [\"oil\"] },\n" +
            "      \"armies\": 1, \"fortresses\": 0, \"fortresses_at\": [\"creta\"], \"ships\": 2\n" +
            "    },\n" +
            "    \"babylon\": {\n" +
            "      \"markers\": [\"assyria\"],\n" +
            "      \"cities\": [\"Babylon\"],\n" +
            "      \"caravans\": { \"babylonia\": [\"grain\", \"incense\"], \"assyria\": [\"slaves\", \"cattle\"] },\n" +
            "      \"armies\": 2, \"fortresses\": 1, \"ships\": 0\n" +
            "    },\n" +
            "    \"egypt\": {\n" +
            "      \"markers\": [\"sinai\"],\n" +
            "      \"cities\": [\"Alexandria\", \"Memphis\"],\n" +
            "      \"temples\": [\"Alexandria\"],\n" +
            "      \"caravans\": { \"aegyptus\": [\"papyrus\"], \"sinai\": [\"cattle\"] },\n" +
            "      \"armies\": 1, \"fortresses\": 1, \"ships\": 0\n" +
            "    },\n" +
            "    \"carthage\": {\n" +
            "      \"markers\": [\"mauretania\"],\n" +
            "      \"cities\": [\"Carthago\"],\n" +
            "      \"caravans\": { \"africa\": [\"incense\", \"fruit\"], \"mauretania\": [\"gold\"] },\n" +
            "      \"markets\": [\"africa\"],\n" +
            "      \"armies\": 1, \"fortresses\": 0, \"ships\": 1\n" +
            "    }\n" +
            "  }\n" +
            "}\n"

    /** The client version. */
    const val VERSION = "0.14.1 (28446ea)"


    // Bundled translations.
    // Full text for goods/heroes/wonders in German and Ukrainian only.
    val TRANSLATIONS: Map<String, Map<String, String>> = mapOf(
        "classic" to mapOf(
            "de" to """{
  "factions": {
    "rome": "Rom",
    "greece": "Griechenland",
    "babylon": "Babylon",
    "egypt": "Ägypten",
    "carthage": "Karthago"
  },
  "goods": {
    "incense": "Weihrauch",
    "papyrus": "Papyrus",
    "gold": "Gold",
    "gems": "Edelsteine",
    "oil": "Öl",
    "wine": "Wein",
    "cattle": "Rinder",
    "fruit": "Obst",
    "iron": "Eisen",
    "grain": "Getreide",
    "fish": "Fisch",
    "slaves": "Sklaven"
  },
  "heroes": {
    "caesar": {
      "name": "Cäsar",
      "power": "Wenn du angreifst, addiert jede deiner Armeen +1 zu ihrem Kampfwurf.",
      "extra_name": "Billige Armeen",
      "extra_power": "Jede Armee, die du baust, kostet 2 statt 3, bezahlt wie jeder Bau."
    },
    "cleopatra": {
      "name": "Kleopatra",
      "power": "Bei jeder Zahlung darfst du eine Ware gegen eine Münze tauschen oder eine Münze gegen eine Ware.",
      "extra_name": "Die Nilernte",
      "extra_power": "1 zusätzliches Getreide bei jeder Produktion."
    },
    "hammurabi": {
      "name": "Hammurabi",
      "power": "Einmal pro Zug setzt du kostenlos einen Kontrollmarker in eine freie Region neben deinen Regionen."
    },
    "hannibal": {
      "name": "Hannibal",
      "power": "Bei jeder Zahlung in Waren darf eine Warenart doppelt zählen."
    },
    "pericles": {
      "name": "Perikles",
      "power": "Wenn du verteidigst, addiert jede deiner Armeen +2 zu ihrem Kampfwurf.",
      "extra_name": "Unterstützung von See",
      "extra_power": "In einer Landschlacht in einer Küstenregion addiert jedes deiner Schiffe in einem benachbarten Meer +1 zu deiner Gesamtsumme, im Angriff wie in der Verteidigung."
    },
    "antigone": {
      "name": "Antigone",
      "power": "Nachdem N bekannt gegeben wurde, wählst du deinen Beitrag selbst, von 0 bis 5."
    },
    "castor_and_pollux": {
      "name": "Kastor & Pollux",
      "power": "Kopiere die Kraft eines Helden, den ein anderer Spieler besitzt (nicht eines Starthelden, eines Wunders oder von Perseus)."
    },
    "circe": {
      "name": "Kirke",
      "power": "Deine Armeen auf leeren Karawanenplätzen produzieren Waren wie Karawanen."
    },
    "gilgamesh": {
      "name": "Gilgamesch",
      "power": "Einmal pro Zug baust du eine Festung für 1 Münze."
    },
    "hamilcar": {
      "name": "Hamilkar",
      "power": "Plündern bringt dir doppelte Beute."
    },
    "hercules": {
      "name": "Herkules",
      "power": "Keine Kraft, nur Boni."
    },
    "nebuchadnezzar": {
      "name": "Nebukadnezar",
      "power": "+5 auf deine Gesamtsumme, wenn du in deiner eigenen Region kämpfst und dort mindestens eine Einheit hast."
    },
    "penthesilea": {
      "name": "Penthesilea",
      "power": "Einmal pro Zug erhältst du in deiner Hauptstadt eine kostenlose Armee für jede deiner Regionen, die Feinde halten."
    },
    "perseus": {
      "name": "Perseus",
      "power": "Du darfst als Erster bauen, vor der Reihenfolge des Hauptbaumeisters, wenn dieser Bau das Spiel gewinnt. Kann nicht kopiert werden."
    },
    "queen_of_sheba": {
      "name": "Königin von Saba",
      "power": "Einmal pro Zug übernimmst du eine feindliche Region sofort, wenn du sie besetzt, indem du die besetzende Armee aufgibst."
    },
    "ramses_ii": {
      "name": "Ramses II.",
      "power": "Würfle einen zusätzlichen Würfel in Landschlachten, in denen du eine Einheit hast."
    },
    "spartacus": {
      "name": "Spartakus",
      "power": "Einmal pro Zug baust du eine Armee für 1 Münze oder 1 Sklaven."
    }
  },
  "wonders": {
    "colossus_of_rhodes": {
      "name": "Koloss von Rhodos",
      "power": "Nimm jeden Zug eine Ware deiner Wahl aus der Bank und gib sie bekannt."
    },
    "hanging_gardens": {
      "name": "Hängende Gärten",
      "power": "Behalte zusätzlich bis zu 2 verschiedene Waren, neben 2 Münzen."
    },
    "lighthouse_of_pharos": {
      "name": "Leuchtturm von Pharos",
      "power": "Einmal pro Zug baust du ein Schiff für 1 Münze."
    },
    "statue_of_zeus": {
      "name": "Statue des Zeus",
      "power": "Zu Beginn der Phase erklärst du einem Gegner Frieden (nicht zweimal hintereinander demselben): Seine Armeen verlassen deine Regionen, und keiner von euch darf in diesem Zug die Regionen des anderen angreifen oder betreten."
    },
    "temple_of_artemis": {
      "name": "Tempel der Artemis",
      "power": "Erhalte jeden Zug 1 zusätzliche Münze."
    }
  }
}
""",
            "uk" to """{
  "factions": {
    "rome": "Рим",
    "greece": "Греція",
    "babylon": "Вавилон",
    "egypt": "Єгипет",
    "carthage": "Карфаген"
  },
  "goods": {
    "incense": "ладан",
    "papyrus": "папірус",
    "gold": "золото",
    "gems": "самоцвіти",
    "oil": "олія",
    "wine": "вино",
    "cattle": "худоба",
    "fruit": "фрукти",
    "iron": "залізо",
    "grain": "зерно",
    "fish": "риба",
    "slaves": "раби"
  },
  "heroes": {
    "caesar": {
      "name": "Цезар",
      "power": "Коли ти атакуєш, кожна твоя армія додає +1 до свого кидка в битві.",
      "extra_name": "Дешеві армії",
      "extra_power": "Кожна армія, яку ти будуєш, коштує 2 замість 3; оплата, як за будь-яке будівництво."
    },
    "cleopatra": {
      "name": "Клеопатра",
      "power": "У кожній оплаті можна обміняти один товар на монету або одну монету на товар.",
      "extra_name": "Розлив Нілу",
      "extra_power": "1 додаткове зерно при кожному виробництві."
    },
    "hammurabi": {
      "name": "Хаммурапі",
      "power": "Раз на хід постав маркер контролю безкоштовно у вільний регіон поруч із твоїм."
    },
    "hannibal": {
      "name": "Ганнібал",
      "power": "У кожній оплаті товарами один вид товару можна використати двічі."
    },
    "pericles": {
      "name": "Перикл",
      "power": "Коли ти обороняєшся, кожна твоя армія додає +2 до свого кидка в битві.",
      "extra_name": "Підтримка з моря",
      "extra_power": "У сухопутній битві в прибережному регіоні кожен твій корабель у сусідньому морі додає +1 до суми твоєї битви, незалежно від того, атакуєш ти чи обороняєшся."
    },
    "antigone": {
      "name": "Антігона",
      "power": "Після оголошення N сам обираєш свій внесок від 0 до 5."
    },
    "castor_and_pollux": {
      "name": "Кастор і Поллукс",
      "power": "Скопіюй силу одного героя, яким володіє інший гравець (крім стартового героя, дива й Персея)."
    },
    "circe": {
      "name": "Цирцея",
      "power": "Твої армії на вільних місцях для караванів виробляють товари, як каравани."
    },
    "gilgamesh": {
      "name": "Гільгамеш",
      "power": "Раз на хід збудуй фортецю за 1 монету."
    },
    "hamilcar": {
      "name": "Гамількар",
      "power": "Пограбування дає подвійну здобич."
    },
    "hercules": {
      "name": "Геркулес",
      "power": "Сили немає, лише бонуси."
    },
    "nebuchadnezzar": {
      "name": "Навуходоносор",
      "power": "+5 до суми битви, коли бій іде у твоєму регіоні, де є хоча б одна твоя одиниця."
    },
    "penthesilea": {
      "name": "Пентесілея",
      "power": "Раз на хід одна безкоштовна армія у твоїй столиці за кожен твій регіон, який утримують вороги."
    },
    "perseus": {
      "name": "Персей",
      "power": "Можна будувати першим, поза порядком головного будівельника, якщо ця побудова виграє гру. Копіювати не можна."
    },
    "queen_of_sheba": {
      "name": "Цариця Савська",
      "power": "Раз на хід захопи ворожий регіон одразу, як тільки окупуєш його, віддавши окупаційну армію."
    },
    "ramses_ii": {
      "name": "Рамсес II",
      "power": "У сухопутних битвах, де в тебе є одиниця, кидай один додатковий кубик."
    },
    "spartacus": {
      "name": "Спартак",
      "power": "Раз на хід збудуй армію за 1 монету або 1 раба."
    }
  },
  "wonders": {
    "colossus_of_rhodes": {
      "name": "Колос Родоський",
      "power": "Щоходу бери з банку один товар на свій вибір і оголошуй його."
    },
    "hanging_gardens": {
      "name": "Висячі сади",
      "power": "Додатково залишай до 2 різних товарів, окрім 2 монет."
    },
    "lighthouse_of_pharos": {
      "name": "Фароський маяк",
      "power": "Раз на хід збудуй корабель за 1 монету."
    },
    "statue_of_zeus": {
      "name": "Статуя Зевса",
      "power": "На початку фази оголоси мир з одним суперником (не з тим самим двічі поспіль): його армії залишають твої регіони, і цього ходу ніхто з вас не може атакувати чужі регіони чи входити в них."
    },
    "temple_of_artemis": {
      "name": "Храм Артеміди",
      "power": "Отримуй 1 додаткову монету щоходу."
    }
  }
}
""",
        ),
        "classic-v2" to mapOf(
            "de" to """{
  "factions": {
    "rome": "Rom",
    "greece": "Griechenland",
    "babylon": "Babylon",
    "egypt": "Ägypten",
    "carthage": "Karthago"
  },
  "goods": {
    "incense": "Weihrauch",
    "papyrus": "Papyrus",
    "gold": "Gold",
    "gems": "Edelsteine",
    "oil": "Öl",
    "wine": "Wein",
    "cattle": "Rinder",
    "fruit": "Obst",
    "iron": "Eisen",
    "grain": "Getreide",
    "fish": "Fisch",
    "slaves": "Sklaven"
  },
  "heroes": {
    "caesar": {
      "name": "Cäsar",
      "power": "Wenn du angreifst, addiert jede deiner Armeen +1 zu ihrem Kampfwurf.",
      "extra_name": "Billige Armeen",
      "extra_power": "Jede Armee, die du baust, kostet 2 statt 3, bezahlt wie jeder Bau."
    },
    "cleopatra": {
      "name": "Kleopatra",
      "power": "Bei jeder Zahlung darfst du eine Ware gegen eine Münze tauschen oder eine Münze gegen eine Ware.",
      "extra_name": "Die Nilernte",
      "extra_power": "1 zusätzliches Getreide bei jeder Produktion."
    },
    "hammurabi": {
      "name": "Hammurabi",
      "power": "Einmal pro Zug setzt du kostenlos einen Kontrollmarker in eine freie Region neben deinen Regionen."
    },
    "hannibal": {
      "name": "Hannibal",
      "power": "Bei jeder Zahlung in Waren darf eine Warenart doppelt zählen."
    },
    "pericles": {
      "name": "Perikles",
      "power": "Wenn du verteidigst, addiert jede deiner Armeen +2 zu ihrem Kampfwurf.",
      "extra_name": "Unterstützung von See",
      "extra_power": "In einer Landschlacht in einer Küstenregion addiert jedes deiner Schiffe in einem benachbarten Meer +1 zu deiner Gesamtsumme, im Angriff wie in der Verteidigung."
    },
    "antigone": {
      "name": "Antigone",
      "power": "Nachdem N bekannt gegeben wurde, wählst du deinen Beitrag selbst, von 0 bis 5."
    },
    "castor_and_pollux": {
      "name": "Kastor & Pollux",
      "power": "Kopiere die Kraft eines Helden, den ein anderer Spieler besitzt (nicht eines Starthelden, eines Wunders oder von Perseus)."
    },
    "circe": {
      "name": "Kirke",
      "power": "Deine Armeen auf leeren Karawanenplätzen produzieren Waren wie Karawanen."
    },
    "gilgamesh": {
      "name": "Gilgamesch",
      "power": "Einmal pro Zug baust du eine Festung für 1 Münze."
    },
    "hamilcar": {
      "name": "Hamilkar",
      "power": "Plündern bringt dir doppelte Beute."
    },
    "hercules": {
      "name": "Herkules",
      "power": "Keine Kraft, nur Boni."
    },
    "nebuchadnezzar": {
      "name": "Nebukadnezar",
      "power": "+5 auf deine Gesamtsumme, wenn du in deiner eigenen Region kämpfst und dort mindestens eine Einheit hast."
    },
    "penthesilea": {
      "name": "Penthesilea",
      "power": "Einmal pro Zug erhältst du in deiner Hauptstadt eine kostenlose Armee für jede deiner Regionen, die Feinde halten."
    },
    "perseus": {
      "name": "Perseus",
      "power": "Du darfst als Erster bauen, vor der Reihenfolge des Hauptbaumeisters, wenn dieser Bau das Spiel gewinnt. Kann nicht kopiert werden."
    },
    "queen_of_sheba": {
      "name": "Königin von Saba",
      "power": "Einmal pro Zug übernimmst du eine feindliche Region sofort, wenn du sie besetzt, indem du die besetzende Armee aufgibst."
    },
    "ramses_ii": {
      "name": "Ramses II.",
      "power": "Würfle einen zusätzlichen Würfel in Landschlachten, in denen du eine Einheit hast."
    },
    "spartacus": {
      "name": "Spartakus",
      "power": "Einmal pro Zug baust du eine Armee für 1 Münze oder 1 Sklaven."
    },
    "odysseus": {
      "name": "Odysseus",
      "power": "Armeen auf deinen Schiffen können nicht blockiert werden, und deine Schiffe dürfen ein Meer weiter fahren."
    },
    "achilles": {
      "name": "Achilles",
      "power": "Dein erster Landangriff in jedem Zug addiert +5 zu deiner Gesamtsumme."
    },
    "alexander_the_great": {
      "name": "Alexander der Große",
      "power": "Einmal pro Zug dürfen die Armeen, die gekämpft haben, nachdem dein Angriff eine Landschlacht gewonnen hat, eine Region weiter ziehen (nicht zu Feinden)."
    },
    "themistocles": {
      "name": "Themistokles",
      "power": "+1 auf den Wurf jedes deiner Schiffe in Seeschlachten."
    },
    "dido": {
      "name": "Dido",
      "power": "Einmal pro Zug setzt du für 1 Münze einen Kontrollmarker in eine Küstenregion."
    },
    "crassus": {
      "name": "Crassus",
      "power": "Einmal pro Zug, in deinem Bauzug, löst du eine deiner Armeen (nicht eine besetzende) auf und erhältst dafür 1 Sklaven aus der Bank."
    },
    "imhotep": {
      "name": "Imhotep",
      "power": "Tempel und Wunder kosten dich eine Ware weniger."
    }
  },
  "wonders": {
    "colossus_of_rhodes": {
      "name": "Koloss von Rhodos",
      "power": "Nimm jeden Zug eine Ware deiner Wahl aus der Bank und gib sie bekannt."
    },
    "hanging_gardens": {
      "name": "Hängende Gärten",
      "power": "Behalte zusätzlich bis zu 2 verschiedene Waren, neben 2 Münzen."
    },
    "lighthouse_of_pharos": {
      "name": "Leuchtturm von Pharos",
      "power": "Einmal pro Zug baust du ein Schiff für 1 Münze."
    },
    "statue_of_zeus": {
      "name": "Statue des Zeus",
      "power": "Zu Beginn der Phase erklärst du einem Gegner Frieden (nicht zweimal hintereinander demselben): Seine Armeen verlassen deine Regionen, und keiner von euch darf in diesem Zug die Regionen des anderen angreifen oder betreten."
    },
    "temple_of_artemis": {
      "name": "Tempel der Artemis",
      "power": "Erhalte jeden Zug 1 zusätzliche Münze."
    },
    "library_of_alexandria": {
      "name": "Bibliothek von Alexandria",
      "power": "Helden kosten dich eine Ware weniger."
    },
    "mausoleum_at_halicarnassus": {
      "name": "Mausoleum von Halikarnassos",
      "power": "Deine Tempel zählen doppelt in deiner Bau-Punktzahl."
    },
    "ishtar_gate": {
      "name": "Ischtar-Tor",
      "power": "+6 auf deine Gesamtsumme, wenn du deine Hauptstadt verteidigst."
    },
    "appian_way": {
      "name": "Via Appia",
      "power": "Deine Armeen dürfen eine Region weiter ziehen, wenn sie durch eine Region von dir ohne Feinde ziehen."
    },
    "cothon_of_carthage": {
      "name": "Kothon von Karthago",
      "power": "Einmal pro Zug baust du einen Markt für 1 Münze."
    }
  }
}
""",
            "uk" to """{
  "factions": {
    "rome": "Рим",
    "greece": "Греція",
    "babylon": "Вавилон",
    "egypt": "Єгипет",
    "carthage": "Карфаген"
  },
  "goods": {
    "incense": "ладан",
    "papyrus": "папірус",
    "gold": "золото",
    "gems": "самоцвіти",
    "oil": "олія",
    "wine": "вино",
    "cattle": "худоба",
    "fruit": "фрукти",
    "iron": "залізо",
    "grain": "зерно",
    "fish": "риба",
    "slaves": "раби"
  },
  "heroes": {
    "caesar": {
      "name": "Цезар",
      "power": "Коли ти атакуєш, кожна твоя армія додає +1 до свого кидка в битві.",
      "extra_name": "Дешеві армії",
      "extra_power": "Кожна армія, яку ти будуєш, коштує 2 замість 3; оплата, як за будь-яке будівництво."
    },
    "cleopatra": {
      "name": "Клеопатра",
      "power": "У кожній оплаті можна обміняти один товар на монету або одну монету на товар.",
      "extra_name": "Розлив Нілу",
      "extra_power": "1 додаткове зерно при кожному виробництві."
    },
    "hammurabi": {
      "name": "Хаммурапі",
      "power": "Раз на хід постав маркер контролю безкоштовно у вільний регіон поруч із твоїм."
    },
    "hannibal": {
      "name": "Ганнібал",
      "power": "У кожній оплаті товарами один вид товару можна використати двічі."
    },
    "pericles": {
      "name": "Перикл",
      "power": "Коли ти обороняєшся, кожна твоя армія додає +2 до свого кидка в битві.",
      "extra_name": "Підтримка з моря",
      "extra_power": "У сухопутній битві в прибережному регіоні кожен твій корабель у сусідньому морі додає +1 до суми твоєї битви, незалежно від того, атакуєш ти чи обороняєшся."
    },
    "antigone": {
      "name": "Антігона",
      "power": "Після оголошення N сам обираєш свій внесок від 0 до 5."
    },
    "castor_and_pollux": {
      "name": "Кастор і Поллукс",
      "power": "Скопіюй силу одного героя, яким володіє інший гравець (крім стартового героя, дива й Персея)."
    },
    "circe": {
      "name": "Цирцея",
      "power": "Твої армії на вільних місцях для караванів виробляють товари, як каравани."
    },
    "gilgamesh": {
      "name": "Гільгамеш",
      "power": "Раз на хід збудуй фортецю за 1 монету."
    },
    "hamilcar": {
      "name": "Гамількар",
      "power": "Пограбування дає подвійну здобич."
    },
    "hercules": {
      "name": "Геркулес",
      "power": "Сили немає, лише бонуси."
    },
    "nebuchadnezzar": {
      "name": "Навуходоносор",
      "power": "+5 до суми битви, коли бій іде у твоєму регіоні, де є хоча б одна твоя одиниця."
    },
    "penthesilea": {
      "name": "Пентесілея",
      "power": "Раз на хід одна безкоштовна армія у твоїй столиці за кожен твій регіон, який утримують вороги."
    },
    "perseus": {
      "name": "Персей",
      "power": "Можна будувати першим, поза порядком головного будівельника, якщо ця побудова виграє гру. Копіювати не можна."
    },
    "queen_of_sheba": {
      "name": "Цариця Савська",
      "power": "Раз на хід захопи ворожий регіон одразу, як тільки окупуєш його, віддавши окупаційну армію."
    },
    "ramses_ii": {
      "name": "Рамсес II",
      "power": "У сухопутних битвах, де в тебе є одиниця, кидай один додатковий кубик."
    },
    "spartacus": {
      "name": "Спартак",
      "power": "Раз на хід збудуй армію за 1 монету або 1 раба."
    },
    "odysseus": {
      "name": "Одіссей",
      "power": "Армії, які перевозять твої кораблі, не можна блокувати, а твої кораблі можуть пройти на одне море далі."
    },
    "achilles": {
      "name": "Ахілл",
      "power": "Твоя перша сухопутна атака за хід додає +5 до суми битви."
    },
    "alexander_the_great": {
      "name": "Олександр Македонський",
      "power": "Раз на хід, коли твоя атака виграє сухопутну битву, армії, що билися, можуть пройти ще на один регіон далі (але не до ворогів)."
    },
    "themistocles": {
      "name": "Фемістокл",
      "power": "+1 до кидка кожного твого корабля в морських битвах."
    },
    "dido": {
      "name": "Дідона",
      "power": "Раз на хід постав маркер контролю в прибережному регіоні за 1 монету."
    },
    "crassus": {
      "name": "Красс",
      "power": "Раз на хід у свій хід будівництва розпусти одну свою армію (не окупаційну) й візьми 1 раба з банку."
    },
    "imhotep": {
      "name": "Імхотеп",
      "power": "Храми й дива коштують тобі на один товар менше."
    }
  },
  "wonders": {
    "colossus_of_rhodes": {
      "name": "Колос Родоський",
      "power": "Щоходу бери з банку один товар на свій вибір і оголошуй його."
    },
    "hanging_gardens": {
      "name": "Висячі сади",
      "power": "Додатково залишай до 2 різних товарів, окрім 2 монет."
    },
    "lighthouse_of_pharos": {
      "name": "Фароський маяк",
      "power": "Раз на хід збудуй корабель за 1 монету."
    },
    "statue_of_zeus": {
      "name": "Статуя Зевса",
      "power": "На початку фази оголоси мир з одним суперником (не з тим самим двічі поспіль): його армії залишають твої регіони, і цього ходу ніхто з вас не може атакувати чужі регіони чи входити в них."
    },
    "temple_of_artemis": {
      "name": "Храм Артеміди",
      "power": "Отримуй 1 додаткову монету щоходу."
    },
    "library_of_alexandria": {
      "name": "Александрійська бібліотека",
      "power": "Герої коштують тобі на один товар менше."
    },
    "mausoleum_at_halicarnassus": {
      "name": "Мавзолей у Галікарнасі",
      "power": "Твої храми рахуються подвійно в очках будівництва."
    },
    "ishtar_gate": {
      "name": "Ворота Іштар",
      "power": "+6 до суми битви, коли ти обороняєш свою столицю."
    },
    "appian_way": {
      "name": "Аппієва дорога",
      "power": "Твої армії можуть пройти на один регіон далі, коли проходять через твій регіон, де немає ворогів."
    },
    "cothon_of_carthage": {
      "name": "Котон Карфагена",
      "power": "Раз на хід збудуй ринок за 1 монету."
    }
  }
}
""",
        ),
    )

    /**
     * Icons by name, as SVG text: those of the pieces and controls, the nations' marks, the
     * goods, coins and the fortress. The real pictures are missing: each one is a placeholder, a
     * single solid shape, told apart by its colour or, where it is drawn in a nation's colour, by
     * its shape.
     */
    val ICONS: Map<String, String> = mapOf(
        // Piece and control icons, drawn in the nation's colour: each its own shape.
        "army" to svg("""<path fill="currentColor" d="M12 3L21 20H3Z"/>"""),
        "ship" to svg("""<path fill="currentColor" d="M2 11H22L18 20H6Z"/>"""),
        "city" to svg("""<path fill="currentColor" d="M5 5H19V19H5Z"/>"""),
        "capital" to svg("""<path fill="currentColor" d="M12 2L22 9L18 21H6L2 9Z"/>"""),
        "temple" to svg("""<path fill="currentColor" d="M12 3L21 9V21H3V9Z"/>"""),
        "caravan" to svg("""<path fill="currentColor" d="M12 2L22 12L12 22L2 12Z"/>"""),
        "market" to svg("""<path fill="currentColor" d="M7 3H17L22 12L17 21H7L2 12Z"/>"""),
        "trade" to svg("""<path fill="currentColor" d="M2 8H22V16H2Z"/>"""),
        "build" to svg("""<path fill="currentColor" d="M3 3H21V9H15V22H9V9H3Z"/>"""),
        "fight" to svg("""<path fill="currentColor" d="M9 2H15V9H22V15H15V22H9V15H2V9H9Z"/>"""),
        "microphone" to svg("""<path fill="currentColor" d="M9 2H15V17H9Z"/>"""),
        "microphone-off" to svg("""<path fill="currentColor" d="M4 2L22 20L20 22L2 4Z"/>"""),
        "camera" to svg("""<path fill="currentColor" d="M2 6H18V18H2Z"/>"""),
        "camera-off" to svg("""<path fill="currentColor" d="M2 20L20 2L22 4L4 22Z"/>"""),
        "speaker" to svg("""<path fill="currentColor" d="M3 9H8L15 3V21L8 15H3Z"/>"""),
        // The nations' marks, drawn in their colour, and the shield of a nation without one.
        "shield" to svg("""<path fill="currentColor" d="M4 3H20V12L12 21L4 12Z"/>"""),
        "rome" to svg("""<path fill="currentColor" d="M12 2L14.9 8.6L22 9.3L16.6 14L18.2 21L12 17.3L5.8 21L7.4 14L2 9.3L9.1 8.6Z"/>"""),
        "greece" to svg("""<path fill="currentColor" d="M14 2L4 14H11L9 22L20 9H13Z"/>"""),
        "babylon" to svg("""<path fill="currentColor" d="M2 21V16H5V11H9V6H15V11H19V16H22V21Z"/>"""),
        "egypt" to svg("""<path fill="currentColor" d="M3 4H21L12 21Z"/>"""),
        "carthage" to svg("""<path fill="currentColor" d="M17 2A10 10 0 1 0 17 22A13 13 0 0 1 17 2Z"/>"""),
        // Goods and coins, each in a colour of its own; the fortress in its owner's colour.
        "incense" to svg("""<circle fill="#e07ab0" cx="12" cy="12" r="9"/>"""),
        "papyrus" to svg("""<circle fill="#e8dca0" cx="12" cy="12" r="9"/>"""),
        "gold" to svg("""<circle fill="#ffd700" cx="12" cy="12" r="9"/>"""),
        "gems" to svg("""<circle fill="#8040c0" cx="12" cy="12" r="9"/>"""),
        "oil" to svg("""<circle fill="#806030" cx="12" cy="12" r="9"/>"""),
        "wine" to svg("""<circle fill="#702040" cx="12" cy="12" r="9"/>"""),
        "cattle" to svg("""<circle fill="#40a040" cx="12" cy="12" r="9"/>"""),
        "fruit" to svg("""<circle fill="#f08020" cx="12" cy="12" r="9"/>"""),
        "iron" to svg("""<circle fill="#4060c0" cx="12" cy="12" r="9"/>"""),
        "grain" to svg("""<circle fill="#c8a838" cx="12" cy="12" r="9"/>"""),
        "fish" to svg("""<circle fill="#20a0a0" cx="12" cy="12" r="9"/>"""),
        "slaves" to svg("""<circle fill="#a08060" cx="12" cy="12" r="9"/>"""),
        "wood" to svg("""<circle fill="#5a3a1a" cx="12" cy="12" r="9"/>"""),
        "ceramic" to svg("""<circle fill="#c06040" cx="12" cy="12" r="9"/>"""),
        "stone" to svg("""<circle fill="#909090" cx="12" cy="12" r="9"/>"""),
        "silk" to svg("""<circle fill="#c0a0e0" cx="12" cy="12" r="9"/>"""),
        "coins" to svg("""<rect fill="#b8860b" x="4" y="8" width="16" height="8" rx="4"/>"""),
        "fortress" to svg("""<path fill="currentColor" d="M3 21V7H7V10H10V7H14V10H17V7H21V21Z"/>"""),
    )

    /**
     * Pictures by key, as SVG text: the generic city, the sea decor and the heroes and wonders
     * (`heroes_wonders/<id>`, with "_and_" as "-" and "_" as "-"). Placeholders, as for [ICONS]:
     * heroes are discs and wonders squares, each in a colour of its own.
     */
    val IMAGES: Map<String, String> = mapOf(
        "cities/generic" to svg("""<rect fill="#8a6d4a" x="4" y="8" width="16" height="12"/>"""),
        "decor/fish" to svg("""<ellipse fill="#d8e8f0" cx="12" cy="12" rx="9" ry="4"/>"""),
        "decor/sea-serpent" to svg("""<ellipse fill="#2e7d5b" cx="12" cy="12" rx="11" ry="3"/>"""),
        "decor/dolphin" to svg("""<ellipse fill="#6f8fb0" cx="12" cy="12" rx="8" ry="5"/>"""),
        "heroes_wonders/caesar" to svg("""<circle fill="#d22d2d" cx="12" cy="12" r="10"/>"""),
        "heroes_wonders/cleopatra" to svg("""<circle fill="#d2a92d" cx="12" cy="12" r="10"/>"""),
        "heroes_wonders/hammurabi" to svg("""<circle fill="#80d22d" cx="12" cy="12" r="10"/>"""),
        "heroes_wonders/hannibal" to svg("""<circle fill="#2dd256" cx="12" cy="12" r="10"/>"""),
        "heroes_wonders/pericles" to svg("""<circle fill="#2dd2d2" cx="12" cy="12" r="10"/>"""),
        "heroes_wonders/antigone" to svg("""<circle fill="#2d56d2" cx="12" cy="12" r="10"/>"""),
        "heroes_wonders/castor-pollux" to svg("""<circle fill="#7f2dd2" cx="12" cy="12" r="10"/>"""),
        "heroes_wonders/circe" to svg("""<circle fill="#d22da9" cx="12" cy="12" r="10"/>"""),
        "heroes_wonders/gilgamesh" to svg("""<circle fill="#7e1b1b" cx="12" cy="12" r="10"/>"""),
        "heroes_wonders/hamilcar" to svg("""<circle fill="#7e651b" cx="12" cy="12" r="10"/>"""),
        "heroes_wonders/hercules" to svg("""<circle fill="#4d7e1b" cx="12" cy="12" r="10"/>"""),
        "heroes_wonders/nebuchadnezzar" to svg("""<circle fill="#1b7e34" cx="12" cy="12" r="10"/>"""),
        "heroes_wonders/penthesilea" to svg("""<circle fill="#1b7e7e" cx="12" cy="12" r="10"/>"""),
        "heroes_wonders/perseus" to svg("""<circle fill="#1b347e" cx="12" cy="12" r="10"/>"""),
        "heroes_wonders/queen-of-sheba" to svg("""<circle fill="#4c1b7e" cx="12" cy="12" r="10"/>"""),
        "heroes_wonders/ramses-ii" to svg("""<circle fill="#7e1b65" cx="12" cy="12" r="10"/>"""),
        "heroes_wonders/spartacus" to svg("""<circle fill="#e68989" cx="12" cy="12" r="10"/>"""),
        "heroes_wonders/odysseus" to svg("""<circle fill="#e6cf89" cx="12" cy="12" r="10"/>"""),
        "heroes_wonders/achilles" to svg("""<circle fill="#b8e689" cx="12" cy="12" r="10"/>"""),
        "heroes_wonders/alexander-the-great" to svg("""<circle fill="#89e6a0" cx="12" cy="12" r="10"/>"""),
        "heroes_wonders/themistocles" to svg("""<circle fill="#89e6e6" cx="12" cy="12" r="10"/>"""),
        "heroes_wonders/dido" to svg("""<circle fill="#89a0e6" cx="12" cy="12" r="10"/>"""),
        "heroes_wonders/crassus" to svg("""<circle fill="#b889e6" cx="12" cy="12" r="10"/>"""),
        "heroes_wonders/imhotep" to svg("""<circle fill="#e689cf" cx="12" cy="12" r="10"/>"""),
        "heroes_wonders/colossus-of-rhodes" to svg("""<rect fill="#b12525" x="3" y="3" width="18" height="18"/>"""),
        "heroes_wonders/hanging-gardens" to svg("""<rect fill="#ddab5f" x="3" y="3" width="18" height="18"/>"""),
        "heroes_wonders/lighthouse-of-pharos" to svg("""<rect fill="#95b125" x="3" y="3" width="18" height="18"/>"""),
        "heroes_wonders/statue-of-zeus" to svg("""<rect fill="#78dd5f" x="3" y="3" width="18" height="18"/>"""),
        "heroes_wonders/temple-of-artemis" to svg("""<rect fill="#25b15d" x="3" y="3" width="18" height="18"/>"""),
        "heroes_wonders/library-of-alexandria" to svg("""<rect fill="#5fdddd" x="3" y="3" width="18" height="18"/>"""),
        "heroes_wonders/mausoleum-at-halicarnassus" to svg("""<rect fill="#255db1" x="3" y="3" width="18" height="18"/>"""),
        "heroes_wonders/ishtar-gate" to svg("""<rect fill="#785fdd" x="3" y="3" width="18" height="18"/>"""),
        "heroes_wonders/appian-way" to svg("""<rect fill="#9525b1" x="3" y="3" width="18" height="18"/>"""),
        "heroes_wonders/cothon-of-carthage" to svg("""<rect fill="#dd5fab" x="3" y="3" width="18" height="18"/>"""),
    )

    /**
     * How many variants each sound folder has: the assets hold sounds/<folder>/1.ogg up to
     * <count>.ogg. Each is a placeholder, a short plain tone of its own pitch.
     */
    val SOUNDS: Map<String, Int> = mapOf(
        "game_won" to 1,
        "battle" to 1,
        "hero" to 1,
        "your_move" to 1,
        "building" to 1,
        "trade" to 1,
        "chat" to 1,
    )

    /** The logo, a PNG in Base64 chunks (a placeholder: a plain disc). */
    val LOGO_PNG = listOf(
        "iVBORw0KGgoAAAANSUhEUgAAAEAAAABACAYAAACqaXHeAAAAwUlEQVR42u3b2RGCUAxAUQqyJ/uxaa3AEfAtWU5mLOCeL4Tk",
        "OIxZNo/n633m1y64FMio6HQYs8PDQqwODwWxO34bQpTwLRBR45cgRI+fipAlfgpCtvihCFnjhyG0Bsge/xdClfjbCK0BqsVf",
        "RmgNUDX+NAKAzgDV438iAADQGKBL/FcEAAAAAAAAAAAAT4P+CwAA4K2Qd4IA+gL4MgTAx1EAFiSsyACwJmdR0qqsZWnr8g4m",
        "nMw4mnI253DS6awpPR+AX/Y7jSAA3wAAAABJRU5ErkJggg==",
    )

    /** A 24 by 24 SVG drawing [shapes]. */
    private fun svg(shapes: String) = """<svg xmlns="http://www.w3.org/2000/svg" viewBox="0 0 24 24">$shapes</svg>"""
}
