/*
 * Builds the in-game rules guide from a JSON layout of text keys. Each section becomes a
 * GuideSection whose title and paragraphs are looked up through a caller-supplied resolver, then
 * have {name} or {name:piece} placeholders replaced with figures from GameContent. A conditional
 * paragraph is dropped unless at least one of its named conditions holds in the rules, and the
 * goods marker in an icon list expands to the goods on the map plus coins. keys walks the same
 * layout without any content to list every key the guide can ask for. Both parse the layout text
 * on every call, and nothing is cached between calls.
 */
package com.dravalio.client.content

import com.dravalio.content.GameContent
import com.dravalio.rules.model.GoodType
import com.dravalio.rules.model.RegionId
import com.dravalio.rules.model.PieceType
import com.dravalio.rules.model.TieBreak
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The "How to play" guide: rule texts whose figures are filled in from the
 * game content on read.
 */
object RulesGuide {

    /** Everything the guide may say, in the order it speaks. */
    fun sections(
        resolve: (String) -> String,
        text: String = GUIDE,
        content: GameContent = BundledContent.game,
        regionName: (RegionId) -> String = ::regionNameOf,
    ): List<GuideSection> {
        // A layout without a top-level "sections" array makes getValue throw.
        val source = Json.parseToJsonElement(text).jsonObject
        return source.getValue("sections").jsonArray.map { element ->
            val section = element.jsonObject
            // Paragraphs are filtered on the raw JSON element first, then resolved to text, then
            // filled. The title is filled with the default resolver, so a {tie_breaks} placeholder
            // in a title throws; only paragraphs receive the caller's resolver.
            GuideSection(
                fill(resolve(section.getValue("title").jsonPrimitive.content), content, regionName),
                section["paragraphs"]?.jsonArray.orEmpty()
                    .mapNotNull { it.paragraph(content) }
                    .map { fill(resolve(it), content, regionName, resolve) },
                section.strings("icons").flatMap {
                    // The goods marker becomes, for example, the sorted map goods followed by
                    // "coins". Any other icon passes through unchanged, and duplicates are kept.
                    if (it == GOODS_MARKER) goodsOf(content) + COINS else listOf(it)
                },
                section["heroes"]?.jsonPrimitive?.booleanOrNull ?: false,
            )
        }
    }

    /**
     * Either a plain paragraph key, or a conditional one that is kept only
     * when at least one of its conditions holds in the rules.
     */
    private fun JsonElement.paragraph(content: GameContent): String? {
        // A bare string is an unconditional paragraph key.
        if (this is JsonPrimitive) return this.content
        // Any non-string entry must be an object with an "if" array of condition names and a
        // "text" key.
        val conditions = jsonObject.getValue("if").jsonArray.map { it.jsonPrimitive.content }
        val victory = content.rules.victory
        // Maps each condition name to whether the rules switch it on. "last_turn_hold" needs both
        // a last turn and a held region.
        val enabled = mapOf(
            "great_wonder" to victory.greatWonder,
            "heroes_and_wonders" to victory.heroesAndWonders,
            "hold_region" to (victory.holdRegion != null),
            "required_ship" to content.rules.requiredGoods.containsKey(PieceType.SHIP),
            "lord_of_straits" to (content.rules.lordOfStraits != null),
            "last_turn" to (victory.lastTurn != null),
            "last_turn_hold" to (victory.lastTurn != null && victory.holdRegion != null),
        )
        // Every name is checked before the test below. Otherwise an unknown name could go
        // unnoticed whenever an earlier condition already kept the paragraph.
        for (condition in conditions) {
            requireNotNull(enabled[condition]) { "Unknown condition $condition in the rules guide" }
        }
        val text = jsonObject.getValue("text").jsonPrimitive.content
        // The conditions are joined by OR. ["great_wonder", "heroes_and_wonders"] is kept if
        // either is on. An empty "if" list is never kept.
        return text.takeIf { conditions.any { enabled.getValue(it) } }
    }

    /** Every text key the guide uses, tie-break keys included. */
    fun keys(text: String = GUIDE): List<String> {
        // The layout is read the same way as in sections, but conditions are not evaluated.
        // Conditional paragraph keys are listed even when the current rules would drop them.
        val source = Json.parseToJsonElement(text).jsonObject
        val sections = source.getValue("sections").jsonArray
            .flatMap { section ->
                val fields = section.jsonObject
                listOf(fields.getValue("title").jsonPrimitive.content) +
                    fields["paragraphs"]?.jsonArray.orEmpty().map { it.paragraphKey() }
            }
        // Tie-break keys are added because they appear only through the {tie_breaks} placeholder,
        // never in the layout itself.
        return sections + TIE_BREAK_KEYS.values
    }

    /**
     * Uses the same two paragraph shapes as paragraph, but only to read the key.
     */
    private fun JsonElement.paragraphKey(): String = when (this) {
        is JsonPrimitive -> content
        else -> jsonObject.getValue("text").jsonPrimitive.content
    }

    /** Goods found on the map, those the bank holds most of first, then by name. */
    private fun goodsOf(content: GameContent): List<String> {
        // Sorts goods by the bank's count, largest first. A good missing from the bank compares as
        // null, which sorts last when descending. With wood 30 and stone 20, wood comes first.
        // Equal counts fall back to the good's value.
        val bank = content.rules.bank.goods
        return content.map.regions
            .flatMap { it.resourceSymbols }
            .distinct()
            .sortedWith(compareByDescending<GoodType> { bank[it] }.thenBy { it.value })
            .map { it.value }
    }

    /** Replaces every {name} or {name:piece} placeholder with its figure. */
    fun fill(
        text: String,
        content: GameContent,
        regionName: (RegionId) -> String = ::regionNameOf,
        resolve: (String) -> String = {
            throw IllegalArgumentException("No texts to resolve $it")
        },
    ): String {
        val rules = content.rules
        // Each placeholder match is replaced independently. Text outside matches is copied
        // unchanged.
        return placeholder.replace(text) { match ->
            val name = match.groupValues[1]
            // This is empty when the ":piece" part is absent, so a piece-based name without it
            // fails in pieceOf.
            val arg = match.groupValues[2]
            // A null from any branch throws, whether from an unknown name or from a rule the
            // content lacks. {hold_turns} with no hold-region victory throws, and so does {cost:x}
            // for a piece without a cost. {pool} lists the values ordered by key and joined with "
            // / ", such as "5 / 7". {tie_breaks} resolves and fills each tie-break text
            // recursively, giving "(1) …; (2) …".
            val value: Any? = when (name) {
                "cost" -> rules.costs[pieceOf(match, arg)]
                "pool" -> rules.sharedPools[pieceOf(match, arg)]
                    ?.entries?.sortedBy { it.key }?.joinToString(" / ") { it.value.toString() }
                "limit" -> rules.perPlayer[pieceOf(match, arg)]
                "required_good" -> rules.requiredGoods[pieceOf(match, arg)]?.good?.displayName
                "without" -> rules.requiredGoods[pieceOf(match, arg)]?.without
                "great_wonder_cost" -> rules.greatWonderCost
                "coins_kept" -> rules.coinsKept
                "hold_region" -> rules.victory.holdRegion?.let { regionName(it.region) }
                "hold_turns" -> rules.victory.holdRegion?.turns
                "last_turn" -> rules.victory.lastTurn?.turn
                "to_win" -> rules.heroesAndWondersToWin
                "hero_cost" -> rules.heroBaseCost
                "hero_step" -> rules.heroCostStep
                "lord_min" -> rules.lordOfStraits?.atLeast
                "straits_count" -> rules.lordOfStraits?.straits?.size
                "goods_count" -> goodsOf(content).size
                "tie_breaks" -> rules.victory.lastTurn?.tieBreaks
                    ?.mapIndexed { index, tieBreak ->
                        "(${index + 1}) ${fill(resolve(TIE_BREAK_KEYS.getValue(tieBreak)), content, regionName, resolve)}"
                    }
                    ?.joinToString("; ")
                else -> null
            } ?: throw IllegalArgumentException("Unknown placeholder ${match.value}")
            // Numbers and strings alike are inserted through toString.
            value.toString()
        }
    }

    /**
     * Matches the lowercased enum name, so "ship" gives PieceType.SHIP. An unmatched name throws
     * with the whole placeholder in the message.
     */
    private fun pieceOf(match: MatchResult, name: String): PieceType =
        PieceType.entries.firstOrNull { it.name.lowercase() == name }
            ?: throw IllegalArgumentException("Unknown piece in ${match.value}")

    /**
     * An icon entry equal to this is expanded into the map's goods rather than shown as an icon.
     */
    private const val GOODS_MARKER = "@goods"
    private const val COINS = "coins"

    /**
     * Only lowercase letters and underscores are allowed in the name and the piece. "{Cost}" or
     * "{cost:Ship}" is not a match and is left in the text as written.
     */
    private val placeholder = Regex("""\{([a-z_]+)(?::([a-z_]+))?\}""")

    /**
     * Used by both fill and keys. A tie-break missing from this map makes getValue throw inside
     * fill.
     */
    private val TIE_BREAK_KEYS = mapOf(
        TieBreak.HOLDS_REGION to "guide_tie_break_holds_region",
        TieBreak.HOLD_TURNS to "guide_tie_break_hold_turns",
        TieBreak.STRAITS to "guide_tie_break_straits",
        TieBreak.REGIONS to "guide_tie_break_regions",
        TieBreak.COINS to "guide_tie_break_coins",
    )

    /** The guide's layout: sections with text keys, conditional paragraphs and icons. */
    private const val GUIDE = """{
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

    /**
     * A missing field yields an empty list. Every element must be a JSON primitive, or
     * jsonPrimitive throws.
     */
    private fun JsonObject.strings(name: String): List<String> =
        this[name]?.jsonArray?.map { it.jsonPrimitive.content } ?: emptyList()
}
