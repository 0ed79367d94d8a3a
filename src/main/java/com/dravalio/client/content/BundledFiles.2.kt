package com.dravalio.client.content

/**
 * JSON text compiled into the client as const vals, so callers see these as plain strings. The
 * compiler inlines const vals at each use site, so any module that reads one must be rebuilt after
 * an edit here. Raw triple-quoted strings need no escaping, but a dollar sign followed by a name
 * would start a template, which a const val cannot hold.
 */
object BundledFiles {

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
     * The name and version here pair with the CLASSIC_V2_RULES and CLASSIC_V2_SETUPS texts.
     */
    const val CLASSIC_V2_RULESET = """{
  "name": "classic",
  "version": 2,
  "description": "Classic with new heroes and wonders: Odysseus, Achilles, Alexander the Great, Themistocles, Dido, Crassus and Imhotep; the Library of Alexandria, the Mausoleum at Halicarnassus, the Ishtar Gate, the Appian Way and the Cothon of Carthage."
}
"""

    /**
     * Keys under "fixed" are the faction ids from FACTIONS. Caravan keys are region ids, and their
     * values are good names from the bank in CLASSIC_V2_RULES. Greece has "fortresses": 0 but also
     * lists "fortresses_at", so a fortress count alone does not give every fortress it places.
     * Egypt's temple and Carthage's market are the only places where those buildings appear in
     * setup.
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
     * The player_counts keys "3" to "5" are strings, matching the shared_pools keys in
     * CLASSIC_V2_RULES. Each list holds exactly that many faction ids. Only Greece has
     * setup_regions, and only Rome has main_fighter_in_turn_1.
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
     * Hero ids must match the starting_hero values in FACTIONS, and only kind "starting" entries
     * are used there. Pieces inside effects are written in upper case (ARMY, FORTRESS, SHIP),
     * while goods and cost keys are lower case. Keep that spelling when adding entries. Starting
     * heroes may carry an extra_name, extra_power and extra_effect, which other heroes never have.
     * Wonders sit in their own list, with no kind field.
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

}
