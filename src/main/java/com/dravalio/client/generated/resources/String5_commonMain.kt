/*
 * Declares lazily built string resources for one alphabetical stretch of refusal messages and
 * registers them by key. Each property pairs an id and a key with three items: German, Ukrainian,
 * and one with an empty qualifier set. Each item names a language file under MD, plus a byte
 * offset and length that locate the text inside that file. Within each file the records sit back
 * to back in file order, and each one starts one byte past the end of the one before.
 * _collectCommonMainString5Resources reads every property into a caller's map under its key, which
 * builds each lazy value the first time it runs.
 */
package com.dravalio.client.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Shared prefix for all three file paths. Each item's path is this prefix plus a values folder and
 * the file name, for example values-de/strings.commonMain.cvr. Changing it moves every item below
 * at once.
 */
private const val MD: String = "composeResources/com.dravalio.client.generated.resources/"

/**
 * The refusal texts that sort between refusal_no_enemy_caravan_to_pillage and
 * refusal_waiting_for_blockade. Each item is a byte offset and length in its language file; these
 * records fill that stretch of each file, which ends with one empty line.
 */
public val Res.string.refusal_no_enemy_city_to_occupy: StringResource by lazy {
      // The first argument is the id, which is the key with "string:" in front. The second is the
      // bare key that the collect function uses for its map. The set holds one item per language.
      // The item with an empty qualifier set carries no language condition. Its offset and length
      // point into the unqualified values folder, so its numbers differ from the German and
      // Ukrainian ones for the same message.
      StringResource("string:refusal_no_enemy_city_to_occupy", "refusal_no_enemy_city_to_occupy", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 52882, 155),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 82389, 207),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 47702, 135),
      ))
}

/**
 * In every file this record starts right after the previous one. In German, 52882+155+1 = 53038;
 * in Ukrainian, 82389+207+1 = 82597; in the default file, 47702+135+1 = 47838.
 */
public val Res.string.refusal_no_enemy_city_to_pillage: StringResource by lazy {
      StringResource("string:refusal_no_enemy_city_to_pillage", "refusal_no_enemy_city_to_pillage", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 53038, 156),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 82597, 208),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 47838, 136),
      ))
}

/**
 * Follows refusal_no_enemy_city_to_pillage by one byte in each file. For example, German gives
 * 53038+156+1 = 53195 and the default file gives 47838+136+1 = 47975.
 */
public val Res.string.refusal_no_enemy_marker_to_occupy: StringResource by lazy {
      StringResource("string:refusal_no_enemy_marker_to_occupy", "refusal_no_enemy_marker_to_occupy", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 53195, 149),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 82806, 205),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 47975, 129),
      ))
}

/**
 * Ukrainian gives 82806+205+1 = 83012 and the default file gives 47975+129+1 = 48105. Each offset
 * equals the previous record's end plus one.
 */
public val Res.string.refusal_no_enemy_market_to_occupy: StringResource by lazy {
      StringResource("string:refusal_no_enemy_market_to_occupy", "refusal_no_enemy_market_to_occupy", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 53345, 137),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 83012, 177),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 48105, 121),
      ))
}

/**
 * German gives 53345+137+1 = 53483. Any change to a text's length in one file moves every later
 * offset in that file, while the other two files keep their offsets.
 */
public val Res.string.refusal_no_enemy_market_to_pillage: StringResource by lazy {
      StringResource("string:refusal_no_enemy_market_to_pillage", "refusal_no_enemy_market_to_pillage", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 53483, 142),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 83190, 178),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 48227, 122),
      ))
}

/**
 * The default file gives 48227+122+1 = 48350. Lengths count bytes of each file, so one message has
 * a separate length per language, here 117, 145 and 101.
 */
public val Res.string.refusal_no_enemy_ships_in_sea: StringResource by lazy {
      StringResource("string:refusal_no_enemy_ships_in_sea", "refusal_no_enemy_ships_in_sea", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 53626, 117),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 83369, 145),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 48350, 101),
      ))
}

/**
 * German gives 53626+117+1 = 53744; Ukrainian gives 83369+145+1 = 83515; the default file gives
 * 48350+101+1 = 48452.
 */
public val Res.string.refusal_no_enemy_temple_to_occupy: StringResource by lazy {
      StringResource("string:refusal_no_enemy_temple_to_occupy", "refusal_no_enemy_temple_to_occupy", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 53744, 161),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 83515, 209),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 48452, 141),
      ))
}

/**
 * Its default record ends at 48594+142 = 48736, and refusal_no_fresh_armies starts one byte later
 * at 48737.
 */
public val Res.string.refusal_no_enemy_temple_to_pillage: StringResource by lazy {
      StringResource("string:refusal_no_enemy_temple_to_pillage", "refusal_no_enemy_temple_to_pillage", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 53906, 162),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 83725, 210),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 48594, 142),
      ))
}

/**
 * German gives 53906+162+1 = 54069. The three items share one id, and which of them is read
 * depends on the language the resources are resolved for.
 */
public val Res.string.refusal_no_fresh_armies: StringResource by lazy {
      StringResource("string:refusal_no_fresh_armies", "refusal_no_fresh_armies", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 54069, 131),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 83936, 187),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 48737, 119),
      ))
}

/**
 * Ukrainian gives 83936+187+1 = 84124 and the default file gives 48737+119+1 = 48857, each one
 * byte past the previous record.
 */
public val Res.string.refusal_no_fresh_ships: StringResource by lazy {
      StringResource("string:refusal_no_fresh_ships", "refusal_no_fresh_ships", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 54201, 134),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 84124, 194),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 48857, 114),
      ))
}

/**
 * Only 75 bytes in the default file, starting at 48857+114+1 = 48972. Its German item is 95 bytes
 * and its Ukrainian item is 131.
 */
public val Res.string.refusal_no_gift_now: StringResource by lazy {
      StringResource("string:refusal_no_gift_now", "refusal_no_gift_now", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 54336, 95),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 84319, 131),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 48972, 75),
      ))
}

/**
 * German gives 54336+95+1 = 54432 and Ukrainian gives 84319+131+1 = 84451, so this record follows
 * refusal_no_gift_now directly in both files.
 */
public val Res.string.refusal_no_great_wonder: StringResource by lazy {
      StringResource("string:refusal_no_great_wonder", "refusal_no_great_wonder", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 54432, 107),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 84451, 143),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 49048, 91),
      ))
}

/**
 * The default file gives 49048+91+1 = 49140. Like every property here, it is built once on first
 * read through by lazy and then reused for later reads.
 */
public val Res.string.refusal_no_hero_to_copy: StringResource by lazy {
      StringResource("string:refusal_no_hero_to_copy", "refusal_no_hero_to_copy", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 54540, 119),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 84595, 163),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 49140, 99),
      ))
}

/**
 * At 232 bytes this is the longest Ukrainian record so far. It starts at 84595+163+1 = 84759, one
 * byte after refusal_no_hero_to_copy.
 */
public val Res.string.refusal_no_marker_among_enemy_armies: StringResource by lazy {
      StringResource("string:refusal_no_marker_among_enemy_armies", "refusal_no_marker_among_enemy_armies", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 54660, 160),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 84759, 232),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 49240, 144),
      ))
}

/**
 * German gives 54660+160+1 = 54821 and Ukrainian gives 84759+232+1 = 84992, continuing the chain
 * of back-to-back records.
 */
public val Res.string.refusal_no_mixed_payment: StringResource by lazy {
      StringResource("string:refusal_no_mixed_payment", "refusal_no_mixed_payment", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 54821, 136),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 84992, 180),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 49385, 108),
      ))
}

/**
 * The default file gives 49385+108+1 = 49494. The German and Ukrainian offsets follow the same
 * rule, 54958 and 85173.
 */
public val Res.string.refusal_no_peace_to_declare: StringResource by lazy {
      StringResource("string:refusal_no_peace_to_declare", "refusal_no_peace_to_declare", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 54958, 107),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 85173, 155),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 49494, 95),
      ))
}

/**
 * Ukrainian gives 85173+155+1 = 85329 and German gives 54958+107+1 = 55066.
 */
public val Res.string.refusal_no_region_held_by_enemies: StringResource by lazy {
      StringResource("string:refusal_no_region_held_by_enemies", "refusal_no_region_held_by_enemies", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 55066, 129),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 85329, 169),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 49590, 117),
      ))
}

/**
 * German gives 55066+129+1 = 55196, one byte past the end of refusal_no_region_held_by_enemies.
 */
public val Res.string.refusal_no_resource_symbol: StringResource by lazy {
      StringResource("string:refusal_no_resource_symbol", "refusal_no_resource_symbol", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 55196, 106),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 85499, 146),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 49708, 98),
      ))
}

/**
 * The default file gives 49708+98+1 = 49807. As in every property here, the id and the key differ
 * only by the "string:" prefix.
 */
public val Res.string.refusal_no_route: StringResource by lazy {
      StringResource("string:refusal_no_route", "refusal_no_route", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 55303, 100),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 85646, 120),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 49807, 92),
      ))
}

/**
 * Ukrainian gives 85646+120+1 = 85767, directly after refusal_no_route in that file.
 */
public val Res.string.refusal_no_such_good_in_pot: StringResource by lazy {
      StringResource("string:refusal_no_such_good_in_pot", "refusal_no_such_good_in_pot", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 55404, 123),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 85767, 163),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 49900, 111),
      ))
}

/**
 * German gives 55404+123+1 = 55528 and Ukrainian gives 85767+163+1 = 85931.
 */
public val Res.string.refusal_no_taking_straight_back: StringResource by lazy {
      StringResource("string:refusal_no_taking_straight_back", "refusal_no_taking_straight_back", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 55528, 127),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 85931, 159),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 50012, 111),
      ))
}

/**
 * The default file gives 50012+111+1 = 50124. Its 75-byte default text has the same length as
 * refusal_no_gift_now but its own offset.
 */
public val Res.string.refusal_no_toll_now: StringResource by lazy {
      StringResource("string:refusal_no_toll_now", "refusal_no_toll_now", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 55656, 91),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 86091, 123),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 50124, 75),
      ))
}

/**
 * Ukrainian gives 86091+123+1 = 86215 and German gives 55656+91+1 = 55748.
 */
public val Res.string.refusal_no_trade: StringResource by lazy {
      StringResource("string:refusal_no_trade", "refusal_no_trade", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 55748, 80),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 86215, 104),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 50200, 68),
      ))
}

/**
 * German gives 55748+80+1 = 55829, one byte past refusal_no_trade's 80-byte German text.
 */
public val Res.string.refusal_no_transport_to_blockade: StringResource by lazy {
      StringResource("string:refusal_no_transport_to_blockade", "refusal_no_transport_to_blockade", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 55829, 116),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 86320, 176),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 50269, 108),
      ))
}

/**
 * Here the default text, at 110 bytes, is longer than the German one at 102, so no language's
 * lengths can be derived from another's. The default file gives 50269+108+1 = 50378.
 */
public val Res.string.refusal_nobody_acts_in_end_of_turn: StringResource by lazy {
      StringResource("string:refusal_nobody_acts_in_end_of_turn", "refusal_nobody_acts_in_end_of_turn", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 55946, 102),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 86497, 154),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 50378, 110),
      ))
}

/**
 * Ukrainian gives 86497+154+1 = 86652 and German gives 55946+102+1 = 56049.
 */
public val Res.string.refusal_nobody_acts_in_production: StringResource by lazy {
      StringResource("string:refusal_nobody_acts_in_production", "refusal_nobody_acts_in_production", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 56049, 121),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 86652, 161),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 50489, 101),
      ))
}

/**
 * German gives 56049+121+1 = 56171, directly after refusal_nobody_acts_in_production.
 */
public val Res.string.refusal_not_a_faction: StringResource by lazy {
      StringResource("string:refusal_not_a_faction", "refusal_not_a_faction", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 56171, 105),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 86814, 125),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 50591, 97),
      ))
}

/**
 * The default file gives 50591+97+1 = 50689, one byte after refusal_not_a_faction's default text.
 */
public val Res.string.refusal_not_a_player: StringResource by lazy {
      StringResource("string:refusal_not_a_player", "refusal_not_a_player", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 56277, 104),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 86940, 116),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 50689, 92),
      ))
}

/**
 * Ukrainian gives 86940+116+1 = 87057 and German gives 56277+104+1 = 56382.
 */
public val Res.string.refusal_not_allowed_in_trading: StringResource by lazy {
      StringResource("string:refusal_not_allowed_in_trading", "refusal_not_allowed_in_trading", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 56382, 122),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 87057, 154),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 50782, 98),
      ))
}

/**
 * German gives 56382+122+1 = 56505 and the default file gives 50782+98+1 = 50881.
 */
public val Res.string.refusal_not_an_enemy_in_region: StringResource by lazy {
      StringResource("string:refusal_not_an_enemy_in_region", "refusal_not_an_enemy_in_region", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 56505, 102),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 87212, 126),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 50881, 94),
      ))
}

/**
 * The default file gives 50881+94+1 = 50976, following refusal_not_an_enemy_in_region.
 */
public val Res.string.refusal_not_next_to_held_region: StringResource by lazy {
      StringResource("string:refusal_not_next_to_held_region", "refusal_not_next_to_held_region", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 56608, 123),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 87339, 167),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 50976, 107),
      ))
}

/**
 * Ukrainian gives 87339+167+1 = 87507 and German gives 56608+123+1 = 56732.
 */
public val Res.string.refusal_not_next_to_own_region: StringResource by lazy {
      StringResource("string:refusal_not_next_to_own_region", "refusal_not_next_to_own_region", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 56732, 110),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 87507, 142),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 51084, 106),
      ))
}

/**
 * German gives 56732+110+1 = 56843, one byte after refusal_not_next_to_own_region.
 */
public val Res.string.refusal_not_next_to_ships: StringResource by lazy {
      StringResource("string:refusal_not_next_to_ships", "refusal_not_next_to_ships", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 56843, 105),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 87650, 157),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 51191, 89),
      ))
}

/**
 * The default file gives 51191+89+1 = 51281 and Ukrainian gives 87650+157+1 = 87808.
 */
public val Res.string.refusal_not_possible_now: StringResource by lazy {
      StringResource("string:refusal_not_possible_now", "refusal_not_possible_now", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 56949, 88),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 87808, 120),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 51281, 80),
      ))
}

/**
 * Ukrainian gives 87808+120+1 = 87929, directly after refusal_not_possible_now.
 */
public val Res.string.refusal_not_your_pick: StringResource by lazy {
      StringResource("string:refusal_not_your_pick", "refusal_not_your_pick", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 57038, 81),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 87929, 113),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 51362, 69),
      ))
}

/**
 * The default file gives 51362+69+1 = 51432. Its default length, 69, equals that of
 * refusal_not_your_pick just before it.
 */
public val Res.string.refusal_not_your_turn: StringResource by lazy {
      StringResource("string:refusal_not_your_turn", "refusal_not_your_turn", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 57120, 77),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 88043, 101),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 51432, 69),
      ))
}

/**
 * German gives 57120+77+1 = 57198 and Ukrainian gives 88043+101+1 = 88145.
 */
public val Res.string.refusal_nothing_to_blockade: StringResource by lazy {
      StringResource("string:refusal_nothing_to_blockade", "refusal_nothing_to_blockade", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 57198, 111),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 88145, 139),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 51502, 103),
      ))
}

/**
 * Ukrainian gives 88145+139+1 = 88285 and German gives 57198+111+1 = 57310.
 */
public val Res.string.refusal_occupy_once: StringResource by lazy {
      StringResource("string:refusal_occupy_once", "refusal_occupy_once", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 57310, 99),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 88285, 163),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 51606, 87),
      ))
}

/**
 * The default file gives 51606+87+1 = 51694, one byte past refusal_occupy_once.
 */
public val Res.string.refusal_only_castor_copies: StringResource by lazy {
      StringResource("string:refusal_only_castor_copies", "refusal_only_castor_copies", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 57410, 98),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 88449, 146),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 51694, 82),
      ))
}

/**
 * German gives 57410+98+1 = 57509 and Ukrainian gives 88449+146+1 = 88596.
 */
public val Res.string.refusal_only_colossus_owner: StringResource by lazy {
      StringResource("string:refusal_only_colossus_owner", "refusal_only_colossus_owner", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 57509, 123),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 88596, 159),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 51777, 115),
      ))
}

/**
 * Ukrainian gives 88596+159+1 = 88756, directly after refusal_only_colossus_owner.
 */
public val Res.string.refusal_only_crassus_owner: StringResource by lazy {
      StringResource("string:refusal_only_crassus_owner", "refusal_only_crassus_owner", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 57633, 122),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 88756, 166),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 51893, 106),
      ))
}

/**
 * The default file gives 51893+106+1 = 52000 and German gives 57633+122+1 = 57756.
 */
public val Res.string.refusal_only_hanging_gardens_owner: StringResource by lazy {
      StringResource("string:refusal_only_hanging_gardens_owner", "refusal_only_hanging_gardens_owner", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 57756, 138),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 88923, 190),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 52000, 126),
      ))
}

/**
 * German gives 57756+138+1 = 57895 and Ukrainian gives 88923+190+1 = 89114.
 */
public val Res.string.refusal_only_main_builder_chooses_order: StringResource by lazy {
      StringResource("string:refusal_only_main_builder_chooses_order", "refusal_only_main_builder_chooses_order", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 57895, 135),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 89114, 191),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 52127, 119),
      ))
}

/**
 * It has the same German and default lengths as the record before it, 135 and 119. Ukrainian gives
 * 89114+191+1 = 89306.
 */
public val Res.string.refusal_only_main_fighter_chooses_order: StringResource by lazy {
      StringResource("string:refusal_only_main_fighter_chooses_order", "refusal_only_main_fighter_chooses_order", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 58031, 135),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 89306, 171),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 52247, 119),
      ))
}

/**
 * The default file gives 52247+119+1 = 52367 and German gives 58031+135+1 = 58167.
 */
public val Res.string.refusal_only_penthesilea_owner: StringResource by lazy {
      StringResource("string:refusal_only_penthesilea_owner", "refusal_only_penthesilea_owner", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 58167, 138),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 89478, 202),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 52367, 122),
      ))
}

/**
 * German gives 58167+138+1 = 58306, one byte after refusal_only_penthesilea_owner.
 */
public val Res.string.refusal_only_sheba_owner: StringResource by lazy {
      StringResource("string:refusal_only_sheba_owner", "refusal_only_sheba_owner", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 58306, 132),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 89681, 184),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 52490, 124),
      ))
}

/**
 * Ukrainian gives 89681+184+1 = 89866 and the default file gives 52490+124+1 = 52615.
 */
public val Res.string.refusal_only_trader_chooses_n: StringResource by lazy {
      StringResource("string:refusal_only_trader_chooses_n", "refusal_only_trader_chooses_n", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 58439, 105),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 89866, 157),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 52615, 97),
      ))
}

/**
 * The default file gives 52615+97+1 = 52713. Its 97-byte default text matches the length of the
 * record before it.
 */
public val Res.string.refusal_only_trader_gives: StringResource by lazy {
      StringResource("string:refusal_only_trader_gives", "refusal_only_trader_gives", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 58545, 113),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 90024, 165),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 52713, 97),
      ))
}

/**
 * German gives 58545+113+1 = 58659 and Ukrainian gives 90024+165+1 = 90190.
 */
public val Res.string.refusal_order_already_chosen_building: StringResource by lazy {
      StringResource("string:refusal_order_already_chosen_building", "refusal_order_already_chosen_building", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 58659, 117),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 90190, 165),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 52811, 113),
      ))
}

/**
 * Ukrainian gives 90190+165+1 = 90356. Its German and default lengths, 117 and 113, repeat those
 * of refusal_order_already_chosen_building.
 */
public val Res.string.refusal_order_already_chosen_fighting: StringResource by lazy {
      StringResource("string:refusal_order_already_chosen_fighting", "refusal_order_already_chosen_fighting", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 58777, 117),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 90356, 141),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 52925, 113),
      ))
}

/**
 * The default file gives 52925+113+1 = 53039 and German gives 58777+117+1 = 58895.
 */
public val Res.string.refusal_order_must_list_every_player: StringResource by lazy {
      StringResource("string:refusal_order_must_list_every_player", "refusal_order_must_list_every_player", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 58895, 144),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 90498, 192),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 53039, 112),
      ))
}

/**
 * German gives 58895+144+1 = 59040, directly after refusal_order_must_list_every_player.
 */
public val Res.string.refusal_own_goods_last: StringResource by lazy {
      StringResource("string:refusal_own_goods_last", "refusal_own_goods_last", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 59040, 98),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 90691, 138),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 53152, 82),
      ))
}

/**
 * German gives 59040+98+1 = 59139 and the default file gives 53152+82+1 = 53235.
 */
public val Res.string.refusal_payment_doesnt_fit: StringResource by lazy {
      StringResource("string:refusal_payment_doesnt_fit", "refusal_payment_doesnt_fit", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 59139, 118),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 90830, 150),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 53235, 106),
      ))
}

/**
 * Ukrainian gives 90830+150+1 = 90981, one byte past refusal_payment_doesnt_fit.
 */
public val Res.string.refusal_payment_needs_different_types: StringResource by lazy {
      StringResource("string:refusal_payment_needs_different_types", "refusal_payment_needs_different_types", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 59258, 121),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 90981, 157),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 53342, 109),
      ))
}

/**
 * The default file gives 53342+109+1 = 53452 and German gives 59258+121+1 = 59380.
 */
public val Res.string.refusal_payment_not_held: StringResource by lazy {
      StringResource("string:refusal_payment_not_held", "refusal_payment_not_held", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 59380, 96),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 91139, 128),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 53452, 88),
      ))
}

/**
 * German gives 59380+96+1 = 59477 and Ukrainian gives 91139+128+1 = 91268.
 */
public val Res.string.refusal_peace_twice: StringResource by lazy {
      StringResource("string:refusal_peace_twice", "refusal_peace_twice", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 59477, 143),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 91268, 167),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 53541, 107),
      ))
}

/**
 * Ukrainian gives 91268+167+1 = 91436, following refusal_peace_twice.
 */
public val Res.string.refusal_peace_with_opponent: StringResource by lazy {
      StringResource("string:refusal_peace_with_opponent", "refusal_peace_with_opponent", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 59621, 135),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 91436, 171),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 53649, 115),
      ))
}

/**
 * The default file gives 53649+115+1 = 53765 and German gives 59621+135+1 = 59757.
 */
public val Res.string.refusal_penthesilea_once_per_turn: StringResource by lazy {
      StringResource("string:refusal_penthesilea_once_per_turn", "refusal_penthesilea_once_per_turn", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 59757, 141),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 91608, 205),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 53765, 125),
      ))
}

/**
 * German gives 59757+141+1 = 59899, one byte after refusal_penthesilea_once_per_turn.
 */
public val Res.string.refusal_pick_exactly_one: StringResource by lazy {
      StringResource("string:refusal_pick_exactly_one", "refusal_pick_exactly_one", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 59899, 104),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 91814, 160),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 53891, 88),
      ))
}

/**
 * Ukrainian gives 91814+160+1 = 91975 and the default file gives 53891+88+1 = 53980.
 */
public val Res.string.refusal_piece_has_no_cost: StringResource by lazy {
      StringResource("string:refusal_piece_has_no_cost", "refusal_piece_has_no_cost", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 60004, 97),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 91975, 121),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 53980, 81),
      ))
}

/**
 * The default file gives 53980+81+1 = 54062 and German gives 60004+97+1 = 60102.
 */
public val Res.string.refusal_pillaging_army_limit: StringResource by lazy {
      StringResource("string:refusal_pillaging_army_limit", "refusal_pillaging_army_limit", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 60102, 160),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 92097, 220),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 54062, 132),
      ))
}

/**
 * German gives 60102+160+1 = 60263 and Ukrainian gives 92097+220+1 = 92318.
 */
public val Res.string.refusal_region_already_pillaged: StringResource by lazy {
      StringResource("string:refusal_region_already_pillaged", "refusal_region_already_pillaged", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 60263, 123),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 92318, 151),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 54195, 111),
      ))
}

/**
 * Ukrainian gives 92318+151+1 = 92470, directly after refusal_region_already_pillaged.
 */
public val Res.string.refusal_region_has_fortress: StringResource by lazy {
      StringResource("string:refusal_region_has_fortress", "refusal_region_has_fortress", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 60387, 99),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 92470, 115),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 54307, 91),
      ))
}

/**
 * The default file gives 54307+91+1 = 54399 and German gives 60387+99+1 = 60487.
 */
public val Res.string.refusal_region_has_marker: StringResource by lazy {
      StringResource("string:refusal_region_has_marker", "refusal_region_has_marker", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 60487, 105),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 92586, 133),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 54399, 97),
      ))
}

/**
 * German gives 60487+105+1 = 60593 and Ukrainian gives 92586+133+1 = 92720.
 */
public val Res.string.refusal_region_has_market: StringResource by lazy {
      StringResource("string:refusal_region_has_market", "refusal_region_has_market", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 60593, 93),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 92720, 109),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 54497, 85),
      ))
}

/**
 * Ukrainian gives 92720+109+1 = 92830, one byte past refusal_region_has_market.
 */
public val Res.string.refusal_required_good_missing: StringResource by lazy {
      StringResource("string:refusal_required_good_missing", "refusal_required_good_missing", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 60687, 137),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 92830, 189),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 54583, 125),
      ))
}

/**
 * The default file gives 54583+125+1 = 54709. Its 125-byte default text matches the length of
 * refusal_required_good_missing.
 */
public val Res.string.refusal_required_good_payment: StringResource by lazy {
      StringResource("string:refusal_required_good_payment", "refusal_required_good_payment", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 60825, 133),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 93020, 181),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 54709, 125),
      ))
}

/**
 * German gives 60825+133+1 = 60959 and the default file gives 54709+125+1 = 54835.
 */
public val Res.string.refusal_resource_symbol_taken: StringResource by lazy {
      StringResource("string:refusal_resource_symbol_taken", "refusal_resource_symbol_taken", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 60959, 121),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 93202, 157),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 54835, 117),
      ))
}

/**
 * This is the longest record in all three files at 181, 269 and 145 bytes. Ukrainian gives
 * 93202+157+1 = 93360.
 */
public val Res.string.refusal_setup_markers_next_to_capital: StringResource by lazy {
      StringResource("string:refusal_setup_markers_next_to_capital", "refusal_setup_markers_next_to_capital", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 61081, 181),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 93360, 269),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 54953, 145),
      ))
}

/**
 * The default file gives 54953+145+1 = 55099 and Ukrainian gives 93360+269+1 = 93630.
 */
public val Res.string.refusal_setup_own_hero_only: StringResource by lazy {
      StringResource("string:refusal_setup_own_hero_only", "refusal_setup_own_hero_only", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 61263, 139),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 93630, 199),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 55099, 111),
      ))
}

/**
 * German gives 61263+139+1 = 61403, directly after refusal_setup_own_hero_only.
 */
public val Res.string.refusal_setup_pay_with_points: StringResource by lazy {
      StringResource("string:refusal_setup_pay_with_points", "refusal_setup_pay_with_points", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 61403, 121),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 93830, 193),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 55211, 105),
      ))
}

/**
 * Ukrainian gives 93830+193+1 = 94024 and the default file gives 55211+105+1 = 55317.
 */
public val Res.string.refusal_setup_units_in_capital: StringResource by lazy {
      StringResource("string:refusal_setup_units_in_capital", "refusal_setup_units_in_capital", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 61525, 162),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 94024, 230),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 55317, 138),
      ))
}

/**
 * The default file gives 55317+138+1 = 55456. Its default text, at 118 bytes, is longer than its
 * German one at 114.
 */
public val Res.string.refusal_several_enemies_choose: StringResource by lazy {
      StringResource("string:refusal_several_enemies_choose", "refusal_several_enemies_choose", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 61688, 114),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 94255, 166),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 55456, 118),
      ))
}

/**
 * German gives 61688+114+1 = 61803 and Ukrainian gives 94255+166+1 = 94422.
 */
public val Res.string.refusal_sheba_once_per_turn: StringResource by lazy {
      StringResource("string:refusal_sheba_once_per_turn", "refusal_sheba_once_per_turn", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 61803, 127),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 94422, 171),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 55575, 119),
      ))
}

/**
 * Ukrainian gives 94422+171+1 = 94594, one byte after refusal_sheba_once_per_turn.
 */
public val Res.string.refusal_ship_not_on_symbol: StringResource by lazy {
      StringResource("string:refusal_ship_not_on_symbol", "refusal_ship_not_on_symbol", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 61931, 98),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 94594, 146),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 55695, 90),
      ))
}

/**
 * The default file gives 55695+90+1 = 55786 and German gives 61931+98+1 = 62030.
 */
public val Res.string.refusal_ships_on_coast_only: StringResource by lazy {
      StringResource("string:refusal_ships_on_coast_only", "refusal_ships_on_coast_only", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 62030, 119),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 94741, 175),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 55786, 103),
      ))
}

/**
 * German gives 62030+119+1 = 62150 and Ukrainian gives 94741+175+1 = 94917.
 */
public val Res.string.refusal_take_back_by_server: StringResource by lazy {
      StringResource("string:refusal_take_back_by_server", "refusal_take_back_by_server", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 62150, 127),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 94917, 179),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 55890, 115),
      ))
}

/**
 * Ukrainian gives 94917+179+1 = 95097, following refusal_take_back_by_server.
 */
public val Res.string.refusal_temple_on_own_city: StringResource by lazy {
      StringResource("string:refusal_temple_on_own_city", "refusal_temple_on_own_city", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 62278, 122),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 95097, 158),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 56006, 106),
      ))
}

/**
 * The default file gives 56006+106+1 = 56113 and German gives 62278+122+1 = 62401.
 */
public val Res.string.refusal_toll_is_one_good: StringResource by lazy {
      StringResource("string:refusal_toll_is_one_good", "refusal_toll_is_one_good", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 62401, 108),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 95256, 152),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 56113, 92),
      ))
}

/**
 * German gives 62401+108+1 = 62510 and Ukrainian gives 95256+152+1 = 95409.
 */
public val Res.string.refusal_toll_not_held: StringResource by lazy {
      StringResource("string:refusal_toll_not_held", "refusal_toll_not_held", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 62510, 85),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 95409, 125),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 56206, 81),
      ))
}

/**
 * Ukrainian gives 95409+125+1 = 95535 and the default file gives 56206+81+1 = 56288.
 */
public val Res.string.refusal_trade_actions_only_in_trading: StringResource by lazy {
      StringResource("string:refusal_trade_actions_only_in_trading", "refusal_trade_actions_only_in_trading", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 62596, 113),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 95535, 161),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 56288, 109),
      ))
}

/**
 * The default file gives 56288+109+1 = 56398, directly after
 * refusal_trade_actions_only_in_trading.
 */
public val Res.string.refusal_trader_must_choose_n_first: StringResource by lazy {
      StringResource("string:refusal_trader_must_choose_n_first", "refusal_trader_must_choose_n_first", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 62710, 118),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 95697, 178),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 56398, 106),
      ))
}

/**
 * German gives 62710+118+1 = 62829 and Ukrainian gives 95697+178+1 = 95876.
 */
public val Res.string.refusal_unknown_good: StringResource by lazy {
      StringResource("string:refusal_unknown_good", "refusal_unknown_good", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 62829, 84),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 95876, 108),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 56505, 76),
      ))
}

/**
 * Ukrainian gives 95876+108+1 = 95985. In every file, the record after this one is
 * refusal_unknown_region_named, not refusal_unknown_region.
 */
public val Res.string.refusal_unknown_hero: StringResource by lazy {
      StringResource("string:refusal_unknown_hero", "refusal_unknown_hero", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 62914, 96),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 95985, 120),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 56582, 88),
      ))
}

/**
 * Stored after refusal_unknown_region_named rather than after refusal_unknown_hero. German gives
 * 63011+92+1 = 63104 and Ukrainian gives 96106+116+1 = 96223.
 */
public val Res.string.refusal_unknown_region: StringResource by lazy {
      StringResource("string:refusal_unknown_region", "refusal_unknown_region", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 63104, 90),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 96223, 118),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 56756, 78),
      ))
}

/**
 * Declared after refusal_unknown_region but stored before it. Its German offset, 63011, is
 * 62914+96+1, one byte past refusal_unknown_hero. Declaration order here need not match the order
 * of the records in the files.
 */
public val Res.string.refusal_unknown_region_named: StringResource by lazy {
      StringResource("string:refusal_unknown_region_named", "refusal_unknown_region_named", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 63011, 92),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 96106, 116),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 56671, 84),
      ))
}

/**
 * German gives 63104+90+1 = 63195 and the default file gives 56756+78+1 = 56835, following
 * refusal_unknown_region in both files.
 */
public val Res.string.refusal_unknown_sea: StringResource by lazy {
      StringResource("string:refusal_unknown_sea", "refusal_unknown_sea", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 63195, 79),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 96342, 99),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 56835, 71),
      ))
}

/**
 * The last record of the stretch in all three files. It ends at 63275+102 = 63377 in German,
 * 96442+122 = 96564 in Ukrainian and 56907+94 = 57001 in the default file.
 */
public val Res.string.refusal_unknown_wonder: StringResource by lazy {
      StringResource("string:refusal_unknown_wonder", "refusal_unknown_wonder", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 63275, 102),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 96442, 122),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 56907, 94),
      ))
}

/**
 * Callers must opt in to the library's internal resource API to call the function below. Its
 * internal visibility also keeps it to this module.
 */
@InternalResourceApi
internal fun _collectCommonMainString5Resources(map: MutableMap<String, StringResource>) {
  // Each put reads a property, so the first call builds all 88 lazy resources here. Because put
  // replaces any value already stored under the same key, running it twice on one map leaves one
  // entry per key.
  map.put("refusal_no_enemy_city_to_occupy", Res.string.refusal_no_enemy_city_to_occupy)
  map.put("refusal_no_enemy_city_to_pillage", Res.string.refusal_no_enemy_city_to_pillage)
  map.put("refusal_no_enemy_marker_to_occupy", Res.string.refusal_no_enemy_marker_to_occupy)
  map.put("refusal_no_enemy_market_to_occupy", Res.string.refusal_no_enemy_market_to_occupy)
  map.put("refusal_no_enemy_market_to_pillage", Res.string.refusal_no_enemy_market_to_pillage)
  map.put("refusal_no_enemy_ships_in_sea", Res.string.refusal_no_enemy_ships_in_sea)
  map.put("refusal_no_enemy_temple_to_occupy", Res.string.refusal_no_enemy_temple_to_occupy)
  map.put("refusal_no_enemy_temple_to_pillage", Res.string.refusal_no_enemy_temple_to_pillage)
  map.put("refusal_no_fresh_armies", Res.string.refusal_no_fresh_armies)
  map.put("refusal_no_fresh_ships", Res.string.refusal_no_fresh_ships)
  map.put("refusal_no_gift_now", Res.string.refusal_no_gift_now)
  map.put("refusal_no_great_wonder", Res.string.refusal_no_great_wonder)
  map.put("refusal_no_hero_to_copy", Res.string.refusal_no_hero_to_copy)
  map.put("refusal_no_marker_among_enemy_armies", Res.string.refusal_no_marker_among_enemy_armies)
  map.put("refusal_no_mixed_payment", Res.string.refusal_no_mixed_payment)
  map.put("refusal_no_peace_to_declare", Res.string.refusal_no_peace_to_declare)
  map.put("refusal_no_region_held_by_enemies", Res.string.refusal_no_region_held_by_enemies)
  map.put("refusal_no_resource_symbol", Res.string.refusal_no_resource_symbol)
  map.put("refusal_no_route", Res.string.refusal_no_route)
  map.put("refusal_no_such_good_in_pot", Res.string.refusal_no_such_good_in_pot)
  map.put("refusal_no_taking_straight_back", Res.string.refusal_no_taking_straight_back)
  map.put("refusal_no_toll_now", Res.string.refusal_no_toll_now)
  map.put("refusal_no_trade", Res.string.refusal_no_trade)
  map.put("refusal_no_transport_to_blockade", Res.string.refusal_no_transport_to_blockade)
  map.put("refusal_nobody_acts_in_end_of_turn", Res.string.refusal_nobody_acts_in_end_of_turn)
  map.put("refusal_nobody_acts_in_production", Res.string.refusal_nobody_acts_in_production)
  map.put("refusal_not_a_faction", Res.string.refusal_not_a_faction)
  map.put("refusal_not_a_player", Res.string.refusal_not_a_player)
  map.put("refusal_not_allowed_in_trading", Res.string.refusal_not_allowed_in_trading)
  map.put("refusal_not_an_enemy_in_region", Res.string.refusal_not_an_enemy_in_region)
  map.put("refusal_not_next_to_held_region", Res.string.refusal_not_next_to_held_region)
  map.put("refusal_not_next_to_own_region", Res.string.refusal_not_next_to_own_region)
  map.put("refusal_not_next_to_ships", Res.string.refusal_not_next_to_ships)
  map.put("refusal_not_possible_now", Res.string.refusal_not_possible_now)
  map.put("refusal_not_your_pick", Res.string.refusal_not_your_pick)
  map.put("refusal_not_your_turn", Res.string.refusal_not_your_turn)
  map.put("refusal_nothing_to_blockade", Res.string.refusal_nothing_to_blockade)
  map.put("refusal_occupy_once", Res.string.refusal_occupy_once)
  map.put("refusal_only_castor_copies", Res.string.refusal_only_castor_copies)
  map.put("refusal_only_colossus_owner", Res.string.refusal_only_colossus_owner)
  map.put("refusal_only_crassus_owner", Res.string.refusal_only_crassus_owner)
  map.put("refusal_only_hanging_gardens_owner", Res.string.refusal_only_hanging_gardens_owner)
  map.put("refusal_only_main_builder_chooses_order", Res.string.refusal_only_main_builder_chooses_order)
  map.put("refusal_only_main_fighter_chooses_order", Res.string.refusal_only_main_fighter_chooses_order)
  map.put("refusal_only_penthesilea_owner", Res.string.refusal_only_penthesilea_owner)
  map.put("refusal_only_sheba_owner", Res.string.refusal_only_sheba_owner)
  map.put("refusal_only_trader_chooses_n", Res.string.refusal_only_trader_chooses_n)
  map.put("refusal_only_trader_gives", Res.string.refusal_only_trader_gives)
  map.put("refusal_order_already_chosen_building", Res.string.refusal_order_already_chosen_building)
  map.put("refusal_order_already_chosen_fighting", Res.string.refusal_order_already_chosen_fighting)
  map.put("refusal_order_must_list_every_player", Res.string.refusal_order_must_list_every_player)
  map.put("refusal_own_goods_last", Res.string.refusal_own_goods_last)
  map.put("refusal_payment_doesnt_fit", Res.string.refusal_payment_doesnt_fit)
  map.put("refusal_payment_needs_different_types", Res.string.refusal_payment_needs_different_types)
  map.put("refusal_payment_not_held", Res.string.refusal_payment_not_held)
  map.put("refusal_peace_twice", Res.string.refusal_peace_twice)
  map.put("refusal_peace_with_opponent", Res.string.refusal_peace_with_opponent)
  map.put("refusal_penthesilea_once_per_turn", Res.string.refusal_penthesilea_once_per_turn)
  map.put("refusal_pick_exactly_one", Res.string.refusal_pick_exactly_one)
  map.put("refusal_piece_has_no_cost", Res.string.refusal_piece_has_no_cost)
  map.put("refusal_pillaging_army_limit", Res.string.refusal_pillaging_army_limit)
  map.put("refusal_region_already_pillaged", Res.string.refusal_region_already_pillaged)
  map.put("refusal_region_has_fortress", Res.string.refusal_region_has_fortress)
  map.put("refusal_region_has_marker", Res.string.refusal_region_has_marker)
  map.put("refusal_region_has_market", Res.string.refusal_region_has_market)
  map.put("refusal_required_good_missing", Res.string.refusal_required_good_missing)
  map.put("refusal_required_good_payment", Res.string.refusal_required_good_payment)
  map.put("refusal_resource_symbol_taken", Res.string.refusal_resource_symbol_taken)
  map.put("refusal_setup_markers_next_to_capital", Res.string.refusal_setup_markers_next_to_capital)
  map.put("refusal_setup_own_hero_only", Res.string.refusal_setup_own_hero_only)
  map.put("refusal_setup_pay_with_points", Res.string.refusal_setup_pay_with_points)
  map.put("refusal_setup_units_in_capital", Res.string.refusal_setup_units_in_capital)
  map.put("refusal_several_enemies_choose", Res.string.refusal_several_enemies_choose)
  map.put("refusal_sheba_once_per_turn", Res.string.refusal_sheba_once_per_turn)
  map.put("refusal_ship_not_on_symbol", Res.string.refusal_ship_not_on_symbol)
  map.put("refusal_ships_on_coast_only", Res.string.refusal_ships_on_coast_only)
  map.put("refusal_take_back_by_server", Res.string.refusal_take_back_by_server)
  map.put("refusal_temple_on_own_city", Res.string.refusal_temple_on_own_city)
  map.put("refusal_toll_is_one_good", Res.string.refusal_toll_is_one_good)
  map.put("refusal_toll_not_held", Res.string.refusal_toll_not_held)
  map.put("refusal_trade_actions_only_in_trading", Res.string.refusal_trade_actions_only_in_trading)
  map.put("refusal_trader_must_choose_n_first", Res.string.refusal_trader_must_choose_n_first)
  map.put("refusal_unknown_good", Res.string.refusal_unknown_good)
  map.put("refusal_unknown_hero", Res.string.refusal_unknown_hero)
  // Map order plays no part, so this key is put before refusal_unknown_region_named even though
  // their records lie the other way round in the files.
  map.put("refusal_unknown_region", Res.string.refusal_unknown_region)
  map.put("refusal_unknown_region_named", Res.string.refusal_unknown_region_named)
  map.put("refusal_unknown_sea", Res.string.refusal_unknown_sea)
  // The last of 88 puts, matching the 88 properties above one to one; a property added above is
  // not collected unless a put for its key is added here.
  map.put("refusal_unknown_wonder", Res.string.refusal_unknown_wonder)
}
