/*
 * Declares 100 lazily built StringResource handles and one function that registers them in a
 * caller's map by key. Each handle lists three variants: German, Ukrainian, and a fallback with no
 * qualifier. Every variant names a .cvr file plus a byte offset and byte length inside it. Reading
 * a property only builds the handle and loads no text. When text is requested, the Compose
 * resources library picks the variant whose LanguageQualifier matches the current language, falls
 * back to the unqualified one, and reads that byte range. The collector at the end reads every
 * property, so one call initializes all of them.
 */
package com.dravalio.client.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Path prefix shared by all 300 ResourceItem paths below. Each path appends one of three folders
 * (values-de, values-uk or plain values) and the same strings.commonMain.cvr name. For example, a
 * German item resolves to MD + "values-de/strings.commonMain.cvr". Changing this constant moves
 * every path at once, so it has to match where the packaged resource files sit.
 */
private const val MD: String = "composeResources/com.dravalio.client.generated.resources/"

/**
 * The lazy delegate runs the block on the first read and hands back the same StringResource on
 * every later read. Kotlin's default lazy mode synchronizes that first run, so concurrent first
 * reads still produce one instance. Each ResourceItem gives a qualifier set, a path, a byte offset
 * and a byte length. The fallback item here covers 59 bytes starting at 34100, so its last byte is
 * 34158.
 */
public val Res.string.pay_for_caravan: StringResource by lazy {
      // The first argument is the id, "string:" plus the key, and the second is the bare key. Both
      // must stay in step with the key this resource is stored under in
      // _collectCommonMainString3Resources. The item with setOf() carries no qualifier, which
      // makes it the variant used when the current language is neither "de" nor "uk".
      StringResource(
  "string:pay_for_caravan", "pay_for_caravan", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37904, 59),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 62967, 75),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34100, 59),
  ))
}

/**
 * Its offsets continue straight after pay_for_caravan's, leaving one byte between ranges. In the
 * German file, 37904 + 59 = 37963, one below 37964. In the Ukrainian file, 62967 + 75 = 63042, one
 * below 63043. Every entry here keeps that spacing, so a longer stored string would require
 * shifting the offsets of every entry placed after it in the same file.
 */
public val Res.string.pay_for_city: StringResource by lazy {
      StringResource(
  "string:pay_for_city", "pay_for_city", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37964, 52),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 63043, 64),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34160, 52),
  ))
}

/**
 * Sizes are byte counts kept separately per variant. Here the Ukrainian range is 102 bytes while
 * the German and fallback ranges are 74 each. The Ukrainian item starts at 63108 and ends before
 * 63210, with the next entry at 63211. A wrong size would make the reader take the wrong span of
 * bytes.
 */
public val Res.string.pay_for_control_marker: StringResource by lazy {
      StringResource(
  "string:pay_for_control_marker", "pay_for_control_marker", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 38017, 74),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 63108, 102),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34213, 74),
  ))
}

/**
 * The German length (56) is smaller than the fallback length (60), so no variant's size can be
 * derived from another's. Each of the three numbers must be updated on its own. The German range
 * runs 38092 + 56 = 38148, one below pay_for_market's 38149.
 */
public val Res.string.pay_for_fortress: StringResource by lazy {
      StringResource(
  "string:pay_for_fortress", "pay_for_fortress", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 38092, 56),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 63211, 72),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34288, 60),
  ))
}

/**
 * All three offsets advance by the previous entry's size plus one. The fallback example is 34288 +
 * 60 + 1 = 34349, and the German one is 38092 + 56 + 1 = 38149. The German and fallback lengths
 * agree at 54, but the offsets still differ because each file is laid out independently.
 */
public val Res.string.pay_for_market: StringResource by lazy {
      StringResource(
  "string:pay_for_market", "pay_for_market", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 38149, 54),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 63284, 66),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34349, 54),
  ))
}

/**
 * The Ukrainian range here (63351, 68 bytes) ends at 63419, one byte before pay_for_temple's
 * 63420. The German and fallback ranges are each 52 bytes long.
 */
public val Res.string.pay_for_ship: StringResource by lazy {
      StringResource(
  "string:pay_for_ship", "pay_for_ship", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 38204, 52),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 63351, 68),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34404, 52),
  ))
}

public val Res.string.pay_for_temple: StringResource by lazy {
      StringResource(
  "string:pay_for_temple", "pay_for_temple", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 38257, 54),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 63420, 66),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34457, 54),
  ))
}

/**
 * The Ukrainian variant is almost twice the German one: 142 bytes against 82, with 78 for the
 * fallback. Its range runs 63487 + 142 = 63629, one below peace_none's 63630. Sizes therefore
 * cannot be estimated from the key or from another language.
 */
public val Res.string.pay_needs_good: StringResource by lazy {
      StringResource(
  "string:pay_needs_good", "pay_needs_good", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 38312, 82),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 63487, 142),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34512, 78),
  ))
}

/**
 * The fallback here is only 42 bytes, against 54 German and 62 Ukrainian. The fallback range ends
 * at 34591 + 42 = 34633, one below peace_text's 34634.
 */
public val Res.string.peace_none: StringResource by lazy {
      StringResource(
  "string:peace_none", "peace_none", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 38395, 54),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 63630, 62),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34591, 42),
  ))
}

/**
 * This entry holds the longest German range (190) and the longest Ukrainian range (282) among the
 * entries here. The longest fallback is popup_attack_support_both's 157, not this one's 154. The
 * Ukrainian span runs from 63693 to 63693 + 282 = 63975, one below peace_title's 63976.
 */
public val Res.string.peace_text: StringResource by lazy {
      StringResource(
  "string:peace_text", "peace_text", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 38450, 190),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 63693, 282),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34634, 154),
  ))
}

public val Res.string.peace_title: StringResource by lazy {
      StringResource(
  "string:peace_title", "peace_title", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 38641, 67),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 63976, 87),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34789, 59),
  ))
}

/**
 * German and Ukrainian lengths are both 42 and the fallback is 38. Matching lengths do not mean
 * matching content or offsets: the two 42-byte ranges start at 38709 and 64064 in different files.
 */
public val Res.string.peace_with: StringResource by lazy {
      StringResource(
  "string:peace_with", "peace_with", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 38709, 42),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 64064, 42),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34849, 38),
  ))
}

/**
 * The three variants differ widely in length: 81 German, 113 Ukrainian and 65 fallback. The
 * fallback runs 34888 + 65 = 34953, one below phase_building's 34954.
 */
public val Res.string.penthesilea_raise: StringResource by lazy {
      StringResource(
  "string:penthesilea_raise", "penthesilea_raise", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 38752, 81),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 64107, 113),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34888, 65),
  ))
}

/**
 * Here the German range (30 bytes) is shorter than the fallback (34), while the Ukrainian one is
 * 54. The German range 38834 + 30 = 38864 sits one below phase_end_of_turn's 38865.
 */
public val Res.string.phase_building: StringResource by lazy {
      StringResource(
  "string:phase_building", "phase_building", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 38834, 30),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 64221, 54),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34954, 34),
  ))
}

public val Res.string.phase_end_of_turn: StringResource by lazy {
      StringResource(
  "string:phase_end_of_turn", "phase_end_of_turn", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 38865, 37),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 64276, 53),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34989, 41),
  ))
}

/**
 * German and Ukrainian lengths are both 30 while the fallback is 34. The ranges start at 38903,
 * 64330 and 35031 and are followed by phase_production at 38934, 64361 and 35066.
 */
public val Res.string.phase_fighting: StringResource by lazy {
      StringResource(
  "string:phase_fighting", "phase_fighting", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 38903, 30),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 64330, 30),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35031, 34),
  ))
}

public val Res.string.phase_production: StringResource by lazy {
      StringResource(
  "string:phase_production", "phase_production", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 38934, 40),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 64361, 56),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35066, 40),
  ))
}

/**
 * The fallback (27 bytes) is the shortest of the three variants, against 35 German and 51
 * Ukrainian. It runs 35107 + 27 = 35134, one below phase_trading's 35135.
 */
public val Res.string.phase_setup: StringResource by lazy {
      StringResource(
  "string:phase_setup", "phase_setup", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 38975, 35),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 64418, 51),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35107, 27),
  ))
}

public val Res.string.phase_trading: StringResource by lazy {
      StringResource(
  "string:phase_trading", "phase_trading", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39011, 29),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 64470, 45),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35135, 33),
  ))
}

/**
 * German and fallback lengths are both 26, and the Ukrainian is 34. The piece_ entries that follow
 * keep the same back-to-back layout. For example, 39041 + 26 + 1 = 39068 is where piece_caravan's
 * German range begins.
 */
public val Res.string.piece_army: StringResource by lazy {
      StringResource(
  "string:piece_army", "piece_army", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39041, 26),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 64516, 34),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35169, 26),
  ))
}

public val Res.string.piece_caravan: StringResource by lazy {
      StringResource(
  "string:piece_caravan", "piece_caravan", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39068, 33),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 64551, 41),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35196, 33),
  ))
}

public val Res.string.piece_city: StringResource by lazy {
      StringResource(
  "string:piece_city", "piece_city", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39102, 26),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 64593, 34),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35230, 26),
  ))
}

/**
 * The Ukrainian variant (68 bytes) is longer than the 48-byte German and fallback variants. The
 * Ukrainian range ends at 64628 + 68 = 64696, one below piece_fortress's 64697.
 */
public val Res.string.piece_control_marker: StringResource by lazy {
      StringResource(
  "string:piece_control_marker", "piece_control_marker", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39129, 48),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 64628, 68),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35257, 48),
  ))
}

public val Res.string.piece_fortress: StringResource by lazy {
      StringResource(
  "string:piece_fortress", "piece_fortress", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39178, 34),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 64697, 42),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35306, 34),
  ))
}

public val Res.string.piece_market: StringResource by lazy {
      StringResource(
  "string:piece_market", "piece_market", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39213, 28),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 64740, 36),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35341, 28),
  ))
}

/**
 * The German and fallback lengths agree at 26, but the Ukrainian length is 42. The Ukrainian range
 * 64777 + 42 = 64819 is one below piece_temple's 64820.
 */
public val Res.string.piece_ship: StringResource by lazy {
      StringResource(
  "string:piece_ship", "piece_ship", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39242, 26),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 64777, 42),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35370, 26),
  ))
}

public val Res.string.piece_temple: StringResource by lazy {
      StringResource(
  "string:piece_temple", "piece_temple", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39269, 28),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 64820, 32),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35397, 28),
  ))
}

/**
 * German and Ukrainian variants are both 46 bytes and the fallback is 38. The fallback range ends
 * at 35426 + 38 = 35464, one below pl_caravan_on's 35465.
 */
public val Res.string.pl_capital: StringResource by lazy {
      StringResource(
  "string:pl_capital", "pl_capital", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39298, 46),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 64853, 46),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35426, 38),
  ))
}

public val Res.string.pl_caravan_on: StringResource by lazy {
      StringResource(
  "string:pl_caravan_on", "pl_caravan_on", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39345, 53),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 64900, 61),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35465, 49),
  ))
}

public val Res.string.pl_fortress: StringResource by lazy {
      StringResource(
  "string:pl_fortress", "pl_fortress", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39399, 39),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 64962, 47),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35515, 39),
  ))
}

public val Res.string.pl_goods: StringResource by lazy {
      StringResource(
  "string:pl_goods", "pl_goods", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39439, 24),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 65010, 36),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35555, 24),
  ))
}

/**
 * The German range (42) and Ukrainian range (46) are both longer than the 34-byte fallback. The
 * fallback runs from 35580 to 35614, and pl_market starts at 35615.
 */
public val Res.string.pl_held_by: StringResource by lazy {
      StringResource(
  "string:pl_held_by", "pl_held_by", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39464, 42),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 65047, 46),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35580, 34),
  ))
}

public val Res.string.pl_market: StringResource by lazy {
      StringResource(
  "string:pl_market", "pl_market", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39507, 33),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 65094, 41),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35615, 33),
  ))
}

public val Res.string.pl_no_ships: StringResource by lazy {
      StringResource(
  "string:pl_no_ships", "pl_no_ships", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39541, 39),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 65136, 55),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35649, 31),
  ))
}

public val Res.string.pl_nobody: StringResource by lazy {
      StringResource(
  "string:pl_nobody", "pl_nobody", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39581, 41),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 65192, 57),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35681, 37),
  ))
}

/**
 * This is the first of five pl_occupied_ entries whose ranges run consecutively in each file. In
 * the German file they start at 39623, 39687, 39752, 39823 and 39882. Each start is the previous
 * start plus that entry's size plus one, e.g. 39623 + 63 + 1 = 39687.
 */
public val Res.string.pl_occupied_caravan: StringResource by lazy {
      StringResource(
  "string:pl_occupied_caravan", "pl_occupied_caravan", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39623, 63),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 65250, 83),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35719, 63),
  ))
}

public val Res.string.pl_occupied_city: StringResource by lazy {
      StringResource(
  "string:pl_occupied_city", "pl_occupied_city", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39687, 64),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 65334, 80),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35783, 60),
  ))
}

/**
 * The Ukrainian variant is 102 bytes, the same length as pay_for_control_marker's Ukrainian
 * variant. The German and fallback variants are 70 bytes each. The Ukrainian range ends at 65415 +
 * 102 = 65517, one below pl_occupied_market's 65518.
 */
public val Res.string.pl_occupied_marker: StringResource by lazy {
      StringResource(
  "string:pl_occupied_marker", "pl_occupied_marker", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39752, 70),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 65415, 102),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35844, 70),
  ))
}

public val Res.string.pl_occupied_market: StringResource by lazy {
      StringResource(
  "string:pl_occupied_market", "pl_occupied_market", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39823, 58),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 65518, 78),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35915, 58),
  ))
}

public val Res.string.pl_occupied_temple: StringResource by lazy {
      StringResource(
  "string:pl_occupied_temple", "pl_occupied_temple", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39882, 70),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 65597, 86),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35974, 70),
  ))
}

/**
 * All three variants are 32 bytes long, yet they start at 39953, 65684 and 36045. Identical
 * lengths never allow one offset to stand in for another. Each item's offset must point into its
 * own file.
 */
public val Res.string.pl_owner: StringResource by lazy {
      StringResource(
  "string:pl_owner", "pl_owner", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39953, 32),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 65684, 32),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36045, 32),
  ))
}

/**
 * Each of its ranges is followed directly by play_async, not by play, even though play is declared
 * next. In the German file, 39986 + 48 = 40034 sits one below play_async's 40035.
 */
public val Res.string.pl_temple_of: StringResource by lazy {
      StringResource(
  "string:pl_temple_of", "pl_temple_of", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39986, 48),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 65717, 52),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36078, 48),
  ))
}

/**
 * It is declared before play_async, yet its bytes are stored after players in every file. players'
 * German range ends at 40148 + 27 = 40175 and this one starts at 40176, while play_async starts
 * earlier at 40035. Only these numbers decide what is read, so declaration order says nothing
 * about file position.
 */
public val Res.string.play: StringResource by lazy {
      StringResource(
  "string:play", "play", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 40176, 24),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 65939, 20),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36264, 20),
  ))
}

/**
 * Its German range (40035, 26 bytes) is followed by play_live at 40062. Its fallback range (36127,
 * 26 bytes) is followed by play_live at 36154. This is the first of the four play-prefixed keys
 * that sit ahead of play in the files.
 */
public val Res.string.play_async: StringResource by lazy {
      StringResource(
  "string:play_async", "play_async", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 40035, 26),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 65770, 38),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36127, 26),
  ))
}

public val Res.string.play_live: StringResource by lazy {
      StringResource(
  "string:play_live", "play_live", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 40062, 25),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 65809, 33),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36154, 25),
  ))
}

public val Res.string.played_together: StringResource by lazy {
      StringResource(
  "string:played_together", "played_together", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 40088, 59),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 65843, 63),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36180, 55),
  ))
}

/**
 * Its ranges end where play's begin, minus one. In the German file, 40148 + 27 = 40175 and play
 * starts at 40176. In the Ukrainian file, 65907 + 31 = 65938 and play starts at 65939.
 */
public val Res.string.players: StringResource by lazy {
      StringResource(
  "string:players", "players", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 40148, 27),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 65907, 31),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36236, 27),
  ))
}

/**
 * The three popup_attack entries are stored in the reverse of their declaration order. Their
 * German starts are: popup_attack_support_both at 40201, popup_attack_support at 40375, and this
 * entry at 40508. The check is 40375 + 132 + 1 = 40508, so this range directly follows
 * popup_attack_support's.
 */
public val Res.string.popup_attack: StringResource by lazy {
      StringResource(
  "string:popup_attack", "popup_attack", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 40508, 92),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 66331, 120),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36568, 88),
  ))
}

public val Res.string.popup_attack_support: StringResource by lazy {
      StringResource(
  "string:popup_attack_support", "popup_attack_support", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 40375, 132),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 66166, 164),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36443, 124),
  ))
}

/**
 * Its ranges follow play's, not players', in every file. In the German file, 40176 + 24 = 40200,
 * one below 40201. The fallback length of 157 bytes is the largest fallback here.
 */
public val Res.string.popup_attack_support_both: StringResource by lazy {
      StringResource(
  "string:popup_attack_support_both", "popup_attack_support_both", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 40201, 173),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 65960, 205),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36285, 157),
  ))
}

public val Res.string.popup_battle_in: StringResource by lazy {
      StringResource(
  "string:popup_battle_in", "popup_battle_in", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 40601, 47),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 66452, 47),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36657, 43),
  ))
}

/**
 * German and fallback variants are both 49 bytes and the Ukrainian is 57. The German range 40649 +
 * 49 = 40698 is one below popup_brought's 40699.
 */
public val Res.string.popup_blockade_in: StringResource by lazy {
      StringResource(
  "string:popup_blockade_in", "popup_blockade_in", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 40649, 49),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 66500, 57),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36701, 49),
  ))
}

public val Res.string.popup_brought: StringResource by lazy {
      StringResource(
  "string:popup_brought", "popup_brought", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 40699, 49),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 66558, 73),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36751, 49),
  ))
}

public val Res.string.popup_gardens: StringResource by lazy {
      StringResource(
  "string:popup_gardens", "popup_gardens", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 40749, 45),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 66632, 49),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36801, 41),
  ))
}

public val Res.string.popup_gathered: StringResource by lazy {
      StringResource(
  "string:popup_gathered", "popup_gathered", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 40837, 70),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 66724, 74),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36885, 58),
  ))
}

/**
 * Although declared after popup_gathered, its bytes come first in each file. In the German file,
 * 40795 + 41 = 40836, and popup_gathered starts at 40837. All three variants here are 41 bytes
 * long.
 */
public val Res.string.popup_gathered_in: StringResource by lazy {
      StringResource(
  "string:popup_gathered_in", "popup_gathered_in", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 40795, 41),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 66682, 41),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36843, 41),
  ))
}

public val Res.string.popup_hero_recruited: StringResource by lazy {
      StringResource(
  "string:popup_hero_recruited", "popup_hero_recruited", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 40908, 48),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 66799, 64),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36944, 48),
  ))
}

/**
 * The fallback (41 bytes) is noticeably shorter than the German (53) and Ukrainian (77) variants.
 * The fallback runs 36993 + 41 = 37034, one below popup_hold_held's 37035.
 */
public val Res.string.popup_hold_broken: StringResource by lazy {
      StringResource(
  "string:popup_hold_broken", "popup_hold_broken", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 40957, 53),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 66864, 77),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36993, 41),
  ))
}

public val Res.string.popup_hold_held: StringResource by lazy {
      StringResource(
  "string:popup_hold_held", "popup_hold_held", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41011, 43),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 66942, 51),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37035, 35),
  ))
}

public val Res.string.popup_hold_one_more: StringResource by lazy {
      StringResource(
  "string:popup_hold_one_more", "popup_hold_one_more", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41055, 59),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 66994, 75),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37071, 55),
  ))
}

public val Res.string.popup_kept: StringResource by lazy {
      StringResource(
  "string:popup_kept", "popup_kept", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41115, 74),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 67070, 94),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37127, 62),
  ))
}

/**
 * Its ranges are followed by popup_wonder_built rather than popup_won. In the German file, 41190 +
 * 55 = 41245 and popup_wonder_built starts at 41246.
 */
public val Res.string.popup_sea_battle_in: StringResource by lazy {
      StringResource(
  "string:popup_sea_battle_in", "popup_sea_battle_in", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41190, 55),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 67165, 71),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37190, 51),
  ))
}

/**
 * It is stored after popup_wonder_built even though declared before it. popup_wonder_built's
 * German range ends at 41246 + 46 = 41292, one below this entry's 41293.
 */
public val Res.string.popup_won: StringResource by lazy {
      StringResource(
  "string:popup_won", "popup_won", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41293, 41),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 67300, 53),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37285, 37),
  ))
}

public val Res.string.popup_wonder_built: StringResource by lazy {
      StringResource(
  "string:popup_wonder_built", "popup_wonder_built", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41246, 46),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 67237, 62),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37242, 42),
  ))
}

/**
 * Here the German variant (36 bytes) is the shortest, while the Ukrainian and fallback variants
 * are both 40. The German range 41335 + 36 = 41371 ends one below popup_your_power's 41372.
 */
public val Res.string.popup_you_suffix: StringResource by lazy {
      StringResource(
  "string:popup_you_suffix", "popup_you_suffix", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41335, 36),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 67354, 40),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37323, 40),
  ))
}

public val Res.string.popup_your_power: StringResource by lazy {
      StringResource(
  "string:popup_your_power", "popup_your_power", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41372, 40),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 67395, 48),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37364, 40),
  ))
}

/**
 * The German range (41413, 31 bytes) is followed by public_game_hint at 41445, not by public_game.
 * The fallback range is the shortest of the three at 27 bytes.
 */
public val Res.string.privacy: StringResource by lazy {
      StringResource(
  "string:privacy", "privacy", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41413, 31),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 67444, 47),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37405, 27),
  ))
}

public val Res.string.public_game: StringResource by lazy {
      StringResource(
  "string:public_game", "public_game", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41554, 47),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 67669, 51),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37538, 35),
  ))
}

/**
 * It is stored before public_game even though declared after it. In the German file, 41445 + 108 =
 * 41553 and public_game begins at 41554. The Ukrainian variant is much longer at 176 bytes.
 */
public val Res.string.public_game_hint: StringResource by lazy {
      StringResource(
  "string:public_game_hint", "public_game_hint", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41445, 108),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 67492, 176),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37433, 104),
  ))
}

public val Res.string.rec_a_power: StringResource by lazy {
      StringResource(
  "string:rec_a_power", "rec_a_power", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41602, 35),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 67721, 31),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37574, 31),
  ))
}

/**
 * The variants are 159 German, 207 Ukrainian and 127 fallback bytes. The Ukrainian range runs
 * 67753 + 207 = 67960, one below rec_blockaded's 67961.
 */
public val Res.string.rec_bank_return: StringResource by lazy {
      StringResource(
  "string:rec_bank_return", "rec_bank_return", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41638, 159),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 67753, 207),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37606, 127),
  ))
}

public val Res.string.rec_blockaded: StringResource by lazy {
      StringResource(
  "string:rec_blockaded", "rec_blockaded", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41798, 53),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 67961, 85),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37734, 53),
  ))
}

/**
 * All three lengths are 35, while the offsets are 41852, 68047 and 37788. The next entry,
 * rec_built, starts at each offset plus 36.
 */
public val Res.string.rec_blocker: StringResource by lazy {
      StringResource(
  "string:rec_blocker", "rec_blocker", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41852, 35),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 68047, 35),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37788, 35),
  ))
}

public val Res.string.rec_built: StringResource by lazy {
      StringResource(
  "string:rec_built", "rec_built", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41888, 49),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 68083, 69),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37824, 49),
  ))
}

public val Res.string.rec_contributions: StringResource by lazy {
      StringResource(
  "string:rec_contributions", "rec_contributions", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41938, 45),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 68153, 49),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37874, 53),
  ))
}

/**
 * German and Ukrainian variants are both 112 bytes, and the fallback is 92. The fallback range
 * ends at 37928 + 92 = 38020, one below rec_finished's 38021.
 */
public val Res.string.rec_deadline: StringResource by lazy {
      StringResource(
  "string:rec_deadline", "rec_deadline", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41984, 112),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 68203, 112),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37928, 92),
  ))
}

public val Res.string.rec_finished: StringResource by lazy {
      StringResource(
  "string:rec_finished", "rec_finished", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 42097, 52),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 68316, 64),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 38021, 48),
  ))
}

public val Res.string.rec_gave_up: StringResource by lazy {
      StringResource(
  "string:rec_gave_up", "rec_gave_up", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 42150, 71),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 68381, 87),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 38070, 67),
  ))
}

public val Res.string.rec_given: StringResource by lazy {
      StringResource(
  "string:rec_given", "rec_given", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 42222, 45),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 68469, 77),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 38138, 49),
  ))
}

public val Res.string.rec_good_chosen: StringResource by lazy {
      StringResource(
  "string:rec_good_chosen", "rec_good_chosen", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 42268, 83),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 68547, 123),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 38188, 79),
  ))
}

/**
 * All three variants are 34 bytes. The German range 42352 + 34 = 42386 is one below rec_got's
 * 42387, and the fallback 38268 + 34 = 38302 is one below 38303.
 */
public val Res.string.rec_good_count: StringResource by lazy {
      StringResource(
  "string:rec_good_count", "rec_good_count", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 42352, 34),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 68671, 34),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 38268, 34),
  ))
}

public val Res.string.rec_got: StringResource by lazy {
      StringResource(
  "string:rec_got", "rec_got", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 42387, 55),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 68706, 71),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 38303, 51),
  ))
}

public val Res.string.rec_hold_broken: StringResource by lazy {
      StringResource(
  "string:rec_hold_broken", "rec_hold_broken", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 42443, 99),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 68778, 151),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 38355, 91),
  ))
}

public val Res.string.rec_keep_set: StringResource by lazy {
      StringResource(
  "string:rec_keep_set", "rec_keep_set", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 42543, 104),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 68930, 136),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 38447, 80),
  ))
}

public val Res.string.rec_kind_builder: StringResource by lazy {
      StringResource(
  "string:rec_kind_builder", "rec_kind_builder", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 42648, 40),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 69067, 56),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 38528, 36),
  ))
}

/**
 * All three variants are 36 bytes long, so each start is followed by the next entry at the start
 * plus 37. For example, 42689 + 37 = 42726 is rec_kind_trader's German offset.
 */
public val Res.string.rec_kind_fighter: StringResource by lazy {
      StringResource(
  "string:rec_kind_fighter", "rec_kind_fighter", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 42689, 36),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 69124, 36),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 38565, 36),
  ))
}

public val Res.string.rec_kind_trader: StringResource by lazy {
      StringResource(
  "string:rec_kind_trader", "rec_kind_trader", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 42726, 35),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 69161, 47),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 38602, 31),
  ))
}

public val Res.string.rec_leader: StringResource by lazy {
      StringResource(
  "string:rec_leader", "rec_leader", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 42877, 46),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 69352, 54),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 38737, 54),
  ))
}

/**
 * It is stored before rec_leader even though declared after it. rec_kind_trader's German range
 * ends at 42726 + 35 = 42761, one below this entry's 42762. This range then ends at 42762 + 114 =
 * 42876, one below rec_leader's 42877.
 */
public val Res.string.rec_leader_tie: StringResource by lazy {
      StringResource(
  "string:rec_leader_tie", "rec_leader_tie", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 42762, 114),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 69209, 142),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 38634, 102),
  ))
}

public val Res.string.rec_let_pass: StringResource by lazy {
      StringResource(
  "string:rec_let_pass", "rec_let_pass", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 42924, 68),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 69407, 76),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 38792, 52),
  ))
}

public val Res.string.rec_lord: StringResource by lazy {
      StringResource(
  "string:rec_lord", "rec_lord", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 42993, 52),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 69484, 64),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 38845, 60),
  ))
}

public val Res.string.rec_moved: StringResource by lazy {
      StringResource(
  "string:rec_moved", "rec_moved", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 43046, 61),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 69549, 85),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 38906, 61),
  ))
}

public val Res.string.rec_n: StringResource by lazy {
      StringResource(
  "string:rec_n", "rec_n", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 43284, 61),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 69863, 89),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39112, 53),
  ))
}

/**
 * The three rec_n-prefixed keys are stored in the order rec_n_zero, rec_no_peace, rec_n. Their
 * German starts are 43108, 43207 and 43284, which differs from declaration order. The check is
 * 43108 + 98 + 1 = 43207.
 */
public val Res.string.rec_n_zero: StringResource by lazy {
      StringResource(
  "string:rec_n_zero", "rec_n_zero", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 43108, 98),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 69635, 154),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 38968, 82),
  ))
}

/**
 * Its German range (76 bytes) is longer than its Ukrainian one (72), unlike most entries here. It
 * ends at 43207 + 76 = 43283, one below rec_n's 43284.
 */
public val Res.string.rec_no_peace: StringResource by lazy {
      StringResource(
  "string:rec_no_peace", "rec_no_peace", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 43207, 76),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 69790, 72),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39051, 60),
  ))
}

public val Res.string.rec_occupied: StringResource by lazy {
      StringResource(
  "string:rec_occupied", "rec_occupied", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 43346, 56),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 69953, 72),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39166, 56),
  ))
}

public val Res.string.rec_order: StringResource by lazy {
      StringResource(
  "string:rec_order", "rec_order", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 43403, 45),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 70026, 61),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39223, 41),
  ))
}

public val Res.string.rec_peace: StringResource by lazy {
      StringResource(
  "string:rec_peace", "rec_peace", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 43449, 77),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 70088, 73),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39265, 69),
  ))
}

public val Res.string.rec_picked: StringResource by lazy {
      StringResource(
  "string:rec_picked", "rec_picked", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 43527, 50),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 70162, 58),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39335, 50),
  ))
}

/**
 * This entry has the highest ranges among the entries here. They end at 43578 + 81 = 43659 in the
 * German file, 70221 + 113 = 70334 in the Ukrainian file, and 39386 + 73 = 39459 in the fallback
 * file. Together with pay_for_caravan's starts, the fallback entries here span bytes 34100 through
 * 39458.
 */
public val Res.string.rec_placed_marker: StringResource by lazy {
      StringResource(
  "string:rec_placed_marker", "rec_placed_marker", setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 43578, 81),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 70221, 113),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39386, 73),
  ))
}

/**
 * Copies every accessor declared here into the caller's map under its key. A lookup such as
 * map["peace_text"] therefore returns the same instance as Res.string.peace_text. Each put reads a
 * lazy property, so one call builds all 100 StringResource objects that were not built yet. The
 * function neither clears nor returns the map, and put replaces any value already stored under the
 * same key. The opt-in annotation obliges callers to opt in to the library's internal resource
 * API.
 */
@InternalResourceApi
public fun _collectCommonMainString3Resources(map: MutableMap<String, StringResource>) {
  // Each key string must equal the second StringResource argument of its property. The compiler
  // cannot check a plain string, so a mistyped key would store the resource where a lookup by the
  // intended key misses it.
  map.put("pay_for_caravan", Res.string.pay_for_caravan)
  map.put("pay_for_city", Res.string.pay_for_city)
  map.put("pay_for_control_marker", Res.string.pay_for_control_marker)
  map.put("pay_for_fortress", Res.string.pay_for_fortress)
  map.put("pay_for_market", Res.string.pay_for_market)
  map.put("pay_for_ship", Res.string.pay_for_ship)
  map.put("pay_for_temple", Res.string.pay_for_temple)
  map.put("pay_needs_good", Res.string.pay_needs_good)
  map.put("peace_none", Res.string.peace_none)
  // A lookup by this key yields the entry with the largest German and Ukrainian byte ranges here.
  // The map holds the handle only; no text is read when it is registered.
  map.put("peace_text", Res.string.peace_text)
  map.put("peace_title", Res.string.peace_title)
  map.put("peace_with", Res.string.peace_with)
  map.put("penthesilea_raise", Res.string.penthesilea_raise)
  map.put("phase_building", Res.string.phase_building)
  map.put("phase_end_of_turn", Res.string.phase_end_of_turn)
  map.put("phase_fighting", Res.string.phase_fighting)
  map.put("phase_production", Res.string.phase_production)
  map.put("phase_setup", Res.string.phase_setup)
  map.put("phase_trading", Res.string.phase_trading)
  map.put("piece_army", Res.string.piece_army)
  map.put("piece_caravan", Res.string.piece_caravan)
  map.put("piece_city", Res.string.piece_city)
  map.put("piece_control_marker", Res.string.piece_control_marker)
  map.put("piece_fortress", Res.string.piece_fortress)
  map.put("piece_market", Res.string.piece_market)
  map.put("piece_ship", Res.string.piece_ship)
  map.put("piece_temple", Res.string.piece_temple)
  map.put("pl_capital", Res.string.pl_capital)
  map.put("pl_caravan_on", Res.string.pl_caravan_on)
  map.put("pl_fortress", Res.string.pl_fortress)
  map.put("pl_goods", Res.string.pl_goods)
  map.put("pl_held_by", Res.string.pl_held_by)
  map.put("pl_market", Res.string.pl_market)
  map.put("pl_no_ships", Res.string.pl_no_ships)
  map.put("pl_nobody", Res.string.pl_nobody)
  map.put("pl_occupied_caravan", Res.string.pl_occupied_caravan)
  map.put("pl_occupied_city", Res.string.pl_occupied_city)
  map.put("pl_occupied_marker", Res.string.pl_occupied_marker)
  map.put("pl_occupied_market", Res.string.pl_occupied_market)
  map.put("pl_occupied_temple", Res.string.pl_occupied_temple)
  map.put("pl_owner", Res.string.pl_owner)
  map.put("pl_temple_of", Res.string.pl_temple_of)
  // This key is inserted in declaration order, right after pl_temple_of, even though its bytes
  // follow players' in each file. The map's contents do not depend on file offsets.
  map.put("play", Res.string.play)
  map.put("play_async", Res.string.play_async)
  map.put("play_live", Res.string.play_live)
  map.put("played_together", Res.string.played_together)
  map.put("players", Res.string.players)
  map.put("popup_attack", Res.string.popup_attack)
  map.put("popup_attack_support", Res.string.popup_attack_support)
  map.put("popup_attack_support_both", Res.string.popup_attack_support_both)
  map.put("popup_battle_in", Res.string.popup_battle_in)
  map.put("popup_blockade_in", Res.string.popup_blockade_in)
  map.put("popup_brought", Res.string.popup_brought)
  map.put("popup_gardens", Res.string.popup_gardens)
  map.put("popup_gathered", Res.string.popup_gathered)
  map.put("popup_gathered_in", Res.string.popup_gathered_in)
  map.put("popup_hero_recruited", Res.string.popup_hero_recruited)
  map.put("popup_hold_broken", Res.string.popup_hold_broken)
  map.put("popup_hold_held", Res.string.popup_hold_held)
  map.put("popup_hold_one_more", Res.string.popup_hold_one_more)
  map.put("popup_kept", Res.string.popup_kept)
  map.put("popup_sea_battle_in", Res.string.popup_sea_battle_in)
  map.put("popup_won", Res.string.popup_won)
  map.put("popup_wonder_built", Res.string.popup_wonder_built)
  map.put("popup_you_suffix", Res.string.popup_you_suffix)
  map.put("popup_your_power", Res.string.popup_your_power)
  map.put("privacy", Res.string.privacy)
  map.put("public_game", Res.string.public_game)
  map.put("public_game_hint", Res.string.public_game_hint)
  map.put("rec_a_power", Res.string.rec_a_power)
  map.put("rec_bank_return", Res.string.rec_bank_return)
  map.put("rec_blockaded", Res.string.rec_blockaded)
  map.put("rec_blocker", Res.string.rec_blocker)
  map.put("rec_built", Res.string.rec_built)
  map.put("rec_contributions", Res.string.rec_contributions)
  map.put("rec_deadline", Res.string.rec_deadline)
  map.put("rec_finished", Res.string.rec_finished)
  map.put("rec_gave_up", Res.string.rec_gave_up)
  map.put("rec_given", Res.string.rec_given)
  map.put("rec_good_chosen", Res.string.rec_good_chosen)
  map.put("rec_good_count", Res.string.rec_good_count)
  map.put("rec_got", Res.string.rec_got)
  map.put("rec_hold_broken", Res.string.rec_hold_broken)
  map.put("rec_keep_set", Res.string.rec_keep_set)
  map.put("rec_kind_builder", Res.string.rec_kind_builder)
  map.put("rec_kind_fighter", Res.string.rec_kind_fighter)
  map.put("rec_kind_trader", Res.string.rec_kind_trader)
  map.put("rec_leader", Res.string.rec_leader)
  map.put("rec_leader_tie", Res.string.rec_leader_tie)
  map.put("rec_let_pass", Res.string.rec_let_pass)
  map.put("rec_lord", Res.string.rec_lord)
  map.put("rec_moved", Res.string.rec_moved)
  // Keys sharing a prefix stay distinct because map lookup compares whole keys. "rec_n" therefore
  // never returns the rec_n_zero handle registered on the next line.
  map.put("rec_n", Res.string.rec_n)
  map.put("rec_n_zero", Res.string.rec_n_zero)
  map.put("rec_no_peace", Res.string.rec_no_peace)
  map.put("rec_occupied", Res.string.rec_occupied)
  map.put("rec_order", Res.string.rec_order)
  map.put("rec_peace", Res.string.rec_peace)
  map.put("rec_picked", Res.string.rec_picked)
  // This is the last of the 100 puts, one per property declared above. A property added without a
  // matching put would still be readable directly but absent from any map this function fills.
  map.put("rec_placed_marker", Res.string.rec_placed_marker)
}
