/*
 * Declares one hundred lazily built string resource handles. Each is an extension property on
 * Res.string that ties one key to three byte ranges: one in the German table, one in the Ukrainian
 * table and one in the unqualified table, all under the directory held in MD. Nothing is read from
 * disk here. A property only builds its StringResource on first access and keeps it afterwards,
 * and the resources library later takes the item whose qualifiers fit the current locale to fetch
 * the text. The collector function at the end puts all hundred handles into a caller's map under
 * their keys, which creates every lazy property during that one call.
 */
package com.dravalio.client.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Directory prefix shared by every item path in this file. The trailing slash is needed because
 * each path appends "values..." directly. Without it, the de path would become
 * ".../com.dravalio.client.generated.resourcesvalues-de/strings.commonMain.cvr". The segment
 * after "composeResources/" repeats this file's package name as literal text, so renaming the
 * package leaves this string unchanged. Being a private const, the name is visible only in this
 * file.
 */
private const val MD: String = "composeResources/com.dravalio.client.generated.resources/"

/**
 * The lazy delegate runs the block once, on the first read, and returns the same object on every
 * later read. Kotlin's default lazy mode synchronizes that first run, so concurrent first reads
 * from several threads still end up with a single instance.
 */
internal val Res.string.tp_choose_n: StringResource by lazy {
      // The first argument is the id with a "string:" prefix, and the second is the bare key that
      // the collector below also uses as its map key. In each ResourceItem the two numbers are the
      // byte offset and byte length inside that .cvr file. The German text here therefore spans
      // bytes 69102 through 69184 inclusive, because 69102 + 83 = 69185 is one past its end.
      StringResource("string:tp_choose_n", "tp_choose_n", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 69102, 83),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 103941, 131),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 62182, 79)
      ))
}

/**
 * The offsets continue from the entry above with a one-byte gap in each table. German 69102 + 83 =
 * 69185, and this entry starts at 69186. Ukrainian 103941 + 131 = 104072, then 104073. Default
 * 62182 + 79 = 62261, then 62262. Changing the byte length of one stored string therefore shifts
 * the offsets of all later entries in that same table.
 */
internal val Res.string.tp_coins_of: StringResource by lazy {
      // The lengths differ per language (51, 59 and 47 bytes) because each table stores its own
      // text. The three offsets of one key are unrelated to each other, and each is only
      // meaningful against its own path.
      StringResource("string:tp_coins_of", "tp_coins_of", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 69186, 51),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 104073, 59),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 62262, 47)
      ))
}

/**
 * The item built with an empty qualifier set matches no particular language. The library resolves
 * to it when the current locale is neither de nor uk, so it is the text every other locale gets
 * for this key.
 */
internal val Res.string.tp_contribute: StringResource by lazy {
      StringResource("string:tp_contribute", "tp_contribute", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 69238, 41),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 104133, 45),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 62310, 41)
      ))
}

/**
 * The three items differ only in their qualifier set, their directory suffix and their numbers.
 * The file name strings.commonMain.cvr is the same in all three directories, so the directory
 * alone decides which language's bytes are read.
 */
internal val Res.string.tp_good_of: StringResource by lazy {
      StringResource("string:tp_good_of", "tp_good_of", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 69280, 46),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 104179, 46),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 62352, 42)
      ))
}

/**
 * German 69327 + 54 = 69381 and Ukrainian 104226 + 66 = 104292. The next key starts at 69382 and
 * 104293, one byte further in each case.
 */
internal val Res.string.tp_last_claims: StringResource by lazy {
      StringResource("string:tp_last_claims", "tp_last_claims", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 69327, 54),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 104226, 66),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 62395, 46)
      ))
}

/**
 * Default 62442 + 55 = 62497, so tp_n_help below starts at 62498 in the unqualified table.
 */
internal val Res.string.tp_n_choice: StringResource by lazy {
      StringResource("string:tp_n_choice", "tp_n_choice", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 69382, 59),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 104293, 63),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 62442, 55)
      ))
}

/**
 * In the byte layout this entry is followed by tp_n_rule_claiming, not by tp_n_rule: 69442 + 73 =
 * 69515, and tp_n_rule_claiming begins at 69516.
 */
internal val Res.string.tp_n_help: StringResource by lazy {
      StringResource("string:tp_n_help", "tp_n_help", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 69442, 73),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 104357, 121),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 62498, 61)
      ))
}

/**
 * This key is declared before tp_n_rule_claiming, yet its bytes come after it. tp_n_rule_claiming
 * runs from 69516 to 69516 + 90 = 69606, and tp_n_rule starts at 69607. Declaration order in this
 * file says nothing about byte layout. Only the numbers have to agree with the tables.
 */
internal val Res.string.tp_n_rule: StringResource by lazy {
      StringResource("string:tp_n_rule", "tp_n_rule", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 69607, 109),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 104590, 141),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 62631, 85)
      ))
}

/**
 * The same interleaving holds in the other tables. In the default table it runs from 62560 to
 * 62560 + 70 = 62630, and tp_n_rule starts at 62631. In Ukrainian it runs from 104479 to 104479 +
 * 110 = 104589, and tp_n_rule starts at 104590. Swapping these two declarations needs no offset
 * change, because each item names its own range.
 */
internal val Res.string.tp_n_rule_claiming: StringResource by lazy {
      StringResource("string:tp_n_rule_claiming", "tp_n_rule_claiming", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 69516, 90),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 104479, 110),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 62560, 70)
      ))
}

/**
 * German 69717 is tp_n_rule's 69607 + 109 = 69716 plus the one-byte gap. This confirms that
 * tp_n_rule, not tp_n_rule_claiming, is the entry stored just before this one.
 */
internal val Res.string.tp_no_trade: StringResource by lazy {
      StringResource("string:tp_no_trade", "tp_no_trade", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 69717, 35),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 104732, 51),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 62717, 31)
      ))
}

/**
 * Each path is a template. For example, "${MD}values-uk/strings.commonMain.cvr" expands to
 * "composeResources/com.dravalio.client.generated.resources/values-uk/strings.commonMain.cvr", so
 * all three items point into sibling directories of one folder.
 */
internal val Res.string.tp_nobody_sees: StringResource by lazy {
      StringResource("string:tp_nobody_sees", "tp_nobody_sees", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 69753, 106),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 104784, 154),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 62749, 106)
      ))
}

/**
 * German and default are both 33 bytes here, but they sit at 69860 and 62856. Equal lengths do not
 * make equal offsets, because each table has different content before this point.
 */
internal val Res.string.tp_offers: StringResource by lazy {
      StringResource("string:tp_offers", "tp_offers", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 69860, 33),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 104939, 45),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 62856, 33)
      ))
}

/**
 * German 69894 is tp_offers' 69860 + 33 = 69893 plus one.
 */
internal val Res.string.tp_played_for_you: StringResource by lazy {
      StringResource("string:tp_played_for_you", "tp_played_for_you", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 69894, 73),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 104985, 97),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 62890, 65)
      ))
}

/**
 * German 69968 + 26 = 69994, so tp_take_over starts at 69995.
 */
internal val Res.string.tp_pot: StringResource by lazy {
      StringResource("string:tp_pot", "tp_pot", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 69968, 26),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 105083, 30),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 62956, 26)
      ))
}

/**
 * The German range ends at 69995 + 36 = 70031, and tr_a_coin starts at 70032. Offsets run on from
 * the tp_ keys into the tr_ keys without any break, so the tables form one continuous sequence
 * across key groups.
 */
internal val Res.string.tp_take_over: StringResource by lazy {
      StringResource("string:tp_take_over", "tp_take_over", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 69995, 36),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 105114, 44),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 62983, 32)
      ))
}

/**
 * Default 63016 + 25 = 63041. The next stored entry, at 63042, is tr_claim_next_barred, not
 * tr_claim_next.
 */
internal val Res.string.tr_a_coin: StringResource by lazy {
      StringResource("string:tr_a_coin", "tr_a_coin", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 70032, 33),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 105159, 33),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 63016, 25)
      ))
}

/**
 * Declared first but stored second. German 70066 + 276 = 70342, so this key starts at 70343.
 * Ukrainian 105193 + 340 = 105533, so it starts at 105534. Default 63042 + 220 = 63262, so it
 * starts at 63263. The longer key, which begins with this one's full name, precedes it in all
 * three tables.
 */
internal val Res.string.tr_claim_next: StringResource by lazy {
      StringResource("string:tr_claim_next", "tr_claim_next", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 70343, 157),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 105534, 193),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 63263, 113)
      ))
}

/**
 * The tables hold this key's bytes before tr_claim_next's, although this declaration comes after
 * it. Each item carries its own offset, so both handles resolve correctly whichever comes first in
 * this file.
 */
internal val Res.string.tr_claim_next_barred: StringResource by lazy {
      StringResource("string:tr_claim_next_barred", "tr_claim_next_barred", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 70066, 276),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 105193, 340),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 63042, 220)
      ))
}

/**
 * German 70501 equals tr_claim_next's 70343 + 157 + 1, so this key follows tr_claim_next in the
 * tables. The Ukrainian length, 54, is below the German 62 here, unlike in the neighbouring
 * entries. Lengths are byte counts of each stored text, not a fixed ratio between languages.
 */
internal val Res.string.tr_claims_next: StringResource by lazy {
      StringResource("string:tr_claims_next", "tr_claims_next", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 70501, 62),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 105728, 54),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 63377, 46)
      ))
}

/**
 * The Ukrainian range, 218 bytes, is more than twice the German 102. Offsets in the Ukrainian
 * table therefore grow much faster than in the others: 105783 here against 70564 in German.
 */
internal val Res.string.tr_gift_prompt: StringResource by lazy {
      StringResource("string:tr_gift_prompt", "tr_gift_prompt", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 70564, 102),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 105783, 218),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 63424, 98)
      ))
}

/**
 * Ukrainian 105783 + 218 = 106001, so this key starts at 106002. After 138 bytes, tr_only_own
 * begins at 106140 + 1 = 106141.
 */
internal val Res.string.tr_gift_status: StringResource by lazy {
      StringResource("string:tr_gift_status", "tr_gift_status", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 70667, 74),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 106002, 138),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 63523, 74)
      ))
}

/**
 * Default 63598 + 99 = 63697, so tr_pick_classic below starts at 63698.
 */
internal val Res.string.tr_only_own: StringResource by lazy {
      StringResource("string:tr_only_own", "tr_only_own", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 70742, 131),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 106141, 167),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 63598, 99)
      ))
}

internal val Res.string.tr_pick_classic: StringResource by lazy {
      StringResource("string:tr_pick_classic", "tr_pick_classic", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 70874, 43),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 106309, 47),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 63698, 47)
      ))
}

/**
 * German 70918 + 40 = 70958, so tr_pick_next starts at 70959.
 */
internal val Res.string.tr_pick_from: StringResource by lazy {
      StringResource("string:tr_pick_from", "tr_pick_from", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 70918, 40),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 106357, 44),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 63746, 40)
      ))
}

/**
 * Ukrainian 106402 + 284 = 106686, and tr_pick_yours begins at 106687.
 */
internal val Res.string.tr_pick_next: StringResource by lazy {
      StringResource("string:tr_pick_next", "tr_pick_next", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 70959, 192),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 106402, 284),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 63787, 176)
      ))
}

/**
 * In German, 70959 + 192 = 71151, so this range starts at 71152 and runs 37 bytes, to 71188
 * inclusive.
 */
internal val Res.string.tr_pick_yours: StringResource by lazy {
      StringResource("string:tr_pick_yours", "tr_pick_yours", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 71152, 37),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 106687, 53),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 63964, 37)
      ))
}

/**
 * Ukrainian 106741 + 266 = 107007, so tr_start_draft starts at 107008.
 */
internal val Res.string.tr_start_claim: StringResource by lazy {
      StringResource("string:tr_start_claim", "tr_start_claim", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 71190, 166),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 106741, 266),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 64002, 126)
      ))
}

internal val Res.string.tr_start_draft: StringResource by lazy {
      StringResource("string:tr_start_draft", "tr_start_draft", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 71357, 78),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 107008, 122),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 64129, 70)
      ))
}

/**
 * Default 64200 + 35 = 64235, and tr_title_claim begins at 64236.
 */
internal val Res.string.tr_then: StringResource by lazy {
      StringResource("string:tr_then", "tr_then", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 71436, 35),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 107131, 43),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 64200, 35)
      ))
}

internal val Res.string.tr_title_claim: StringResource by lazy {
      StringResource("string:tr_title_claim", "tr_title_claim", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 71472, 42),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 107175, 54),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 64236, 38)
      ))
}

/**
 * German 71515 + 37 = 71552, so tr_took_from starts at 71553.
 */
internal val Res.string.tr_title_pick: StringResource by lazy {
      StringResource("string:tr_title_pick", "tr_title_pick", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 71515, 37),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 107230, 53),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 64275, 37)
      ))
}

/**
 * Default 64313 + 48 = 64361, and try_again begins at 64362. The table order matches this file's
 * order here, even where the key prefix changes from tr_ to try_.
 */
internal val Res.string.tr_took_from: StringResource by lazy {
      StringResource("string:tr_took_from", "tr_took_from", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 71553, 44),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 107284, 52),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 64313, 48)
      ))
}

/**
 * Default 64362 + 29 = 64391, so turn_on_notifications starts at 64392.
 */
internal val Res.string.try_again: StringResource by lazy {
      StringResource("string:try_again", "try_again", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 71598, 41),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 107337, 61),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 64362, 29)
      ))
}

internal val Res.string.turn_on_notifications: StringResource by lazy {
      StringResource("string:turn_on_notifications", "turn_on_notifications", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 71640, 69),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 107399, 81),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 64392, 57)
      ))
}

/**
 * Default 64450 + 31 = 64481, so turn_time_minutes starts at 64482.
 */
internal val Res.string.turn_time_hours: StringResource by lazy {
      StringResource("string:turn_time_hours", "turn_time_hours", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 71710, 35),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 107481, 39),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 64450, 31)
      ))
}

/**
 * All three items are 37 bytes long, yet their offsets differ: 71746, 107521 and 64482. Each table
 * places the range after its own earlier entries.
 */
internal val Res.string.turn_time_minutes: StringResource by lazy {
      StringResource("string:turn_time_minutes", "turn_time_minutes", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 71746, 37),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 107521, 37),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 64482, 37)
      ))
}

/**
 * German 71784 + 33 = 71817, so tv_code_label starts at 71818 and the turn_time_ entries end here.
 */
internal val Res.string.turn_time_seconds: StringResource by lazy {
      StringResource("string:turn_time_seconds", "turn_time_seconds", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 71784, 33),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 107559, 37),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 64520, 33)
      ))
}

internal val Res.string.tv_code_label: StringResource by lazy {
      StringResource("string:tv_code_label", "tv_code_label", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 71818, 49),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 107597, 57),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 64554, 41)
      ))
}

/**
 * German 71868 + 133 = 72001, so tv_done begins at 72002.
 */
internal val Res.string.tv_code_steps: StringResource by lazy {
      StringResource("string:tv_code_steps", "tv_code_steps", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 71868, 133),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 107655, 181),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 64596, 113)
      ))
}

internal val Res.string.tv_done: StringResource by lazy {
      StringResource("string:tv_done", "tv_done", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 72002, 75),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 107837, 123),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 64710, 59)
      ))
}

/**
 * German 72078 + 60 = 72138, and tv_help_blue starts at 72139.
 */
internal val Res.string.tv_help_back: StringResource by lazy {
      StringResource("string:tv_help_back", "tv_help_back", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 72078, 60),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 107961, 64),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 64770, 48)
      ))
}

internal val Res.string.tv_help_blue: StringResource by lazy {
      StringResource("string:tv_help_blue", "tv_help_blue", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 72139, 104),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 108026, 148),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 64819, 80)
      ))
}

/**
 * Ukrainian 108175 + 188 = 108363, so tv_help_green starts at 108364.
 */
internal val Res.string.tv_help_five: StringResource by lazy {
      StringResource("string:tv_help_five", "tv_help_five", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 72244, 132),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 108175, 188),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 64900, 104)
      ))
}

internal val Res.string.tv_help_green: StringResource by lazy {
      StringResource("string:tv_help_green", "tv_help_green", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 72377, 89),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 108364, 129),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 65005, 85)
      ))
}

/**
 * Ukrainian 108494 + 315 = 108809, so tv_help_yellow starts at 108810.
 */
internal val Res.string.tv_help_red: StringResource by lazy {
      StringResource("string:tv_help_red", "tv_help_red", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 72467, 199),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 108494, 315),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 65091, 167)
      ))
}

/**
 * Default 65259 + 170 = 65429, and tv_keys_hint begins at 65430.
 */
internal val Res.string.tv_help_yellow: StringResource by lazy {
      StringResource("string:tv_help_yellow", "tv_help_yellow", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 72667, 186),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 108810, 294),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 65259, 170)
      ))
}

internal val Res.string.tv_keys_hint: StringResource by lazy {
      StringResource("string:tv_keys_hint", "tv_keys_hint", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 72854, 68),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 109105, 100),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 65430, 60)
      ))
}

internal val Res.string.tv_open_instruction: StringResource by lazy {
      StringResource("string:tv_open_instruction", "tv_open_instruction", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 72923, 151),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 109206, 191),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 65491, 119)
      ))
}

/**
 * German 73075 + 58 = 73133, so tv_remote_title starts at 73134.
 */
internal val Res.string.tv_or_sign_in_here: StringResource by lazy {
      StringResource("string:tv_or_sign_in_here", "tv_or_sign_in_here", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 73075, 58),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 109398, 62),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 65611, 50)
      ))
}

/**
 * The Ukrainian and default items are both 39 bytes, while the German item is 47. Each length is
 * read as-is from the item, never from another language's entry.
 */
internal val Res.string.tv_remote_title: StringResource by lazy {
      StringResource("string:tv_remote_title", "tv_remote_title", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 73134, 47),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 109461, 39),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 65662, 39)
      ))
}

/**
 * All three lengths are 31, and the offsets are 73182, 109501 and 65702.
 */
internal val Res.string.tv_zone_key: StringResource by lazy {
      StringResource("string:tv_zone_key", "tv_zone_key", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 73182, 31),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 109501, 31),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 65702, 31)
      ))
}

/**
 * Default 65734 + 22 = 65756, so video_count starts at 65757.
 */
internal val Res.string.unfold: StringResource by lazy {
      StringResource("string:unfold", "unfold", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 73214, 30),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 109533, 42),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 65734, 22)
      ))
}

internal val Res.string.video_count: StringResource by lazy {
      StringResource("string:video_count", "video_count", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 73245, 35),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 109576, 43),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 65757, 35)
      ))
}

internal val Res.string.video_hide: StringResource by lazy {
      StringResource("string:video_hide", "video_hide", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 73281, 42),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 109620, 54),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 65793, 34)
      ))
}

/**
 * German 73324 + 21 = 73345, and the next stored entry, at 73346, is voice_android_camera_blocked.
 * The bytes for the key voice do not sit between the video_ and voice_android_ entries.
 */
internal val Res.string.video_you: StringResource by lazy {
      StringResource("string:video_you", "video_you", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 73324, 21),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 109675, 25),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 65828, 21)
      ))
}

/**
 * This key's bytes come after every voice_ entry in this file. German:
 * voice_web_microphone_refused ends at 76506 + 160 = 76666, and this starts at 76667. Ukrainian:
 * 114133 + 192 = 114325, then 114326. Default: 68622 + 136 = 68758, then 68759. Its declaration
 * still sits between video_you and the voice_ keys.
 */
internal val Res.string.voice: StringResource by lazy {
      StringResource("string:voice", "voice", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 76667, 29),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 114326, 29),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 68759, 21)
      ))
}

/**
 * German 73346 is video_you's 73324 + 21 + 1. Ukrainian 109701 + 284 = 109985, so
 * voice_android_camera_refused starts at 109986.
 */
internal val Res.string.voice_android_camera_blocked: StringResource by lazy {
      StringResource("string:voice_android_camera_blocked", "voice_android_camera_blocked", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 73346, 220),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 109701, 284),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 65850, 180)
      ))
}

internal val Res.string.voice_android_camera_refused: StringResource by lazy {
      StringResource("string:voice_android_camera_refused", "voice_android_camera_refused", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 73567, 164),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 109986, 196),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 66031, 132)
      ))
}

internal val Res.string.voice_android_camera_unavailable: StringResource by lazy {
      StringResource("string:voice_android_camera_unavailable", "voice_android_camera_unavailable", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 73732, 136),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 110183, 192),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 66164, 116)
      ))
}

internal val Res.string.voice_android_microphone_blocked: StringResource by lazy {
      StringResource("string:voice_android_microphone_blocked", "voice_android_microphone_blocked", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 73869, 228),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 110376, 292),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 66281, 188)
      ))
}

/**
 * German 74098 + 168 = 74266. The next stored entry, at 74267, is voice_camera_is_off, not
 * voice_camera.
 */
internal val Res.string.voice_android_microphone_refused: StringResource by lazy {
      StringResource("string:voice_android_microphone_refused", "voice_android_microphone_refused", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 74098, 168),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 110669, 212),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 66470, 140)
      ))
}

/**
 * Stored after the three keys that start with its own name. voice_camera_reason ends at 74346 +
 * 219 = 74565 in German, 110993 + 335 = 111328 in Ukrainian and 66690 + 179 = 66869 in the default
 * table. This key begins one byte later in each.
 */
internal val Res.string.voice_camera: StringResource by lazy {
      StringResource("string:voice_camera", "voice_camera", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 74566, 28),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 111329, 36),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 66870, 28)
      ))
}

internal val Res.string.voice_camera_is_off: StringResource by lazy {
      StringResource("string:voice_camera_is_off", "voice_camera_is_off", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 74267, 43),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 110882, 67),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 66611, 43)
      ))
}

internal val Res.string.voice_camera_lower: StringResource by lazy {
      StringResource("string:voice_camera_lower", "voice_camera_lower", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 74311, 34),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 110950, 42),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 66655, 34)
      ))
}

/**
 * This is the last of the voice_camera_ entries in every table. voice_camera itself follows it, so
 * the next declared key, voice_camera_is_off, does not follow it in bytes.
 */
internal val Res.string.voice_camera_reason: StringResource by lazy {
      StringResource("string:voice_camera_reason", "voice_camera_reason", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 74346, 219),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 110993, 335),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 66690, 179)
      ))
}

/**
 * German 74566 + 28 = 74594, so this key begins at 74595, right after voice_camera.
 */
internal val Res.string.voice_cant_start_call: StringResource by lazy {
      StringResource("string:voice_cant_start_call", "voice_cant_start_call", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 74595, 105),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 111366, 161),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 66899, 89)
      ))
}

/**
 * German 74595 + 105 = 74700, so this entry starts at 74701.
 */
internal val Res.string.voice_default: StringResource by lazy {
      StringResource("string:voice_default", "voice_default", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 74701, 33),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 111528, 41),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 66989, 33)
      ))
}

internal val Res.string.voice_devices: StringResource by lazy {
      StringResource("string:voice_devices", "voice_devices", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 74735, 33),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 111570, 45),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 67023, 33)
      ))
}

/**
 * Declared before voice_joining but stored after it. German 74769 + 37 = 74806, then 74807.
 * Ukrainian 111616 + 53 = 111669, then 111670. Default 67057 + 37 = 67094, then 67095.
 */
internal val Res.string.voice_join: StringResource by lazy {
      StringResource("string:voice_join", "voice_join", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 74807, 50),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 111670, 86),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 67095, 46)
      ))
}

/**
 * German 74769 is voice_devices' 74735 + 33 + 1, so this key directly follows voice_devices in the
 * table.
 */
internal val Res.string.voice_joining: StringResource by lazy {
      StringResource("string:voice_joining", "voice_joining", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 74769, 37),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 111616, 53),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 67057, 37)
      ))
}

/**
 * German 74858 + 65 = 74923, and the next stored entry, at 74924, is voice_microphone_reason.
 */
internal val Res.string.voice_listen_only: StringResource by lazy {
      StringResource("string:voice_listen_only", "voice_listen_only", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 74858, 65),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 111757, 97),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 67142, 65)
      ))
}

/**
 * Stored after voice_microphone_reason. German 74924 + 207 = 75131, then 75132. Ukrainian 111855 +
 * 331 = 112186, then 112187. Default 67208 + 163 = 67371, then 67372.
 */
internal val Res.string.voice_microphone: StringResource by lazy {
      StringResource("string:voice_microphone", "voice_microphone", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 75132, 36),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 112187, 48),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 67372, 40)
      ))
}

internal val Res.string.voice_microphone_reason: StringResource by lazy {
      StringResource("string:voice_microphone_reason", "voice_microphone_reason", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 74924, 207),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 111855, 331),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 67208, 163)
      ))
}

/**
 * German 75169 is voice_microphone's 75132 + 36 + 1, so the table returns to matching this file's
 * order from here.
 */
internal val Res.string.voice_mobile_data_question: StringResource by lazy {
      StringResource("string:voice_mobile_data_question", "voice_mobile_data_question", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 75169, 114),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 112236, 174),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 67413, 102)
      ))
}

/**
 * Ukrainian 112411 + 63 = 112474, so voice_nobody starts at 112475.
 */
internal val Res.string.voice_muted: StringResource by lazy {
      StringResource("string:voice_muted", "voice_muted", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 75284, 27),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 112411, 63),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 67516, 27)
      ))
}

internal val Res.string.voice_nobody: StringResource by lazy {
      StringResource("string:voice_nobody", "voice_nobody", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 75312, 48),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 112475, 76),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 67544, 52)
      ))
}

/**
 * German 75361 + 37 = 75398, so voice_only_players starts at 75399.
 */
internal val Res.string.voice_not_now: StringResource by lazy {
      StringResource("string:voice_not_now", "voice_not_now", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 75361, 37),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 112552, 41),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 67597, 33)
      ))
}

internal val Res.string.voice_only_players: StringResource by lazy {
      StringResource("string:voice_only_players", "voice_only_players", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 75399, 86),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 112594, 130),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 67631, 74)
      ))
}

internal val Res.string.voice_open_settings: StringResource by lazy {
      StringResource("string:voice_open_settings", "voice_open_settings", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 75486, 55),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 112725, 83),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 67706, 47)
      ))
}

/**
 * Default 67754 + 78 = 67832, so voice_route_bluetooth starts at 67833.
 */
internal val Res.string.voice_replaced: StringResource by lazy {
      StringResource("string:voice_replaced", "voice_replaced", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 75542, 90),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 112809, 126),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 67754, 78)
      ))
}

/**
 * German and default are both 53 bytes here, and their offsets are 75633 and 67833.
 */
internal val Res.string.voice_route_bluetooth: StringResource by lazy {
      StringResource("string:voice_route_bluetooth", "voice_route_bluetooth", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 75633, 53),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 112936, 69),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 67833, 53)
      ))
}

internal val Res.string.voice_route_earpiece: StringResource by lazy {
      StringResource("string:voice_route_earpiece", "voice_route_earpiece", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 75687, 44),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 113006, 72),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 67887, 40)
      ))
}

internal val Res.string.voice_route_microphone: StringResource by lazy {
      StringResource("string:voice_route_microphone", "voice_route_microphone", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 75732, 50),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 113079, 74),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 67928, 54)
      ))
}

internal val Res.string.voice_route_speaker: StringResource by lazy {
      StringResource("string:voice_route_speaker", "voice_route_speaker", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 75783, 43),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 113154, 59),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 67983, 43)
      ))
}

internal val Res.string.voice_route_usb: StringResource by lazy {
      StringResource("string:voice_route_usb", "voice_route_usb", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 75827, 39),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 113214, 55),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 68027, 39)
      ))
}

/**
 * Default 68067 + 45 = 68112, and voice_speaker starts at 68113.
 */
internal val Res.string.voice_route_wired: StringResource by lazy {
      StringResource("string:voice_route_wired", "voice_route_wired", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 75867, 45),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 113270, 69),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 68067, 45)
      ))
}

internal val Res.string.voice_speaker: StringResource by lazy {
      StringResource("string:voice_speaker", "voice_speaker", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 75913, 37),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 113340, 41),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 68113, 33)
      ))
}

/**
 * German 75951 + 33 = 75984, so voice_turn_on starts at 75985.
 */
internal val Res.string.voice_talking: StringResource by lazy {
      StringResource("string:voice_talking", "voice_talking", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 75951, 33),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 113382, 45),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 68147, 33)
      ))
}

internal val Res.string.voice_turn_on: StringResource by lazy {
      StringResource("string:voice_turn_on", "voice_turn_on", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 75985, 37),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 113428, 45),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 68181, 33)
      ))
}

/**
 * Ukrainian 113474 + 165 = 113639, so voice_web_camera_notice starts at 113640.
 */
internal val Res.string.voice_unreachable: StringResource by lazy {
      StringResource("string:voice_unreachable", "voice_unreachable", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 76023, 113),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 113474, 165),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 68215, 97)
      ))
}

internal val Res.string.voice_web_camera_notice: StringResource by lazy {
      StringResource("string:voice_web_camera_notice", "voice_web_camera_notice", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 76137, 103),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 113640, 151),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 68313, 87)
      ))
}

internal val Res.string.voice_web_camera_refused: StringResource by lazy {
      StringResource("string:voice_web_camera_refused", "voice_web_camera_refused", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 76241, 156),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 113792, 176),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 68401, 124)
      ))
}

internal val Res.string.voice_web_microphone_notice: StringResource by lazy {
      StringResource("string:voice_web_microphone_notice", "voice_web_microphone_notice", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 76398, 107),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 113969, 163),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 68526, 95)
      ))
}

/**
 * The range ends at 76506 + 160 = 76666 in German. The next stored entry is the short key voice,
 * not vt_great_wonder.
 */
internal val Res.string.voice_web_microphone_refused: StringResource by lazy {
      StringResource("string:voice_web_microphone_refused", "voice_web_microphone_refused", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 76506, 160),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 114133, 192),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 68622, 136)
      ))
}

/**
 * German 76697 equals voice's 76667 + 29 + 1. Ukrainian 114356 equals 114326 + 29 + 1. Default
 * 68781 equals 68759 + 21 + 1. This is where the bytes for voice sit.
 */
internal val Res.string.vt_great_wonder: StringResource by lazy {
      StringResource("string:vt_great_wonder", "vt_great_wonder", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 76697, 51),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 114356, 63),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 68781, 55)
      ))
}

/**
 * Ukrainian 114420 + 78 = 114498, so vt_holds starts at 114499.
 */
internal val Res.string.vt_holding: StringResource by lazy {
      StringResource("string:vt_holding", "vt_holding", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 76749, 46),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 114420, 78),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 68837, 46)
      ))
}

internal val Res.string.vt_holds: StringResource by lazy {
      StringResource("string:vt_holds", "vt_holds", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 76796, 56),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 114499, 72),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 68884, 56)
      ))
}

/**
 * German 76853 + 51 = 76904. The next stored entry, at 76905, is vt_how_held_for, not vt_how_held.
 */
internal val Res.string.vt_how_great_wonder: StringResource by lazy {
      StringResource("string:vt_how_great_wonder", "vt_how_great_wonder", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 76853, 51),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 114572, 83),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 68941, 55)
      ))
}

/**
 * Stored after vt_how_held_for. German 76905 + 71 = 76976, then 76977. Ukrainian 114656 + 103 =
 * 114759, then 114760. Default 68997 + 55 = 69052, then 69053.
 */
internal val Res.string.vt_how_held: StringResource by lazy {
      StringResource("string:vt_how_held", "vt_how_held", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 76977, 55),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 114760, 71),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 69053, 39)
      ))
}

/**
 * In this file's seven cases where one key starts with another's full name (tp_n_rule,
 * tr_claim_next, voice, voice_camera, voice_join, voice_microphone, vt_how_held), the tables store
 * the shorter key after the longer ones. The declarations, by contrast, follow plain character
 * order.
 */
internal val Res.string.vt_how_held_for: StringResource by lazy {
      StringResource("string:vt_how_held_for", "vt_how_held_for", setOf(
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 76905, 71),
      ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 114656, 103),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 68997, 55)
      ))
}

/**
 * The opt-in marker means any caller has to opt in to InternalResourceApi to compile a call to
 * this function.
 */
@InternalResourceApi
internal fun _collectCommonMainString7Resources(map: MutableMap<String, StringResource>) {
  // Each put reads its property, so the first call here creates all one hundred StringResource
  // objects at once. A later call reuses the cached ones. put replaces any value already under the
  // same key, so a repeated call leaves the same hundred entries in place.
  map.put("tp_choose_n", Res.string.tp_choose_n)
  // Each string literal must equal the second argument of the matching StringResource. A mismatch
  // would store a handle under a map key that differs from the resource's own key.
  map.put("tp_coins_of", Res.string.tp_coins_of)
  map.put("tp_contribute", Res.string.tp_contribute)
  map.put("tp_good_of", Res.string.tp_good_of)
  map.put("tp_last_claims", Res.string.tp_last_claims)
  map.put("tp_n_choice", Res.string.tp_n_choice)
  map.put("tp_n_help", Res.string.tp_n_help)
  map.put("tp_n_rule", Res.string.tp_n_rule)
  map.put("tp_n_rule_claiming", Res.string.tp_n_rule_claiming)
  map.put("tp_no_trade", Res.string.tp_no_trade)
  map.put("tp_nobody_sees", Res.string.tp_nobody_sees)
  map.put("tp_offers", Res.string.tp_offers)
  map.put("tp_played_for_you", Res.string.tp_played_for_you)
  map.put("tp_pot", Res.string.tp_pot)
  map.put("tp_take_over", Res.string.tp_take_over)
  map.put("tr_a_coin", Res.string.tr_a_coin)
  map.put("tr_claim_next", Res.string.tr_claim_next)
  map.put("tr_claim_next_barred", Res.string.tr_claim_next_barred)
  map.put("tr_claims_next", Res.string.tr_claims_next)
  map.put("tr_gift_prompt", Res.string.tr_gift_prompt)
  map.put("tr_gift_status", Res.string.tr_gift_status)
  map.put("tr_only_own", Res.string.tr_only_own)
  map.put("tr_pick_classic", Res.string.tr_pick_classic)
  map.put("tr_pick_from", Res.string.tr_pick_from)
  map.put("tr_pick_next", Res.string.tr_pick_next)
  map.put("tr_pick_yours", Res.string.tr_pick_yours)
  map.put("tr_start_claim", Res.string.tr_start_claim)
  map.put("tr_start_draft", Res.string.tr_start_draft)
  map.put("tr_then", Res.string.tr_then)
  map.put("tr_title_claim", Res.string.tr_title_claim)
  map.put("tr_title_pick", Res.string.tr_title_pick)
  map.put("tr_took_from", Res.string.tr_took_from)
  // The keys go in plain character order, the same as the declarations above. "tr_took_from" sorts
  // before "try_again" because '_' comes before 'y'. With an insertion-ordered map, iteration
  // follows this sequence.
  map.put("try_again", Res.string.try_again)
  map.put("turn_on_notifications", Res.string.turn_on_notifications)
  map.put("turn_time_hours", Res.string.turn_time_hours)
  map.put("turn_time_minutes", Res.string.turn_time_minutes)
  map.put("turn_time_seconds", Res.string.turn_time_seconds)
  map.put("tv_code_label", Res.string.tv_code_label)
  map.put("tv_code_steps", Res.string.tv_code_steps)
  map.put("tv_done", Res.string.tv_done)
  map.put("tv_help_back", Res.string.tv_help_back)
  map.put("tv_help_blue", Res.string.tv_help_blue)
  map.put("tv_help_five", Res.string.tv_help_five)
  map.put("tv_help_green", Res.string.tv_help_green)
  map.put("tv_help_red", Res.string.tv_help_red)
  map.put("tv_help_yellow", Res.string.tv_help_yellow)
  map.put("tv_keys_hint", Res.string.tv_keys_hint)
  map.put("tv_open_instruction", Res.string.tv_open_instruction)
  map.put("tv_or_sign_in_here", Res.string.tv_or_sign_in_here)
  map.put("tv_remote_title", Res.string.tv_remote_title)
  map.put("tv_zone_key", Res.string.tv_zone_key)
  map.put("unfold", Res.string.unfold)
  map.put("video_count", Res.string.video_count)
  map.put("video_hide", Res.string.video_hide)
  map.put("video_you", Res.string.video_you)
  // The key voice sits here in character order, although its bytes lie after all the voice_
  // entries. Map order and table layout are independent.
  map.put("voice", Res.string.voice)
  map.put("voice_android_camera_blocked", Res.string.voice_android_camera_blocked)
  map.put("voice_android_camera_refused", Res.string.voice_android_camera_refused)
  map.put("voice_android_camera_unavailable", Res.string.voice_android_camera_unavailable)
  map.put("voice_android_microphone_blocked", Res.string.voice_android_microphone_blocked)
  map.put("voice_android_microphone_refused", Res.string.voice_android_microphone_refused)
  map.put("voice_camera", Res.string.voice_camera)
  map.put("voice_camera_is_off", Res.string.voice_camera_is_off)
  map.put("voice_camera_lower", Res.string.voice_camera_lower)
  map.put("voice_camera_reason", Res.string.voice_camera_reason)
  map.put("voice_cant_start_call", Res.string.voice_cant_start_call)
  map.put("voice_default", Res.string.voice_default)
  map.put("voice_devices", Res.string.voice_devices)
  map.put("voice_join", Res.string.voice_join)
  map.put("voice_joining", Res.string.voice_joining)
  map.put("voice_listen_only", Res.string.voice_listen_only)
  map.put("voice_microphone", Res.string.voice_microphone)
  map.put("voice_microphone_reason", Res.string.voice_microphone_reason)
  map.put("voice_mobile_data_question", Res.string.voice_mobile_data_question)
  map.put("voice_muted", Res.string.voice_muted)
  map.put("voice_nobody", Res.string.voice_nobody)
  map.put("voice_not_now", Res.string.voice_not_now)
  map.put("voice_only_players", Res.string.voice_only_players)
  map.put("voice_open_settings", Res.string.voice_open_settings)
  map.put("voice_replaced", Res.string.voice_replaced)
  map.put("voice_route_bluetooth", Res.string.voice_route_bluetooth)
  map.put("voice_route_earpiece", Res.string.voice_route_earpiece)
  map.put("voice_route_microphone", Res.string.voice_route_microphone)
  map.put("voice_route_speaker", Res.string.voice_route_speaker)
  map.put("voice_route_usb", Res.string.voice_route_usb)
  map.put("voice_route_wired", Res.string.voice_route_wired)
  map.put("voice_speaker", Res.string.voice_speaker)
  map.put("voice_talking", Res.string.voice_talking)
  map.put("voice_turn_on", Res.string.voice_turn_on)
  map.put("voice_unreachable", Res.string.voice_unreachable)
  map.put("voice_web_camera_notice", Res.string.voice_web_camera_notice)
  map.put("voice_web_camera_refused", Res.string.voice_web_camera_refused)
  map.put("voice_web_microphone_notice", Res.string.voice_web_microphone_notice)
  map.put("voice_web_microphone_refused", Res.string.voice_web_microphone_refused)
  // The vt_ keys follow the voice_ keys because "vo" sorts before "vt".
  map.put("vt_great_wonder", Res.string.vt_great_wonder)
  map.put("vt_holding", Res.string.vt_holding)
  map.put("vt_holds", Res.string.vt_holds)
  map.put("vt_how_great_wonder", Res.string.vt_how_great_wonder)
  map.put("vt_how_held", Res.string.vt_how_held)
  // After this last put the map holds at least these one hundred keys. Entries under other keys
  // that the map already had are left untouched.
  map.put("vt_how_held_for", Res.string.vt_how_held_for)
}
