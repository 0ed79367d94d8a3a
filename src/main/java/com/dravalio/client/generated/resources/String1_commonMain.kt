/*
 * Declares one lazily built StringResource per text key as an extension property on Res.string,
 * each naming where the German (de), Ukrainian (uk) and fallback copies of that text sit inside
 * three strings.commonMain.cvr files, by byte offset and byte count. Every item path is built from
 * the shared prefix MD plus a values folder. The item with an empty qualifier set is the one the
 * library falls back to when no language item matches. No property is built until it is first
 * read, and _collectCommonMainString1Resources reads all 100 in turn, which forces every lazy
 * block at once and stores each result under its key in a map the caller supplies.
 */
package com.dravalio.client.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Shared path prefix for every ResourceItem below. Each item appends a values folder and file
 * name, so "${MD}values-de/strings.commonMain.cvr" becomes
 * composeResources/com.dravalio.client.generated.resources/values-de/strings.commonMain.cvr.
 * Changing it moves the lookup for all 300 items at once, so it must agree with where the files
 * sit among the packaged resources.
 */
private const val MD: String = "composeResources/com.dravalio.client.generated.resources/"

/**
 * The first read runs the lazy block, which builds a StringResource with id
 * string:end_turn_can_move and key end_turn_can_move, and later reads return that same object. The
 * German copy is the 93 bytes from offset 14816, which fill 14816 through 14908. The Ukrainian
 * copy is 121 bytes from 29635, and the fallback is 77 bytes from 13576.
 */
internal val Res.string.end_turn_can_move: StringResource by lazy {
      StringResource("string:end_turn_can_move", "end_turn_can_move", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14816, 93),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 29635, 121),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13576, 77),
      ))
    }

/**
 * Its German item starts at 14910, which leaves byte 14909 between it and end_turn_can_move (14816
 * + 93 = 14909). The fallback starts at 13654, after 13576 + 77 = 13653, and the Ukrainian item
 * starts at 29757, after 29635 + 121 = 29756. So in all three files the two entries lie back to
 * back with one byte between them.
 */
internal val Res.string.end_turn_dont_ask: StringResource by lazy {
      StringResource("string:end_turn_dont_ask", "end_turn_dont_ask", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14910, 85),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 29757, 117),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13654, 81),
      ))
    }

/**
 * Kotlin keeps a single delegate for a top-level delegated property, because an extension property
 * has no backing field of its own. Every read through Res.string therefore shares the one object
 * built here. Sizes differ by language: 167 German bytes, 259 Ukrainian and 131 fallback.
 */
internal val Res.string.end_turn_goods_back: StringResource by lazy {
      StringResource("string:end_turn_goods_back", "end_turn_goods_back", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14996, 167),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 29875, 259),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13736, 131),
      ))
    }

/**
 * lazy without a mode argument is synchronized, so two threads reading this at once still build
 * only one StringResource. The German item covers 15164 + 84 = 15248, and the next German item
 * begins at 15249.
 */
internal val Res.string.end_turn_problem: StringResource by lazy {
      StringResource("string:end_turn_problem", "end_turn_problem", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 15164, 84),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 30135, 100),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13868, 68),
      ))
    }

/**
 * Short title text: 38 German bytes from 15249, 58 Ukrainian bytes from 30236 and 42 fallback
 * bytes from 13937. For a given item, only the slice named by its offset and size is read from the
 * file.
 */
internal val Res.string.end_turn_title: StringResource by lazy {
      StringResource("string:end_turn_title", "end_turn_title", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 15249, 38),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 30236, 58),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13937, 42),
      ))
    }

/**
 * Each id here is the key prefixed with string:, so string:end_turn_yes here. The bare key
 * end_turn_yes is what the collecting function below uses as the map key. The fallback is 44 bytes
 * from 13980.
 */
internal val Res.string.end_turn_yes: StringResource by lazy {
      StringResource("string:end_turn_yes", "end_turn_yes", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 15288, 40),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 30295, 64),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13980, 44),
      ))
    }

/**
 * The German copy is 96 bytes, from 15362 through 15457. error_cant_reach_server's German item
 * then starts at 15459, one byte later.
 */
internal val Res.string.error_cant_load_rule_set: StringResource by lazy {
      StringResource("string:error_cant_load_rule_set", "error_cant_load_rule_set", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 15362, 96),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 30413, 136),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14054, 80),
      ))
    }

/**
 * The German and fallback entries are both 63 bytes (from 15459 and 14135), while the Ukrainian
 * one from 30550 takes 115. Each size is a byte count within its own file, so the three languages
 * need not match.
 */
internal val Res.string.error_cant_reach_server: StringResource by lazy {
      StringResource("string:error_cant_reach_server", "error_cant_reach_server", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 15459, 63),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 30550, 115),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14135, 63),
      ))
    }

/**
 * Here the Ukrainian copy, 48 bytes, is shorter than the German one, 52 bytes. The fallback spans
 * 14199 through 14238.
 */
internal val Res.string.error_enter_name: StringResource by lazy {
      StringResource("string:error_enter_name", "error_enter_name", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 15523, 52),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 30666, 48),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14199, 40),
      ))
    }

/**
 * The German item ends at 15576 + 56 = 15632. The next German slice, at 15633, belongs to
 * error_server_answered_code, not to error_server_answered, because the files order entries
 * differently from these declarations.
 */
internal val Res.string.error_please_sign_in: StringResource by lazy {
      StringResource("string:error_please_sign_in", "error_please_sign_in", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 15576, 56),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 30715, 72),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14240, 48),
      ))
    }

/**
 * Declared before error_server_answered_code, yet stored after it. The German item at 15704
 * follows 15633 + 70 = 15703, and the fallback at 14356 follows 14289 + 66 = 14355. Offsets must
 * come from the file and cannot be inferred from declaration order.
 */
internal val Res.string.error_server_answered: StringResource by lazy {
      StringResource("string:error_server_answered", "error_server_answered", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 15704, 73),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 30871, 85),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14356, 69),
      ))
    }

/**
 * Sits before error_server_answered in all three files: the Ukrainian item ends at 30788 + 82 =
 * 30870, one byte short of that key's 30871. Swapping the two keys' offsets would show one
 * message's text under the other key.
 */
internal val Res.string.error_server_answered_code: StringResource by lazy {
      StringResource("string:error_server_answered_code", "error_server_answered_code", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 15633, 70),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 30788, 82),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14289, 66),
      ))
    }

/**
 * The fallback occupies 14426 through 14485, and event_lost's fallback begins at 14487. The German
 * item is 64 bytes from 15778, and the Ukrainian item is 88 bytes from 30957.
 */
internal val Res.string.error_tv_code_length: StringResource by lazy {
      StringResource("string:error_tv_code_length", "error_tv_code_length", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 15778, 64),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 30957, 88),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14426, 60),
      ))
    }

/**
 * A small entry: 38, 50 and 34 bytes for German, Ukrainian and fallback. The German copy runs from
 * 15843 through 15880. The next German item, at 15882, is fight_attack_due, not fight_attack.
 */
internal val Res.string.event_lost: StringResource by lazy {
      StringResource("string:event_lost", "event_lost", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 15843, 38),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 31046, 50),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14487, 34),
      ))
    }

/**
 * Stored after fight_attack_due in every file. German 16015 = 15882 + 132 + 1, Ukrainian 31270 =
 * 31097 + 172 + 1, and fallback 14643 = 14522 + 120 + 1.
 */
internal val Res.string.fight_attack: StringResource by lazy {
      StringResource("string:fight_attack", "fight_attack", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 16015, 32),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 31270, 44),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14643, 28),
      ))
    }

/**
 * Longer than fight_attack in every language: 132, 172 and 120 bytes against 32, 44 and 28. It is
 * also placed before fight_attack in the files, although it is declared second.
 */
internal val Res.string.fight_attack_due: StringResource by lazy {
      StringResource("string:fight_attack_due", "fight_attack_due", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 15882, 132),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 31097, 172),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14522, 120),
      ))
    }

/**
 * The largest fight_ entry here. The German copy is 279 bytes spanning 16048 through 16326, the
 * Ukrainian 427 bytes from 31315, and the fallback 207 bytes from 14672.
 */
internal val Res.string.fight_pick_help: StringResource by lazy {
      StringResource("string:fight_pick_help", "fight_pick_help", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 16048, 279),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 31315, 427),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14672, 207),
      ))
    }

/**
 * The German slice ends at 16328 + 72 = 16400, one byte before fight_pillage's 16401. The fallback
 * is 60 bytes from 14880.
 */
internal val Res.string.fight_pick_ships: StringResource by lazy {
      StringResource("string:fight_pick_ships", "fight_pick_ships", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 16328, 72),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 31743, 100),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14880, 60),
      ))
    }

/**
 * The Ukrainian copy is 61 bytes from 31844, the German 41 bytes from 16401, and the fallback 37
 * bytes filling 14941 through 14977.
 */
internal val Res.string.fight_pillage: StringResource by lazy {
      StringResource("string:fight_pillage", "fight_pillage", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 16401, 41),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 31844, 61),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14941, 37),
      ))
    }

/**
 * The fallback is 67 bytes from 14979. Since 14979 + 67 = 15046, fight_target_in's fallback opens
 * at 15047.
 */
internal val Res.string.fight_queen: StringResource by lazy {
      StringResource("string:fight_queen", "fight_queen", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 16443, 75),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 31906, 107),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14979, 67),
      ))
    }

/**
 * All three items are 39 bytes, starting at 16519, 32014 and 15047. In Ukrainian, 32014 + 39 =
 * 32053, and the next Ukrainian entry begins at 32054.
 */
internal val Res.string.fight_target_in: StringResource by lazy {
      StringResource("string:fight_target_in", "fight_target_in", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 16519, 39),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 32014, 39),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15047, 39),
      ))
    }

/**
 * The German copy is 61 bytes from 16559, through 16619. The Ukrainian copy is 69 bytes from
 * 32054, and the fallback 53 bytes from 15087.
 */
internal val Res.string.fight_target_ships_in: StringResource by lazy {
      StringResource("string:fight_target_ships_in", "fight_target_ships_in", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 16559, 61),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 32054, 69),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15087, 53),
      ))
    }

/**
 * The fallback ends at 15141 + 52 = 15193, which leaves one byte before fold's fallback at 15194.
 */
internal val Res.string.filter_label: StringResource by lazy {
      StringResource("string:filter_label", "filter_label", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 16621, 64),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 32124, 84),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15141, 52),
      ))
    }

/**
 * Smallest item in this set: the fallback is 20 bytes, from 15194 through 15213. The German copy
 * is 28 bytes and the Ukrainian 36.
 */
internal val Res.string.fold: StringResource by lazy {
      StringResource("string:fold", "fold", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 16686, 28),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 32209, 36),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15194, 20),
      ))
    }

/**
 * A separate key from error_cant_load_rule_set, with its own bytes. Its German copy is 111 bytes
 * from 16715, against that key's 96 bytes from 15362.
 */
internal val Res.string.game_cant_load_rule_set: StringResource by lazy {
      StringResource("string:game_cant_load_rule_set", "game_cant_load_rule_set", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 16715, 111),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 32246, 143),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15215, 87),
      ))
    }

/**
 * Each language item is 34 bytes here, at 16827 (German), 32390 (Ukrainian) and 15303 (fallback).
 * In Ukrainian, 32390 + 34 = 32424, and the redo entry follows at 32425.
 */
internal val Res.string.game_default_title: StringResource by lazy {
      StringResource("string:game_default_title", "game_default_title", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 16827, 34),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 32390, 34),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15303, 34),
      ))
    }

/**
 * Declared before the undo entry and stored before it too. The German copy ends at 16862 + 76 =
 * 16938, and game_nothing_to_undo starts at 16939.
 */
internal val Res.string.game_nothing_to_redo: StringResource by lazy {
      StringResource("string:game_nothing_to_redo", "game_nothing_to_redo", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 16862, 76),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 32425, 92),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15338, 72),
      ))
    }

/**
 * Its Ukrainian size matches redo at 92 bytes, but the offsets differ: 32518 here against 32425
 * there, since 32425 + 92 = 32517.
 */
internal val Res.string.game_nothing_to_undo: StringResource by lazy {
      StringResource("string:game_nothing_to_undo", "game_nothing_to_undo", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 16939, 80),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 32518, 92),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15411, 80),
      ))
    }

/**
 * The fallback occupies 15492 through 15539. The German copy is 52 bytes from 17020, and the
 * Ukrainian 60 bytes from 32611.
 */
internal val Res.string.game_opening: StringResource by lazy {
      StringResource("string:game_opening", "game_opening", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17020, 52),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 32611, 60),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15492, 48),
      ))
    }

/**
 * The German copy is 33 bytes from 17073, ending at 17105, one byte before game_private at 17107.
 */
internal val Res.string.game_over: StringResource by lazy {
      StringResource("string:game_over", "game_over", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17073, 33),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 32672, 53),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15541, 29),
      ))
    }

/**
 * The Ukrainian copy is 144 bytes from 32726, reaching 32869. The fallback is 88 bytes from 15571.
 */
internal val Res.string.game_private: StringResource by lazy {
      StringResource("string:game_private", "game_private", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17107, 104),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 32726, 144),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15571, 88),
      ))
    }

/**
 * The German and fallback copies are both 41 bytes, at 17212 and 15660. The Ukrainian copy is 61
 * bytes from 32871.
 */
internal val Res.string.game_rule_set: StringResource by lazy {
      StringResource("string:game_rule_set", "game_rule_set", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17212, 41),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 32871, 61),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15660, 41),
      ))
    }

/**
 * The longest German game_ entry: 138 bytes, from 17254 through 17391. The Ukrainian copy is 178
 * bytes, and the fallback 106 bytes from 15702.
 */
internal val Res.string.game_stale: StringResource by lazy {
      StringResource("string:game_stale", "game_stale", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17254, 138),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 32933, 178),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15702, 106),
      ))
    }

/**
 * The German and fallback copies are 80 bytes each, at 17393 and 15809. The Ukrainian copy is 92
 * bytes from 33112, ending at 33203.
 */
internal val Res.string.game_started_without_you: StringResource by lazy {
      StringResource("string:game_started_without_you", "game_started_without_you", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17393, 80),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 33112, 92),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15809, 80),
      ))
    }

/**
 * Here the 54-byte fallback is longer than the 46-byte German copy; it fills 15890 through 15943.
 */
internal val Res.string.game_turn_time: StringResource by lazy {
      StringResource("string:game_turn_time", "game_turn_time", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17474, 46),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 33205, 70),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15890, 54),
      ))
    }

/**
 * The German copy is 42 bytes from 17521. games_mine follows at 17564, since 17521 + 42 = 17563.
 */
internal val Res.string.games_finished: StringResource by lazy {
      StringResource("string:games_finished", "games_finished", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17521, 42),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 33276, 58),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15945, 42),
      ))
    }

/**
 * 34 bytes in German and in the fallback, and 42 in Ukrainian from 33335.
 */
internal val Res.string.games_mine: StringResource by lazy {
      StringResource("string:games_mine", "games_mine", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17564, 34),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 33335, 42),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15988, 34),
      ))
    }

/**
 * The Ukrainian copy, 72 bytes from 33378, is the longest of its three. The German copy runs from
 * 17599 through 17642.
 */
internal val Res.string.games_no_matches: StringResource by lazy {
      StringResource("string:games_no_matches", "games_no_matches", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17599, 44),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 33378, 72),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16023, 40),
      ))
    }

/**
 * The same 44-byte German size as games_no_matches, yet it sits at 17644 because that entry took
 * 17599 through 17642.
 */
internal val Res.string.games_none_right_now: StringResource by lazy {
      StringResource("string:games_none_right_now", "games_none_right_now", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17644, 44),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 33451, 56),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16064, 48),
      ))
    }

/**
 * The fallback is 34 bytes from 16113, ending at 16146. games_open's fallback starts at 16148.
 */
internal val Res.string.games_none_yet: StringResource by lazy {
      StringResource("string:games_none_yet", "games_none_yet", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17689, 38),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 33508, 50),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16113, 34),
      ))
    }

/**
 * The same German and fallback sizes as games_none_yet (38 and 34) but different offsets, so a
 * size alone never identifies an entry.
 */
internal val Res.string.games_open: StringResource by lazy {
      StringResource("string:games_open", "games_open", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17728, 38),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 33559, 54),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16148, 34),
      ))
    }

/**
 * The German and fallback copies are both 39 bytes, from 17767 and 16183. The Ukrainian copy is 43
 * bytes from 33614.
 */
internal val Res.string.games_title: StringResource by lazy {
      StringResource("string:games_title", "games_title", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17767, 39),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 33614, 43),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16183, 39),
      ))
    }

/**
 * The Ukrainian copy is 87 bytes from 33658, ending at 33744. give_up_ellipsis's Ukrainian item
 * follows at 33746.
 */
internal val Res.string.games_watch: StringResource by lazy {
      StringResource("string:games_watch", "games_watch", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17807, 63),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 33658, 87),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16223, 47),
      ))
    }

/**
 * Stored last of the give_up group, though declared first. The German copy at 18095 follows
 * give_up_title's 18061 + 33 = 18094, and the fallback at 16479 follows 16445 + 33 = 16478.
 */
internal val Res.string.give_up: StringResource by lazy {
      StringResource("string:give_up", "give_up", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 18095, 27),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 34078, 35),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16479, 27),
      ))
    }

/**
 * First of the give_up group in file order. Its German copy at 17871 comes right after
 * games_watch, which ends at 17807 + 63 = 17870.
 */
internal val Res.string.give_up_ellipsis: StringResource by lazy {
      StringResource("string:give_up_ellipsis", "give_up_ellipsis", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17871, 40),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 33746, 48),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16271, 40),
      ))
    }

/**
 * The largest of the give_up group: 148 German bytes from 17912, 240 Ukrainian bytes from 33795
 * and 132 fallback bytes from 16312.
 */
internal val Res.string.give_up_text: StringResource by lazy {
      StringResource("string:give_up_text", "give_up_text", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17912, 148),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 33795, 240),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16312, 132),
      ))
    }

/**
 * The German copy is 33 bytes, from 18061 through 18093. In every file it is placed before the
 * bare give_up key.
 */
internal val Res.string.give_up_title: StringResource by lazy {
      StringResource("string:give_up_title", "give_up_title", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 18061, 33),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 34036, 41),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16445, 33),
      ))
    }

/**
 * The German and fallback copies are both 52 bytes, at 18123 and 16507. The Ukrainian copy is 72
 * bytes from 34114.
 */
internal val Res.string.goods_hold_every: StringResource by lazy {
      StringResource("string:goods_hold_every", "goods_hold_every", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 18123, 52),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 34114, 72),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16507, 52),
      ))
    }

/**
 * The fallback is 41 bytes from 16560, ending at 16600. goods_tap_hint's fallback begins at 16602.
 */
internal val Res.string.goods_missing: StringResource by lazy {
      StringResource("string:goods_missing", "goods_missing", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 18176, 45),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 34187, 49),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16560, 41),
      ))
    }

/**
 * The Ukrainian copy, 122 bytes from 34237, is nearly twice the 62-byte fallback from 16602.
 */
internal val Res.string.goods_tap_hint: StringResource by lazy {
      StringResource("string:goods_tap_hint", "goods_tap_hint", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 18222, 86),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 34237, 122),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16602, 62),
      ))
    }

/**
 * The German copy is 42 bytes from 18309, ending at 18350. The next German item, google_failed,
 * starts at 18352.
 */
internal val Res.string.goods_two_used: StringResource by lazy {
      StringResource("string:goods_two_used", "goods_two_used", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 18309, 42),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 34360, 58),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16665, 34),
      ))
    }

/**
 * The fallback is 57 bytes from 16700, the German copy 73 bytes from 18352, and the Ukrainian copy
 * 97 bytes from 34419.
 */
internal val Res.string.google_failed: StringResource by lazy {
      StringResource("string:google_failed", "google_failed", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 18352, 73),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 34419, 97),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16700, 57),
      ))
    }

/**
 * The German copy is 101 bytes, from 18426 through 18526. The Ukrainian copy is 161 bytes from
 * 34517.
 */
internal val Res.string.google_no_account: StringResource by lazy {
      StringResource("string:google_no_account", "google_no_account", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 18426, 101),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 34517, 161),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16758, 89),
      ))
    }

/**
 * The fallback ends at 16848 + 81 = 16929, one byte before google_web_cant_show at 16930.
 */
internal val Res.string.google_no_sign_in: StringResource by lazy {
      StringResource("string:google_no_sign_in", "google_no_sign_in", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 18528, 93),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 34679, 121),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16848, 81),
      ))
    }

/**
 * The German copy, 108 bytes from 18622, is longer than the 80-byte fallback from 16930.
 */
internal val Res.string.google_web_cant_show: StringResource by lazy {
      StringResource("string:google_web_cant_show", "google_web_cant_show", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 18622, 108),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 34801, 128),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16930, 80),
      ))
    }

/**
 * The largest of the google_ items: the Ukrainian copy is 213 bytes from 34930, and the German
 * copy 149 bytes from 18731.
 */
internal val Res.string.google_web_no_session: StringResource by lazy {
      StringResource("string:google_web_no_session", "google_web_no_session", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 18731, 149),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 34930, 213),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17011, 117),
      ))
    }

/**
 * The Ukrainian copy is 207 bytes from 35144, running through 35350. google_web_unregistered
 * follows at 35352.
 */
internal val Res.string.google_web_unloaded: StringResource by lazy {
      StringResource("string:google_web_unloaded", "google_web_unloaded", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 18881, 143),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 35144, 207),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17129, 119),
      ))
    }

/**
 * The German copy is 107 bytes from 19025, ending at 19131. The fallback is 103 bytes from 17249.
 */
internal val Res.string.google_web_unregistered: StringResource by lazy {
      StringResource("string:google_web_unregistered", "google_web_unregistered", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 19025, 107),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 35352, 175),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17249, 103),
      ))
    }

/**
 * The German copy is 70 bytes from 19133, ending at 19202. guide_a_turn_1's German item starts at
 * 19204.
 */
internal val Res.string.great_wonder_build: StringResource by lazy {
      StringResource("string:great_wonder_build", "great_wonder_build", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 19133, 70),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 35528, 110),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17353, 66),
      ))
    }

/**
 * A longer guide text: 470 German bytes from 19204, 774 Ukrainian bytes from 35639, and a 422-byte
 * fallback from 17420 through 17841.
 */
internal val Res.string.guide_a_turn_1: StringResource by lazy {
      StringResource("string:guide_a_turn_1", "guide_a_turn_1", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 19204, 470),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 35639, 774),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17420, 422),
      ))
    }

/**
 * German 19675 = 19204 + 470 + 1, so it sits straight after step 1. The Ukrainian copy is 486
 * bytes from 36414, which equals 35639 + 774 + 1.
 */
internal val Res.string.guide_a_turn_2: StringResource by lazy {
      StringResource("string:guide_a_turn_2", "guide_a_turn_2", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 19675, 314),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 36414, 486),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17843, 270),
      ))
    }

/**
 * The German copy is 442 bytes, from 19990 through 20431. The fallback is 406 bytes from 18114.
 */
internal val Res.string.guide_a_turn_3: StringResource by lazy {
      StringResource("string:guide_a_turn_3", "guide_a_turn_3", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 19990, 442),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 36901, 666),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18114, 406),
      ))
    }

/**
 * The shortest numbered a_turn item: German 214 bytes, Ukrainian 326 and fallback 202 bytes from
 * 18521.
 */
internal val Res.string.guide_a_turn_4: StringResource by lazy {
      StringResource("string:guide_a_turn_4", "guide_a_turn_4", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 20433, 214),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 37568, 326),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18521, 202),
      ))
    }

/**
 * Its Ukrainian copy is 486 bytes, the same size as step 2's, but the offsets differ: 37895
 * against 36414.
 */
internal val Res.string.guide_a_turn_5: StringResource by lazy {
      StringResource("string:guide_a_turn_5", "guide_a_turn_5", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 20648, 294),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 37895, 486),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18724, 262),
      ))
    }

/**
 * The fallback is 334 bytes from 18987, ending at 19320. The title's fallback opens at 19322.
 */
internal val Res.string.guide_a_turn_6: StringResource by lazy {
      StringResource("string:guide_a_turn_6", "guide_a_turn_6", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 20943, 346),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 38382, 602),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18987, 334),
      ))
    }

/**
 * Stored after its six numbered items: German 21290 = 20943 + 346 + 1. Its 38 German bytes exceed
 * the Ukrainian and fallback copies, which are 34 bytes each.
 */
internal val Res.string.guide_a_turn_title: StringResource by lazy {
      StringResource("string:guide_a_turn_title", "guide_a_turn_title", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 21290, 38),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 38985, 34),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19322, 34),
      ))
    }

/**
 * The German copy is 500 bytes from 21329, running through 21828. The Ukrainian copy is 756 bytes
 * from 39020.
 */
internal val Res.string.guide_building_1: StringResource by lazy {
      StringResource("string:guide_building_1", "guide_building_1", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 21329, 500),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 39020, 756),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19357, 444),
      ))
    }

/**
 * The fallback is 380 bytes from 19802 = 19357 + 444 + 1, right after step 1.
 */
internal val Res.string.guide_building_2: StringResource by lazy {
      StringResource("string:guide_building_2", "guide_building_2", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 21830, 432),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 39777, 568),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19802, 380),
      ))
    }

/**
 * The German and fallback copies are both 192 bytes, from 22263 and 20183. The Ukrainian copy is
 * 328 bytes from 40346.
 */
internal val Res.string.guide_building_3: StringResource by lazy {
      StringResource("string:guide_building_3", "guide_building_3", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 22263, 192),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 40346, 328),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20183, 192),
      ))
    }

/**
 * The German copy is 336 bytes from 22456, ending at 22791. Step 5's German item begins at 22793.
 */
internal val Res.string.guide_building_4: StringResource by lazy {
      StringResource("string:guide_building_4", "guide_building_4", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 22456, 336),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 40675, 420),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20376, 320),
      ))
    }

/**
 * The fallback, 176 bytes from 20697, is the shortest fallback among the building steps.
 */
internal val Res.string.guide_building_5: StringResource by lazy {
      StringResource("string:guide_building_5", "guide_building_5", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 22793, 212),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 41096, 304),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20697, 176),
      ))
    }

/**
 * The Ukrainian copy is 468 bytes from 41401, reaching 41868. The building title's Ukrainian item
 * starts at 41870.
 */
internal val Res.string.guide_building_6: StringResource by lazy {
      StringResource("string:guide_building_6", "guide_building_6", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 23006, 364),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 41401, 468),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20874, 344),
      ))
    }

/**
 * Here the fallback, 40 bytes from 21219, is longer than the German copy, 36 bytes from 23371.
 */
internal val Res.string.guide_building_title: StringResource by lazy {
      StringResource("string:guide_building_title", "guide_building_title", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 23371, 36),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 41870, 60),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21219, 40),
      ))
    }

/**
 * The German copy is 252 bytes from 23408, directly after the building title (23371 + 36 = 23407).
 */
internal val Res.string.guide_fighting_1: StringResource by lazy {
      StringResource("string:guide_fighting_1", "guide_fighting_1", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 23408, 252),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 41931, 364),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21260, 220),
      ))
    }

/**
 * The Ukrainian copy is 520 bytes, from 42296 through 42815. The fallback is 308 bytes from 21481.
 */
internal val Res.string.guide_fighting_2: StringResource by lazy {
      StringResource("string:guide_fighting_2", "guide_fighting_2", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 23661, 380),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 42296, 520),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21481, 308),
      ))
    }

/**
 * The German copy is 404 bytes from 24042, against a 312-byte fallback from 21790.
 */
internal val Res.string.guide_fighting_3: StringResource by lazy {
      StringResource("string:guide_fighting_3", "guide_fighting_3", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 24042, 404),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 42817, 568),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21790, 312),
      ))
    }

/**
 * The largest item in this set: the Ukrainian copy is 1140 bytes, from 43386 through 44525. The
 * German copy is 748 bytes and the fallback 616.
 */
internal val Res.string.guide_fighting_4: StringResource by lazy {
      StringResource("string:guide_fighting_4", "guide_fighting_4", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 24447, 748),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 43386, 1140),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22103, 616),
      ))
    }

/**
 * Ukrainian 44527 = 43386 + 1140 + 1, directly after step 4. The fallback is 216 bytes from 22720.
 */
internal val Res.string.guide_fighting_5: StringResource by lazy {
      StringResource("string:guide_fighting_5", "guide_fighting_5", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 25196, 292),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 44527, 396),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22720, 216),
      ))
    }

/**
 * The German and Ukrainian copies are both 36 bytes, at 25489 and 44924. The fallback is 40 bytes
 * from 22937.
 */
internal val Res.string.guide_fighting_title: StringResource by lazy {
      StringResource("string:guide_fighting_title", "guide_fighting_title", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 25489, 36),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 44924, 36),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22937, 40),
      ))
    }

/**
 * The German copy is 312 bytes, from 25526 through 25837. The Ukrainian copy is 456 bytes from
 * 44961.
 */
internal val Res.string.guide_goods_and_paying_1: StringResource by lazy {
      StringResource("string:guide_goods_and_paying_1", "guide_goods_and_paying_1", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 25526, 312),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 44961, 456),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22978, 284),
      ))
    }

/**
 * The fallback is 340 bytes from 23263, ending at 23602, one byte before the title's 23604.
 */
internal val Res.string.guide_goods_and_paying_2: StringResource by lazy {
      StringResource("string:guide_goods_and_paying_2", "guide_goods_and_paying_2", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 25839, 408),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 45418, 568),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23263, 340),
      ))
    }

/**
 * The German and fallback copies are 60 bytes each. The Ukrainian copy is 76 bytes from 45987.
 */
internal val Res.string.guide_goods_and_paying_title: StringResource by lazy {
      StringResource("string:guide_goods_and_paying_title", "guide_goods_and_paying_title", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 26248, 60),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 45987, 76),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23604, 60),
      ))
    }

/**
 * The Ukrainian copy, 506 bytes from 46064, is about twice the 258-byte fallback from 23665.
 */
internal val Res.string.guide_heroes_and_wonders_1: StringResource by lazy {
      StringResource("string:guide_heroes_and_wonders_1", "guide_heroes_and_wonders_1", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 26309, 298),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 46064, 506),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23665, 258),
      ))
    }

/**
 * German 26608 = 26309 + 298 + 1, so the 430-byte German copy sits right after step 1.
 */
internal val Res.string.guide_heroes_and_wonders_2: StringResource by lazy {
      StringResource("string:guide_heroes_and_wonders_2", "guide_heroes_and_wonders_2", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 26608, 430),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 46571, 642),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23924, 378),
      ))
    }

/**
 * The second-largest item here: the Ukrainian copy is 1054 bytes from 47214. The German copy is
 * 722 bytes, from 27039 through 27760.
 */
internal val Res.string.guide_heroes_and_wonders_3: StringResource by lazy {
      StringResource("string:guide_heroes_and_wonders_3", "guide_heroes_and_wonders_3", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 27039, 722),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 47214, 1054),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 24303, 610),
      ))
    }

/**
 * The German and fallback copies are 62 bytes each. The Ukrainian copy is 70 bytes from 48269 =
 * 47214 + 1054 + 1.
 */
internal val Res.string.guide_heroes_and_wonders_title: StringResource by lazy {
      StringResource("string:guide_heroes_and_wonders_title", "guide_heroes_and_wonders_title", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 27762, 62),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 48269, 70),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 24914, 62),
      ))
    }

/**
 * Step 1 of how_to_win: the fallback is 98 bytes from 24977, the German copy 122 bytes and the
 * Ukrainian copy 174 bytes.
 */
internal val Res.string.guide_how_to_win_1: StringResource by lazy {
      StringResource("string:guide_how_to_win_1", "guide_how_to_win_1", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 27825, 122),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 48340, 174),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 24977, 98),
      ))
    }

/**
 * The fallback, 238 bytes from 25076, is close to the German copy's 242 bytes from 27948.
 */
internal val Res.string.guide_how_to_win_2: StringResource by lazy {
      StringResource("string:guide_how_to_win_2", "guide_how_to_win_2", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 27948, 242),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 48515, 362),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25076, 238),
      ))
    }

/**
 * The German copy is 150 bytes from 28191, ending at 28340. Step 4's German item starts at 28342.
 */
internal val Res.string.guide_how_to_win_3: StringResource by lazy {
      StringResource("string:guide_how_to_win_3", "guide_how_to_win_3", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 28191, 150),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 48878, 238),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25315, 130),
      ))
    }

/**
 * The longest how_to_win step: German 506 bytes, Ukrainian 770 and fallback 462 bytes from 25446.
 */
internal val Res.string.guide_how_to_win_4: StringResource by lazy {
      StringResource("string:guide_how_to_win_4", "guide_how_to_win_4", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 28342, 506),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 49117, 770),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25446, 462),
      ))
    }

/**
 * The fallback is 154 bytes from 25909 = 25446 + 462 + 1, straight after step 4.
 */
internal val Res.string.guide_how_to_win_5: StringResource by lazy {
      StringResource("string:guide_how_to_win_5", "guide_how_to_win_5", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 28849, 158),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 49888, 254),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25909, 154),
      ))
    }

/**
 * Here the 146-byte fallback is longer than the 142-byte German copy, which runs from 29008
 * through 29149.
 */
internal val Res.string.guide_how_to_win_6: StringResource by lazy {
      StringResource("string:guide_how_to_win_6", "guide_how_to_win_6", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 29008, 142),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 50143, 202),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26064, 146),
      ))
    }

/**
 * The Ukrainian copy is 462 bytes from 50346, and the German copy 310 bytes from 29151.
 */
internal val Res.string.guide_how_to_win_7: StringResource by lazy {
      StringResource("string:guide_how_to_win_7", "guide_how_to_win_7", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 29151, 310),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 50346, 462),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26211, 274),
      ))
    }

/**
 * The shortest how_to_win step in German and Ukrainian: 114 and 170 bytes. The fallback is 110
 * bytes.
 */
internal val Res.string.guide_how_to_win_8: StringResource by lazy {
      StringResource("string:guide_how_to_win_8", "guide_how_to_win_8", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 29462, 114),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 50809, 170),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26486, 110),
      ))
    }

/**
 * Ukrainian 50980 = 50809 + 170 + 1. The fallback is 150 bytes from 26597.
 */
internal val Res.string.guide_how_to_win_9: StringResource by lazy {
      StringResource("string:guide_how_to_win_9", "guide_how_to_win_9", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 29577, 174),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 50980, 206),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26597, 150),
      ))
    }

/**
 * Each file stores the title after step 9: fallback 26748 = 26597 + 150 + 1.
 */
internal val Res.string.guide_how_to_win_title: StringResource by lazy {
      StringResource("string:guide_how_to_win_title", "guide_how_to_win_title", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 29752, 50),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 51187, 62),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26748, 46),
      ))
    }

/**
 * The Ukrainian copy, 161 bytes from 51250, is well above the German copy's 93 bytes and the
 * fallback's 89.
 */
internal val Res.string.guide_tie_break_coins: StringResource by lazy {
      StringResource("string:guide_tie_break_coins", "guide_tie_break_coins", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 29803, 93),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 51250, 161),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26795, 89),
      ))
    }

/**
 * Declared before holds_region and stored before it. The German copy ends at 29897 + 122 = 30019,
 * and holds_region's German item starts at 30020.
 */
internal val Res.string.guide_tie_break_hold_turns: StringResource by lazy {
      StringResource("string:guide_tie_break_hold_turns", "guide_tie_break_hold_turns", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 29897, 122),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 51412, 178),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26885, 90),
      ))
    }

/**
 * The fallback is 76 bytes from 26976 and the German copy 72 bytes, so the fallback is the longer
 * one here.
 */
internal val Res.string.guide_tie_break_holds_region: StringResource by lazy {
      StringResource("string:guide_tie_break_holds_region", "guide_tie_break_holds_region", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 30020, 72),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 51591, 104),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26976, 76),
      ))
    }

/**
 * Highest offsets in this set. The German copy ends at byte 30183 (30093 + 91 - 1), the Ukrainian
 * at 51842 (51696 + 147 - 1) and the fallback at 27135 (27053 + 83 - 1).
 */
internal val Res.string.guide_tie_break_regions: StringResource by lazy {
      StringResource("string:guide_tie_break_regions", "guide_tie_break_regions", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 30093, 91),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 51696, 147),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 27053, 83),
      ))
    }

@InternalResourceApi
internal fun _collectCommonMainString1Resources(map: MutableMap<String, StringResource>) {
  // This first put forces end_turn_can_move's lazy block. put's return value, any previous mapping
  // for the key, is discarded.
  map.put("end_turn_can_move", Res.string.end_turn_can_move)
  map.put("end_turn_dont_ask", Res.string.end_turn_dont_ask)
  map.put("end_turn_goods_back", Res.string.end_turn_goods_back)
  map.put("end_turn_problem", Res.string.end_turn_problem)
  map.put("end_turn_title", Res.string.end_turn_title)
  map.put("end_turn_yes", Res.string.end_turn_yes)
  map.put("error_cant_load_rule_set", Res.string.error_cant_load_rule_set)
  map.put("error_cant_reach_server", Res.string.error_cant_reach_server)
  map.put("error_enter_name", Res.string.error_enter_name)
  map.put("error_please_sign_in", Res.string.error_please_sign_in)
  // The map is looked up by key, so the order of these puts does not have to follow the order of
  // the bytes in the files. This key's bytes lie after error_server_answered_code's.
  map.put("error_server_answered", Res.string.error_server_answered)
  map.put("error_server_answered_code", Res.string.error_server_answered_code)
  map.put("error_tv_code_length", Res.string.error_tv_code_length)
  map.put("event_lost", Res.string.event_lost)
  map.put("fight_attack", Res.string.fight_attack)
  map.put("fight_attack_due", Res.string.fight_attack_due)
  map.put("fight_pick_help", Res.string.fight_pick_help)
  map.put("fight_pick_ships", Res.string.fight_pick_ships)
  map.put("fight_pillage", Res.string.fight_pillage)
  map.put("fight_queen", Res.string.fight_queen)
  map.put("fight_target_in", Res.string.fight_target_in)
  map.put("fight_target_ships_in", Res.string.fight_target_ships_in)
  map.put("filter_label", Res.string.filter_label)
  // The key string must match the property's own key exactly. A misspelling here would store fold
  // under a key no lookup by fold finds.
  map.put("fold", Res.string.fold)
  map.put("game_cant_load_rule_set", Res.string.game_cant_load_rule_set)
  map.put("game_default_title", Res.string.game_default_title)
  map.put("game_nothing_to_redo", Res.string.game_nothing_to_redo)
  map.put("game_nothing_to_undo", Res.string.game_nothing_to_undo)
  map.put("game_opening", Res.string.game_opening)
  map.put("game_over", Res.string.game_over)
  map.put("game_private", Res.string.game_private)
  map.put("game_rule_set", Res.string.game_rule_set)
  map.put("game_stale", Res.string.game_stale)
  map.put("game_started_without_you", Res.string.game_started_without_you)
  map.put("game_turn_time", Res.string.game_turn_time)
  map.put("games_finished", Res.string.games_finished)
  map.put("games_mine", Res.string.games_mine)
  map.put("games_no_matches", Res.string.games_no_matches)
  map.put("games_none_right_now", Res.string.games_none_right_now)
  map.put("games_none_yet", Res.string.games_none_yet)
  map.put("games_open", Res.string.games_open)
  map.put("games_title", Res.string.games_title)
  map.put("games_watch", Res.string.games_watch)
  // give_up is added before its ellipsis, text and title entries, though its bytes come last of
  // that group in each file.
  map.put("give_up", Res.string.give_up)
  map.put("give_up_ellipsis", Res.string.give_up_ellipsis)
  map.put("give_up_text", Res.string.give_up_text)
  map.put("give_up_title", Res.string.give_up_title)
  map.put("goods_hold_every", Res.string.goods_hold_every)
  map.put("goods_missing", Res.string.goods_missing)
  map.put("goods_tap_hint", Res.string.goods_tap_hint)
  map.put("goods_two_used", Res.string.goods_two_used)
  map.put("google_failed", Res.string.google_failed)
  map.put("google_no_account", Res.string.google_no_account)
  map.put("google_no_sign_in", Res.string.google_no_sign_in)
  map.put("google_web_cant_show", Res.string.google_web_cant_show)
  map.put("google_web_no_session", Res.string.google_web_no_session)
  map.put("google_web_unloaded", Res.string.google_web_unloaded)
  map.put("google_web_unregistered", Res.string.google_web_unregistered)
  map.put("great_wonder_build", Res.string.great_wonder_build)
  map.put("guide_a_turn_1", Res.string.guide_a_turn_1)
  map.put("guide_a_turn_2", Res.string.guide_a_turn_2)
  map.put("guide_a_turn_3", Res.string.guide_a_turn_3)
  map.put("guide_a_turn_4", Res.string.guide_a_turn_4)
  map.put("guide_a_turn_5", Res.string.guide_a_turn_5)
  map.put("guide_a_turn_6", Res.string.guide_a_turn_6)
  map.put("guide_a_turn_title", Res.string.guide_a_turn_title)
  map.put("guide_building_1", Res.string.guide_building_1)
  map.put("guide_building_2", Res.string.guide_building_2)
  map.put("guide_building_3", Res.string.guide_building_3)
  map.put("guide_building_4", Res.string.guide_building_4)
  map.put("guide_building_5", Res.string.guide_building_5)
  map.put("guide_building_6", Res.string.guide_building_6)
  map.put("guide_building_title", Res.string.guide_building_title)
  map.put("guide_fighting_1", Res.string.guide_fighting_1)
  map.put("guide_fighting_2", Res.string.guide_fighting_2)
  map.put("guide_fighting_3", Res.string.guide_fighting_3)
  map.put("guide_fighting_4", Res.string.guide_fighting_4)
  map.put("guide_fighting_5", Res.string.guide_fighting_5)
  map.put("guide_fighting_title", Res.string.guide_fighting_title)
  map.put("guide_goods_and_paying_1", Res.string.guide_goods_and_paying_1)
  map.put("guide_goods_and_paying_2", Res.string.guide_goods_and_paying_2)
  map.put("guide_goods_and_paying_title", Res.string.guide_goods_and_paying_title)
  map.put("guide_heroes_and_wonders_1", Res.string.guide_heroes_and_wonders_1)
  map.put("guide_heroes_and_wonders_2", Res.string.guide_heroes_and_wonders_2)
  map.put("guide_heroes_and_wonders_3", Res.string.guide_heroes_and_wonders_3)
  map.put("guide_heroes_and_wonders_title", Res.string.guide_heroes_and_wonders_title)
  map.put("guide_how_to_win_1", Res.string.guide_how_to_win_1)
  map.put("guide_how_to_win_2", Res.string.guide_how_to_win_2)
  map.put("guide_how_to_win_3", Res.string.guide_how_to_win_3)
  map.put("guide_how_to_win_4", Res.string.guide_how_to_win_4)
  map.put("guide_how_to_win_5", Res.string.guide_how_to_win_5)
  map.put("guide_how_to_win_6", Res.string.guide_how_to_win_6)
  map.put("guide_how_to_win_7", Res.string.guide_how_to_win_7)
  map.put("guide_how_to_win_8", Res.string.guide_how_to_win_8)
  map.put("guide_how_to_win_9", Res.string.guide_how_to_win_9)
  map.put("guide_how_to_win_title", Res.string.guide_how_to_win_title)
  map.put("guide_tie_break_coins", Res.string.guide_tie_break_coins)
  map.put("guide_tie_break_hold_turns", Res.string.guide_tie_break_hold_turns)
  map.put("guide_tie_break_holds_region", Res.string.guide_tie_break_holds_region)
  // The last of the 100 puts; each key in this function is distinct, so no entry overwrites
  // another.
  map.put("guide_tie_break_regions", Res.string.guide_tie_break_regions)
}
