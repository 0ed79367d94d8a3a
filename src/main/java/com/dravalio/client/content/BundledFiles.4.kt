package com.dravalio.client.content

/**
 * Definitions bundled with the client.
 */
object BundledFiles {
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
}
