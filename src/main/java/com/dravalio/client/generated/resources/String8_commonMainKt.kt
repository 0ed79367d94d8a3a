/*
 * Maps a set of string keys to Compose Multiplatform StringResource objects, each saying where
 * that string's text sits in three binary value files: one for the "de" locale, one for "uk", and
 * a default with no qualifier. Each extension property on Res.string builds its StringResource
 * lazily, so nothing is allocated until first read. At runtime the resource library picks the item
 * whose qualifiers match the current locale, falls back to the unqualified item, and reads the
 * given byte range of the named file. The collector at the end reads every property and registers
 * it by key into a caller's map, which builds all of them.
 */
package com.dravalio.client.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Every path below is this prefix plus a locale directory; the trailing slash is what keeps
 * "${MD}values-de/..." a well-formed path, so dropping it would break every lookup.
 */
private const val MD: String = "composeResources/com.dravalio.client.generated.resources/"

/**
 * Each ResourceItem gives a file, a byte offset and a byte length: here the default text covers
 * offsets 69093 to 69164 (72 bytes), and the next key's default record starts at 69166, one byte
 * past that end; every record here keeps that one-byte step, in all three files.
 */
internal val Res.string.vt_how_last_turn: StringResource by lazy {
      // The first argument is the id, "string:" plus the key; the second is the bare key, which
      // the collector repeats as its map key, so a rename must change both places.
      StringResource("string:vt_how_last_turn", "vt_how_last_turn", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 77033, 80),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 114832, 124),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 69093, 72),
      ))
}

/**
 * Lengths for one key differ by locale (124 default, 140 "de", 244 "uk" here), so each item
 * carries its own length instead of sharing one.
 */
internal val Res.string.vt_last_turn: StringResource by lazy {
      StringResource("string:vt_last_turn", "vt_last_turn", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 77114, 140),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 114957, 244),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 69166, 124),
      ))
}

/**
 * Offsets are absolute within each file, so one key sits at unrelated positions in the three
 * files: 69291, 77255 and 115202 here.
 */
internal val Res.string.vt_nobody_holds: StringResource by lazy {
      StringResource("string:vt_nobody_holds", "vt_nobody_holds", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 77255, 87),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 115202, 151),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 69291, 79),
      ))
}

/**
 * The default lazy delegate is synchronized, so concurrent first reads still share one
 * StringResource instance.
 */
internal val Res.string.vt_summary: StringResource by lazy {
      StringResource("string:vt_summary", "vt_summary", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 77343, 38),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 115354, 62),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 69371, 38),
      ))
}

internal val Res.string.vt_the_region: StringResource by lazy {
      StringResource("string:vt_the_region", "vt_the_region", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 77382, 37),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 115417, 41),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 69410, 37),
      ))
}

/**
 * Only the set of qualifiers picks the item; listing "de" and "uk" before the empty set does not
 * matter to lookup.
 */
internal val Res.string.waiting_for_players: StringResource by lazy {
      StringResource("string:waiting_for_players", "waiting_for_players", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 77420, 55),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 115459, 79),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 69448, 59),
      ))
}

internal val Res.string.watch_game: StringResource by lazy {
      StringResource("string:watch_game", "watch_game", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 77476, 38),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 115539, 50),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 69508, 38),
      ))
}

internal val Res.string.watching: StringResource by lazy {
      StringResource("string:watching", "watching", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 77515, 28),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 115590, 40),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 69547, 28),
      ))
}

internal val Res.string.whose_waiting_for: StringResource by lazy {
      StringResource("string:whose_waiting_for", "whose_waiting_for", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 77544, 53),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 115631, 73),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 69576, 57),
      ))
}

internal val Res.string.whose_your_move: StringResource by lazy {
      StringResource("string:whose_your_move", "whose_your_move", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 77598, 47),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 115705, 51),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 69634, 43),
      ))
}

/**
 * This key is declared before the _build and _fight keys, yet its records follow theirs in all
 * three files: in the default file build runs 69678 to 69730, fight runs 69732 to 69784, and this
 * one starts at 69786. Lookup goes by offset, so declaration order need not match file order.
 */
internal val Res.string.whose_your_turn: StringResource by lazy {
      StringResource("string:whose_your_turn", "whose_your_turn", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 77774, 39),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 115901, 43),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 69786, 35),
      ))
}

internal val Res.string.whose_your_turn_build: StringResource by lazy {
      StringResource("string:whose_your_turn_build", "whose_your_turn_build", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 77646, 61),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 115757, 73),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 69678, 53),
      ))
}

internal val Res.string.whose_your_turn_fight: StringResource by lazy {
      StringResource("string:whose_your_turn_fight", "whose_your_turn_fight", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 77708, 65),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 115831, 69),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 69732, 53),
      ))
}

/**
 * Equal lengths across locales (53 in each file here) still need separate offsets, because the
 * records sit at different positions.
 */
internal val Res.string.withdraw_line: StringResource by lazy {
      StringResource("string:withdraw_line", "withdraw_line", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 77814, 53),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 115945, 53),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 69822, 53),
      ))
}

internal val Res.string.withdraw_title: StringResource by lazy {
      StringResource("string:withdraw_title", "withdraw_title", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 77868, 74),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 115999, 106),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 69876, 70),
      ))
}

/**
 * Same ordering as above: won_you_named's default record ends at 69987 (69947 plus 41), and this
 * one starts at 69989, though it is declared first.
 */
internal val Res.string.won_you: StringResource by lazy {
      StringResource("string:won_you", "won_you", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 77997, 39),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 116160, 39),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 69989, 27),
      ))
}

internal val Res.string.won_you_named: StringResource by lazy {
      StringResource("string:won_you_named", "won_you_named", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 77943, 53),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 116106, 53),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 69947, 41),
      ))
}

internal val Res.string.you_with_nation: StringResource by lazy {
      StringResource("string:you_with_nation", "you_with_nation", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 78037, 35),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 116200, 39),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 70017, 39),
      ))
}

/**
 * An offset or length that does not match the file would make the library read the wrong bytes, so
 * these numbers must change together with the value files.
 */
internal val Res.string.your_faction: StringResource by lazy {
      StringResource("string:your_faction", "your_faction", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 78073, 36),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 116240, 48),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 70057, 36),
      ))
}

internal val Res.string.your_name: StringResource by lazy {
      StringResource("string:your_name", "your_name", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 78110, 29),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 116289, 41),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 70094, 29),
      ))
}

internal val Res.string.zone_actions: StringResource by lazy {
      StringResource("string:zone_actions", "zone_actions", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 78140, 32),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 116331, 28),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 70124, 32),
      ))
}

internal val Res.string.zone_info: StringResource by lazy {
      StringResource("string:zone_info", "zone_info", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 78173, 25),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 116360, 29),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 70157, 25),
      ))
}

internal val Res.string.zone_map: StringResource by lazy {
      StringResource("string:zone_map", "zone_map", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 78199, 24),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 116390, 32),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 70183, 20),
      ))
}

internal val Res.string.zone_turn: StringResource by lazy {
      StringResource("string:zone_turn", "zone_turn", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 78224, 21),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 116423, 25),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 70204, 25),
      ))
}

/**
 * Added after the generated set: its records follow the last ones in each file.
 */
internal val Res.string.tv_help_text: StringResource by lazy {
      // Offsets continue from zone_turn in each file: default 70204 plus 25 ends at 70229, so this
      // starts at 70230; "uk" 116423 plus 25 ends at 116448, so 116449.
      StringResource("string:tv_help_text", "tv_help_text", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 78246, 196),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 116449, 316),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 70230, 180),
      ))
}

/**
 * Added after the generated set: its records follow the last ones in each file.
 */
internal val Res.string.yes: StringResource by lazy {
      // Continues from tv_help_text the same way: "de" 78246 plus 196 ends at 78442, so this
      // starts at 78443; default 70230 plus 180 gives 70411.
      StringResource("string:yes", "yes", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 78443, 15),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 116766, 19),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 70411, 15),
      ))
}

/**
 * The opt-in annotation means any caller must opt in to InternalResourceApi to call this
 * collector.
 */
@InternalResourceApi
internal fun _collectCommonMainString8Resources(map: MutableMap<String, StringResource>) {
  map.put("vt_how_last_turn", Res.string.vt_how_last_turn)
  map.put("vt_last_turn", Res.string.vt_last_turn)
  map.put("vt_nobody_holds", Res.string.vt_nobody_holds)
  map.put("vt_summary", Res.string.vt_summary)
  map.put("vt_the_region", Res.string.vt_the_region)
  map.put("waiting_for_players", Res.string.waiting_for_players)
  map.put("watch_game", Res.string.watch_game)
  map.put("watching", Res.string.watching)
  map.put("whose_waiting_for", Res.string.whose_waiting_for)
  map.put("whose_your_move", Res.string.whose_your_move)
  map.put("whose_your_turn", Res.string.whose_your_turn)
  map.put("whose_your_turn_build", Res.string.whose_your_turn_build)
  map.put("whose_your_turn_fight", Res.string.whose_your_turn_fight)
  map.put("withdraw_line", Res.string.withdraw_line)
  map.put("withdraw_title", Res.string.withdraw_title)
  map.put("won_you", Res.string.won_you)
  map.put("won_you_named", Res.string.won_you_named)
  map.put("you_with_nation", Res.string.you_with_nation)
  map.put("your_faction", Res.string.your_faction)
  map.put("your_name", Res.string.your_name)
  map.put("zone_actions", Res.string.zone_actions)
  map.put("zone_info", Res.string.zone_info)
  map.put("zone_map", Res.string.zone_map)
  map.put("zone_turn", Res.string.zone_turn)
  // The two entries declared last are also registered last; put order only matters when keys
  // repeat, which they do not here.
  map.put("tv_help_text", Res.string.tv_help_text)
  map.put("yes", Res.string.yes)
}
