/*
 * Declares one lazily built StringResource for each text key, plus a function that copies all of
 * them into a map supplied by the caller, keyed by name. Each resource lists three ResourceItems:
 * a German one, a Ukrainian one and a default one with no qualifier. Each item gives a language
 * qualifier, a path under the shared MD prefix, and a byte offset and length into a
 * strings.commonMain.cvr file, so the resource library can read just that one text. Reading a
 * property builds its object once and caches it. The collect function reads every property, so
 * calling it builds all of them.
 */
package com.dravalio.client.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Directory prefix for every item path below. Each path adds a values, values-de or values-uk
 * folder and the file name, so changing this one constant moves all 300 item paths at once. It is
 * private, so only this file can use it.
 */
private const val MD: String = "composeResources/com.dravalio.client.generated.resources/"

/**
 * The lazy delegate runs its block on the first read and returns the same StringResource on every
 * later read. Kotlin's default lazy mode synchronizes that first run, so two threads reading at
 * once still get a single object. Because it is declared on Res.string, callers write
 * Res.string.guide_tie_break_straits.
 */
internal val Res.string.guide_tie_break_straits: StringResource by lazy {
      // The first argument is the id, which is "string:" followed by the key, and the second is
      // the key itself; every property in this file follows that pattern. Each ResourceItem reads
      // as qualifiers, path, offset, length. The German text here therefore starts at byte 30185
      // of the values-de file and runs for 135 bytes. The item with an empty qualifier set is the
      // one the library falls back to when neither "de" (German) nor "uk" (Ukrainian) matches the
      // current language.
      StringResource("string:guide_tie_break_straits", "guide_tie_break_straits", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 30185, 135),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 51844, 191),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 27137, 111),
    ))
}

/**
 * In each file this entry starts right after the previous one, with one byte between them. German:
 * 30185 + 135 = 30320 is the first byte after the previous text, and this text starts at 30321.
 * The same rule gives 27137 + 111 + 1 = 27249 in the default file and 51844 + 191 + 1 = 52036 in
 * the Ukrainian file.
 */
internal val Res.string.guide_time_for_each_turn_1: StringResource by lazy {
      // Every language has its own offset and length; here they are 354, 506 and 318 bytes. If a
      // text changes length in one file, this item needs new numbers. So does every item stored
      // after it in that same file, because their offsets move.
      StringResource("string:guide_time_for_each_turn_1", "guide_time_for_each_turn_1", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 30321, 354),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 52036, 506),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 27249, 318),
    ))
}

/**
 * The chain continues here. German gives 30321 + 354 + 1 = 30676, default gives 27249 + 318 + 1 =
 * 27568, and Ukrainian gives 52036 + 506 + 1 = 52543.
 */
internal val Res.string.guide_time_for_each_turn_2: StringResource by lazy {
      // The length alone decides how many bytes are read. A length that is too small cuts the text
      // off. One that is too large runs into the bytes of the next entry in the same file.
      StringResource("string:guide_time_for_each_turn_2", "guide_time_for_each_turn_2", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 30676, 266),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 52543, 414),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 27568, 258),
    ))
}

/**
 * Three time_for_each_turn keys belong together only by name: two numbered parts and a title.
 * Nothing in this file links them, so a caller that shows them together has to name each key.
 */
internal val Res.string.guide_time_for_each_turn_title: StringResource by lazy {
      // The title texts are short (54, 78 and 62 bytes) compared with the two body parts before
      // them. Lengths vary this much between entries, so every offset has to be derived from its
      // predecessor in the same file.
      StringResource("string:guide_time_for_each_turn_title", "guide_time_for_each_turn_title", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 30943, 54),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 52958, 78),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 27827, 62),
    ))
}

/**
 * The eight numbered guide_trading entries and their title are nine separate properties. The
 * German chain continues from the previous title: 30943 + 54 + 1 = 30998.
 */
internal val Res.string.guide_trading_1: StringResource by lazy {
      // The Ukrainian length (467) is about twice the default length (235). Byte lengths for the
      // same key cannot be copied from one language to another.
      StringResource("string:guide_trading_1", "guide_trading_1", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 30998, 291),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 53037, 467),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 27890, 235),
    ))
}

internal val Res.string.guide_trading_2: StringResource by lazy {
      StringResource("string:guide_trading_2", "guide_trading_2", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 31290, 243),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 53505, 371),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 28126, 215),
    ))
}

/**
 * The default offset follows the same rule: guide_trading_2 ends at 28126 + 215 = 28341, so this
 * text starts at 28342.
 */
internal val Res.string.guide_trading_3: StringResource by lazy {
      StringResource("string:guide_trading_3", "guide_trading_3", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 31534, 399),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 53877, 523),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 28342, 303),
    ))
}

internal val Res.string.guide_trading_4: StringResource by lazy {
      StringResource("string:guide_trading_4", "guide_trading_4", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 31934, 271),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 54401, 395),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 28646, 239),
    ))
}

internal val Res.string.guide_trading_5: StringResource by lazy {
      StringResource("string:guide_trading_5", "guide_trading_5", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 32206, 359),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 54797, 603),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 28886, 323),
    ))
}

/**
 * The German and default texts both happen to be 271 bytes here. Their offsets, 32566 and 29210,
 * still differ, because each depends on everything stored earlier in its own file.
 */
internal val Res.string.guide_trading_6: StringResource by lazy {
      StringResource("string:guide_trading_6", "guide_trading_6", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 32566, 271),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 55401, 503),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 29210, 271),
    ))
}

internal val Res.string.guide_trading_7: StringResource by lazy {
      StringResource("string:guide_trading_7", "guide_trading_7", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 32838, 247),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 55905, 363),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 29482, 211),
    ))
}

/**
 * This is the longest entry in the file: 619 bytes in German, 1019 in Ukrainian and 583 in the
 * default file. The Ukrainian offset follows on from guide_trading_7: 55905 + 363 + 1 = 56269.
 */
internal val Res.string.guide_trading_8: StringResource by lazy {
      StringResource("string:guide_trading_8", "guide_trading_8", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 33086, 619),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 56269, 1019),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 29694, 583),
    ))
}

/**
 * This shows how a long entry moves what comes after it. The Ukrainian offset 57289 equals 56269 +
 * 1019 + 1, so guide_trading_8's 1019 bytes push this title that far along.
 */
internal val Res.string.guide_trading_title: StringResource by lazy {
      StringResource("string:guide_trading_title", "guide_trading_title", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 33706, 35),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 57289, 51),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30278, 39),
    ))
}

/**
 * All three lengths are 33 bytes here. The offsets still differ per file because the entries
 * before this one have different lengths in each language.
 */
internal val Res.string.hand_line: StringResource by lazy {
      StringResource("string:hand_line", "hand_line", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 33742, 33),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 57341, 33),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30318, 33),
    ))
}

/**
 * The three hero_kind entries sit next to each other in every file. In German, 33742 + 33 + 1 =
 * 33776 gives this offset. Then 33776 + 30 + 1 = 33807 and 33807 + 38 + 1 = 33846 give the next
 * two.
 */
internal val Res.string.hero_kind_hero: StringResource by lazy {
      StringResource("string:hero_kind_hero", "hero_kind_hero", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 33776, 30),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 57375, 38),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30352, 30),
    ))
}

internal val Res.string.hero_kind_starting: StringResource by lazy {
      StringResource("string:hero_kind_starting", "hero_kind_starting", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 33807, 38),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 57414, 66),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30383, 46),
    ))
}

internal val Res.string.hero_kind_wonder: StringResource by lazy {
      StringResource("string:hero_kind_wonder", "hero_kind_wonder", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 33846, 32),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 57481, 36),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30430, 32),
    ))
}

/**
 * Seven heroes_ entries follow, each with its own key and its own three items. The name prefix
 * groups them only when read by a person; nothing in the code groups them.
 */
internal val Res.string.heroes_and_wonders: StringResource by lazy {
      StringResource("string:heroes_and_wonders", "heroes_and_wonders", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 33879, 50),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 57518, 58),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30463, 50),
    ))
}

internal val Res.string.heroes_colon: StringResource by lazy {
      StringResource("string:heroes_colon", "heroes_colon", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 33930, 32),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 57577, 36),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30514, 32),
    ))
}

internal val Res.string.heroes_hide: StringResource by lazy {
      StringResource("string:heroes_hide", "heroes_hide", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 33963, 59),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 57614, 71),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30547, 51),
    ))
}

/**
 * Lengths here are 63, 79 and 55 bytes. The German offset continues from heroes_hide: 33963 + 59 +
 * 1 = 34023.
 */
internal val Res.string.heroes_none_yet: StringResource by lazy {
      StringResource("string:heroes_none_yet", "heroes_none_yet", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34023, 63),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 57686, 79),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30599, 55),
    ))
}

internal val Res.string.heroes_nothing_left: StringResource by lazy {
      StringResource("string:heroes_nothing_left", "heroes_nothing_left", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34087, 51),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 57766, 63),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30655, 43),
    ))
}

internal val Res.string.heroes_on_offer: StringResource by lazy {
      StringResource("string:heroes_on_offer", "heroes_on_offer", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34139, 43),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 57830, 51),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30699, 43),
    ))
}

/**
 * The German text ends at 34183 + 47 = 34230. The next German bytes, from 34231, belong to
 * invite_hint, not to invite, which is the next property declared.
 */
internal val Res.string.heroes_show: StringResource by lazy {
      StringResource("string:heroes_show", "heroes_show", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34183, 47),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 57882, 55),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30743, 47),
    ))
}

/**
 * The byte order in the cvr files differs from the order of these declarations. German stores
 * invite_hint at 34231, invite_players at 34335, invited at 34382, and only then invite at 34414
 * (34382 + 31 + 1). When checking an offset, compare it with the entry before it in the file, not
 * the property above it in this source.
 */
internal val Res.string.invite: StringResource by lazy {
      StringResource("string:invite", "invite", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34414, 26),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 58177, 38),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30942, 22),
    ))
}

/**
 * This entry comes first in its group in every file. Its default offset 30791 follows heroes_show:
 * 30743 + 47 + 1.
 */
internal val Res.string.invite_hint: StringResource by lazy {
      StringResource("string:invite_hint", "invite_hint", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34231, 103),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 57938, 131),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30791, 79),
    ))
}

internal val Res.string.invite_players: StringResource by lazy {
      StringResource("string:invite_players", "invite_players", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34335, 46),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 58070, 66),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30871, 42),
    ))
}

/**
 * Check in the default file: invite_players ends at 30871 + 42 = 30913, so this entry starts at
 * 30914.
 */
internal val Res.string.invited: StringResource by lazy {
      StringResource("string:invited", "invited", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34382, 31),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 58137, 39),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30914, 27),
    ))
}

/**
 * After invite, the chain returns to declaration order. German 34414 + 26 + 1 = 34441 gives this
 * offset.
 */
internal val Res.string.join_as: StringResource by lazy {
      StringResource("string:join_as", "join_as", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34441, 35),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 58216, 51),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30965, 27),
    ))
}

internal val Res.string.keep_playing: StringResource by lazy {
      StringResource("string:keep_playing", "keep_playing", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34477, 40),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 58268, 48),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30993, 36),
    ))
}

internal val Res.string.language_system: StringResource by lazy {
      StringResource("string:language_system", "language_system", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34518, 31),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 58317, 47),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31030, 31),
    ))
}

/**
 * leads_kind is declared after this entry but stored before it. German 34550 + 34 + 1 = 34585
 * gives this offset, and default 31062 + 34 + 1 = 31097 gives the other.
 */
internal val Res.string.leads: StringResource by lazy {
      StringResource("string:leads", "leads", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34585, 21),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 58408, 29),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31097, 21),
    ))
}

/**
 * The German and default lengths are both 34 bytes. The Ukrainian one is 42.
 */
internal val Res.string.leads_kind: StringResource by lazy {
      StringResource("string:leads_kind", "leads_kind", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34550, 34),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 58365, 42),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31062, 34),
    ))
}

internal val Res.string.leave: StringResource by lazy {
      StringResource("string:leave", "leave", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34607, 25),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 58438, 29),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31119, 21),
    ))
}

/**
 * The three level_ labels are separate keys. The German texts are stored back to back: 34633 + 31
 * + 1 = 34665 for level_easy, then 34665 + 26 + 1 = 34692 for level_normal.
 */
internal val Res.string.level_difficult: StringResource by lazy {
      StringResource("string:level_difficult", "level_difficult", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34633, 31),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 58468, 47),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31141, 35),
    ))
}

internal val Res.string.level_easy: StringResource by lazy {
      StringResource("string:level_easy", "level_easy", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34665, 26),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 58516, 34),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31177, 26),
    ))
}

internal val Res.string.level_normal: StringResource by lazy {
      StringResource("string:level_normal", "level_normal", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34692, 28),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 58551, 44),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31204, 28),
    ))
}

internal val Res.string.link_copied: StringResource by lazy {
      StringResource("string:link_copied", "link_copied", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34721, 35),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 58596, 75),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31233, 35),
    ))
}

/**
 * loading_app is stored before this entry in every file. German 34757 + 47 + 1 = 34805 gives this
 * offset, and default 31269 + 47 + 1 = 31317 gives the other.
 */
internal val Res.string.loading: StringResource by lazy {
      StringResource("string:loading", "loading", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34805, 27),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 58744, 51),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31317, 31),
    ))
}

internal val Res.string.loading_app: StringResource by lazy {
      StringResource("string:loading_app", "loading_app", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34757, 47),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 58672, 71),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31269, 47),
    ))
}

/**
 * Eleven lobby_ entries follow in the same order in the source and in the files. The German
 * offsets therefore run straight on, starting from 34805 + 27 + 1 = 34833.
 */
internal val Res.string.lobby_last_turn: StringResource by lazy {
      StringResource("string:lobby_last_turn", "lobby_last_turn", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34833, 47),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 58796, 63),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31349, 43),
    ))
}

internal val Res.string.lobby_local_turn: StringResource by lazy {
      StringResource("string:lobby_local_turn", "lobby_local_turn", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34881, 64),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 58860, 84),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31393, 60),
    ))
}

/**
 * The two lobby_mode texts sit together in every file. German 34946 + 36 + 1 = 34983 places
 * lobby_mode_live directly after this one.
 */
internal val Res.string.lobby_mode_async: StringResource by lazy {
      StringResource("string:lobby_mode_async", "lobby_mode_async", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34946, 36),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 58945, 44),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31454, 32),
    ))
}

internal val Res.string.lobby_mode_live: StringResource by lazy {
      StringResource("string:lobby_mode_live", "lobby_mode_live", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34983, 31),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 58990, 39),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31487, 31),
    ))
}

internal val Res.string.lobby_setup_fixed: StringResource by lazy {
      StringResource("string:lobby_setup_fixed", "lobby_setup_fixed", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35015, 49),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 59030, 81),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31519, 41),
    ))
}

internal val Res.string.lobby_setup_free: StringResource by lazy {
      StringResource("string:lobby_setup_free", "lobby_setup_free", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35065, 48),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 59112, 72),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31561, 40),
    ))
}

internal val Res.string.lobby_status_open: StringResource by lazy {
      StringResource("string:lobby_status_open", "lobby_status_open", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35114, 33),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 59185, 49),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31602, 33),
    ))
}

internal val Res.string.lobby_status_started: StringResource by lazy {
      StringResource("string:lobby_status_started", "lobby_status_started", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35148, 40),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 59235, 52),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31636, 40),
    ))
}

internal val Res.string.lobby_turn_time: StringResource by lazy {
      StringResource("string:lobby_turn_time", "lobby_turn_time", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35189, 39),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 59288, 47),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31677, 39),
    ))
}

internal val Res.string.lobby_waiting_for: StringResource by lazy {
      StringResource("string:lobby_waiting_for", "lobby_waiting_for", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35229, 45),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 59336, 61),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31717, 49),
    ))
}

internal val Res.string.lobby_won_by: StringResource by lazy {
      StringResource("string:lobby_won_by", "lobby_won_by", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35275, 52),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 59398, 60),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31767, 44),
    ))
}

/**
 * The German and Ukrainian lengths are both 44 bytes. The default text is 36.
 */
internal val Res.string.lobby_you_are_in: StringResource by lazy {
      StringResource("string:lobby_you_are_in", "lobby_you_are_in", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35328, 44),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 59459, 44),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31812, 36),
    ))
}

internal val Res.string.lobby_your_turn: StringResource by lazy {
      StringResource("string:lobby_your_turn", "lobby_your_turn", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35373, 39),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 59504, 43),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31849, 35),
    ))
}

/**
 * Here the Ukrainian length (32) matches the default length and is shorter than the German one
 * (36). No language is reliably the longest.
 */
internal val Res.string.local_as: StringResource by lazy {
      StringResource("string:local_as", "local_as", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35413, 36),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 59548, 32),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31885, 32),
    ))
}

internal val Res.string.local_default_name: StringResource by lazy {
      StringResource("string:local_default_name", "local_default_name", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35450, 42),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 59581, 54),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31918, 42),
    ))
}

/**
 * Three loot_ entries are stored in their declared order. German: 35493 + 36 + 1 = 35530, then
 * 35530 + 35 + 1 = 35566.
 */
internal val Res.string.loot_doubles: StringResource by lazy {
      StringResource("string:loot_doubles", "loot_doubles", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35493, 36),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 59636, 52),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31961, 32),
    ))
}

internal val Res.string.loot_multiplies: StringResource by lazy {
      StringResource("string:loot_multiplies", "loot_multiplies", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35530, 35),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 59689, 63),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31994, 47),
    ))
}

internal val Res.string.loot_triples: StringResource by lazy {
      StringResource("string:loot_triples", "loot_triples", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35566, 36),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 59753, 52),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32042, 32),
    ))
}

/**
 * Months are declared in string order (month_1, month_10, month_11, month_12, month_2 to month_9),
 * not calendar order. A caller that needs calendar order has to build keys from the month number.
 * In the files, month_10 to month_12 come first: German month_12 ends at 35645 + 20 = 35665, so
 * month_1 starts at 35666.
 */
internal val Res.string.month_1: StringResource by lazy {
      StringResource("string:month_1", "month_1", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35666, 19),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 59881, 23),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32138, 19),
    ))
}

/**
 * This is the first month stored in every file. Its German offset follows loot_triples: 35566 + 36
 * + 1 = 35603.
 */
internal val Res.string.month_10: StringResource by lazy {
      StringResource("string:month_10", "month_10", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35603, 20),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 59806, 24),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32075, 20),
    ))
}

internal val Res.string.month_11: StringResource by lazy {
      StringResource("string:month_11", "month_11", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35624, 20),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 59831, 24),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32096, 20),
    ))
}

internal val Res.string.month_12: StringResource by lazy {
      StringResource("string:month_12", "month_12", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35645, 20),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 59856, 24),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32117, 20),
    ))
}

/**
 * This entry comes right after month_1 in each file: German 35666 + 19 + 1 = 35686.
 */
internal val Res.string.month_2: StringResource by lazy {
      StringResource("string:month_2", "month_2", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35686, 19),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 59905, 23),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32158, 19),
    ))
}

/**
 * The German text for this month is 23 bytes, while the other German single-digit months are 19.
 * That shifts every later German offset by four: month_4 starts at 35706 + 23 + 1 = 35730.
 */
internal val Res.string.month_3: StringResource by lazy {
      StringResource("string:month_3", "month_3", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35706, 23),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 59929, 23),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32178, 19),
    ))
}

internal val Res.string.month_4: StringResource by lazy {
      StringResource("string:month_4", "month_4", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35730, 19),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 59953, 23),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32198, 19),
    ))
}

internal val Res.string.month_5: StringResource by lazy {
      StringResource("string:month_5", "month_5", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35750, 19),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 59977, 23),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32218, 19),
    ))
}

internal val Res.string.month_6: StringResource by lazy {
      StringResource("string:month_6", "month_6", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35770, 19),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 60001, 23),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32238, 19),
    ))
}

internal val Res.string.month_7: StringResource by lazy {
      StringResource("string:month_7", "month_7", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35790, 19),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 60025, 23),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32258, 19),
    ))
}

internal val Res.string.month_8: StringResource by lazy {
      StringResource("string:month_8", "month_8", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35810, 19),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 60049, 23),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32278, 19),
    ))
}

/**
 * month_9 is the last month stored. After it, German continues with my_units_moved at 35830 + 19 +
 * 1 = 35850.
 */
internal val Res.string.month_9: StringResource by lazy {
      StringResource("string:month_9", "month_9", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35830, 19),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 60073, 23),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32298, 19),
    ))
}

/**
 * my_units_moved is stored before this entry. German 35850 + 38 + 1 = 35889 gives this offset, and
 * Ukrainian 60097 + 58 + 1 = 60156 gives the other.
 */
internal val Res.string.my_units: StringResource by lazy {
      StringResource("string:my_units", "my_units", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35889, 48),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 60156, 68),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32357, 44),
    ))
}

internal val Res.string.my_units_moved: StringResource by lazy {
      StringResource("string:my_units_moved", "my_units_moved", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35850, 38),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 60097, 58),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32318, 38),
    ))
}

/**
 * Lengths here are 199, 327 and 159 bytes, which makes this one of the longer texts. The default
 * offset follows my_units: 32357 + 44 + 1 = 32402.
 */
internal val Res.string.needs_newer_app: StringResource by lazy {
      StringResource("string:needs_newer_app", "needs_newer_app", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35938, 199),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 60225, 327),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32402, 159),
    ))
}

internal val Res.string.new_game: StringResource by lazy {
      StringResource("string:new_game", "new_game", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 36138, 32),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 60553, 36),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32562, 28),
    ))
}

/**
 * The four nickname_ entries are stored in declaration order. In the default file: 32591 + 162 + 1
 * = 32754, then 32754 + 34 + 1 = 32789, then 32789 + 194 + 1 = 32984.
 */
internal val Res.string.nickname_intro: StringResource by lazy {
      StringResource("string:nickname_intro", "nickname_intro", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 36171, 170),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 60590, 266),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32591, 162),
    ))
}

internal val Res.string.nickname_label: StringResource by lazy {
      StringResource("string:nickname_label", "nickname_label", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 36342, 34),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 60857, 42),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32754, 34),
    ))
}

internal val Res.string.nickname_rules: StringResource by lazy {
      StringResource("string:nickname_rules", "nickname_rules", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 36377, 242),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 60900, 330),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32789, 194),
    ))
}

internal val Res.string.nickname_title: StringResource by lazy {
      StringResource("string:nickname_title", "nickname_title", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 36620, 54),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 61231, 70),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32984, 50),
    ))
}

/**
 * This entry is declared before no_goods_or_coins but stored after nobody_to_wait_for in every
 * file. German 36860 + 66 + 1 = 36927 gives this offset.
 */
internal val Res.string.no: StringResource by lazy {
      StringResource("string:no", "no", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 36927, 18),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 61622, 18),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33239, 14),
    ))
}

/**
 * In the files this entry directly follows nickname_title: German 36620 + 54 + 1 = 36675.
 */
internal val Res.string.no_goods_or_coins: StringResource by lazy {
      StringResource("string:no_goods_or_coins", "no_goods_or_coins", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 36675, 57),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 61302, 89),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33035, 49),
    ))
}

internal val Res.string.no_server: StringResource by lazy {
      StringResource("string:no_server", "no_server", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 36733, 81),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 61392, 97),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33085, 61),
    ))
}

internal val Res.string.nobody_found: StringResource by lazy {
      StringResource("string:nobody_found", "nobody_found", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 36815, 44),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 61490, 68),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33147, 40),
    ))
}

internal val Res.string.nobody_to_wait_for: StringResource by lazy {
      StringResource("string:nobody_to_wait_for", "nobody_to_wait_for", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 36860, 66),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 61559, 62),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33188, 50),
    ))
}

/**
 * The file order resumes after no. German 36927 + 18 + 1 = 36946 gives this offset.
 */
internal val Res.string.occupy_button: StringResource by lazy {
      StringResource("string:occupy_button", "occupy_button", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 36946, 41),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 61641, 57),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33254, 41),
    ))
}

internal val Res.string.occupy_end: StringResource by lazy {
      StringResource("string:occupy_end", "occupy_end", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 36988, 46),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 61699, 66),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33296, 38),
    ))
}

internal val Res.string.offer_build_cost: StringResource by lazy {
      StringResource("string:offer_build_cost", "offer_build_cost", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37035, 44),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 61766, 60),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33335, 44),
    ))
}

internal val Res.string.offer_recruit_cost: StringResource by lazy {
      StringResource("string:offer_recruit_cost", "offer_recruit_cost", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37080, 50),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 61827, 58),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33380, 46),
    ))
}

/**
 * The length is 14 bytes in all three files. Three items are still needed because the offsets
 * differ: 37131, 61886 and 33427.
 */
internal val Res.string.ok: StringResource by lazy {
      StringResource("string:ok", "ok", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37131, 14),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 61886, 14),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33427, 14),
    ))
}

internal val Res.string.order_confirm: StringResource by lazy {
      StringResource("string:order_confirm", "order_confirm", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37146, 53),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 61901, 73),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33442, 45),
    ))
}

internal val Res.string.order_title: StringResource by lazy {
      StringResource("string:order_title", "order_title", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37200, 51),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 61975, 67),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33488, 51),
    ))
}

/**
 * over_headline_you is stored first. German 37252 + 69 + 1 = 37322 gives this offset, and default
 * 33540 + 53 + 1 = 33594 gives the other.
 */
internal val Res.string.over_headline: StringResource by lazy {
      StringResource("string:over_headline", "over_headline", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37322, 65),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 62149, 89),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33594, 49),
    ))
}

/**
 * The chain comes here straight from order_title: German 37200 + 51 + 1 = 37252.
 */
internal val Res.string.over_headline_you: StringResource by lazy {
      StringResource("string:over_headline_you", "over_headline_you", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37252, 69),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 62043, 105),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33540, 53),
    ))
}

/**
 * over_text_game_over is stored before this entry. German 37388 + 71 + 1 = 37460 gives this
 * offset.
 */
internal val Res.string.over_text: StringResource by lazy {
      StringResource("string:over_text", "over_text", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37460, 41),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 62343, 57),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33708, 37),
    ))
}

internal val Res.string.over_text_game_over: StringResource by lazy {
      StringResource("string:over_text_game_over", "over_text_game_over", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37388, 71),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 62239, 103),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33644, 63),
    ))
}

internal val Res.string.paid_with_points: StringResource by lazy {
      StringResource("string:paid_with_points", "paid_with_points", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37502, 68),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 62401, 96),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33746, 56),
    ))
}

/**
 * The three pass_device_ entries are stored in declaration order. The German offsets are 37571,
 * then 37571 + 100 + 1 = 37672, then 37672 + 69 + 1 = 37742.
 */
internal val Res.string.pass_device_hint: StringResource by lazy {
      StringResource("string:pass_device_hint", "pass_device_hint", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37571, 100),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 62498, 152),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33803, 88),
    ))
}

internal val Res.string.pass_device_ready: StringResource by lazy {
      StringResource("string:pass_device_ready", "pass_device_ready", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37672, 69),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 62651, 85),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33892, 57),
    ))
}

internal val Res.string.pass_device_to: StringResource by lazy {
      StringResource("string:pass_device_to", "pass_device_to", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37742, 62),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 62737, 90),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33950, 54),
    ))
}

internal val Res.string.pay_and_build: StringResource by lazy {
      StringResource("string:pay_and_build", "pay_and_build", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37805, 45),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 62828, 73),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34005, 41),
    ))
}

/**
 * This is the last property declared here. Its default text occupies bytes 34047 to 34098 (52
 * bytes), and its German text occupies bytes 37851 to 37902.
 */
internal val Res.string.pay_for_army: StringResource by lazy {
      StringResource("string:pay_for_army", "pay_for_army", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37851, 52),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 62902, 64),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34047, 52),
    ))
}

/**
 * Callers must opt in to InternalResourceApi to call this function. It only adds entries to the
 * map it is given and never clears or reads it. Because each call is a put, a key that is already
 * present gets its value replaced.
 */
@InternalResourceApi
internal fun _collectCommonMainString2Resources(map: MutableMap<String, StringResource>) {
  // Each property read on these lines runs its lazy initializer, so when this function returns,
  // all 100 StringResource objects have been built. Each literal key must equal the key argument
  // of its property. A mismatch would store the resource under a different name from its own key.
  map.put("guide_tie_break_straits", Res.string.guide_tie_break_straits)
  map.put("guide_time_for_each_turn_1", Res.string.guide_time_for_each_turn_1)
  map.put("guide_time_for_each_turn_2", Res.string.guide_time_for_each_turn_2)
  map.put("guide_time_for_each_turn_title", Res.string.guide_time_for_each_turn_title)
  map.put("guide_trading_1", Res.string.guide_trading_1)
  map.put("guide_trading_2", Res.string.guide_trading_2)
  map.put("guide_trading_3", Res.string.guide_trading_3)
  map.put("guide_trading_4", Res.string.guide_trading_4)
  map.put("guide_trading_5", Res.string.guide_trading_5)
  map.put("guide_trading_6", Res.string.guide_trading_6)
  map.put("guide_trading_7", Res.string.guide_trading_7)
  map.put("guide_trading_8", Res.string.guide_trading_8)
  map.put("guide_trading_title", Res.string.guide_trading_title)
  // A line such as this one registers a single property. Deleting it leaves that key out of the
  // map, even though the property is still readable directly.
  map.put("hand_line", Res.string.hand_line)
  map.put("hero_kind_hero", Res.string.hero_kind_hero)
  map.put("hero_kind_starting", Res.string.hero_kind_starting)
  map.put("hero_kind_wonder", Res.string.hero_kind_wonder)
  map.put("heroes_and_wonders", Res.string.heroes_and_wonders)
  map.put("heroes_colon", Res.string.heroes_colon)
  map.put("heroes_hide", Res.string.heroes_hide)
  map.put("heroes_none_yet", Res.string.heroes_none_yet)
  map.put("heroes_nothing_left", Res.string.heroes_nothing_left)
  map.put("heroes_on_offer", Res.string.heroes_on_offer)
  map.put("heroes_show", Res.string.heroes_show)
  map.put("invite", Res.string.invite)
  map.put("invite_hint", Res.string.invite_hint)
  map.put("invite_players", Res.string.invite_players)
  map.put("invited", Res.string.invited)
  map.put("join_as", Res.string.join_as)
  map.put("keep_playing", Res.string.keep_playing)
  map.put("language_system", Res.string.language_system)
  map.put("leads", Res.string.leads)
  map.put("leads_kind", Res.string.leads_kind)
  map.put("leave", Res.string.leave)
  map.put("level_difficult", Res.string.level_difficult)
  map.put("level_easy", Res.string.level_easy)
  map.put("level_normal", Res.string.level_normal)
  map.put("link_copied", Res.string.link_copied)
  map.put("loading", Res.string.loading)
  map.put("loading_app", Res.string.loading_app)
  map.put("lobby_last_turn", Res.string.lobby_last_turn)
  map.put("lobby_local_turn", Res.string.lobby_local_turn)
  map.put("lobby_mode_async", Res.string.lobby_mode_async)
  map.put("lobby_mode_live", Res.string.lobby_mode_live)
  map.put("lobby_setup_fixed", Res.string.lobby_setup_fixed)
  map.put("lobby_setup_free", Res.string.lobby_setup_free)
  map.put("lobby_status_open", Res.string.lobby_status_open)
  map.put("lobby_status_started", Res.string.lobby_status_started)
  map.put("lobby_turn_time", Res.string.lobby_turn_time)
  map.put("lobby_waiting_for", Res.string.lobby_waiting_for)
  map.put("lobby_won_by", Res.string.lobby_won_by)
  map.put("lobby_you_are_in", Res.string.lobby_you_are_in)
  map.put("lobby_your_turn", Res.string.lobby_your_turn)
  map.put("local_as", Res.string.local_as)
  map.put("local_default_name", Res.string.local_default_name)
  map.put("loot_doubles", Res.string.loot_doubles)
  map.put("loot_multiplies", Res.string.loot_multiplies)
  map.put("loot_triples", Res.string.loot_triples)
  // The months are added in the same string order as their declarations. For a lookup by key this
  // order makes no difference. It shows only if the map type keeps insertion order.
  map.put("month_1", Res.string.month_1)
  map.put("month_10", Res.string.month_10)
  map.put("month_11", Res.string.month_11)
  map.put("month_12", Res.string.month_12)
  map.put("month_2", Res.string.month_2)
  map.put("month_3", Res.string.month_3)
  map.put("month_4", Res.string.month_4)
  map.put("month_5", Res.string.month_5)
  map.put("month_6", Res.string.month_6)
  map.put("month_7", Res.string.month_7)
  map.put("month_8", Res.string.month_8)
  map.put("month_9", Res.string.month_9)
  map.put("my_units", Res.string.my_units)
  map.put("my_units_moved", Res.string.my_units_moved)
  map.put("needs_newer_app", Res.string.needs_newer_app)
  map.put("new_game", Res.string.new_game)
  map.put("nickname_intro", Res.string.nickname_intro)
  map.put("nickname_label", Res.string.nickname_label)
  map.put("nickname_rules", Res.string.nickname_rules)
  map.put("nickname_title", Res.string.nickname_title)
  // Short keys such as no and ok are ordinary entries; put treats them exactly like the longer
  // keys.
  map.put("no", Res.string.no)
  map.put("no_goods_or_coins", Res.string.no_goods_or_coins)
  map.put("no_server", Res.string.no_server)
  map.put("nobody_found", Res.string.nobody_found)
  map.put("nobody_to_wait_for", Res.string.nobody_to_wait_for)
  map.put("occupy_button", Res.string.occupy_button)
  map.put("occupy_end", Res.string.occupy_end)
  map.put("offer_build_cost", Res.string.offer_build_cost)
  map.put("offer_recruit_cost", Res.string.offer_recruit_cost)
  map.put("ok", Res.string.ok)
  map.put("order_confirm", Res.string.order_confirm)
  map.put("order_title", Res.string.order_title)
  map.put("over_headline", Res.string.over_headline)
  map.put("over_headline_you", Res.string.over_headline_you)
  map.put("over_text", Res.string.over_text)
  map.put("over_text_game_over", Res.string.over_text_game_over)
  map.put("paid_with_points", Res.string.paid_with_points)
  map.put("pass_device_hint", Res.string.pass_device_hint)
  map.put("pass_device_ready", Res.string.pass_device_ready)
  map.put("pass_device_to", Res.string.pass_device_to)
  map.put("pay_and_build", Res.string.pay_and_build)
  // This is the last of 100 puts, one for each property declared above. A new property needs its
  // own line here, or it will be missing from the map.
  map.put("pay_for_army", Res.string.pay_for_army)
}
