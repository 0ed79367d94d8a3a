/*
 * Declares Compose Multiplatform string resources as lazily built extension properties on
 * Res.string, one per key, each holding three byte ranges: one in the German .cvr file, one in the
 * Ukrainian one, and one in the unqualified default file. A property builds its StringResource
 * only on first read, and joins the MD prefix into each file path at that moment. The collector
 * function at the end reads every property in turn and stores it in a caller-supplied map under
 * its bare key, which forces all the lazy blocks to run. Each range is an offset and a size, so
 * the numbers must match the byte layout of the three .cvr files. That layout does not always
 * follow the order of the declarations below.
 */
package com.dravalio.client.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Shared path prefix for every ResourceItem in this file. Because it is a private const, the
 * compiler inlines it and no code outside this file can see it. Each path is formed as MD plus
 * values-de/, values-uk/ or values/ followed by strings.commonMain.cvr. Changing this one value
 * moves the lookups of all 100 properties at once, while their offsets stay as written.
 */
private const val MD: String = "composeResources/com.dravalio.client.generated.resources/"

/**
 * Kotlin's lazy delegate uses synchronized mode by default, so this block runs at most once even
 * if several threads make the first read at the same time. Every later read returns the same
 * StringResource instance. If the block throws, the exception goes to the reader and the next read
 * runs the block again, because a failed initializer stores nothing.
 */
public val Res.string.refusal_waiting_for_blockade: StringResource by lazy {
      // The first argument is the id, made of "string:" plus the key, and the second is the bare
      // key. Every declaration here keeps the two in step, and the collector below uses the bare
      // key. An offset plus its size gives the first byte past the range. For example, German
      // 63379 plus 120 gives 63499, and the next German entry, refusal_waiting_for_peace, starts
      // one byte later at 63500.
      StringResource("string:refusal_waiting_for_blockade", "refusal_waiting_for_blockade",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 63379, 120),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 96566, 152),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 57003, 100),
    ))
}

/**
 * Its three ranges follow refusal_waiting_for_blockade with the same one-byte step in every file.
 * In the default file, 57003 plus 100 gives 57103 and this key starts at 57104. In the Ukrainian
 * file, 96566 plus 152 gives 96718 and this key starts at 96719. So these two keys sit next to
 * each other in all three files.
 */
public val Res.string.refusal_waiting_for_peace: StringResource by lazy {
      StringResource("string:refusal_waiting_for_peace", "refusal_waiting_for_peace",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 63500, 129),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 96719, 153),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 57104, 105),
    ))
}

/**
 * Each language has its own size for this key: 149 bytes in German, 161 in Ukrainian and 129 in
 * the default file. So every item carries its own size rather than sharing one. Copying a size
 * from another language would either cut the entry short or read into the neighbouring entry.
 */
public val Res.string.refusal_waiting_for_tolls: StringResource by lazy {
      StringResource("string:refusal_waiting_for_tolls", "refusal_waiting_for_tolls",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 63630, 149),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 96873, 161),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 57210, 129),
    ))
}

/**
 * Ends just before refusal_withdrawal_targets. German 63780 plus 118 gives 63898, one byte short
 * of that key's 63899. Default 57340 plus 106 gives 57446, one byte short of 57447.
 */
public val Res.string.refusal_waiting_for_withdrawal: StringResource by lazy {
      StringResource("string:refusal_waiting_for_withdrawal", "refusal_waiting_for_withdrawal",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 63780, 118),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 97035, 150),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 57340, 106),
    ))
}

/**
 * Holds the longest ranges in this part of the file, 338 bytes in Ukrainian. Right after it,
 * remove starts at 97525, which is 97186 plus 338 plus one, the same one-byte step as elsewhere.
 */
public val Res.string.refusal_withdrawal_targets: StringResource by lazy {
      StringResource("string:refusal_withdrawal_targets", "refusal_withdrawal_targets",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 63899, 238),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 97186, 338),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 57447, 190),
    ))
}

/**
 * Among the shortest entries: the default range is 22 bytes at 57638, giving 57660, and
 * replay_game starts at 57661. Short and long entries are packed the same way. So lengthening any
 * text in a .cvr file shifts the offsets of every later entry in that file, not just its own.
 */
public val Res.string.remove: StringResource by lazy {
      StringResource("string:remove", "remove",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 64138, 26),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 97525, 38),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 57638, 22),
    ))
}

/**
 * The item with an empty qualifier set places no condition on language. Under Compose resource
 * selection, it is therefore the candidate used when the environment's language is neither German
 * nor Ukrainian. The de and uk items only win when their language qualifier matches.
 */
public val Res.string.replay_game: StringResource by lazy {
      StringResource("string:replay_game", "replay_game",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 64165, 47),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 97564, 59),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 57661, 39),
    ))
}

/**
 * Ukrainian 97624 plus 117 gives 97741, and replay_step starts at 97742. This key itself starts
 * where replay_game ends: 97564 plus 59 gives 97623.
 */
public val Res.string.replay_no_map: StringResource by lazy {
      StringResource("string:replay_no_map", "replay_no_map",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 64213, 85),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 97624, 117),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 57701, 57),
    ))
}

/**
 * All three sizes are 47, yet the offsets differ (64299, 97742 and 57759), because earlier entries
 * have different lengths in each file. An offset only has meaning together with the path beside
 * it.
 */
public val Res.string.replay_step: StringResource by lazy {
      StringResource("string:replay_step", "replay_step",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 64299, 47),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 97742, 47),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 57759, 47),
    ))
}

/**
 * Declared before replay_title_named, but stored after it in every file. German replay_title_named
 * runs from 64347 for 54 bytes, giving 64401, and this key starts at 64402. So declaration order
 * here is no guide to byte order when checking offsets.
 */
public val Res.string.replay_title: StringResource by lazy {
      StringResource("string:replay_title", "replay_title",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 64402, 36),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 97849, 44),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 57854, 28),
    ))
}

/**
 * Its ranges start right after replay_step. In German, 64299 plus 47 gives 64346 and this key
 * starts at 64347. In the default file, 57759 plus 47 gives 57806 and this key starts at 57807.
 */
public val Res.string.replay_title_named: StringResource by lazy {
      StringResource("string:replay_title_named", "replay_title_named",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 64347, 54),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 97790, 58),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 57807, 46),
    ))
}

/**
 * Follows replay_title in the files, not replay_title_named. Default 57854 plus 28 gives 57882,
 * one byte before this key's 57883. In Ukrainian, 97849 plus 44 gives 97893 and this key starts at
 * 97894.
 */
public val Res.string.replay_what_happened: StringResource by lazy {
      StringResource("string:replay_what_happened", "replay_what_happened",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 64439, 44),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 97894, 56),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 57883, 48),
    ))
}

/**
 * Sits between replay_what_happened and rule_set. In German, 64439 plus 44 gives 64483, this key
 * starts at 64484, and its 30 bytes give 64514, one byte before rule_set at 64515.
 */
public val Res.string.revert: StringResource by lazy {
      StringResource("string:revert", "revert",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 64484, 30),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 97951, 38),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 57932, 22),
    ))
}

/**
 * In every file the byte order is rule_set, then rules_rule_set, then rules, while the
 * declarations put rules before rules_rule_set. In German, 64515 plus 28 gives 64543, and
 * rules_rule_set begins at 64544.
 */
public val Res.string.rule_set: StringResource by lazy {
      StringResource("string:rule_set", "rule_set",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 64515, 28),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 97990, 48),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 57955, 28),
    ))
}

/**
 * Starts only after rules_rule_set ends. In German, 64544 plus 50 gives 64594, this key starts at
 * 64595, and its own 21 bytes give 64616, one byte before score_build at 64617.
 */
public val Res.string.rules: StringResource by lazy {
      StringResource("string:rules", "rules",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 64595, 21),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 98110, 33),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 58035, 21),
    ))
}

/**
 * Ukrainian 97990 plus 48 gives 98039, where this key starts. That matches the one-byte step,
 * because 97990 plus 48 is 98038 plus one.
 */
public val Res.string.rules_rule_set: StringResource by lazy {
      StringResource("string:rules_rule_set", "rules_rule_set",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 64544, 50),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 98039, 70),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 57984, 50),
    ))
}

/**
 * Sizes count bytes in the file, not characters on screen. Here German is 23 and Ukrainian is 51,
 * so comparing sizes across languages says nothing firm about displayed length.
 */
public val Res.string.score_build: StringResource by lazy {
      StringResource("string:score_build", "score_build",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 64617, 23),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 98144, 51),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 58057, 27),
    ))
}

/**
 * The default score_* ranges are each 27 bytes and follow each other directly. 58057 plus 27 gives
 * 58084 and this key is at 58085. Then 58085 plus 27 gives 58112, where score_trade starts at
 * 58113.
 */
public val Res.string.score_fight: StringResource by lazy {
      StringResource("string:score_fight", "score_fight",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 64641, 27),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 98196, 27),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 58085, 27),
    ))
}

public val Res.string.score_trade: StringResource by lazy {
      StringResource("string:score_trade", "score_trade",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 64669, 27),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 98224, 43),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 58113, 27),
    ))
}

/**
 * In the default file, 58141 plus 42 gives 58183, and seat_creator starts at 58184.
 */
public val Res.string.search_by_name: StringResource by lazy {
      StringResource("string:search_by_name", "search_by_name",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 64697, 46),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 98268, 62),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 58141, 42),
    ))
}

public val Res.string.seat_creator: StringResource by lazy {
      StringResource("string:seat_creator", "seat_creator",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 64744, 52),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 98331, 60),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 58184, 44),
    ))
}

/**
 * The German seat_* ranges chain one after another. 64744 plus 52 gives 64796 and this key starts
 * at 64797. Its 66 bytes give 64863, and seat_local starts at 64864.
 */
public val Res.string.seat_hand_over: StringResource by lazy {
      StringResource("string:seat_hand_over", "seat_hand_over",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 64797, 66),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 98392, 78),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 58229, 62),
    ))
}

/**
 * In German, 64864 plus 66 gives 64930, and seat_make_level starts at 64931.
 */
public val Res.string.seat_local: StringResource by lazy {
      StringResource("string:seat_local", "seat_local",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 64864, 66),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 98471, 86),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 58292, 58),
    ))
}

public val Res.string.seat_make_level: StringResource by lazy {
      StringResource("string:seat_make_level", "seat_make_level",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 64931, 47),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 98558, 51),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 58351, 35),
    ))
}

/**
 * In Ukrainian, 98610 plus 101 gives 98711, and seat_note_handed_over starts at 98712.
 */
public val Res.string.seat_note_gave_up: StringResource by lazy {
      StringResource("string:seat_note_gave_up", "seat_note_gave_up",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 64979, 69),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 98610, 101),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 58387, 61),
    ))
}

/**
 * In Ukrainian, 98712 plus 105 gives 98817, and seat_take_back starts at 98818.
 */
public val Res.string.seat_note_handed_over: StringResource by lazy {
      StringResource("string:seat_note_handed_over", "seat_note_handed_over",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 65049, 73),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 98712, 105),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 58449, 69),
    ))
}

/**
 * In Ukrainian, 98818 plus 70 gives 98888, and seat_you starts at 98889.
 */
public val Res.string.seat_take_back: StringResource by lazy {
      StringResource("string:seat_take_back", "seat_take_back",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 65123, 58),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 98818, 70),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 58519, 46),
    ))
}

/**
 * All three sizes are 24 bytes. In Ukrainian, 98889 plus 24 gives 98913, and seats_title starts at
 * 98914.
 */
public val Res.string.seat_you: StringResource by lazy {
      StringResource("string:seat_you", "seat_you",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 65182, 24),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 98889, 24),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 58566, 24),
    ))
}

/**
 * In Ukrainian, 98914 plus 55 gives 98969, and section_with_count starts at 98970.
 */
public val Res.string.seats_title: StringResource by lazy {
      StringResource("string:seats_title", "seats_title",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 65207, 51),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 98914, 55),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 58591, 47),
    ))
}

/**
 * All three sizes are 42. In German, 65259 plus 42 gives 65301, and the next German entry is
 * server_address_hint at 65302, because it is stored before server_address.
 */
public val Res.string.section_with_count: StringResource by lazy {
      StringResource("string:section_with_count", "section_with_count",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 65259, 42),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 98970, 42),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 58639, 42),
    ))
}

/**
 * Stored after server_address_hint, although declared before it. In Ukrainian, 99013 plus 119
 * gives 99132, and this key starts at 99133. In German, 65302 plus 91 gives 65393, and this key
 * starts at 65394.
 */
public val Res.string.server_address: StringResource by lazy {
      StringResource("string:server_address", "server_address",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 65394, 42),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 99133, 58),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 58766, 42),
    ))
}

public val Res.string.server_address_hint: StringResource by lazy {
      StringResource("string:server_address_hint", "server_address_hint",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 65302, 91),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 99013, 119),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 58682, 83),
    ))
}

/**
 * In the default file, 58766 plus 42 gives 58808, and this key starts at 58809.
 */
public val Res.string.server_invalid: StringResource by lazy {
      StringResource("string:server_invalid", "server_invalid",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 65437, 58),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 99192, 74),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 58809, 58),
    ))
}

/**
 * In Ukrainian, 99267 plus 42 gives 99309, and settings_animations starts at 99310. So the
 * settings group begins right where the server group ends.
 */
public val Res.string.server_url: StringResource by lazy {
      StringResource("string:server_url", "server_url",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 65496, 34),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 99267, 42),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 58868, 34),
    ))
}

/**
 * Declared before its sub-keys but stored after settings_theme in every file. In German, 65640
 * plus 30 gives 65670 and this key starts at 65671. In the default file, 59016 plus 30 gives 59046
 * and this key starts at 59047.
 */
public val Res.string.settings: StringResource by lazy {
      StringResource("string:settings", "settings",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 65671, 36),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 99470, 48),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 59047, 28),
    ))
}

/**
 * Starts right after server_url. In German, 65496 plus 34 gives 65530, and this entry is at 65531.
 */
public val Res.string.settings_animations: StringResource by lazy {
      StringResource("string:settings_animations", "settings_animations",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 65531, 43),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 99310, 51),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 58903, 43),
    ))
}

/**
 * All three sizes are 37. In German, 65575 plus 37 gives 65612, and settings_sound starts at
 * 65613.
 */
public val Res.string.settings_language: StringResource by lazy {
      StringResource("string:settings_language", "settings_language",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 65575, 37),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 99362, 37),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 58947, 37),
    ))
}

public val Res.string.settings_sound: StringResource by lazy {
      StringResource("string:settings_sound", "settings_sound",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 65613, 26),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 99400, 34),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 58985, 30),
    ))
}

/**
 * In German, 65640 plus 30 gives 65670, and the next German entry is settings at 65671, not
 * setup_fixed.
 */
public val Res.string.settings_theme: StringResource by lazy {
      StringResource("string:settings_theme", "settings_theme",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 65640, 30),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 99435, 34),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 59016, 30),
    ))
}

/**
 * Stored after setup_points_left, although declared first in the setup group. In German, 65763
 * plus 77 gives 65840 and this key starts at 65841. In Ukrainian, 99598 plus 105 gives 99703 and
 * this key starts at 99704.
 */
public val Res.string.setup: StringResource by lazy {
      StringResource("string:setup", "setup",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 65841, 29),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 99704, 45),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 59189, 21),
    ))
}

/**
 * First of the setup group in byte order. Its German offset 65708 is the settings range, 65671
 * plus 36, plus one.
 */
public val Res.string.setup_fixed: StringResource by lazy {
      StringResource("string:setup_fixed", "setup_fixed",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 65708, 27),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 99519, 43),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 59076, 27),
    ))
}

public val Res.string.setup_free: StringResource by lazy {
      StringResource("string:setup_free", "setup_free",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 65736, 26),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 99563, 34),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 59104, 26),
    ))
}

public val Res.string.setup_points_left: StringResource by lazy {
      StringResource("string:setup_points_left", "setup_points_left",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 65763, 77),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 99598, 105),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 59131, 57),
    ))
}

/**
 * Starts one byte after setup ends in each file. In German, 65841 plus 29 gives 65870. In the
 * default file, 59189 plus 21 gives 59210.
 */
public val Res.string.sign_in_the_tv: StringResource by lazy {
      StringResource("string:sign_in_the_tv", "sign_in_the_tv",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 65871, 46),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 99750, 74),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 59211, 42),
    ))
}

public val Res.string.sign_in_tv: StringResource by lazy {
      StringResource("string:sign_in_tv", "sign_in_tv",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 65918, 42),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 99825, 66),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 59254, 34),
    ))
}

/**
 * In Ukrainian, 99892 plus 115 gives 100007, and sign_in_with_google starts at 100008.
 */
public val Res.string.sign_in_unavailable: StringResource by lazy {
      StringResource("string:sign_in_unavailable", "sign_in_unavailable",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 65961, 107),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 99892, 115),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 59289, 83),
    ))
}

/**
 * From here on the Ukrainian offsets pass 100000. ResourceItem takes its offset and size as Long,
 * so these literals are read as Long and leave wide headroom.
 */
public val Res.string.sign_in_with_google: StringResource by lazy {
      StringResource("string:sign_in_with_google", "sign_in_with_google",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 66069, 55),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 100008, 67),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 59373, 55),
    ))
}

/**
 * In Ukrainian, 100076 plus 32 gives 100108, and spoken_or starts at 100109.
 */
public val Res.string.sign_out: StringResource by lazy {
      StringResource("string:sign_out", "sign_out",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 66125, 28),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 100076, 32),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 59429, 28),
    ))
}

public val Res.string.spoken_or: StringResource by lazy {
      StringResource("string:spoken_or", "spoken_or",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 66154, 37),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 100109, 41),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 59458, 33),
    ))
}

/**
 * The German spot_* ranges chain one after another. 66192 plus 51 gives 66243, and
 * spot_city_number starts at 66244.
 */
public val Res.string.spot_caravan_on: StringResource by lazy {
      StringResource("string:spot_caravan_on", "spot_caravan_on",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 66192, 51),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 100151, 55),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 59492, 51),
    ))
}

public val Res.string.spot_city_number: StringResource by lazy {
      StringResource("string:spot_city_number", "spot_city_number",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 66244, 40),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 100207, 44),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 59544, 36),
    ))
}

/**
 * In German, 66285 plus 43 gives 66328, and spot_market starts at 66329.
 */
public val Res.string.spot_marker: StringResource by lazy {
      StringResource("string:spot_marker", "spot_marker",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 66285, 43),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 100252, 59),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 59581, 43),
    ))
}

public val Res.string.spot_market: StringResource by lazy {
      StringResource("string:spot_market", "spot_market",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 66329, 31),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 100312, 35),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 59625, 35),
    ))
}

public val Res.string.spot_number: StringResource by lazy {
      StringResource("string:spot_number", "spot_number",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 66361, 35),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 100348, 39),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 59661, 31),
    ))
}

/**
 * In German, 66397 plus 50 gives 66447, and start_description starts at 66448.
 */
public val Res.string.spot_temple_of: StringResource by lazy {
      StringResource("string:spot_temple_of", "spot_temple_of",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 66397, 50),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 100388, 46),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 59693, 46),
    ))
}

/**
 * The largest entry here, 409 bytes in Ukrainian. 100435 plus 409 gives 100844, and start_game
 * begins at 100845. In German, 66448 plus 285 gives 66733, and start_game is at 66734.
 */
public val Res.string.start_description: StringResource by lazy {
      StringResource("string:start_description", "start_description",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 66448, 285),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 100435, 409),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 59740, 261),
    ))
}

public val Res.string.start_game: StringResource by lazy {
      StringResource("string:start_game", "start_game",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 66734, 38),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 100845, 46),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 60002, 38),
    ))
}

/**
 * In the default file, 60041 plus 81 gives 60122, and status_closed starts at 60123.
 */
public val Res.string.start_tagline: StringResource by lazy {
      StringResource("string:start_tagline", "start_tagline",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 66773, 81),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 100892, 109),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 60041, 81),
    ))
}

public val Res.string.status_closed: StringResource by lazy {
      StringResource("string:status_closed", "status_closed",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 66855, 37),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 101002, 41),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 60123, 29),
    ))
}

public val Res.string.status_connected: StringResource by lazy {
      StringResource("string:status_connected", "status_connected",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 66893, 36),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 101044, 44),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 60153, 36),
    ))
}

/**
 * The default status_* ranges chain one after another. 60190 plus 45 gives 60235, and
 * status_retrying starts at 60236.
 */
public val Res.string.status_connecting: StringResource by lazy {
      StringResource("string:status_connecting", "status_connecting",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 66930, 65),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 101089, 53),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 60190, 45),
    ))
}

public val Res.string.status_retrying: StringResource by lazy {
      StringResource("string:status_retrying", "status_retrying",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 66996, 83),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 101143, 135),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 60236, 71),
    ))
}

/**
 * In German, 67080 plus 112 gives 67192. The next German entry is step_turn_of at 67193, because
 * it is stored before step_turn.
 */
public val Res.string.status_update_needed: StringResource by lazy {
      StringResource("string:status_update_needed", "status_update_needed",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 67080, 112),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 101279, 176),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 60308, 100),
    ))
}

/**
 * In every file the byte order puts this key after step_turn_of. In the default file, 60409 plus
 * 56 gives 60465, and this key starts at 60466.
 */
public val Res.string.step_turn: StringResource by lazy {
      StringResource("string:step_turn", "step_turn",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 67250, 41),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 101517, 45),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 60466, 41),
    ))
}

public val Res.string.step_turn_of: StringResource by lazy {
      StringResource("string:step_turn_of", "step_turn_of",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 67193, 56),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 101456, 60),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 60409, 56),
    ))
}

/**
 * In German, 67292 plus 33 gives 67325, and tb_choose starts at 67326.
 */
public val Res.string.switch_to: StringResource by lazy {
      StringResource("string:switch_to", "switch_to",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 67292, 33),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 101563, 45),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 60508, 29),
    ))
}

public val Res.string.tb_choose: StringResource by lazy {
      StringResource("string:tb_choose", "tb_choose",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 67326, 65),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 101609, 97),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 60538, 65),
    ))
}

/**
 * In Ukrainian, 101707 plus 50 gives 101757, and tb_lord starts at 101758.
 */
public val Res.string.tb_contributed: StringResource by lazy {
      StringResource("string:tb_contributed", "tb_contributed",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 67392, 46),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 101707, 50),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 60604, 46),
    ))
}

public val Res.string.tb_lord: StringResource by lazy {
      StringResource("string:tb_lord", "tb_lord",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 67439, 47),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 101758, 59),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 60651, 51),
    ))
}

public val Res.string.tb_picks_next: StringResource by lazy {
      StringResource("string:tb_picks_next", "tb_picks_next",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 67487, 57),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 101818, 61),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 60703, 41),
    ))
}

/**
 * Stored after tb_put_in_all, although declared before it. In German, 67545 plus 73 gives 67618,
 * and this key starts at 67619. In the default file, 60745 plus 61 gives 60806, and this key
 * starts at 60807.
 */
public val Res.string.tb_put_in: StringResource by lazy {
      StringResource("string:tb_put_in", "tb_put_in",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 67619, 41),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 101962, 49),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 60807, 37),
    ))
}

/**
 * Follows tb_picks_next in the files. In Ukrainian, 101818 plus 61 gives 101879, and this entry
 * starts at 101880.
 */
public val Res.string.tb_put_in_all: StringResource by lazy {
      StringResource("string:tb_put_in_all", "tb_put_in_all",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 67545, 73),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 101880, 81),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 60745, 61),
    ))
}

public val Res.string.tb_sat_out: StringResource by lazy {
      StringResource("string:tb_sat_out", "tb_sat_out",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 67661, 42),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 102012, 58),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 60845, 42),
    ))
}

/**
 * In Ukrainian, 102071 plus 81 gives 102152, and tb_tolls starts at 102153.
 */
public val Res.string.tb_toll_title: StringResource by lazy {
      StringResource("string:tb_toll_title", "tb_toll_title",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 67704, 73),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 102071, 81),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 60888, 73),
    ))
}

public val Res.string.tb_tolls: StringResource by lazy {
      StringResource("string:tb_tolls", "tb_tolls",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 67778, 32),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 102153, 36),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 60962, 32),
    ))
}

public val Res.string.tb_trade: StringResource by lazy {
      StringResource("string:tb_trade", "tb_trade",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 67811, 40),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 102190, 52),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 60995, 36),
    ))
}

public val Res.string.their_name: StringResource by lazy {
      StringResource("string:their_name", "their_name",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 67852, 30),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 102243, 46),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 61032, 34),
    ))
}

/**
 * The German theme_* ranges follow their_name directly. 67852 plus 30 gives 67882 and this key
 * starts at 67883. Then 67883 plus 26 gives 67909, and theme_light starts at 67910.
 */
public val Res.string.theme_dark: StringResource by lazy {
      StringResource("string:theme_dark", "theme_dark",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 67883, 26),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 102290, 34),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 61067, 26),
    ))
}

public val Res.string.theme_light: StringResource by lazy {
      StringResource("string:theme_light", "theme_light",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 67910, 27),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 102325, 35),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 61094, 27),
    ))
}

public val Res.string.theme_system: StringResource by lazy {
      StringResource("string:theme_system", "theme_system",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 67938, 28),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 102361, 44),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 61122, 28),
    ))
}

/**
 * The default thing_* ranges chain one after another. 61151 plus 30 gives 61181, and thing_caravan
 * starts at 61182.
 */
public val Res.string.thing_army: StringResource by lazy {
      StringResource("string:thing_army", "thing_army",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 67967, 34),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 102406, 34),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 61151, 30),
    ))
}

public val Res.string.thing_caravan: StringResource by lazy {
      StringResource("string:thing_caravan", "thing_caravan",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 68002, 41),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 102441, 41),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 61182, 33),
    ))
}

public val Res.string.thing_city: StringResource by lazy {
      StringResource("string:thing_city", "thing_city",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 68044, 34),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 102483, 34),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 61216, 26),
    ))
}

public val Res.string.thing_control_marker: StringResource by lazy {
      StringResource("string:thing_control_marker", "thing_control_marker",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 68079, 56),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 102518, 68),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 61243, 52),
    ))
}

public val Res.string.thing_fortress: StringResource by lazy {
      StringResource("string:thing_fortress", "thing_fortress",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 68136, 38),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 102587, 42),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 61296, 38),
    ))
}

/**
 * In the default file, 61335 plus 50 gives 61385, and thing_market starts at 61386.
 */
public val Res.string.thing_great_wonder: StringResource by lazy {
      StringResource("string:thing_great_wonder", "thing_great_wonder",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 68175, 46),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 102630, 54),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 61335, 50),
    ))
}

public val Res.string.thing_market: StringResource by lazy {
      StringResource("string:thing_market", "thing_market",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 68222, 36),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 102685, 36),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 61386, 32),
    ))
}

public val Res.string.thing_ship: StringResource by lazy {
      StringResource("string:thing_ship", "thing_ship",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 68259, 34),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 102722, 42),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 61419, 26),
    ))
}

public val Res.string.thing_temple: StringResource by lazy {
      StringResource("string:thing_temple", "thing_temple",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 68294, 36),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 102765, 32),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 61446, 32),
    ))
}

/**
 * In the default file, 61479 plus 50 gives 61529, and tl_hours starts at 61530.
 */
public val Res.string.time_for_each_turn: StringResource by lazy {
      StringResource("string:time_for_each_turn", "time_for_each_turn",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 68331, 42),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 102798, 66),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 61479, 50),
    ))
}

/**
 * In Ukrainian, 102865 plus 72 gives 102937, and tl_minutes starts at 102938.
 */
public val Res.string.tl_hours: StringResource by lazy {
      StringResource("string:tl_hours", "tl_hours",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 68374, 48),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 102865, 72),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 61530, 44),
    ))
}

public val Res.string.tl_minutes: StringResource by lazy {
      StringResource("string:tl_minutes", "tl_minutes",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 68423, 38),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 102938, 58),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 61575, 38),
    ))
}

public val Res.string.tl_up: StringResource by lazy {
      StringResource("string:tl_up", "tl_up",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 68462, 33),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 102997, 41),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 61614, 29),
    ))
}

/**
 * Stored after toll_sit_out_hint. In Ukrainian, 103039 plus 221 gives 103260, and this key starts
 * at 103261. Its own 76 bytes give 103337, one byte before toll_title at 103338.
 */
public val Res.string.toll_sit_out: StringResource by lazy {
      StringResource("string:toll_sit_out", "toll_sit_out",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 68634, 52),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 103261, 76),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 61770, 44),
    ))
}

/**
 * Begins right after tl_up. In German, 68462 plus 33 gives 68495, and this key starts at 68496.
 */
public val Res.string.toll_sit_out_hint: StringResource by lazy {
      StringResource("string:toll_sit_out_hint", "toll_sit_out_hint",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 68496, 137),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 103039, 221),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 61644, 125),
    ))
}

public val Res.string.toll_title: StringResource by lazy {
      StringResource("string:toll_title", "toll_title",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 68687, 118),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 103338, 182),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 61815, 110),
    ))
}

/**
 * In the default file, 61815 plus 110 gives 61925 and this key starts at 61926. In German, 68806
 * plus 168 gives 68974, and tp_auto_on starts at 68975.
 */
public val Res.string.tp_auto_hint: StringResource by lazy {
      StringResource("string:tp_auto_hint", "tp_auto_hint",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 68806, 168),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 103521, 224),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 61926, 128),
    ))
}

public val Res.string.tp_auto_on: StringResource by lazy {
      StringResource("string:tp_auto_on", "tp_auto_on",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 68975, 42),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 103746, 78),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 62055, 42),
    ))
}

/**
 * Stored after tp_auto_trade_dot, and it is the last range of this file's keys in each .cvr. In
 * the default file, 62098 plus 45 gives 62143, and this key starts at 62144.
 */
public val Res.string.tp_auto_trade: StringResource by lazy {
      StringResource("string:tp_auto_trade", "tp_auto_trade",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 69064, 37),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 103887, 53),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 62144, 37),
    ))
}

/**
 * Follows tp_auto_on in the files. In German, 68975 plus 42 gives 69017, and this key starts at
 * 69018.
 */
public val Res.string.tp_auto_trade_dot: StringResource by lazy {
      StringResource("string:tp_auto_trade_dot", "tp_auto_trade_dot",
    setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 69018, 45),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 103825, 61),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 62098, 45),
    ))
}

/**
 * Registers every key declared above into the caller's map. InternalResourceApi is an opt-in
 * marker from the resources library, so every call site must opt in. Each put reads a property,
 * which runs its lazy block if it has not run yet, so one call creates all 100 StringResource
 * instances. The map is neither cleared nor checked first. MutableMap.put replaces any value
 * already stored under the same key, so if another call adds one of these keys, the later call
 * wins.
 */
@InternalResourceApi
internal fun _collectCommonMainString6Resources(map: MutableMap<String, StringResource>) {
  // The keys are the bare key strings, matching each StringResource's second argument, not the
  // "string:"-prefixed id. A lookup made with the id form would find nothing.
  map.put("refusal_waiting_for_blockade", Res.string.refusal_waiting_for_blockade)
  map.put("refusal_waiting_for_peace", Res.string.refusal_waiting_for_peace)
  map.put("refusal_waiting_for_tolls", Res.string.refusal_waiting_for_tolls)
  map.put("refusal_waiting_for_withdrawal", Res.string.refusal_waiting_for_withdrawal)
  map.put("refusal_withdrawal_targets", Res.string.refusal_withdrawal_targets)
  map.put("remove", Res.string.remove)
  map.put("replay_game", Res.string.replay_game)
  map.put("replay_no_map", Res.string.replay_no_map)
  map.put("replay_step", Res.string.replay_step)
  // replay_title is put before replay_title_named here, the reverse of their byte order in the
  // .cvr files. This does not matter, because map entries are found by key.
  map.put("replay_title", Res.string.replay_title)
  map.put("replay_title_named", Res.string.replay_title_named)
  map.put("replay_what_happened", Res.string.replay_what_happened)
  map.put("revert", Res.string.revert)
  map.put("rule_set", Res.string.rule_set)
  map.put("rules", Res.string.rules)
  map.put("rules_rule_set", Res.string.rules_rule_set)
  map.put("score_build", Res.string.score_build)
  map.put("score_fight", Res.string.score_fight)
  map.put("score_trade", Res.string.score_trade)
  map.put("search_by_name", Res.string.search_by_name)
  map.put("seat_creator", Res.string.seat_creator)
  map.put("seat_hand_over", Res.string.seat_hand_over)
  map.put("seat_local", Res.string.seat_local)
  map.put("seat_make_level", Res.string.seat_make_level)
  map.put("seat_note_gave_up", Res.string.seat_note_gave_up)
  map.put("seat_note_handed_over", Res.string.seat_note_handed_over)
  map.put("seat_take_back", Res.string.seat_take_back)
  map.put("seat_you", Res.string.seat_you)
  map.put("seats_title", Res.string.seats_title)
  map.put("section_with_count", Res.string.section_with_count)
  map.put("server_address", Res.string.server_address)
  map.put("server_address_hint", Res.string.server_address_hint)
  map.put("server_invalid", Res.string.server_invalid)
  map.put("server_url", Res.string.server_url)
  // As with every put, the value returned, which is any earlier entry under this key, is dropped.
  map.put("settings", Res.string.settings)
  map.put("settings_animations", Res.string.settings_animations)
  map.put("settings_language", Res.string.settings_language)
  map.put("settings_sound", Res.string.settings_sound)
  map.put("settings_theme", Res.string.settings_theme)
  map.put("setup", Res.string.setup)
  map.put("setup_fixed", Res.string.setup_fixed)
  map.put("setup_free", Res.string.setup_free)
  map.put("setup_points_left", Res.string.setup_points_left)
  map.put("sign_in_the_tv", Res.string.sign_in_the_tv)
  map.put("sign_in_tv", Res.string.sign_in_tv)
  map.put("sign_in_unavailable", Res.string.sign_in_unavailable)
  map.put("sign_in_with_google", Res.string.sign_in_with_google)
  map.put("sign_out", Res.string.sign_out)
  map.put("spoken_or", Res.string.spoken_or)
  map.put("spot_caravan_on", Res.string.spot_caravan_on)
  map.put("spot_city_number", Res.string.spot_city_number)
  map.put("spot_marker", Res.string.spot_marker)
  map.put("spot_market", Res.string.spot_market)
  map.put("spot_number", Res.string.spot_number)
  map.put("spot_temple_of", Res.string.spot_temple_of)
  map.put("start_description", Res.string.start_description)
  map.put("start_game", Res.string.start_game)
  map.put("start_tagline", Res.string.start_tagline)
  map.put("status_closed", Res.string.status_closed)
  map.put("status_connected", Res.string.status_connected)
  map.put("status_connecting", Res.string.status_connecting)
  map.put("status_retrying", Res.string.status_retrying)
  map.put("status_update_needed", Res.string.status_update_needed)
  map.put("step_turn", Res.string.step_turn)
  map.put("step_turn_of", Res.string.step_turn_of)
  map.put("switch_to", Res.string.switch_to)
  map.put("tb_choose", Res.string.tb_choose)
  map.put("tb_contributed", Res.string.tb_contributed)
  map.put("tb_lord", Res.string.tb_lord)
  map.put("tb_picks_next", Res.string.tb_picks_next)
  map.put("tb_put_in", Res.string.tb_put_in)
  map.put("tb_put_in_all", Res.string.tb_put_in_all)
  map.put("tb_sat_out", Res.string.tb_sat_out)
  map.put("tb_toll_title", Res.string.tb_toll_title)
  map.put("tb_tolls", Res.string.tb_tolls)
  map.put("tb_trade", Res.string.tb_trade)
  map.put("their_name", Res.string.their_name)
  map.put("theme_dark", Res.string.theme_dark)
  map.put("theme_light", Res.string.theme_light)
  map.put("theme_system", Res.string.theme_system)
  map.put("thing_army", Res.string.thing_army)
  map.put("thing_caravan", Res.string.thing_caravan)
  map.put("thing_city", Res.string.thing_city)
  map.put("thing_control_marker", Res.string.thing_control_marker)
  map.put("thing_fortress", Res.string.thing_fortress)
  map.put("thing_great_wonder", Res.string.thing_great_wonder)
  map.put("thing_market", Res.string.thing_market)
  map.put("thing_ship", Res.string.thing_ship)
  map.put("thing_temple", Res.string.thing_temple)
  map.put("time_for_each_turn", Res.string.time_for_each_turn)
  map.put("tl_hours", Res.string.tl_hours)
  map.put("tl_minutes", Res.string.tl_minutes)
  map.put("tl_up", Res.string.tl_up)
  map.put("toll_sit_out", Res.string.toll_sit_out)
  map.put("toll_sit_out_hint", Res.string.toll_sit_out_hint)
  map.put("toll_title", Res.string.toll_title)
  map.put("tp_auto_hint", Res.string.tp_auto_hint)
  map.put("tp_auto_on", Res.string.tp_auto_on)
  map.put("tp_auto_trade", Res.string.tp_auto_trade)
  // Last put of the 100. Afterwards the map holds one entry for each property above, plus whatever
  // the caller had put there before.
  map.put("tp_auto_trade_dot", Res.string.tp_auto_trade_dot)
}
