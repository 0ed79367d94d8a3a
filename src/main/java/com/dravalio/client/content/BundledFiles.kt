package com.dravalio.client.content

/**
 * Game content kept as raw JSON in compile-time constants. In a raw string a backslash stays
 * literal, but a "$" followed by a name is read as a string template, which a const val does not
 * allow.
 */
object BundledFiles {

    /**
     * Each "starting_hero" must match a hero "id" in CLASSIC_V2_HEROES whose "kind" is "starting".
     * The five shown pair up one to one. Keys in "player_counts" are strings, as all JSON object
     * keys are. Each list must hold exactly that many faction ids, all taken from "factions": 3
     * players leave out Rome and Egypt, and 4 players leave out Babylon. "main_fighter_in_turn_1"
     * appears only on Rome and "setup_regions" only on Greece, so both are optional per faction.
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
     * Heroes and wonders share one shape: "id", "name", "timing", "power" text, an optional
     * "bonuses" map keyed by trader, builder and fighter, and an "effect" whose "type" selects the
     * rule. "effect" itself is optional: Hercules has none and only grants +2 to each bonus.
     * Wonders carry no "kind". Only Caesar, Cleopatra and Pericles add an "extra_name",
     * "extra_power" and "extra_effect" triple. The numbers in "effect" must agree with the "power"
     * text. For example, Caesar's extra lowers an army from 3 to "cost": 2, and Antigone's "max":
     * 5 bounds a contribution of 0 to 5. "cheap_build" is reused by Gilgamesh, Spartacus, Dido,
     * Lighthouse of Pharos and Cothon of Carthage, told apart by "piece" and optional "good" or
     * "coastal" fields. Piece names are upper case (ARMY, FORTRESS, SHIP, MARKET, CONTROL_MARKER),
     * while goods and discount items are lower case ("grain", "slaves", "temple", "wonder",
     * "hero"), so the two must not be mixed when adding entries.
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

}
