/*
 * Builds the client's translated name books for the two bundled contents, `classic` and
 * `classic-v2`. Each book is created lazily: the first read of `classic` or `classicV2` looks up
 * that content's translations in `BundledFiles.TRANSLATIONS` by key, parses an inline
 * heroes-and-wonders JSON through `ContentLoader.parseHeroesFile`, and passes both to
 * `ContentNames.Book.of`. After a successful first read, later reads return the same book without
 * parsing again. `all` is recomputed on every read, so reading it builds any book not yet built
 * and then returns both in the fixed order classic, classic-v2. The two inline JSON texts share a
 * layout: a `heroes` array and a `wonders` array, where each entry has an id, name, timing and
 * power text.
 */
package com.dravalio.client.content

import com.dravalio.content.ContentLoader
import com.dravalio.content.ContentTranslations

/**
 * The translation overlays bundled with the client, mapped to their content's books.
 */
object BundledTranslations {
    /** Names for the `classic` content. */
    val classic: ContentNames.Book by lazy {
        // The translations come first and the parsed heroes second, and the key "classic" must
        // match an entry in `BundledFiles.TRANSLATIONS`. In the JSON, 17 heroes (5 of kind
        // "starting" and 12 of kind "hero") are followed by 5 wonders. Optional fields vary per
        // entry: only caesar, cleopatra and pericles carry `extra_name`, `extra_power` and
        // `extra_effect`, and hercules has bonuses but no `effect`. `trimIndent` strips the shared
        // leading indentation of the raw string, and the appended "\n" makes the text end with a
        // newline. If parsing throws, the lazy property keeps no value, so the next read runs this
        // block again.
        ContentNames.Book.of(
            ContentTranslations.of(BundledFiles.TRANSLATIONS.getValue("classic")),
            ContentLoader.parseHeroesFile(
                """
                {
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
                """.trimIndent() + "\n",
            ),
        )
    }

    /** Names for the `classic-v2` content. */
    val classicV2: ContentNames.Book by lazy {
        // This block is built the same way as `classic` but uses the key "classic-v2" and a larger
        // JSON. The first 17 heroes and the first 5 wonders repeat the `classic` entries
        // unchanged. After them come 7 more heroes, from odysseus to imhotep, for 24 in total, and
        // 5 more wonders, from library_of_alexandria to cothon_of_carthage, for 10. The `classic`
        // book and this one are parsed separately, so a change to a shared hero, such as caesar's
        // text or effect, must be made in both strings. Some new entries add effect fields not
        // used above, such as `coastal`, `items`, `extra_seas` and `extra_regions`.
        ContentNames.Book.of(
            ContentTranslations.of(BundledFiles.TRANSLATIONS.getValue("classic-v2")),
            ContentLoader.parseHeroesFile(
                """
                {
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
                """.trimIndent() + "\n",
            ),
        )
    }

    /** The names bundled for every content. */
    val all: List<ContentNames.Book>
        get() = listOf(classic, classicV2)
}
