/*
 * Declares one hundred localized string resources as lazily built extension properties on
 * Res.string, and a function that registers them all by key in a map the caller supplies. Each
 * property pairs an id and a key with three ResourceItems: a German one, a Ukrainian one and an
 * unqualified fallback. Each item points at a byte range, given as offset and size, inside that
 * language's strings.commonMain.cvr file under the MD prefix. No text is held here; the resource
 * reader uses those ranges when a string is requested. Calling the collect function forces every
 * property to be built, because each map.put reads the property.
 */
package com.dravalio.client.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Shared path prefix that every ResourceItem path starts with; the language folder and file name
 * are appended through a string template. Changing it moves every lookup in this file, so it must
 * match where the packaged resources actually sit. Being a const, it is inlined at compile time.
 */
private const val MD: String = "composeResources/com.dravalio.client.generated.resources/"

/**
 * Built only on first access by the lazy delegate, which by default synchronizes, so concurrent
 * first reads still produce a single instance. Default entry: offset 39460, size 36, covering
 * bytes 39460 to 39495; rec_power_used starts at 39497, one byte after the end.
 */
internal val Res.string.rec_power_of: StringResource by lazy {
      // The first argument is the id, the key prefixed with "string:", and the second is the bare
      // key that the collect function uses as the map key. The set of items is what the library
      // chooses from: it takes the item whose LanguageQualifier matches the current language, and
      // otherwise the item with the empty qualifier set. For example, a German environment
      // resolves to values-de at offset 43660 for 40 bytes, and a French one falls back to values
      // at 39460 for 36 bytes.
      StringResource("string:rec_power_of", "rec_power_of", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 43660, 40),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 70335, 40),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39460, 36),
      ))
    }

/**
 * Default range 39497 plus 42 ends at 39538, and the next range starts at 39540. Ukrainian needs
 * 66 bytes at 70376, against 46 for German at 43701, so the sizes count encoded bytes, not
 * characters of text.
 */
internal val Res.string.rec_power_used: StringResource by lazy {
      // As in every entry of this file, the id and key are the same name, with the id carrying the
      // "string:" prefix. The two must stay in step with the map key written in the collect
      // function.
      StringResource("string:rec_power_used", "rec_power_used", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 43701, 46),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 70376, 66),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39497, 42),
      ))
    }

/**
 * In the .cvr files this entry comes after rec_recruited_copy, not before it. The default range is
 * 39623 plus 49, and 39540 plus 82 from the copy entry ends at 39621. Byte order and declaration
 * order therefore differ, so offsets cannot be read off by position in this list.
 */
internal val Res.string.rec_recruited: StringResource by lazy {
      StringResource("string:rec_recruited", "rec_recruited", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 43839, 45),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 70542, 57),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39623, 49),
      ))
    }

/**
 * Sits before rec_recruited in every language file. German 43748 plus 90 ends at 43837, and
 * rec_recruited starts at 43839. Ukrainian 70443 plus 98 ends at 70540, and the next starts at
 * 70542. The one-byte step repeats throughout.
 */
internal val Res.string.rec_recruited_copy: StringResource by lazy {
      StringResource("string:rec_recruited_copy", "rec_recruited_copy", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 43748, 90),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 70443, 98),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39540, 82),
      ))
    }

/**
 * Default 39673, 50 bytes, so bytes 39673 to 39722. German and Ukrainian are both 62 bytes long,
 * at 43885 and 70600, yet sit in different files because the paths differ by folder.
 */
internal val Res.string.rec_redone: StringResource by lazy {
      StringResource("string:rec_redone", "rec_redone", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 43885, 62),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 70600, 62),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39673, 50),
      ))
    }

/**
 * The Ukrainian item is the largest here at 114 bytes, offset 70663, ending at 70776. The German
 * and default items are both 74 bytes, at 43948 and 39724.
 */
internal val Res.string.rec_score_line: StringResource by lazy {
      StringResource("string:rec_score_line", "rec_score_line", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 43948, 74),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 70663, 114),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39724, 74),
      ))
    }

/**
 * Default range 39799 to 39856 (58 bytes); German 44023 plus 66, and Ukrainian 70778 plus 78. Each
 * range ends one byte before the next key's offset, for example 39856 against 39858.
 */
internal val Res.string.rec_scores: StringResource by lazy {
      StringResource("string:rec_scores", "rec_scores", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 44023, 66),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 70778, 78),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39799, 58),
      ))
    }

/**
 * German and default share the length of 69 bytes, at 44090 and 39858. The Ukrainian range runs
 * from 70857 for 89 bytes to 70945, and 70947 follows.
 */
internal val Res.string.rec_toll_paid: StringResource by lazy {
      StringResource("string:rec_toll_paid", "rec_toll_paid", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 44090, 69),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 70857, 89),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39858, 69),
      ))
    }

/**
 * Default 39928 plus 56 ends at 39983. The next offset, 39985, belongs to rec_took_over_at_once
 * rather than rec_took_over, another case where the file order differs from the declaration order.
 */
internal val Res.string.rec_toll_skipped: StringResource by lazy {
      StringResource("string:rec_toll_skipped", "rec_toll_skipped", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 44160, 64),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 70947, 84),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39928, 56),
      ))
    }

/**
 * Placed after rec_took_over_at_once in the files: the default 39985 plus 113 ends at 40097, and
 * this entry starts at 40099 with 61 bytes. German matches at 44339 and 61 bytes, and Ukrainian is
 * 73 bytes at 71194.
 */
internal val Res.string.rec_took_over: StringResource by lazy {
      StringResource("string:rec_took_over", "rec_took_over", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 44339, 61),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 71194, 73),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40099, 61),
      ))
    }

/**
 * Both German and default are 113 bytes, at 44225 and 39985. Ukrainian is the longest at 161 bytes
 * from 71032, ending at 71192, just before rec_took_over at 71194.
 */
internal val Res.string.rec_took_over_at_once: StringResource by lazy {
      StringResource("string:rec_took_over_at_once", "rec_took_over_at_once", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 44225, 113),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 71032, 161),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39985, 113),
      ))
    }

/**
 * Stored after rec_trade_ended_returned: that entry's default 40161 plus 92 ends at 40252, and
 * this one starts at 40254 for 43 bytes, ending at 40296.
 */
internal val Res.string.rec_trade_ended: StringResource by lazy {
      StringResource("string:rec_trade_ended", "rec_trade_ended", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 44506, 55),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 71409, 71),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40254, 43),
      ))
    }

/**
 * Default range 40161 to 40252; German 44401 for 104 bytes, and Ukrainian 71268 for 140 bytes. If
 * this range were edited, rec_trade_ended at 40254 would be the first entry to overlap.
 */
internal val Res.string.rec_trade_ended_returned: StringResource by lazy {
      StringResource("string:rec_trade_ended_returned", "rec_trade_ended_returned", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 44401, 104),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 71268, 140),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40161, 92),
      ))
    }

/**
 * Default 40298 plus 88 ends at 40385, and rec_transport_held begins at 40387. German takes 96
 * bytes from 44562, and Ukrainian 128 bytes from 71481.
 */
internal val Res.string.rec_transport_failed: StringResource by lazy {
      StringResource("string:rec_transport_failed", "rec_transport_failed", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 44562, 96),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 71481, 128),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40298, 88),
      ))
    }

/**
 * A large entry: Ukrainian 182 bytes from 71610 to 71791, German 134 bytes from 44659, and default
 * 110 bytes from 40387 ending at 40496.
 */
internal val Res.string.rec_transport_held: StringResource by lazy {
      StringResource("string:rec_transport_held", "rec_transport_held", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 44659, 134),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 71610, 182),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40387, 110),
      ))
    }

/**
 * Stored after the _asked variant: default 40498 plus 104 ends at 40601, and this entry starts at
 * 40603 with 70 bytes. Ukrainian starts at 71978 for 118 bytes.
 */
internal val Res.string.rec_transport_rerouted: StringResource by lazy {
      StringResource("string:rec_transport_rerouted", "rec_transport_rerouted", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 44923, 82),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 71978, 118),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40603, 70),
      ))
    }

/**
 * Ukrainian 71793 plus 184 ends at 71976, just before 71978. German runs from 44794 for 128 bytes,
 * and default from 40498 for 104.
 */
internal val Res.string.rec_transport_rerouted_asked: StringResource by lazy {
      StringResource("string:rec_transport_rerouted_asked", "rec_transport_rerouted_asked", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 44794, 128),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 71793, 184),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40498, 104),
      ))
    }

/**
 * German is longer here than Ukrainian, 70 bytes at 45006 against 62 at 72097. Default 40674 plus
 * 46 ends at 40719, with rec_who_stake at 40721.
 */
internal val Res.string.rec_undone: StringResource by lazy {
      StringResource("string:rec_undone", "rec_undone", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 45006, 70),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 72097, 62),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40674, 46),
      ))
    }

/**
 * All three items are 33 bytes: default 40721 to 40753, German 45077 to 45109 and Ukrainian 72160
 * to 72192. Equal sizes do not say that the texts are the same.
 */
internal val Res.string.rec_who_stake: StringResource by lazy {
      StringResource("string:rec_who_stake", "rec_who_stake", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 45077, 33),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 72160, 33),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40721, 33),
      ))
    }

/**
 * Default 40755 plus 68 ends at 40822. German 45111 plus 76 ends at 45186, and Ukrainian 72194
 * plus 84 ends at 72277, each followed one byte later by rec_won_great_wonder.
 */
internal val Res.string.rec_withdrew: StringResource by lazy {
      StringResource("string:rec_withdrew", "rec_withdrew", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 45111, 76),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 72194, 84),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40755, 68),
      ))
    }

/**
 * Default 40824 for 80 bytes, German 45188 for 84 and Ukrainian 72279 for 88. The last of these
 * ends at 72366, and rec_won_heroes starts at 72368.
 */
internal val Res.string.rec_won_great_wonder: StringResource by lazy {
      StringResource("string:rec_won_great_wonder", "rec_won_great_wonder", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 45188, 84),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 72279, 88),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40824, 80),
      ))
    }

/**
 * German and default run 90 and 86 bytes from 45273 and 40905. Ukrainian is also 86 bytes, from
 * 72368 to 72453.
 */
internal val Res.string.rec_won_heroes: StringResource by lazy {
      StringResource("string:rec_won_heroes", "rec_won_heroes", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 45273, 90),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 72368, 86),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40905, 86),
      ))
    }

/**
 * Default 40992 plus 76 ends at 41067. Ukrainian needs exactly 100 bytes from 72455, ending at
 * 72554.
 */
internal val Res.string.rec_won_hold_any: StringResource by lazy {
      StringResource("string:rec_won_hold_any", "rec_won_hold_any", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 45364, 92),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 72455, 100),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40992, 76),
      ))
    }

/**
 * Default 41069 for 77 bytes, German 45457 for 81, and Ukrainian 72556 for 109. The default range
 * ends at 41145, and rec_wonder follows at 41147.
 */
internal val Res.string.rec_won_last_turn: StringResource by lazy {
      StringResource("string:rec_won_last_turn", "rec_won_last_turn", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 45457, 81),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 72556, 109),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41069, 77),
      ))
    }

/**
 * German and default are both 38 bytes, at 45539 and 41147. Ukrainian is 58 bytes from 72666 to
 * 72723.
 */
internal val Res.string.rec_wonder: StringResource by lazy {
      StringResource("string:rec_wonder", "rec_wonder", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 45539, 38),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 72666, 58),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41147, 38),
      ))
    }

/**
 * Key begins with "recent_", so alphabetical order puts it after every "rec_" key. Its default
 * range 41186 plus 36 also follows rec_wonder's end at 41184, so the byte order agrees here.
 */
internal val Res.string.recent_moves: StringResource by lazy {
      StringResource("string:recent_moves", "recent_moves", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 45578, 36),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 72725, 52),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41186, 36),
      ))
    }

/**
 * Default and German both take 42 bytes, at 41223 and 45615. Ukrainian takes 54 bytes from 72778
 * to 72831.
 */
internal val Res.string.recent_nothing_yet: StringResource by lazy {
      StringResource("string:recent_nothing_yet", "recent_nothing_yet", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 45615, 42),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 72778, 54),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41223, 42),
      ))
    }

/**
 * The smallest entry shown: its default is 20 bytes from 41266 to 41285. German is 28 bytes at
 * 45658, and Ukrainian 36 bytes at 72833.
 */
internal val Res.string.redo: StringResource by lazy {
      StringResource("string:redo", "redo", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 45658, 28),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 72833, 36),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41266, 20),
      ))
    }

/**
 * Default 41287 plus 27 ends at 41313. German and Ukrainian are both 35 bytes, at 45687 and 72870.
 */
internal val Res.string.refresh: StringResource by lazy {
      StringResource("string:refresh", "refresh", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 45687, 35),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 72870, 35),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41287, 27),
      ))
    }

/**
 * First of the "refusal_" keys. Default 41315 plus 57 ends at 41371, and German has the same
 * length at 45723. Ukrainian is 69 bytes from 72906.
 */
internal val Res.string.refusal_already_connected: StringResource by lazy {
      StringResource("string:refusal_already_connected", "refusal_already_connected", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 45723, 57),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 72906, 69),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41315, 57),
      ))
    }

/**
 * German 45781 plus 87 ends at 45867, Ukrainian 72976 plus 83 ends at 73058, and default 41373
 * plus 75 ends at 41447.
 */
internal val Res.string.refusal_already_contributed: StringResource by lazy {
      StringResource("string:refusal_already_contributed", "refusal_already_contributed", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 45781, 87),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 72976, 83),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41373, 75),
      ))
    }

/**
 * Ukrainian grows to 116 bytes here, from 73060 to 73175. Default is 84 bytes from 41449, and
 * German 92 bytes from 45869.
 */
internal val Res.string.refusal_already_decided_toll: StringResource by lazy {
      StringResource("string:refusal_already_decided_toll", "refusal_already_decided_toll", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 45869, 92),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 73060, 116),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41449, 84),
      ))
    }

/**
 * Default 41534 for 57 bytes, German 45962 for 65 and Ukrainian 73177 for 69. The default ends at
 * 41590, and 41592 starts the next key.
 */
internal val Res.string.refusal_already_owned: StringResource by lazy {
      StringResource("string:refusal_already_owned", "refusal_already_owned", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 45962, 65),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 73177, 69),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41534, 57),
      ))
    }

/**
 * Default 41592 plus 87 ends at 41678. The next offset, 41680, belongs to the _pillage variant of
 * refusal_armies_all_occupying, not the plain key.
 */
internal val Res.string.refusal_already_pillaged_by_you: StringResource by lazy {
      StringResource("string:refusal_already_pillaged_by_you", "refusal_already_pillaged_by_you", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 46028, 99),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 73247, 127),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41592, 87),
      ))
    }

/**
 * Stored after its _pillage variant: that entry's default ends at 41819, and this one starts at
 * 41821 for 92 bytes. German 46281 plus 96 and Ukrainian 73608 plus 148 follow the same pattern.
 */
internal val Res.string.refusal_armies_all_occupying: StringResource by lazy {
      StringResource("string:refusal_armies_all_occupying", "refusal_armies_all_occupying", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 46281, 96),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 73608, 148),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41821, 92),
      ))
    }

/**
 * Ukrainian 232 bytes from 73375 to 73606, German 152 bytes from 46128, and default 140 bytes from
 * 41680. This range sits before the plain refusal_armies_all_occupying entry in every file.
 */
internal val Res.string.refusal_armies_all_occupying_pillage: StringResource by lazy {
      StringResource("string:refusal_armies_all_occupying_pillage", "refusal_armies_all_occupying_pillage", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 46128, 152),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 73375, 232),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41680, 140),
      ))
    }

/**
 * Default 41914 plus 74 ends at 41987. German takes 86 bytes from 46378, and Ukrainian 102 bytes
 * from 73757.
 */
internal val Res.string.refusal_army_not_on_symbol: StringResource by lazy {
      StringResource("string:refusal_army_not_on_symbol", "refusal_army_not_on_symbol", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 46378, 86),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 73757, 102),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41914, 74),
      ))
    }

/**
 * Default 41989 to 42053 (65 bytes); German 46465 for 77, and Ukrainian 73860 for 85, ending at
 * 73944.
 */
internal val Res.string.refusal_at_army_limit: StringResource by lazy {
      StringResource("string:refusal_at_army_limit", "refusal_at_army_limit", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 46465, 77),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 73860, 85),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41989, 65),
      ))
    }

/**
 * Long in all three languages: default 125 bytes from 42055, German 161 from 46543, and Ukrainian
 * 205 from 73946, which ends at 74150.
 */
internal val Res.string.refusal_at_peace_no_moving_in: StringResource by lazy {
      StringResource("string:refusal_at_peace_no_moving_in", "refusal_at_peace_no_moving_in", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 46543, 161),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 73946, 205),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 42055, 125),
      ))
    }

/**
 * Default 42181 plus 82 ends at 42262. German 46705 plus 106, and Ukrainian 74152 plus 118 ending
 * at 74269.
 */
internal val Res.string.refusal_at_peace_this_turn: StringResource by lazy {
      StringResource("string:refusal_at_peace_this_turn", "refusal_at_peace_this_turn", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 46705, 106),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 74152, 118),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 42181, 82),
      ))
    }

/**
 * Default 117 bytes from 42264 to 42380. Ukrainian takes 193 bytes from 74271, and German 141 from
 * 46812.
 */
internal val Res.string.refusal_attack_before_ending_turn: StringResource by lazy {
      StringResource("string:refusal_attack_before_ending_turn", "refusal_attack_before_ending_turn", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 46812, 141),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 74271, 193),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 42264, 117),
      ))
    }

/**
 * Default 42382 plus 91 ends at 42472, with 42474 next. German 99 bytes at 46954, and Ukrainian
 * 135 at 74465.
 */
internal val Res.string.refusal_auto_trade_players_only: StringResource by lazy {
      StringResource("string:refusal_auto_trade_players_only", "refusal_auto_trade_players_only", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 46954, 99),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 74465, 135),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 42382, 91),
      ))
    }

/**
 * Here the default item, 100 bytes from 42474, is longer than the German one, 92 bytes from 47054.
 * Ukrainian is 140 bytes from 74601.
 */
internal val Res.string.refusal_build_only_in_building_phase: StringResource by lazy {
      StringResource("string:refusal_build_only_in_building_phase", "refusal_build_only_in_building_phase", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 47054, 92),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 74601, 140),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 42474, 100),
      ))
    }

/**
 * Default 42575 plus 147 ends at 42721. Ukrainian 231 bytes from 74742 ends at 74972, and German
 * 163 bytes from 47147 ends at 47309.
 */
internal val Res.string.refusal_build_only_in_capital_or_marker: StringResource by lazy {
      StringResource("string:refusal_build_only_in_capital_or_marker", "refusal_build_only_in_capital_or_marker", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 47147, 163),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 74742, 231),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 42575, 147),
      ))
    }

/**
 * Default 107 bytes from 42723, German 123 from 47311, and Ukrainian 179 from 74974. The default
 * ends at 42829, before 42831.
 */
internal val Res.string.refusal_builder_must_choose_order_first: StringResource by lazy {
      StringResource("string:refusal_builder_must_choose_order_first", "refusal_builder_must_choose_order_first", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 47311, 123),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 74974, 179),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 42723, 107),
      ))
    }

/**
 * Default 42831 for 105 bytes, to 42935. German 47435 for 121, and Ukrainian 75154 for 177.
 */
internal val Res.string.refusal_cant_afford_n: StringResource by lazy {
      StringResource("string:refusal_cant_afford_n", "refusal_cant_afford_n", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 47435, 121),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 75154, 177),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 42831, 105),
      ))
    }

/**
 * A short entry: default 48 bytes from 42937 to 42984. German is 64 bytes at 47557, and Ukrainian
 * 84 at 75332.
 */
internal val Res.string.refusal_cant_pay: StringResource by lazy {
      StringResource("string:refusal_cant_pay", "refusal_cant_pay", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 47557, 64),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 75332, 84),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 42937, 48),
      ))
    }

/**
 * Default 42986 plus 86 ends at 43071. German 47622 plus 102 ends at 47723, and Ukrainian 75417
 * plus 122 ends at 75538.
 */
internal val Res.string.refusal_capital_city_not_destroyed: StringResource by lazy {
      StringResource("string:refusal_capital_city_not_destroyed", "refusal_capital_city_not_destroyed", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 47622, 102),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 75417, 122),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 42986, 86),
      ))
    }

/**
 * Default 43073 for 103 bytes, German 47725 for 127, and Ukrainian 75540 for 151, which ends at
 * 75690.
 */
internal val Res.string.refusal_capital_marker_not_occupied: StringResource by lazy {
      StringResource("string:refusal_capital_marker_not_occupied", "refusal_capital_marker_not_occupied", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 47725, 127),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 75540, 151),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 43073, 103),
      ))
    }

/**
 * Default 43177 plus 85 ends at 43261. German is 89 bytes from 47853, and Ukrainian 105 from
 * 75692.
 */
internal val Res.string.refusal_choose_symbol_for_caravan: StringResource by lazy {
      StringResource("string:refusal_choose_symbol_for_caravan", "refusal_choose_symbol_for_caravan", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 47853, 89),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 75692, 105),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 43177, 85),
      ))
    }

/**
 * Default 43263 for 78 bytes, German 47943 for 82, and Ukrainian 75798 for 94; the default ends at
 * 43340.
 */
internal val Res.string.refusal_choose_symbol_for_city: StringResource by lazy {
      StringResource("string:refusal_choose_symbol_for_city", "refusal_choose_symbol_for_city", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 47943, 82),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 75798, 94),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 43263, 78),
      ))
    }

/**
 * Default 43342 plus 80 ends at 43421. German 48026 for 84, and Ukrainian 75893 for 96, ending at
 * 75988.
 */
internal val Res.string.refusal_choose_symbol_for_temple: StringResource by lazy {
      StringResource("string:refusal_choose_symbol_for_temple", "refusal_choose_symbol_for_temple", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 48026, 84),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 75893, 96),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 43342, 80),
      ))
    }

/**
 * Default 43423 for 71 bytes, to 43493. German 48111 for 79, and Ukrainian 75990 for 91.
 */
internal val Res.string.refusal_city_has_temple: StringResource by lazy {
      StringResource("string:refusal_city_has_temple", "refusal_city_has_temple", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 48111, 79),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 75990, 91),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 43423, 71),
      ))
    }

/**
 * Default 43495 plus 77 ends at 43571. Ukrainian jumps to 121 bytes from 76082, and German is 85
 * bytes from 48191.
 */
internal val Res.string.refusal_city_symbol_taken: StringResource by lazy {
      StringResource("string:refusal_city_symbol_taken", "refusal_city_symbol_taken", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 48191, 85),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 76082, 121),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 43495, 77),
      ))
    }

/**
 * Default 43573 for 70 bytes, German 48277 for 82, and Ukrainian 76204 for 106, ending at 76309.
 */
internal val Res.string.refusal_computer_plays: StringResource by lazy {
      StringResource("string:refusal_computer_plays", "refusal_computer_plays", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 48277, 82),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 76204, 106),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 43573, 70),
      ))
    }

/**
 * Default 43644 plus 88 ends at 43731. German 48360 for 96, and Ukrainian 76311 for 128.
 */
internal val Res.string.refusal_connection_is_for_other_game: StringResource by lazy {
      StringResource("string:refusal_connection_is_for_other_game", "refusal_connection_is_for_other_game", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 48360, 96),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 76311, 128),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 43644, 88),
      ))
    }

/**
 * The default item, 129 bytes from 43733, is longer than the German one, 113 bytes from 48457.
 * Ukrainian is 201 bytes from 76440 to 76640.
 */
internal val Res.string.refusal_contributes_automatically: StringResource by lazy {
      StringResource("string:refusal_contributes_automatically", "refusal_contributes_automatically", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 48457, 113),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 76440, 201),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 43733, 129),
      ))
    }

/**
 * Default and German are both 77 bytes, at 43863 and 48571. Ukrainian is 113 bytes from 76642 to
 * 76754.
 */
internal val Res.string.refusal_contribution_not_held: StringResource by lazy {
      StringResource("string:refusal_contribution_not_held", "refusal_contribution_not_held", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 48571, 77),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 76642, 113),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 43863, 77),
      ))
    }

/**
 * Ukrainian is shorter than German here: 72 bytes at 76756 against 80 at 48649. Default is 68
 * bytes from 43941, ending at 44008.
 */
internal val Res.string.refusal_contributions_closed: StringResource by lazy {
      StringResource("string:refusal_contributions_closed", "refusal_contributions_closed", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 48649, 80),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 76756, 72),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 43941, 68),
      ))
    }

/**
 * Default 44010 plus 61 ends at 44070. German 48730 for 77, and Ukrainian 76829 for 101.
 */
internal val Res.string.refusal_cost_at_least_one: StringResource by lazy {
      StringResource("string:refusal_cost_at_least_one", "refusal_cost_at_least_one", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 48730, 77),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 76829, 101),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 44010, 61),
      ))
    }

/**
 * Default 44072 for 85 bytes, German 48808 for 101, and Ukrainian 76931 for 117, ending at 77047.
 */
internal val Res.string.refusal_crassus_once_per_turn: StringResource by lazy {
      StringResource("string:refusal_crassus_once_per_turn", "refusal_crassus_once_per_turn", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 48808, 101),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 76931, 117),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 44072, 85),
      ))
    }

/**
 * Default and German are both 76 bytes, at 44158 and 48910. Ukrainian is 116 bytes from 77049.
 */
internal val Res.string.refusal_defenders_remain: StringResource by lazy {
      StringResource("string:refusal_defenders_remain", "refusal_defenders_remain", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 48910, 76),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 77049, 116),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 44158, 76),
      ))
    }

/**
 * Default 114 bytes from 44235 to 44348, slightly longer than German's 110 from 48987. Ukrainian
 * is 162 bytes from 77166.
 */
internal val Res.string.refusal_disband_only_in_building_phase: StringResource by lazy {
      StringResource("string:refusal_disband_only_in_building_phase", "refusal_disband_only_in_building_phase", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 48987, 110),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 77166, 162),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 44235, 114),
      ))
    }

/**
 * German and Ukrainian are both 81 bytes, at 49098 and 77329. Default is 65 bytes from 44350,
 * ending at 44414.
 */
internal val Res.string.refusal_draft_not_started: StringResource by lazy {
      StringResource("string:refusal_draft_not_started", "refusal_draft_not_started", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 49098, 81),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 77329, 81),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 44350, 65),
      ))
    }

/**
 * Default 44416 plus 107 ends at 44522. German 49180 for 119, and Ukrainian 77411 for 159.
 */
internal val Res.string.refusal_fighter_must_choose_order_first: StringResource by lazy {
      StringResource("string:refusal_fighter_must_choose_order_first", "refusal_fighter_must_choose_order_first", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 49180, 119),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 77411, 159),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 44416, 107),
      ))
    }

/**
 * Default 44524 for 82 bytes, German 49300 for 90, and Ukrainian 77571 for 110, which ends at
 * 77680.
 */
internal val Res.string.refusal_fortress_not_on_symbol: StringResource by lazy {
      StringResource("string:refusal_fortress_not_on_symbol", "refusal_fortress_not_on_symbol", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 49300, 90),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 77571, 110),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 44524, 82),
      ))
    }

/**
 * Default 122 bytes from 44607 to 44728. German is 150 bytes from 49391, and Ukrainian 194 from
 * 77682.
 */
internal val Res.string.refusal_fought_armies_cant_move_in: StringResource by lazy {
      StringResource("string:refusal_fought_armies_cant_move_in", "refusal_fought_armies_cant_move_in", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 49391, 150),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 77682, 194),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 44607, 122),
      ))
    }

/**
 * Default 44730 plus 68 ends at 44797. German 49542 for 84, and Ukrainian 77877 for 92.
 */
internal val Res.string.refusal_game_is_over: StringResource by lazy {
      StringResource("string:refusal_game_is_over", "refusal_game_is_over", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 49542, 84),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 77877, 92),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 44730, 68),
      ))
    }

/**
 * German and Ukrainian are both 76 bytes, at 49627 and 77970. Default is 64 bytes from 44799,
 * ending at 44862.
 */
internal val Res.string.refusal_game_not_started: StringResource by lazy {
      StringResource("string:refusal_game_not_started", "refusal_game_not_started", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 49627, 76),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 77970, 76),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 44799, 64),
      ))
    }

/**
 * Default and German are both 61 bytes, at 44864 and 49704. Ukrainian is 85 bytes from 78047,
 * ending at 78131.
 */
internal val Res.string.refusal_gift_not_held: StringResource by lazy {
      StringResource("string:refusal_gift_not_held", "refusal_gift_not_held", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 49704, 61),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 78047, 85),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 44864, 61),
      ))
    }

/**
 * Default 44926 for 72 bytes, German 49766 for 76, and Ukrainian 78133 for 116.
 */
internal val Res.string.refusal_give_exactly_one: StringResource by lazy {
      StringResource("string:refusal_give_exactly_one", "refusal_give_exactly_one", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 49766, 76),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 78133, 116),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 44926, 72),
      ))
    }

/**
 * Default 44999 plus 71 ends at 45069. German 49843 for 75, and Ukrainian 78250 for 123, ending at
 * 78372.
 */
internal val Res.string.refusal_has_no_ships_in_sea: StringResource by lazy {
      StringResource("string:refusal_has_no_ships_in_sea", "refusal_has_no_ships_in_sea", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 49843, 75),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 78250, 123),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 44999, 71),
      ))
    }

/**
 * Default 138 bytes from 45071 to 45208. German is 162 bytes from 49919, and Ukrainian 218 from
 * 78374.
 */
internal val Res.string.refusal_just_taken_from_each_other: StringResource by lazy {
      StringResource("string:refusal_just_taken_from_each_other", "refusal_just_taken_from_each_other", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 49919, 162),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 78374, 218),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 45071, 138),
      ))
    }

/**
 * Default 45210 plus 81 ends at 45290. The next offset, 45292, belongs to the _long_enough variant
 * of refusal_marker_not_held, not the plain key.
 */
internal val Res.string.refusal_lord_pays_no_toll: StringResource by lazy {
      StringResource("string:refusal_lord_pays_no_toll", "refusal_lord_pays_no_toll", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 50082, 89),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 78593, 109),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 45210, 81),
      ))
    }

/**
 * Stored after its _long_enough variant: that entry's default ends at 45410, and this one starts
 * at 45412 for 87 bytes. German 50296 for 91, and Ukrainian 78891 for 135.
 */
internal val Res.string.refusal_marker_not_held: StringResource by lazy {
      StringResource("string:refusal_marker_not_held", "refusal_marker_not_held", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 50296, 91),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 78891, 135),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 45412, 87),
      ))
    }

/**
 * Default 119 bytes from 45292, German 123 from 50172, and Ukrainian 187 from 78703, ending at
 * 78889, just before the plain refusal_marker_not_held item.
 */
internal val Res.string.refusal_marker_not_held_long_enough: StringResource by lazy {
      StringResource("string:refusal_marker_not_held_long_enough", "refusal_marker_not_held_long_enough", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 50172, 123),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 78703, 187),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 45292, 119),
      ))
    }

/**
 * Default 45500 plus 89 ends at 45588. German 50388 for 101, and Ukrainian 79027 for 149.
 */
internal val Res.string.refusal_marker_not_in_capital: StringResource by lazy {
      StringResource("string:refusal_marker_not_in_capital", "refusal_marker_not_in_capital", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 50388, 101),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 79027, 149),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 45500, 89),
      ))
    }

/**
 * Default 45590 for 88 bytes, German 50490 for 96, and Ukrainian 79177 for 128, ending at 79304.
 */
internal val Res.string.refusal_marker_not_on_symbol: StringResource by lazy {
      StringResource("string:refusal_marker_not_on_symbol", "refusal_marker_not_on_symbol", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 50490, 96),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 79177, 128),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 45590, 88),
      ))
    }

/**
 * Default 45679 plus 83 ends at 45761. German 50587 for 99, and Ukrainian 79306 for 123.
 */
internal val Res.string.refusal_marker_not_pillaged: StringResource by lazy {
      StringResource("string:refusal_marker_not_pillaged", "refusal_marker_not_pillaged", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 50587, 99),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 79306, 123),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 45679, 83),
      ))
    }

/**
 * The largest Ukrainian item in this set, 255 bytes from 79430 to 79684. German takes 171 bytes
 * from 50687, and the default 147 from 45763.
 */
internal val Res.string.refusal_marker_placed_this_turn: StringResource by lazy {
      StringResource("string:refusal_marker_placed_this_turn", "refusal_marker_placed_this_turn", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 50687, 171),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 79430, 255),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 45763, 147),
      ))
    }

/**
 * Default 45911 plus 88 ends at 45998. German 50859 for 96, and Ukrainian 79686 for 128.
 */
internal val Res.string.refusal_market_needs_caravan: StringResource by lazy {
      StringResource("string:refusal_market_needs_caravan", "refusal_market_needs_caravan", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 50859, 96),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 79686, 128),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 45911, 88),
      ))
    }

/**
 * Default 46000 for 80 bytes, to 46079. German 50956 for 84, and Ukrainian 79815 for 104.
 */
internal val Res.string.refusal_market_not_on_symbol: StringResource by lazy {
      StringResource("string:refusal_market_not_on_symbol", "refusal_market_not_on_symbol", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 50956, 84),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 79815, 104),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 46000, 80),
      ))
    }

/**
 * Default 46081 plus 66 ends at 46146. German 51041 for 70, and Ukrainian 79920 for 98.
 */
internal val Res.string.refusal_move_at_least_one_army: StringResource by lazy {
      StringResource("string:refusal_move_at_least_one_army", "refusal_move_at_least_one_army", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 51041, 70),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 79920, 98),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 46081, 66),
      ))
    }

/**
 * The default is also 66 bytes, from 46148, the same length as the army variant just before it.
 * German is 74 bytes from 51112, and Ukrainian 106 from 80019.
 */
internal val Res.string.refusal_move_at_least_one_ship: StringResource by lazy {
      StringResource("string:refusal_move_at_least_one_ship", "refusal_move_at_least_one_ship", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 51112, 74),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 80019, 106),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 46148, 66),
      ))
    }

/**
 * Default 46215 for 111 bytes, to 46325. German 51187 for 115, and Ukrainian 80126 for 147.
 */
internal val Res.string.refusal_move_only_in_fighting_phase: StringResource by lazy {
      StringResource("string:refusal_move_only_in_fighting_phase", "refusal_move_only_in_fighting_phase", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 51187, 115),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 80126, 147),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 46215, 111),
      ))
    }

/**
 * Default 46327 plus 86 ends at 46412. German 51303 for 98, and Ukrainian 80274 for 126.
 */
internal val Res.string.refusal_move_to_another_region: StringResource by lazy {
      StringResource("string:refusal_move_to_another_region", "refusal_move_to_another_region", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 51303, 98),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 80274, 126),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 46327, 86),
      ))
    }

/**
 * All three items are 60 bytes: default 46414 to 46473, German 51402 to 51461 and Ukrainian 80401
 * to 80460.
 */
internal val Res.string.refusal_n_already_chosen: StringResource by lazy {
      StringResource("string:refusal_n_already_chosen", "refusal_n_already_chosen", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 51402, 60),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 80401, 60),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 46414, 60),
      ))
    }

/**
 * Default 139 bytes from 46475, German 183 from 51463, and Ukrainian 235 from 80462, which ends at
 * 80696.
 */
internal val Res.string.refusal_name_a_hero_to_copy: StringResource by lazy {
      StringResource("string:refusal_name_a_hero_to_copy", "refusal_name_a_hero_to_copy", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 51463, 183),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 80462, 235),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 46475, 139),
      ))
    }

/**
 * Default 46615 plus 63 ends at 46677. German 51647 for 71, and Ukrainian 80698 for 111.
 */
internal val Res.string.refusal_name_each_good_once: StringResource by lazy {
      StringResource("string:refusal_name_each_good_once", "refusal_name_each_good_once", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 51647, 71),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 80698, 111),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 46615, 63),
      ))
    }

/**
 * Default 46679 for 71 bytes, German 51719 for 75, and Ukrainian 80810 for 111, the same Ukrainian
 * length as the entry before.
 */
internal val Res.string.refusal_no_armies_in_region: StringResource by lazy {
      StringResource("string:refusal_no_armies_in_region", "refusal_no_armies_in_region", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 51719, 75),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 80810, 111),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 46679, 71),
      ))
    }

/**
 * Default 46751 plus 84 ends at 46834. German 51795 for 88, and Ukrainian 80922 for 140.
 */
internal val Res.string.refusal_no_armies_must_leave: StringResource by lazy {
      StringResource("string:refusal_no_armies_must_leave", "refusal_no_armies_must_leave", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 51795, 88),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 80922, 140),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 46751, 84),
      ))
    }

/**
 * Default 46836 for 81 bytes, to 46916. German 51884 for 85, and Ukrainian 81063 for 113.
 */
internal val Res.string.refusal_no_armies_to_withdraw: StringResource by lazy {
      StringResource("string:refusal_no_armies_to_withdraw", "refusal_no_armies_to_withdraw", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 51884, 85),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 81063, 113),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 46836, 81),
      ))
    }

/**
 * Default 46918 plus 65 ends at 46982. German 51970 for 69, and Ukrainian 81177 for 109.
 */
internal val Res.string.refusal_no_army_in_region: StringResource by lazy {
      StringResource("string:refusal_no_army_in_region", "refusal_no_army_in_region", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 51970, 69),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 81177, 109),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 46918, 65),
      ))
    }

/**
 * A long entry: default 162 bytes from 46984 to 47145, German 190 from 52040, and Ukrainian 258
 * from 81287, ending at 81544.
 */
internal val Res.string.refusal_no_building_among_enemy_armies: StringResource by lazy {
      StringResource("string:refusal_no_building_among_enemy_armies", "refusal_no_building_among_enemy_armies", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 52040, 190),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 81287, 258),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 46984, 162),
      ))
    }

/**
 * Default and German are both 70 bytes, at 47147 and 52231. Ukrainian is 118 bytes from 81546.
 */
internal val Res.string.refusal_no_city_symbol: StringResource by lazy {
      StringResource("string:refusal_no_city_symbol", "refusal_no_city_symbol", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 52231, 70),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 81546, 118),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 47147, 70),
      ))
    }

/**
 * Default 47218 plus 75 ends at 47292. German 52302 for 95, and Ukrainian 81665 for 103.
 */
internal val Res.string.refusal_no_claiming_own: StringResource by lazy {
      StringResource("string:refusal_no_claiming_own", "refusal_no_claiming_own", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 52302, 95),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 81665, 103),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 47218, 75),
      ))
    }

/**
 * Default 47294 for 87 bytes, German 52398 for 111, and Ukrainian 81769 for 147, ending at 81915.
 */
internal val Res.string.refusal_no_disband_in_setup: StringResource by lazy {
      StringResource("string:refusal_no_disband_in_setup", "refusal_no_disband_in_setup", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 52398, 111),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 81769, 147),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 47294, 87),
      ))
    }

/**
 * Default and German are both 76 bytes, at 47382 and 52510. Ukrainian is 100 bytes from 81917 to
 * 82016.
 */
internal val Res.string.refusal_no_enemies_in_region: StringResource by lazy {
      StringResource("string:refusal_no_enemies_in_region", "refusal_no_enemies_in_region", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 52510, 76),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 81917, 100),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 47382, 76),
      ))
    }

/**
 * Default 47459 plus 126 ends at 47584. German 52587 for 162, and Ukrainian 82018 for 198.
 */
internal val Res.string.refusal_no_enemy_caravan_to_occupy: StringResource by lazy {
      StringResource("string:refusal_no_enemy_caravan_to_occupy", "refusal_no_enemy_caravan_to_occupy", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 52587, 162),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 82018, 198),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 47459, 126),
      ))
    }

/**
 * Last range referenced here in each file: default 47586 plus 115 ends at 47700, German 52750 plus
 * 131 ends at 52880, and Ukrainian 82217 plus 171 ends at 82387.
 */
internal val Res.string.refusal_no_enemy_caravan_to_pillage: StringResource by lazy {
      StringResource("string:refusal_no_enemy_caravan_to_pillage", "refusal_no_enemy_caravan_to_pillage", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 52750, 131),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 82217, 171),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 47586, 115),
      ))
    }

/**
 * Opt-in annotation: callers must opt in to InternalResourceApi to call this. The function fills
 * the given map from bare key to StringResource, one put per property in declaration order.
 * Map.put replaces any value already stored under the same key, so running it twice, or running it
 * with another map that already holds one of these keys, leaves the values from this file in
 * place.
 */
@InternalResourceApi
internal fun _collectCommonMainString4Resources(map: MutableMap<String, StringResource>) {
  // Reading the property here runs its lazy initializer, so after this function returns every
  // resource in this file has been built once and is cached.
  map.put("rec_power_of", Res.string.rec_power_of)
  map.put("rec_power_used", Res.string.rec_power_used)
  map.put("rec_recruited", Res.string.rec_recruited)
  map.put("rec_recruited_copy", Res.string.rec_recruited_copy)
  map.put("rec_redone", Res.string.rec_redone)
  map.put("rec_score_line", Res.string.rec_score_line)
  map.put("rec_scores", Res.string.rec_scores)
  map.put("rec_toll_paid", Res.string.rec_toll_paid)
  map.put("rec_toll_skipped", Res.string.rec_toll_skipped)
  map.put("rec_took_over", Res.string.rec_took_over)
  map.put("rec_took_over_at_once", Res.string.rec_took_over_at_once)
  map.put("rec_trade_ended", Res.string.rec_trade_ended)
  map.put("rec_trade_ended_returned", Res.string.rec_trade_ended_returned)
  // The map keys are written by hand as literals and are not derived from the StringResource, so
  // renaming a property requires changing its key string here and in the constructor to match.
  map.put("rec_transport_failed", Res.string.rec_transport_failed)
  map.put("rec_transport_held", Res.string.rec_transport_held)
  map.put("rec_transport_rerouted", Res.string.rec_transport_rerouted)
  map.put("rec_transport_rerouted_asked", Res.string.rec_transport_rerouted_asked)
  map.put("rec_undone", Res.string.rec_undone)
  map.put("rec_who_stake", Res.string.rec_who_stake)
  map.put("rec_withdrew", Res.string.rec_withdrew)
  map.put("rec_won_great_wonder", Res.string.rec_won_great_wonder)
  map.put("rec_won_heroes", Res.string.rec_won_heroes)
  map.put("rec_won_hold_any", Res.string.rec_won_hold_any)
  map.put("rec_won_last_turn", Res.string.rec_won_last_turn)
  map.put("rec_wonder", Res.string.rec_wonder)
  // The "recent_" and bare keys below follow the "rec_" block in the same alphabetical order as
  // the declarations above, so a missing put is easy to spot by comparing the two lists.
  map.put("recent_moves", Res.string.recent_moves)
  map.put("recent_nothing_yet", Res.string.recent_nothing_yet)
  map.put("redo", Res.string.redo)
  map.put("refresh", Res.string.refresh)
  // The "refusal_" block starts here; each key string equals the second StringResource argument of
  // the property it stores.
  map.put("refusal_already_connected", Res.string.refusal_already_connected)
  map.put("refusal_already_contributed", Res.string.refusal_already_contributed)
  map.put("refusal_already_decided_toll", Res.string.refusal_already_decided_toll)
  map.put("refusal_already_owned", Res.string.refusal_already_owned)
  map.put("refusal_already_pillaged_by_you", Res.string.refusal_already_pillaged_by_you)
  map.put("refusal_armies_all_occupying", Res.string.refusal_armies_all_occupying)
  // The key for the _pillage variant is registered after the plain key, which matches the
  // declaration order, although in the byte layout the variant's range comes first.
  map.put("refusal_armies_all_occupying_pillage", Res.string.refusal_armies_all_occupying_pillage)
  map.put("refusal_army_not_on_symbol", Res.string.refusal_army_not_on_symbol)
  map.put("refusal_at_army_limit", Res.string.refusal_at_army_limit)
  map.put("refusal_at_peace_no_moving_in", Res.string.refusal_at_peace_no_moving_in)
  map.put("refusal_at_peace_this_turn", Res.string.refusal_at_peace_this_turn)
  map.put("refusal_attack_before_ending_turn", Res.string.refusal_attack_before_ending_turn)
  map.put("refusal_auto_trade_players_only", Res.string.refusal_auto_trade_players_only)
  map.put("refusal_build_only_in_building_phase", Res.string.refusal_build_only_in_building_phase)
  map.put("refusal_build_only_in_capital_or_marker", Res.string.refusal_build_only_in_capital_or_marker)
  map.put("refusal_builder_must_choose_order_first", Res.string.refusal_builder_must_choose_order_first)
  map.put("refusal_cant_afford_n", Res.string.refusal_cant_afford_n)
  map.put("refusal_cant_pay", Res.string.refusal_cant_pay)
  map.put("refusal_capital_city_not_destroyed", Res.string.refusal_capital_city_not_destroyed)
  map.put("refusal_capital_marker_not_occupied", Res.string.refusal_capital_marker_not_occupied)
  map.put("refusal_choose_symbol_for_caravan", Res.string.refusal_choose_symbol_for_caravan)
  map.put("refusal_choose_symbol_for_city", Res.string.refusal_choose_symbol_for_city)
  map.put("refusal_choose_symbol_for_temple", Res.string.refusal_choose_symbol_for_temple)
  map.put("refusal_city_has_temple", Res.string.refusal_city_has_temple)
  map.put("refusal_city_symbol_taken", Res.string.refusal_city_symbol_taken)
  map.put("refusal_computer_plays", Res.string.refusal_computer_plays)
  map.put("refusal_connection_is_for_other_game", Res.string.refusal_connection_is_for_other_game)
  map.put("refusal_contributes_automatically", Res.string.refusal_contributes_automatically)
  map.put("refusal_contribution_not_held", Res.string.refusal_contribution_not_held)
  map.put("refusal_contributions_closed", Res.string.refusal_contributions_closed)
  map.put("refusal_cost_at_least_one", Res.string.refusal_cost_at_least_one)
  map.put("refusal_crassus_once_per_turn", Res.string.refusal_crassus_once_per_turn)
  map.put("refusal_defenders_remain", Res.string.refusal_defenders_remain)
  map.put("refusal_disband_only_in_building_phase", Res.string.refusal_disband_only_in_building_phase)
  map.put("refusal_draft_not_started", Res.string.refusal_draft_not_started)
  map.put("refusal_fighter_must_choose_order_first", Res.string.refusal_fighter_must_choose_order_first)
  map.put("refusal_fortress_not_on_symbol", Res.string.refusal_fortress_not_on_symbol)
  map.put("refusal_fought_armies_cant_move_in", Res.string.refusal_fought_armies_cant_move_in)
  map.put("refusal_game_is_over", Res.string.refusal_game_is_over)
  map.put("refusal_game_not_started", Res.string.refusal_game_not_started)
  map.put("refusal_gift_not_held", Res.string.refusal_gift_not_held)
  map.put("refusal_give_exactly_one", Res.string.refusal_give_exactly_one)
  map.put("refusal_has_no_ships_in_sea", Res.string.refusal_has_no_ships_in_sea)
  map.put("refusal_just_taken_from_each_other", Res.string.refusal_just_taken_from_each_other)
  map.put("refusal_lord_pays_no_toll", Res.string.refusal_lord_pays_no_toll)
  map.put("refusal_marker_not_held", Res.string.refusal_marker_not_held)
  // The registration order does not depend on the offsets; the _long_enough variant is put after
  // refusal_marker_not_held even though its bytes come first.
  map.put("refusal_marker_not_held_long_enough", Res.string.refusal_marker_not_held_long_enough)
  map.put("refusal_marker_not_in_capital", Res.string.refusal_marker_not_in_capital)
  map.put("refusal_marker_not_on_symbol", Res.string.refusal_marker_not_on_symbol)
  map.put("refusal_marker_not_pillaged", Res.string.refusal_marker_not_pillaged)
  map.put("refusal_marker_placed_this_turn", Res.string.refusal_marker_placed_this_turn)
  map.put("refusal_market_needs_caravan", Res.string.refusal_market_needs_caravan)
  map.put("refusal_market_not_on_symbol", Res.string.refusal_market_not_on_symbol)
  map.put("refusal_move_at_least_one_army", Res.string.refusal_move_at_least_one_army)
  map.put("refusal_move_at_least_one_ship", Res.string.refusal_move_at_least_one_ship)
  map.put("refusal_move_only_in_fighting_phase", Res.string.refusal_move_only_in_fighting_phase)
  map.put("refusal_move_to_another_region", Res.string.refusal_move_to_another_region)
  // Keys are independent of the byte layout, so this entry's equal 60-byte ranges have no bearing
  // on how it is registered.
  map.put("refusal_n_already_chosen", Res.string.refusal_n_already_chosen)
  map.put("refusal_name_a_hero_to_copy", Res.string.refusal_name_a_hero_to_copy)
  map.put("refusal_name_each_good_once", Res.string.refusal_name_each_good_once)
  map.put("refusal_no_armies_in_region", Res.string.refusal_no_armies_in_region)
  map.put("refusal_no_armies_must_leave", Res.string.refusal_no_armies_must_leave)
  map.put("refusal_no_armies_to_withdraw", Res.string.refusal_no_armies_to_withdraw)
  map.put("refusal_no_army_in_region", Res.string.refusal_no_army_in_region)
  map.put("refusal_no_building_among_enemy_armies", Res.string.refusal_no_building_among_enemy_armies)
  map.put("refusal_no_city_symbol", Res.string.refusal_no_city_symbol)
  map.put("refusal_no_claiming_own", Res.string.refusal_no_claiming_own)
  map.put("refusal_no_disband_in_setup", Res.string.refusal_no_disband_in_setup)
  map.put("refusal_no_enemies_in_region", Res.string.refusal_no_enemies_in_region)
  map.put("refusal_no_enemy_caravan_to_occupy", Res.string.refusal_no_enemy_caravan_to_occupy)
  // The final put; after it the map holds one hundred entries from this file, one per property
  // declared above.
  map.put("refusal_no_enemy_caravan_to_pillage", Res.string.refusal_no_enemy_caravan_to_pillage)
}
