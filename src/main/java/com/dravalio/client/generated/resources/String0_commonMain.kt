/*
 * Declares lazily built StringResource handles for 100 string keys and a function that registers
 * all of them in a map supplied by the caller. Each handle lists three ResourceItems: one for
 * "de", one for "uk", and one with no qualifier. Each item points at a byte span in that
 * language's compiled strings file. The spans sit close together but not in declaration order, so
 * every offset and length must be read from its own item and never inferred from a neighbour.
 * Reading a property builds its StringResource once. The collector reads every property, so
 * calling it initializes all 100 handles.
 */
package com.dravalio.client.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Base directory of the generated string resource files
private const val MD: String = "composeResources/com.dravalio.client.generated.resources/"

/**
 * The lazy delegate runs the block on the first read and returns the same instance afterwards;
 * Kotlin's default lazy mode is synchronized, so concurrent first reads still build only one
 * StringResource.
 */
public val Res.string.act_busy: StringResource by lazy {
      // The first argument is the resource id, "string:" joined to the key. The second is the bare
      // key, which the lookup map at the bottom also uses; both must match the property name. Each
      // ResourceItem gives a qualifier set, a path, and a byte offset and length into that file.
      // For the de item, "${MD}values-de/strings.commonMain.cvr" expands to
      // "composeResources/com.dravalio.client.generated.resources/values-de/strings.commonMain.cvr".
      // The item with the empty qualifier set matches any locale, so it is used when neither de
      // nor uk applies. In the default file, act_busy is 64 bytes from offset 8579, covering bytes
      // 8579 through 8642.
      StringResource("string:act_busy", "act_busy", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 9367, 64),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 22498, 92),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8579, 64)
))
}

/**
 * The default span covers bytes 8644 through 8716, which starts two bytes after act_busy's default
 * span ends at 8642, leaving byte 8643 in no span; the de span (9432 to 9536) is 32 bytes longer
 * than the default one.
 */
public val Res.string.act_decision_soon: StringResource by lazy {
      StringResource("string:act_decision_soon", "act_decision_soon", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 9432, 105),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 22591, 113),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8644, 73)
))
}

/**
 * The spans end at 8790 in the default file, 9626 in the de file and 22809 in the uk file, each
 * computed as offset plus length minus one.
 */
public val Res.string.act_not_connected: StringResource by lazy {
      StringResource("string:act_not_connected", "act_not_connected", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 9538, 89),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 22705, 105),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8718, 73)
))
}

/**
 * The de span here is 49 bytes and the default span is 57, so a translated span can be shorter
 * than the default one; the default span ends at 8848.
 */
public val Res.string.act_not_ready: StringResource by lazy {
      StringResource("string:act_not_ready", "act_not_ready", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 9628, 49),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 22811, 77),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8792, 57)
))
}

/**
 * The default span starts at 8944, after add_computer_hint's span (8850 to 8942), so in the file
 * this key follows its longer-named sibling even though it is declared first.
 */
public val Res.string.add_computer: StringResource by lazy {
      StringResource("string:add_computer", "add_computer", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 9788, 56),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 23067, 88),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8944, 48)
))
}

/**
 * The uk span covers 22889 through 23065, and add_computer's uk span begins at 23067, so the same
 * hint-before-base byte order holds in the uk file too.
 */
public val Res.string.add_computer_hint: StringResource by lazy {
      StringResource("string:add_computer_hint", "add_computer_hint", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 9678, 109),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 22889, 177),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8850, 93)
))
}

/**
 * The default span covers 9116 through 9168 and, like add_computer, lies after its hint sibling
 * rather than before it.
 */
public val Res.string.add_local: StringResource by lazy {
      StringResource("string:add_local", "add_local", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 9976, 65),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 23339, 97),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9116, 53)
))
}

/**
 * The de span covers 9845 through 9974, and add_local's de span starts at 9976, two bytes after
 * this one ends.
 */
public val Res.string.add_local_hint: StringResource by lazy {
      StringResource("string:add_local_hint", "add_local_hint", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 9845, 130),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 23156, 182),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8993, 122)
))
}

/**
 * The de and default spans are both 50 bytes but start at 10042 and 9170, so equal lengths do not
 * imply shared positions.
 */
public val Res.string.another_suggestion: StringResource by lazy {
      StringResource("string:another_suggestion", "another_suggestion", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10042, 50),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 23437, 62),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9170, 50)
))
}

/**
 * The de and default spans are both 63 bytes; the uk span is 95 bytes and runs from 23500 to
 * 23594.
 */
public val Res.string.app_and_server_versions: StringResource by lazy {
      StringResource("string:app_and_server_versions", "app_and_server_versions", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10093, 63),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 23500, 95),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9221, 63)
))
}

/**
 * The default span is 24 bytes (9285 to 9308), one of the smallest here, while the uk span at
 * 23596 is 32 bytes.
 */
public val Res.string.back: StringResource by lazy {
      StringResource("string:back", "back", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10157, 28),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 23596, 32),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9285, 24)
))
}

/**
 * The uk span (34 bytes) is shorter than both the de and default spans (38 bytes each), so no
 * locale is reliably the longest.
 */
public val Res.string.battle_and: StringResource by lazy {
      StringResource("string:battle_and", "battle_and", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10186, 38),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 23629, 34),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9310, 38)
))
}

/**
 * The default span covers 9349 through 9451, and battle_fortress starts at 9453.
 */
public val Res.string.battle_blockade: StringResource by lazy {
      StringResource("string:battle_blockade", "battle_blockade", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10225, 111),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 23664, 147),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9349, 103)
))
}

/**
 * The de and default spans are both 35 bytes and the uk span is 43; battle_the_fortress is a
 * separate key with its own spans.
 */
public val Res.string.battle_fortress: StringResource by lazy {
      StringResource("string:battle_fortress", "battle_fortress", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10337, 35),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 23812, 43),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9453, 35)
))
}

/**
 * The de and uk spans are both 75 bytes but lie in different files at 10373 and 23856.
 */
public val Res.string.battle_land: StringResource by lazy {
      StringResource("string:battle_land", "battle_land", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10373, 75),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 23856, 75),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9489, 71)
))
}

/**
 * The default span covers 9561 through 9599, and battle_no_ships follows at 9601.
 */
public val Res.string.battle_lost: StringResource by lazy {
      StringResource("string:battle_lost", "battle_lost", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10449, 43),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 23932, 55),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9561, 39)
))
}

/**
 * The default span covers 9601 through 9635.
 */
public val Res.string.battle_no_ships: StringResource by lazy {
      StringResource("string:battle_no_ships", "battle_no_ships", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10493, 43),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 23988, 55),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9601, 35)
))
}

/**
 * The default span ends at 9670; the next default span, at 9672, belongs to battle_pillaged_loot
 * rather than to battle_pillaged.
 */
public val Res.string.battle_nothing: StringResource by lazy {
      StringResource("string:battle_nothing", "battle_nothing", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10537, 30),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 24044, 38),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9637, 34)
))
}

/**
 * The default span (9765 to 9823) comes after battle_pillaged_loot's span, mirroring the sibling
 * ordering seen for add_computer.
 */
public val Res.string.battle_pillaged: StringResource by lazy {
      StringResource("string:battle_pillaged", "battle_pillaged", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10661, 63),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 24200, 79),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9765, 59)
))
}

/**
 * The de and default spans are both 92 bytes; the uk span is 116 bytes, from 24083 to 24198.
 */
public val Res.string.battle_pillaged_loot: StringResource by lazy {
      StringResource("string:battle_pillaged_loot", "battle_pillaged_loot", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10568, 92),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 24083, 116),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9672, 92)
))
}

/**
 * All three spans are 33 bytes, at 10769, 24336 and 9869, so each locale still needs its own item
 * for the offset alone.
 */
public val Res.string.battle_points: StringResource by lazy {
      StringResource("string:battle_points", "battle_points", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10769, 33),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 24336, 33),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9869, 33)
))
}

/**
 * The default span covers 9825 through 9867, just before battle_points at 9869.
 */
public val Res.string.battle_points_ships: StringResource by lazy {
      StringResource("string:battle_points_ships", "battle_points_ships", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10725, 43),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 24280, 55),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9825, 43)
))
}

/**
 * The default span covers 9903 through 10004; the uk span is 158 bytes, from 24370 to 24527.
 */
public val Res.string.battle_sea: StringResource by lazy {
      StringResource("string:battle_sea", "battle_sea", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10803, 110),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 24370, 158),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9903, 102)
))
}

/**
 * The default span (10248 to 10306) is the last of the four battle_side keys in the file, though
 * this key is declared first among them.
 */
public val Res.string.battle_side: StringResource by lazy {
      StringResource("string:battle_side", "battle_side", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 11168, 63),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 24803, 67),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10248, 59)
))
}

/**
 * The default span covers 10099 through 10171, between battle_side_extra_points and
 * battle_side_points in byte order.
 */
public val Res.string.battle_side_extra: StringResource by lazy {
      StringResource("string:battle_side_extra", "battle_side_extra", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 11011, 77),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 24630, 85),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10099, 73)
))
}

/**
 * The default span starts at 10006 and ends at 10097, the earliest of the battle_side keys in the
 * default file.
 */
public val Res.string.battle_side_extra_points: StringResource by lazy {
      StringResource("string:battle_side_extra_points", "battle_side_extra_points", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10914, 96),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 24529, 100),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10006, 92)
))
}

/**
 * The default span covers 10173 through 10246, which puts it two bytes before battle_side's span.
 */
public val Res.string.battle_side_points: StringResource by lazy {
      StringResource("string:battle_side_points", "battle_side_points", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 11089, 78),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 24716, 86),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10173, 74)
))
}

/**
 * The default span covers 10308 through 10350, and blockade_button starts at 10352.
 */
public val Res.string.battle_the_fortress: StringResource by lazy {
      StringResource("string:battle_the_fortress", "battle_the_fortress", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 11232, 43),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 24871, 47),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10308, 43)
))
}

/**
 * The default span is 35 bytes, from 10352 to 10386.
 */
public val Res.string.blockade_button: StringResource by lazy {
      StringResource("string:blockade_button", "blockade_button", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 11276, 39),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 24919, 43),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10352, 35)
))
}

/**
 * The uk span covers 24963 through 25091, 48 bytes longer than the default span of 81.
 */
public val Res.string.blockade_held: StringResource by lazy {
      StringResource("string:blockade_held", "blockade_held", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 11316, 97),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 24963, 129),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10388, 81)
))
}

/**
 * The de span (41 bytes) is shorter than the default span (45 bytes).
 */
public val Res.string.blockade_let_pass: StringResource by lazy {
      StringResource("string:blockade_let_pass", "blockade_let_pass", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 11414, 41),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 25093, 53),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10470, 45)
))
}

/**
 * The default span covers 10615 through 10723 and lies after blockade_rerouted_line's span.
 */
public val Res.string.blockade_rerouted: StringResource by lazy {
      StringResource("string:blockade_rerouted", "blockade_rerouted", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 11583, 129),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 25290, 169),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10615, 109)
))
}

/**
 * The default span covers 10516 through 10613, two bytes before blockade_rerouted at 10615.
 */
public val Res.string.blockade_rerouted_line: StringResource by lazy {
      StringResource("string:blockade_rerouted_line", "blockade_rerouted_line", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 11456, 126),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 25147, 142),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10516, 98)
))
}

/**
 * The de and default spans are 34 bytes each and the uk span is 42.
 */
public val Res.string.blockade_title: StringResource by lazy {
      StringResource("string:blockade_title", "blockade_title", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 11713, 34),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 25460, 42),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10725, 34)
))
}

/**
 * The default span covers 10760 through 10800.
 */
public val Res.string.bonus_builder: StringResource by lazy {
      StringResource("string:bonus_builder", "bonus_builder", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 11748, 45),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 25503, 61),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10760, 41)
))
}

/**
 * All three spans are 41 bytes, at 11794, 25565 and 10802.
 */
public val Res.string.bonus_fighter: StringResource by lazy {
      StringResource("string:bonus_fighter", "bonus_fighter", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 11794, 41),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 25565, 41),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10802, 41)
))
}

/**
 * The uk span is 52 bytes against 36 in the default file, so each item carries its own length.
 */
public val Res.string.bonus_trader: StringResource by lazy {
      StringResource("string:bonus_trader", "bonus_trader", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 11836, 40),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 25607, 52),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10844, 36)
))
}

/**
 * The de and default spans are both 29 bytes.
 */
public val Res.string.browser_goals: StringResource by lazy {
      StringResource("string:browser_goals", "browser_goals", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 11877, 29),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 25660, 33),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10881, 29)
))
}

/**
 * The default span covers 10911 through 10953.
 */
public val Res.string.browser_information: StringResource by lazy {
      StringResource("string:browser_information", "browser_information", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 11907, 47),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 25694, 55),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10911, 43)
))
}

/**
 * The default span is 23 bytes, from 10955 to 10977.
 */
public val Res.string.browser_now: StringResource by lazy {
      StringResource("string:browser_now", "browser_now", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 11955, 27),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 25750, 35),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10955, 23)
))
}

/**
 * The de and default spans are 28 bytes; the uk span is 44.
 */
public val Res.string.build_button: StringResource by lazy {
      StringResource("string:build_button", "build_button", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 11983, 28),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 25786, 44),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10979, 28)
))
}

/**
 * The uk span covers 25831 through 25949, against a default span of 63 bytes.
 */
public val Res.string.build_cant_here: StringResource by lazy {
      StringResource("string:build_cant_here", "build_cant_here", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12012, 71),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 25831, 119),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11008, 63)
))
}

/**
 * The default span covers 11072 through 11115; building_caravan is a different key with its own
 * spans.
 */
public val Res.string.build_caravan_on: StringResource by lazy {
      StringResource("string:build_caravan_on", "build_caravan_on", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12084, 48),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 25951, 56),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11072, 44)
))
}

/**
 * All three spans are 38 bytes, at 12133, 26008 and 11117.
 */
public val Res.string.build_piece_in: StringResource by lazy {
      StringResource("string:build_piece_in", "build_piece_in", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12133, 38),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 26008, 38),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11117, 38)
))
}

/**
 * The default span covers 11156 through 11185.
 */
public val Res.string.build_spot: StringResource by lazy {
      StringResource("string:build_spot", "build_spot", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12172, 34),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 26047, 38),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11156, 30)
))
}

/**
 * The uk span is 148 bytes against 80 in the default file, from 26086 to 26233.
 */
public val Res.string.build_tap_region: StringResource by lazy {
      StringResource("string:build_tap_region", "build_tap_region", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12207, 92),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 26086, 148),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11187, 80)
))
}

/**
 * The default span covers 11268 through 11303.
 */
public val Res.string.building_caravan: StringResource by lazy {
      StringResource("string:building_caravan", "building_caravan", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12300, 44),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 26235, 44),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11268, 36)
))
}

/**
 * The de and default spans are both 33 bytes.
 */
public val Res.string.building_city: StringResource by lazy {
      StringResource("string:building_city", "building_city", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12345, 33),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 26280, 37),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11305, 33)
))
}

/**
 * The de and default spans are 47 bytes and the uk span is 63.
 */
public val Res.string.building_marker: StringResource by lazy {
      StringResource("string:building_marker", "building_marker", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12379, 47),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 26318, 63),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11339, 47)
))
}

/**
 * The de span (35 bytes) is shorter than the default span (39 bytes).
 */
public val Res.string.building_market: StringResource by lazy {
      StringResource("string:building_market", "building_market", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12427, 35),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 26382, 39),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11387, 39)
))
}

/**
 * The uk span (35 bytes) is shorter than the de and default spans (39 bytes each).
 */
public val Res.string.building_temple: StringResource by lazy {
      StringResource("string:building_temple", "building_temple", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12463, 39),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 26422, 35),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11427, 39)
))
}

/**
 * The default span covers 11467 through 11488.
 */
public val Res.string.cancel: StringResource by lazy {
      StringResource("string:cancel", "cancel", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12503, 26),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 26458, 38),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11467, 22)
))
}

/**
 * The default span covers 11490 through 11511, two bytes after cancel's default span ends.
 */
public val Res.string.change: StringResource by lazy {
      StringResource("string:change", "change", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12530, 26),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 26497, 34),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11490, 22)
))
}

/**
 * All three spans are 20 bytes; the default span at 11661 follows all four chat_ keys instead of
 * preceding them.
 */
public val Res.string.chat: StringResource by lazy {
      StringResource("string:chat", "chat", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12717, 20),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 26768, 20),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11661, 20)
))
}

/**
 * The default span covers 11513 through 11566, the first of the chat group in the file.
 */
public val Res.string.chat_empty: StringResource by lazy {
      StringResource("string:chat_empty", "chat_empty", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12557, 66),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 26532, 102),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11513, 54)
))
}

/**
 * The de and default spans are both 32 bytes; the uk span is 52.
 */
public val Res.string.chat_message: StringResource by lazy {
      StringResource("string:chat_message", "chat_message", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12624, 32),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 26635, 52),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11568, 32)
))
}

/**
 * The de and default spans are both 25 bytes.
 */
public val Res.string.chat_send: StringResource by lazy {
      StringResource("string:chat_send", "chat_send", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12657, 25),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 26688, 41),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11601, 25)
))
}

/**
 * The default span covers 11627 through 11659, and chat starts at 11661.
 */
public val Res.string.chat_watching: StringResource by lazy {
      StringResource("string:chat_watching", "chat_watching", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12683, 33),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 26730, 37),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11627, 33)
))
}

/**
 * The default span covers 11682 through 11703.
 */
public val Res.string.choose: StringResource by lazy {
      StringResource("string:choose", "choose", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12738, 26),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 26789, 30),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11682, 22)
))
}

/**
 * The de and default spans are both 21 bytes; the uk span is 37.
 */
public val Res.string.clear: StringResource by lazy {
      StringResource("string:clear", "clear", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12765, 21),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 26820, 37),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11705, 21)
))
}

/**
 * The default span (11771 to 11791) follows close_this_game's span.
 */
public val Res.string.close: StringResource by lazy {
      StringResource("string:close", "close", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12835, 29),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 26918, 33),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11771, 21)
))
}

/**
 * The default span covers 11727 through 11769, two bytes before close.
 */
public val Res.string.close_this_game: StringResource by lazy {
      StringResource("string:close_this_game", "close_this_game", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12787, 47),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 26858, 59),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11727, 43)
))
}

/**
 * The default span covers 11793 through 11836.
 */
public val Res.string.coins_of: StringResource by lazy {
      StringResource("string:coins_of", "coins_of", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12865, 48),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 26952, 56),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11793, 44)
))
}

/**
 * The de and default spans are both 43 bytes.
 */
public val Res.string.computer_as: StringResource by lazy {
      StringResource("string:computer_as", "computer_as", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12914, 43),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 27009, 51),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11838, 43)
))
}

/**
 * The uk span is 47 bytes against 27 in both other files.
 */
public val Res.string.connect: StringResource by lazy {
      StringResource("string:connect", "connect", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12958, 27),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 27061, 47),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11882, 27)
))
}

/**
 * The default span covers 11910 through 11935.
 */
public val Res.string.copy_label: StringResource by lazy {
      StringResource("string:copy_label", "copy_label", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12986, 30),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 27109, 34),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11910, 26)
))
}

/**
 * The uk span is 69 bytes, more than twice the default span of 29.
 */
public val Res.string.copy_link: StringResource by lazy {
      StringResource("string:copy_link", "copy_link", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 13017, 37),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 27144, 69),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11937, 29)
))
}

/**
 * The default span (12044 to 12077) lies after cost_costs_with_good's span.
 */
public val Res.string.cost_costs: StringResource by lazy {
      StringResource("string:cost_costs", "cost_costs", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 13128, 34),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 27335, 42),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12044, 34)
))
}

/**
 * The default span covers 11967 through 12042; the de span is 72 bytes, shorter than the default
 * span.
 */
public val Res.string.cost_costs_with_good: StringResource by lazy {
      StringResource("string:cost_costs_with_good", "cost_costs_with_good", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 13055, 72),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 27214, 120),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11967, 76)
))
}

/**
 * The de and default spans are both 35 bytes.
 */
public val Res.string.cost_points: StringResource by lazy {
      StringResource("string:cost_points", "cost_points", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 13163, 35),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 27378, 39),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12079, 35)
))
}

/**
 * The default span covers 12115 through 12193.
 */
public val Res.string.crassus_disband: StringResource by lazy {
      StringResource("string:crassus_disband", "crassus_disband", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 13199, 91),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 27418, 111),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12115, 79)
))
}

/**
 * The default span covers 12195 through 12229.
 */
public val Res.string.create_game: StringResource by lazy {
      StringResource("string:create_game", "create_game", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 13291, 39),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 27530, 51),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12195, 35)
))
}

/**
 * The de span is 40 bytes against a default span of 28.
 */
public val Res.string.date_any: StringResource by lazy {
      StringResource("string:date_any", "date_any", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 13331, 40),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 27582, 48),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12231, 28)
))
}

/**
 * The default span covers 12260 through 12295, so date_last_30 sits before date_last_7 in the file
 * as well as here.
 */
public val Res.string.date_last_30: StringResource by lazy {
      StringResource("string:date_last_30", "date_last_30", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 13372, 40),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 27631, 56),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12260, 36)
))
}

/**
 * The default span covers 12297 through 12331.
 */
public val Res.string.date_last_7: StringResource by lazy {
      StringResource("string:date_last_7", "date_last_7", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 13413, 39),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 27688, 55),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12297, 35)
))
}

/**
 * The de and default spans are both 26 bytes.
 */
public val Res.string.date_older: StringResource by lazy {
      StringResource("string:date_older", "date_older", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 13453, 26),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 27744, 34),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12333, 26)
))
}

/**
 * All three spans are 45 bytes, at 13480, 27779 and 12360.
 */
public val Res.string.date_time: StringResource by lazy {
      StringResource("string:date_time", "date_time", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 13480, 45),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 27779, 45),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12360, 45)
))
}

/**
 * The default span covers 12406 through 12431.
 */
public val Res.string.date_today: StringResource by lazy {
      StringResource("string:date_today", "date_today", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 13526, 26),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 27825, 42),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12406, 26)
))
}

/**
 * The default span covers 12433 through 12480.
 */
public val Res.string.dec_blockade: StringResource by lazy {
      StringResource("string:dec_blockade", "dec_blockade", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 13553, 64),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 27868, 76),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12433, 48)
))
}

/**
 * The default span covers 12482 through 12541.
 */
public val Res.string.dec_choose_n: StringResource by lazy {
      StringResource("string:dec_choose_n", "dec_choose_n", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 13618, 76),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 27945, 104),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12482, 60)
))
}

/**
 * The de span (46 bytes) is shorter than the default span (50 bytes).
 */
public val Res.string.dec_contribute: StringResource by lazy {
      StringResource("string:dec_contribute", "dec_contribute", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 13695, 46),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 28050, 70),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12543, 50)
))
}

/**
 * The default span (12675 to 12718) follows dec_give_default's span.
 */
public val Res.string.dec_give: StringResource by lazy {
      StringResource("string:dec_give", "dec_give", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 13835, 44),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 28262, 88),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12675, 44)
))
}

/**
 * The default span covers 12594 through 12673.
 */
public val Res.string.dec_give_default: StringResource by lazy {
      StringResource("string:dec_give_default", "dec_give_default", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 13742, 92),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 28121, 140),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12594, 80)
))
}

/**
 * The default span covers 12720 through 12768.
 */
public val Res.string.dec_order: StringResource by lazy {
      StringResource("string:dec_order", "dec_order", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 13880, 53),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 28351, 69),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12720, 49)
))
}

/**
 * The de span is 53 bytes against a default span of 37.
 */
public val Res.string.dec_peace: StringResource by lazy {
      StringResource("string:dec_peace", "dec_peace", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 13934, 53),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 28421, 65),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12770, 37)
))
}

/**
 * The default span covers 12808 through 12855.
 */
public val Res.string.dec_pick: StringResource by lazy {
      StringResource("string:dec_pick", "dec_pick", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 13988, 60),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 28487, 72),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12808, 48)
))
}

/**
 * The uk span is 140 bytes, just over twice the default span of 68.
 */
public val Res.string.dec_toll: StringResource by lazy {
      StringResource("string:dec_toll", "dec_toll", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14049, 76),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 28560, 140),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12857, 68)
))
}

/**
 * The default span (13030 to 13062) comes after both the build and fight variants of this key.
 */
public val Res.string.dec_turn_mine: StringResource by lazy {
      StringResource("string:dec_turn_mine", "dec_turn_mine", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14250, 37),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 28841, 41),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13030, 33)
))
}

/**
 * The default span covers 12926 through 12976.
 */
public val Res.string.dec_turn_mine_build: StringResource by lazy {
      StringResource("string:dec_turn_mine_build", "dec_turn_mine_build", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14126, 59),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 28701, 71),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12926, 51)
))
}

/**
 * The default span covers 12978 through 13028.
 */
public val Res.string.dec_turn_mine_fight: StringResource by lazy {
      StringResource("string:dec_turn_mine_fight", "dec_turn_mine_fight", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14186, 63),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 28773, 67),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12978, 51)
))
}

/**
 * The default span covers 13180 through 13218, after both theirs variants.
 */
public val Res.string.dec_turn_theirs: StringResource by lazy {
      StringResource("string:dec_turn_theirs", "dec_turn_theirs", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14400, 35),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 29035, 47),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13180, 39)
))
}

/**
 * The default span covers 13064 through 13120.
 */
public val Res.string.dec_turn_theirs_build: StringResource by lazy {
      StringResource("string:dec_turn_theirs_build", "dec_turn_theirs_build", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14288, 53),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 28883, 77),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13064, 57)
))
}

/**
 * The de and default spans are both 57 bytes; the default span runs from 13122 to 13178.
 */
public val Res.string.dec_turn_theirs_fight: StringResource by lazy {
      StringResource("string:dec_turn_theirs_fight", "dec_turn_theirs_fight", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14342, 57),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 28961, 73),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13122, 57)
))
}

/**
 * The de and default spans are both 64 bytes; the uk span is 92.
 */
public val Res.string.dec_withdraw: StringResource by lazy {
      StringResource("string:dec_withdraw", "dec_withdraw", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14436, 64),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 29083, 92),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13220, 64)
))
}

/**
 * The default span (13394 to 13428) follows dev_sign_in_note's span.
 */
public val Res.string.dev_sign_in: StringResource by lazy {
      StringResource("string:dev_sign_in", "dev_sign_in", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14622, 39),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 29369, 63),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13394, 35)
))
}

/**
 * The default span covers 13285 through 13392; the uk span of 192 bytes is the longest uk span
 * declared here.
 */
public val Res.string.dev_sign_in_note: StringResource by lazy {
      StringResource("string:dev_sign_in_note", "dev_sign_in_note", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14501, 120),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 29176, 192),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13285, 108)
))
}

/**
 * The uk span is 76 bytes against 44 in the other two files.
 */
public val Res.string.download_android_app: StringResource by lazy {
      StringResource("string:download_android_app", "download_android_app", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14662, 44),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 29433, 76),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13430, 44)
))
}

/**
 * All three spans are 43 bytes, and the default span ends at 13517.
 */
public val Res.string.download_android_tv: StringResource by lazy {
      StringResource("string:download_android_tv", "download_android_tv", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14707, 43),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 29510, 43),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13475, 43)
))
}

/**
 * The default span starts at 14025, far past end_turn_can_buy's end at 13574, so offsets cannot be
 * inferred from a key's neighbours.
 */
public val Res.string.end_turn: StringResource by lazy {
      StringResource("string:end_turn", "end_turn", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 15329, 32),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 30360, 52),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14025, 28)
))
}

/**
 * The default span covers 13519 through 13574, two bytes after download_android_tv ends.
 */
public val Res.string.end_turn_can_buy: StringResource by lazy {
      StringResource("string:end_turn_can_buy", "end_turn_can_buy", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14751, 64),
    ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 29554, 80),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13519, 56)
))
}

/**
 * Adds one entry per key to the caller's map, mutating it in place and returning nothing. Each put
 * reads a property and so forces its lazy block, which means one call builds all 100
 * StringResources. A key already present in the map has its value replaced. The keys are written
 * out by hand and must equal the bare key given to each StringResource, or lookups by name will
 * miss that resource.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // This put is the first read of act_busy, so its lazy block runs here unless something else read
  // it earlier.
  map.put("act_busy", Res.string.act_busy)
  map.put("act_decision_soon", Res.string.act_decision_soon)
  map.put("act_not_connected", Res.string.act_not_connected)
  map.put("act_not_ready", Res.string.act_not_ready)
  map.put("add_computer", Res.string.add_computer)
  map.put("add_computer_hint", Res.string.add_computer_hint)
  map.put("add_local", Res.string.add_local)
  map.put("add_local_hint", Res.string.add_local_hint)
  map.put("another_suggestion", Res.string.another_suggestion)
  map.put("app_and_server_versions", Res.string.app_and_server_versions)
  // Short keys such as "back" need no prefix; the map is keyed on the exact bare string.
  map.put("back", Res.string.back)
  map.put("battle_and", Res.string.battle_and)
  map.put("battle_blockade", Res.string.battle_blockade)
  map.put("battle_fortress", Res.string.battle_fortress)
  map.put("battle_land", Res.string.battle_land)
  map.put("battle_lost", Res.string.battle_lost)
  map.put("battle_no_ships", Res.string.battle_no_ships)
  map.put("battle_nothing", Res.string.battle_nothing)
  map.put("battle_pillaged", Res.string.battle_pillaged)
  map.put("battle_pillaged_loot", Res.string.battle_pillaged_loot)
  map.put("battle_points", Res.string.battle_points)
  map.put("battle_points_ships", Res.string.battle_points_ships)
  // Puts follow declaration order, not the byte order of the files, so battle_sea is added after
  // battle_points_ships even though their spans are unrelated.
  map.put("battle_sea", Res.string.battle_sea)
  map.put("battle_side", Res.string.battle_side)
  map.put("battle_side_extra", Res.string.battle_side_extra)
  map.put("battle_side_extra_points", Res.string.battle_side_extra_points)
  // battle_side_points is added after battle_side_extra_points, though in the default file its
  // span comes after battle_side_extra's span.
  map.put("battle_side_points", Res.string.battle_side_points)
  map.put("battle_the_fortress", Res.string.battle_the_fortress)
  map.put("blockade_button", Res.string.blockade_button)
  map.put("blockade_held", Res.string.blockade_held)
  map.put("blockade_let_pass", Res.string.blockade_let_pass)
  map.put("blockade_rerouted", Res.string.blockade_rerouted)
  map.put("blockade_rerouted_line", Res.string.blockade_rerouted_line)
  map.put("blockade_title", Res.string.blockade_title)
  map.put("bonus_builder", Res.string.bonus_builder)
  map.put("bonus_fighter", Res.string.bonus_fighter)
  map.put("bonus_trader", Res.string.bonus_trader)
  map.put("browser_goals", Res.string.browser_goals)
  map.put("browser_information", Res.string.browser_information)
  map.put("browser_now", Res.string.browser_now)
  map.put("build_button", Res.string.build_button)
  map.put("build_cant_here", Res.string.build_cant_here)
  map.put("build_caravan_on", Res.string.build_caravan_on)
  map.put("build_piece_in", Res.string.build_piece_in)
  map.put("build_spot", Res.string.build_spot)
  map.put("build_tap_region", Res.string.build_tap_region)
  map.put("building_caravan", Res.string.building_caravan)
  map.put("building_city", Res.string.building_city)
  map.put("building_marker", Res.string.building_marker)
  map.put("building_market", Res.string.building_market)
  map.put("building_temple", Res.string.building_temple)
  map.put("cancel", Res.string.cancel)
  map.put("change", Res.string.change)
  // "chat" and the four "chat_" keys are distinct map entries, because the map matches whole keys
  // only.
  map.put("chat", Res.string.chat)
  map.put("chat_empty", Res.string.chat_empty)
  map.put("chat_message", Res.string.chat_message)
  map.put("chat_send", Res.string.chat_send)
  map.put("chat_watching", Res.string.chat_watching)
  map.put("choose", Res.string.choose)
  map.put("clear", Res.string.clear)
  map.put("close", Res.string.close)
  // close_this_game is added after close here, the reverse of their order in the files.
  map.put("close_this_game", Res.string.close_this_game)
  map.put("coins_of", Res.string.coins_of)
  map.put("computer_as", Res.string.computer_as)
  map.put("connect", Res.string.connect)
  map.put("copy_label", Res.string.copy_label)
  map.put("copy_link", Res.string.copy_link)
  map.put("cost_costs", Res.string.cost_costs)
  map.put("cost_costs_with_good", Res.string.cost_costs_with_good)
  map.put("cost_points", Res.string.cost_points)
  map.put("crassus_disband", Res.string.crassus_disband)
  map.put("create_game", Res.string.create_game)
  map.put("date_any", Res.string.date_any)
  // "date_last_30" and "date_last_7" are separate entries; the number is part of the key string.
  map.put("date_last_30", Res.string.date_last_30)
  map.put("date_last_7", Res.string.date_last_7)
  map.put("date_older", Res.string.date_older)
  map.put("date_time", Res.string.date_time)
  map.put("date_today", Res.string.date_today)
  map.put("dec_blockade", Res.string.dec_blockade)
  map.put("dec_choose_n", Res.string.dec_choose_n)
  map.put("dec_contribute", Res.string.dec_contribute)
  map.put("dec_give", Res.string.dec_give)
  map.put("dec_give_default", Res.string.dec_give_default)
  map.put("dec_order", Res.string.dec_order)
  map.put("dec_peace", Res.string.dec_peace)
  map.put("dec_pick", Res.string.dec_pick)
  map.put("dec_toll", Res.string.dec_toll)
  // dec_turn_mine is added before its build and fight variants, although its default span lies
  // after both.
  map.put("dec_turn_mine", Res.string.dec_turn_mine)
  map.put("dec_turn_mine_build", Res.string.dec_turn_mine_build)
  map.put("dec_turn_mine_fight", Res.string.dec_turn_mine_fight)
  map.put("dec_turn_theirs", Res.string.dec_turn_theirs)
  map.put("dec_turn_theirs_build", Res.string.dec_turn_theirs_build)
  map.put("dec_turn_theirs_fight", Res.string.dec_turn_theirs_fight)
  map.put("dec_withdraw", Res.string.dec_withdraw)
  map.put("dev_sign_in", Res.string.dev_sign_in)
  map.put("dev_sign_in_note", Res.string.dev_sign_in_note)
  map.put("download_android_app", Res.string.download_android_app)
  map.put("download_android_tv", Res.string.download_android_tv)
  // end_turn's default span at 14025 is not adjacent to the entry added next, which shows that put
  // order and byte layout are independent.
  map.put("end_turn", Res.string.end_turn)
  // After this last put, the map holds these 100 entries plus anything it held before.
  map.put("end_turn_can_buy", Res.string.end_turn_can_buy)
}
