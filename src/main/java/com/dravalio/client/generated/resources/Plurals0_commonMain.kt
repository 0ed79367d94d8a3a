/*
 * Defines the app's plural-aware text resources as lazily built Compose resource objects and hands
 * them out by key. Each resource holds three entries: German, Ukrainian and a fallback with no
 * qualifiers. Each entry names a packaged strings.commonMain.cvr file under the MD prefix, plus
 * the byte offset and byte length of that resource's record inside the file. When text is shown,
 * the Compose resource library picks the entry whose language qualifier matches the environment,
 * falling back to the unqualified one, reads that slice and picks the form that fits the quantity.
 * _collectCommonMainPlurals0Resources reads each property in turn, so one call builds them all and
 * registers them in a caller's map under their names; the file-level opt-in admits the internal
 * resource API used throughout.
 */
@file:OptIn(InternalResourceApi::class)

package com.dravalio.client.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.ResourceItem

// Path prefix of the packaged resource files.
private const val MD: String = "composeResources/com.dravalio.client.generated.resources/"

/**
 * Built on first read and reused afterwards, because `by lazy` runs the initializer once and
 * caches the object (synchronized by default, so concurrent first reads still build one instance).
 * All three entries start at byte 10 of their files, so this is the first record in each; the
 * fallback spans bytes 10 through 70, since 10 + 61 = 71 is the first byte past it.
 */
public val Res.plurals.battle_armies: PluralStringResource by lazy {
    // The id carries a "plurals:" prefix and the key is the bare name; the collector below uses
    // its own string literal rather than this key, so a rename must touch the property, both
    // strings here and the map.put line together.
    PluralStringResource("plurals:battle_armies", "battle_armies", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10, 65),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 10, 124),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 10, 61)
    ))
  }

/**
 * Records in one file sit one byte apart here: the German battle_armies record ends before 10 + 65
 * = 75 and this one starts at 76, the fallback goes 71 to 72 and the Ukrainian 134 to 135. A
 * changed record length therefore leaves every later offset in that file pointing at the wrong
 * bytes unless all of them are recomputed together.
 */
public val Res.plurals.battle_extra_dice: PluralStringResource by lazy {
    // Lengths differ per language (93 German, 208 Ukrainian, 89 fallback), so each entry carries
    // its own size and one entry's size cannot be reused for another.
    PluralStringResource("plurals:battle_extra_dice", "battle_extra_dice", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 76, 93),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 135, 208),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 72, 89)
    ))
  }

/**
 * German record covers bytes 170 through 232, because 170 + 63 = 233, and battle_ships starts one
 * byte later at 234; the Ukrainian record ends before 344 + 154 = 498, with the next one at 499.
 */
public val Res.plurals.battle_hits: PluralStringResource by lazy {
    PluralStringResource("plurals:battle_hits", "battle_hits", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 170, 63),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 344, 154),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 162, 55)
    ))
  }

/**
 * Fallback record spans 218 + 60 = 278 exclusive, and blockade_text's fallback follows at 279,
 * keeping the one-byte spacing seen above.
 */
public val Res.plurals.battle_ships: PluralStringResource by lazy {
    PluralStringResource("plurals:battle_ships", "battle_ships", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 234, 64),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 499, 155),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 218, 60)
    ))
  }

/**
 * The largest record in the file set: 1020 Ukrainian bytes from offset 655, ending before 1675,
 * with chat_new starting at 1676. German and fallback are 357 and 341 bytes.
 */
public val Res.plurals.blockade_text: PluralStringResource by lazy {
    PluralStringResource("plurals:blockade_text", "blockade_text", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 299, 357),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 655, 1020),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 279, 341)
    ))
  }

/**
 * Fallback 621 + 76 = 697, so coins_count's fallback begins at 698; German is also 76 bytes, from
 * 657.
 */
public val Res.plurals.chat_new: PluralStringResource by lazy {
    PluralStringResource("plurals:chat_new", "chat_new", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 657, 76),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 1676, 183),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 621, 76)
    ))
  }

/**
 * German record ends before 734 + 63 = 797, and fight_picked_armies takes over at 798.
 */
public val Res.plurals.coins_count: PluralStringResource by lazy {
    PluralStringResource("plurals:coins_count", "coins_count", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 734, 63),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 1860, 134),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 698, 59)
    ))
  }

/**
 * Ukrainian record is 802 bytes from 1995, ending before 2797, with fight_picked_ships at 2798;
 * German and fallback are 279 and 235.
 */
public val Res.plurals.fight_picked_armies: PluralStringResource by lazy {
    PluralStringResource("plurals:fight_picked_armies", "fight_picked_armies", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 798, 279),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 1995, 802),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 758, 235)
    ))
  }

/**
 * Fallback record ends before 994 + 230 = 1224, and goods_count's fallback starts at 1225.
 */
public val Res.plurals.fight_picked_ships: PluralStringResource by lazy {
    PluralStringResource("plurals:fight_picked_ships", "fight_picked_ships", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 1078, 282),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 2798, 825),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 994, 230)
    ))
  }

/**
 * German record ends before 1361 + 59 = 1420, but the record at 1421 belongs to hold_progress_you,
 * which is declared after hold_progress, so offsets do not follow declaration order.
 */
public val Res.plurals.goods_count: PluralStringResource by lazy {
    PluralStringResource("plurals:goods_count", "goods_count", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 1361, 59),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 3624, 138),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1225, 59)
    ))
  }

/**
 * Declared before hold_progress_you but stored after it in all three files: German 1421 + 185 + 1
 * = 1607, Ukrainian 3763 + 536 + 1 = 4300, fallback 1285 + 173 + 1 = 1459. Lookup goes only by
 * these offsets, so the order of declarations here has no effect on which text is read.
 */
public val Res.plurals.hold_progress: PluralStringResource by lazy {
    PluralStringResource("plurals:hold_progress", "hold_progress", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 1607, 181),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 4300, 524),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1459, 169)
    ))
  }

/**
 * Sits right after goods_count in each file, for example German 1361 + 59 + 1 = 1421; its
 * Ukrainian record (536 bytes) is longer than hold_progress's (524).
 */
public val Res.plurals.hold_progress_you: PluralStringResource by lazy {
    PluralStringResource("plurals:hold_progress_you", "hold_progress_you", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 1421, 185),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 3763, 536),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1285, 173)
    ))
  }

/**
 * German record follows hold_progress: 1607 + 181 = 1788, plus the one-byte gap gives 1789.
 */
public val Res.plurals.mover_armies: PluralStringResource by lazy {
    PluralStringResource("plurals:mover_armies", "mover_armies", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 1789, 80),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 4825, 155),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1629, 76)
    ))
  }

/**
 * Ukrainian record follows mover_armies: 4825 + 155 = 4980, so this one starts at 4981.
 */
public val Res.plurals.mover_ships: PluralStringResource by lazy {
    PluralStringResource("plurals:mover_ships", "mover_ships", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 1870, 79),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 4981, 186),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1706, 75)
    ))
  }

/**
 * German record (104 bytes) is longer than the fallback (84), so no single length fits all three
 * entries.
 */
public val Res.plurals.my_units_battles_won: PluralStringResource by lazy {
    PluralStringResource("plurals:my_units_battles_won", "my_units_battles_won", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 1950, 104),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 5168, 211),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1782, 84)
    ))
  }

/**
 * Ukrainian record is 379 bytes from 5380, ending before 5759, with pl_armies at 5760.
 */
public val Res.plurals.occupy_title: PluralStringResource by lazy {
    PluralStringResource("plurals:occupy_title", "occupy_title", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 2055, 136),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 5380, 379),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1867, 128)
    ))
  }

/**
 * Fallback ends before 1996 + 73 = 2069, and the next fallback record, at 2070, is
 * pl_ships_waiting rather than pl_ships.
 */
public val Res.plurals.pl_armies: PluralStringResource by lazy {
    PluralStringResource("plurals:pl_armies", "pl_armies", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 2192, 77),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 5760, 152),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1996, 73)
    ))
  }

/**
 * Stored after pl_ships_waiting: fallback 2070 + 116 + 1 = 2187 and German 2270 + 116 + 1 = 2387,
 * even though it is declared before that property.
 */
public val Res.plurals.pl_ships: PluralStringResource by lazy {
    PluralStringResource("plurals:pl_ships", "pl_ships", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 2387, 76),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 6205, 183),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 2187, 72)
    ))
  }

/**
 * German and fallback records are both 116 bytes, at 2270 and 2070, sitting between pl_armies and
 * pl_ships in each file.
 */
public val Res.plurals.pl_ships_waiting: PluralStringResource by lazy {
    PluralStringResource("plurals:pl_ships_waiting", "pl_ships_waiting", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 2270, 116),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 5913, 291),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 2070, 116)
    ))
  }

/**
 * Ukrainian record follows pl_ships: 6205 + 183 = 6388, so this one starts at 6389.
 */
public val Res.plurals.players_count: PluralStringResource by lazy {
    PluralStringResource("plurals:players_count", "players_count", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 2464, 65),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 6389, 148),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 2260, 65)
    ))
  }

/**
 * German record covers 2530 through 2590, and rec_dismissed begins at 2592.
 */
public val Res.plurals.rec_coins: PluralStringResource by lazy {
    PluralStringResource("plurals:rec_coins", "rec_coins", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 2530, 61),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 6538, 132),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 2326, 57)
    ))
  }

/**
 * German 2592 + 137 = 2729, so rec_held starts at 2730.
 */
public val Res.plurals.rec_dismissed: PluralStringResource by lazy {
    PluralStringResource("plurals:rec_dismissed", "rec_dismissed", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 2592, 137),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 6671, 252),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 2384, 125)
    ))
  }

/**
 * German 2730 + 128 = 2858, so rec_setup_points starts at 2859.
 */
public val Res.plurals.rec_held: PluralStringResource by lazy {
    PluralStringResource("plurals:rec_held", "rec_held", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 2730, 128),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 6924, 311),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 2510, 120)
    ))
  }

/**
 * German 2859 + 132 = 2991, so rec_won_hold starts at 2992; the Ukrainian record is 383 bytes.
 */
public val Res.plurals.rec_setup_points: PluralStringResource by lazy {
    PluralStringResource("plurals:rec_setup_points", "rec_setup_points", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 2859, 132),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 7236, 383),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 2631, 112)
    ))
  }

/**
 * Ends the rec_ group: the German record covers 2992 through 3191, and the next resource starts at
 * 3193.
 */
public val Res.plurals.rec_won_hold: PluralStringResource by lazy {
    PluralStringResource("plurals:rec_won_hold", "rec_won_hold", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 2992, 200),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 7620, 467),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 2744, 160)
    ))
  }

/**
 * Fallback record is 187 bytes, ending before 3092, so refusal_limit_reached_army's fallback
 * begins at 3093.
 */
public val Res.plurals.refusal_antigone_contribution_limit: PluralStringResource by lazy {
    PluralStringResource("plurals:refusal_antigone_contribution_limit", "refusal_antigone_contribution_limit", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 3193, 167),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 8088, 526),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 2905, 187)
    ))
  }

/**
 * Ukrainian record starts at 8088 + 526 + 1 = 8615, directly after
 * refusal_antigone_contribution_limit.
 */
public val Res.plurals.refusal_limit_reached_army: PluralStringResource by lazy {
    PluralStringResource("plurals:refusal_limit_reached_army", "refusal_limit_reached_army", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 3361, 162),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 8615, 313),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 3093, 154)
    ))
  }

/**
 * German record is 173 bytes at 3524, ending before 3697, and the city variant follows at 3698.
 */
public val Res.plurals.refusal_limit_reached_caravan: PluralStringResource by lazy {
    PluralStringResource("plurals:refusal_limit_reached_caravan", "refusal_limit_reached_caravan", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 3524, 173),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 8929, 344),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 3248, 161)
    ))
  }

/**
 * Fallback 3410 + 154 = 3564, so the control-marker variant's fallback starts at 3565.
 */
public val Res.plurals.refusal_limit_reached_city: PluralStringResource by lazy {
    PluralStringResource("plurals:refusal_limit_reached_city", "refusal_limit_reached_city", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 3698, 162),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 9274, 305),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 3410, 154)
    ))
  }

/**
 * Longest of the limit_reached group in every language: 192 German, 431 Ukrainian, 188 fallback
 * bytes.
 */
public val Res.plurals.refusal_limit_reached_control_marker: PluralStringResource by lazy {
    PluralStringResource("plurals:refusal_limit_reached_control_marker", "refusal_limit_reached_control_marker", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 3861, 192),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 9580, 431),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 3565, 188)
    ))
  }

/**
 * German 4054 + 174 = 4228, and the market variant's German record starts at 4229.
 */
public val Res.plurals.refusal_limit_reached_fortress: PluralStringResource by lazy {
    PluralStringResource("plurals:refusal_limit_reached_fortress", "refusal_limit_reached_fortress", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 4054, 174),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 10012, 333),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 3754, 166)
    ))
  }

/**
 * Ukrainian record is 315 bytes from 10346, so the ship variant follows at 10662.
 */
public val Res.plurals.refusal_limit_reached_market: PluralStringResource by lazy {
    PluralStringResource("plurals:refusal_limit_reached_market", "refusal_limit_reached_market", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 4229, 164),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 10346, 315),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 3921, 160)
    ))
  }

/**
 * Its German offset 4394 equals refusal_none_left_army's fallback offset; offsets count within
 * their own file only, so equal numbers in different files are unrelated.
 */
public val Res.plurals.refusal_limit_reached_ship: PluralStringResource by lazy {
    PluralStringResource("plurals:refusal_limit_reached_ship", "refusal_limit_reached_ship", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 4394, 166),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 10662, 341),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 4082, 150)
    ))
  }

/**
 * Ukrainian record spans 11004 through 11314, and refusal_none_left_army's begins at 11316.
 */
public val Res.plurals.refusal_limit_reached_temple: PluralStringResource by lazy {
    PluralStringResource("plurals:refusal_limit_reached_temple", "refusal_limit_reached_temple", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 4561, 168),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 11004, 311),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 4233, 160)
    ))
  }

/**
 * Fallback record starts at 4394, right after the temple limit record (4233 + 160 + 1).
 */
public val Res.plurals.refusal_none_left_army: PluralStringResource by lazy {
    PluralStringResource("plurals:refusal_none_left_army", "refusal_none_left_army", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 4730, 218),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 11316, 421),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 4394, 182)
    ))
  }

/**
 * German record is 229 bytes, the longest German entry among the none_left resources.
 */
public val Res.plurals.refusal_none_left_caravan: PluralStringResource by lazy {
    PluralStringResource("plurals:refusal_none_left_caravan", "refusal_none_left_caravan", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 4949, 229),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 11738, 464),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 4577, 193)
    ))
  }

/**
 * Fallback 4771 + 182 = 4953, so the control-marker variant starts at 4954.
 */
public val Res.plurals.refusal_none_left_city: PluralStringResource by lazy {
    PluralStringResource("plurals:refusal_none_left_city", "refusal_none_left_city", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 5179, 218),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 12203, 413),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 4771, 182)
    ))
  }

/**
 * Ukrainian record is 551 bytes from 12617, ending before 13168, with the fortress variant at
 * 13169.
 */
public val Res.plurals.refusal_none_left_control_marker: PluralStringResource by lazy {
    PluralStringResource("plurals:refusal_none_left_control_marker", "refusal_none_left_control_marker", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 5398, 248),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 12617, 551),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 4954, 216)
    ))
  }

/**
 * German 5647 + 226 = 5873, so the market variant starts at 5874.
 */
public val Res.plurals.refusal_none_left_fortress: PluralStringResource by lazy {
    PluralStringResource("plurals:refusal_none_left_fortress", "refusal_none_left_fortress", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 5647, 226),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 13169, 441),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 5171, 194)
    ))
  }

/**
 * Fallback 5366 + 188 = 5554, so the ship variant starts at 5555.
 */
public val Res.plurals.refusal_none_left_market: PluralStringResource by lazy {
    PluralStringResource("plurals:refusal_none_left_market", "refusal_none_left_market", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 5874, 220),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 13611, 431),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 5366, 188)
    ))
  }

/**
 * Ukrainian record from 14043 runs 449 bytes, ending before 14492, with the temple variant at
 * 14493.
 */
public val Res.plurals.refusal_none_left_ship: PluralStringResource by lazy {
    PluralStringResource("plurals:refusal_none_left_ship", "refusal_none_left_ship", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 6095, 218),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 14043, 449),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 5555, 182)
    ))
  }

/**
 * Fallback 5738 + 188 = 5926, so refusal_occupy_too_many's fallback starts at 5927.
 */
public val Res.plurals.refusal_none_left_temple: PluralStringResource by lazy {
    PluralStringResource("plurals:refusal_none_left_temple", "refusal_none_left_temple", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 6314, 220),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 14493, 431),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 5738, 188)
    ))
  }

/**
 * Here the fallback (171 bytes) is longer than the German record (163), so relative lengths vary
 * by resource as well as by language.
 */
public val Res.plurals.refusal_occupy_too_many: PluralStringResource by lazy {
    PluralStringResource("plurals:refusal_occupy_too_many", "refusal_occupy_too_many", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 6535, 163),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 14925, 502),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 5927, 171)
    ))
  }

/**
 * Fallback record spans 6099 through 6233, and the armies-unmoved variant starts at 6235.
 */
public val Res.plurals.refusal_only_n_armies_there: PluralStringResource by lazy {
    PluralStringResource("plurals:refusal_only_n_armies_there", "refusal_only_n_armies_there", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 6699, 131),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 15428, 378),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6099, 135)
    ))
  }

/**
 * Ukrainian record is 620 bytes from 15807, ending before 16427, with the ships-there variant at
 * 16428.
 */
public val Res.plurals.refusal_only_n_armies_unmoved: PluralStringResource by lazy {
    PluralStringResource("plurals:refusal_only_n_armies_unmoved", "refusal_only_n_armies_unmoved", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 6831, 233),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 15807, 620),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6235, 201)
    ))
  }

/**
 * German and fallback records are both 126 bytes, at 7065 and 6437.
 */
public val Res.plurals.refusal_only_n_ships_there: PluralStringResource by lazy {
    PluralStringResource("plurals:refusal_only_n_ships_there", "refusal_only_n_ships_there", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 7065, 126),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 16428, 325),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6437, 126)
    ))
  }

/**
 * German 7192 + 224 = 7416, so refusal_setup_not_enough_points starts at 7417.
 */
public val Res.plurals.refusal_only_n_ships_unmoved: PluralStringResource by lazy {
    PluralStringResource("plurals:refusal_only_n_ships_unmoved", "refusal_only_n_ships_unmoved", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 7192, 224),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 16754, 563),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6564, 192)
    ))
  }

/**
 * Fallback 6757 + 167 = 6924, so refusal_too_few_armies_stay's fallback starts at 6925.
 */
public val Res.plurals.refusal_setup_not_enough_points: PluralStringResource by lazy {
    PluralStringResource("plurals:refusal_setup_not_enough_points", "refusal_setup_not_enough_points", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 7417, 179),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 17318, 462),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6757, 167)
    ))
  }

/**
 * Ukrainian record is 922 bytes from 17781, second only to blockade_text, ending before 18703 with
 * the next one at 18704.
 */
public val Res.plurals.refusal_too_few_armies_stay: PluralStringResource by lazy {
    PluralStringResource("plurals:refusal_too_few_armies_stay", "refusal_too_few_armies_stay", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 7597, 347),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 17781, 922),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 6925, 303)
    ))
  }

/**
 * German record 7945 + 208 = 8153, so refusal_wrong_coin_count starts at 8154.
 */
public val Res.plurals.refusal_voice_signal_too_big: PluralStringResource by lazy {
    PluralStringResource("plurals:refusal_voice_signal_too_big", "refusal_voice_signal_too_big", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 7945, 208),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 18704, 587),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7229, 192)
    ))
  }

/**
 * Fallback spans 7422 through 7529, and the contribution-size variant begins at 7531.
 */
public val Res.plurals.refusal_wrong_coin_count: PluralStringResource by lazy {
    PluralStringResource("plurals:refusal_wrong_coin_count", "refusal_wrong_coin_count", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 8154, 124),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 19292, 303),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7422, 108)
    ))
  }

/**
 * Ukrainian 19596 + 450 = 20046, so refusal_wrong_good_count starts at 20047.
 */
public val Res.plurals.refusal_wrong_contribution_size: PluralStringResource by lazy {
    PluralStringResource("plurals:refusal_wrong_contribution_size", "refusal_wrong_contribution_size", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 8279, 159),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 19596, 450),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7531, 163)
    ))
  }

/**
 * Fallback 7695 + 108 = 7803, so seats_of_players starts at 7804.
 */
public val Res.plurals.refusal_wrong_good_count: PluralStringResource by lazy {
    PluralStringResource("plurals:refusal_wrong_good_count", "refusal_wrong_good_count", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 8439, 120),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 20047, 307),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7695, 108)
    ))
  }

/**
 * German 8560 + 96 = 8656, so tl_days starts at 8657.
 */
public val Res.plurals.seats_of_players: PluralStringResource by lazy {
    PluralStringResource("plurals:seats_of_players", "seats_of_players", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 8560, 96),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 20355, 199),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7804, 92)
    ))
  }

/**
 * The next German record after this one, at 8657 + 91 + 1 = 8749, is tp_put_in_range, not
 * tp_put_in.
 */
public val Res.plurals.tl_days: PluralStringResource by lazy {
    PluralStringResource("plurals:tl_days", "tl_days", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 8657, 91),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 20555, 282),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7897, 83)
    ))
  }

/**
 * Stored after tp_put_in_range in every file: German 8749 + 139 + 1 = 8889, Ukrainian 20838 + 398
 * + 1 = 21237, fallback 7981 + 131 + 1 = 8113.
 */
public val Res.plurals.tp_put_in: PluralStringResource by lazy {
    PluralStringResource("plurals:tp_put_in", "tp_put_in", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 8889, 157),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 21237, 508),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8113, 137)
    ))
  }

/**
 * Declared after tp_put_in but stored before it, in the slot right after tl_days.
 */
public val Res.plurals.tp_put_in_range: PluralStringResource by lazy {
    PluralStringResource("plurals:tp_put_in_range", "tp_put_in_range", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 8749, 139),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 20838, 398),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 7981, 131)
    ))
  }

/**
 * German record follows tp_put_in: 8889 + 157 + 1 = 9047; German and fallback are both 58 bytes.
 */
public val Res.plurals.turn_time_days: PluralStringResource by lazy {
    PluralStringResource("plurals:turn_time_days", "turn_time_days", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 9047, 58),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 21746, 117),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8251, 58)
    ))
  }

/**
 * German and fallback records are both 101 bytes, at 9106 and 8310.
 */
public val Res.plurals.vt_heroes_and_wonders: PluralStringResource by lazy {
    PluralStringResource("plurals:vt_heroes_and_wonders", "vt_heroes_and_wonders", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 9106, 101),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 21864, 212),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8310, 101)
    ))
  }

/**
 * German record starts at 9106 + 101 + 1 = 9208, directly after vt_heroes_and_wonders.
 */
public val Res.plurals.vt_how_heroes: PluralStringResource by lazy {
    PluralStringResource("plurals:vt_how_heroes", "vt_how_heroes", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 9208, 101),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 22077, 300),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8412, 109)
    ))
  }

/**
 * Highest offsets of the resources here: the German record covers 9310 through 9365, the Ukrainian
 * 22378 through 22496 and the fallback 8522 through 8577.
 */
public val Res.plurals.vt_turns: PluralStringResource by lazy {
    PluralStringResource("plurals:vt_turns", "vt_turns", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 9310, 56),
        ResourceItem(setOf(LanguageQualifier("uk")), "${MD}values-uk/strings.commonMain.cvr", 22378, 119),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8522, 56)
    ))
  }

/**
 * Registers each resource under its bare name by calling put on the caller's map, and returns
 * nothing. Reading each property forces its lazy initializer, so after this call all 61 resources
 * are built. MutableMap.put replaces any value already stored under the same key, so a key present
 * before the call ends up mapped to the resource from this file. The 61 literal keys are distinct,
 * so no write in this call overwrites another.
 */
@InternalResourceApi
public fun _collectCommonMainPlurals0Resources(map: MutableMap<String, PluralStringResource>) {
  // The literal key matches the property name and the resource's own key string; lookups by key go
  // through this map, so the two must agree.
  map.put("battle_armies", Res.plurals.battle_armies)
  map.put("battle_extra_dice", Res.plurals.battle_extra_dice)
  map.put("battle_hits", Res.plurals.battle_hits)
  map.put("battle_ships", Res.plurals.battle_ships)
  map.put("blockade_text", Res.plurals.blockade_text)
  map.put("chat_new", Res.plurals.chat_new)
  map.put("coins_count", Res.plurals.coins_count)
  map.put("fight_picked_armies", Res.plurals.fight_picked_armies)
  map.put("fight_picked_ships", Res.plurals.fight_picked_ships)
  map.put("goods_count", Res.plurals.goods_count)
  // Inserted before hold_progress_you even though its records come after that one in each file;
  // insertion order follows declaration order, not file offsets.
  map.put("hold_progress", Res.plurals.hold_progress)
  map.put("hold_progress_you", Res.plurals.hold_progress_you)
  map.put("mover_armies", Res.plurals.mover_armies)
  map.put("mover_ships", Res.plurals.mover_ships)
  map.put("my_units_battles_won", Res.plurals.my_units_battles_won)
  map.put("occupy_title", Res.plurals.occupy_title)
  // pl_ships_waiting is inserted after pl_ships here while its records sit before pl_ships in each
  // file; map order and record order are independent.
  map.put("pl_armies", Res.plurals.pl_armies)
  map.put("pl_ships", Res.plurals.pl_ships)
  map.put("pl_ships_waiting", Res.plurals.pl_ships_waiting)
  map.put("players_count", Res.plurals.players_count)
  map.put("rec_coins", Res.plurals.rec_coins)
  map.put("rec_dismissed", Res.plurals.rec_dismissed)
  map.put("rec_held", Res.plurals.rec_held)
  map.put("rec_setup_points", Res.plurals.rec_setup_points)
  map.put("rec_won_hold", Res.plurals.rec_won_hold)
  // First of the refusal_ entries; each read below builds that resource on first access and
  // returns the cached one on later calls.
  map.put("refusal_antigone_contribution_limit", Res.plurals.refusal_antigone_contribution_limit)
  map.put("refusal_limit_reached_army", Res.plurals.refusal_limit_reached_army)
  map.put("refusal_limit_reached_caravan", Res.plurals.refusal_limit_reached_caravan)
  map.put("refusal_limit_reached_city", Res.plurals.refusal_limit_reached_city)
  map.put("refusal_limit_reached_control_marker", Res.plurals.refusal_limit_reached_control_marker)
  map.put("refusal_limit_reached_fortress", Res.plurals.refusal_limit_reached_fortress)
  map.put("refusal_limit_reached_market", Res.plurals.refusal_limit_reached_market)
  map.put("refusal_limit_reached_ship", Res.plurals.refusal_limit_reached_ship)
  map.put("refusal_limit_reached_temple", Res.plurals.refusal_limit_reached_temple)
  map.put("refusal_none_left_army", Res.plurals.refusal_none_left_army)
  map.put("refusal_none_left_caravan", Res.plurals.refusal_none_left_caravan)
  map.put("refusal_none_left_city", Res.plurals.refusal_none_left_city)
  map.put("refusal_none_left_control_marker", Res.plurals.refusal_none_left_control_marker)
  map.put("refusal_none_left_fortress", Res.plurals.refusal_none_left_fortress)
  map.put("refusal_none_left_market", Res.plurals.refusal_none_left_market)
  map.put("refusal_none_left_ship", Res.plurals.refusal_none_left_ship)
  map.put("refusal_none_left_temple", Res.plurals.refusal_none_left_temple)
  map.put("refusal_occupy_too_many", Res.plurals.refusal_occupy_too_many)
  map.put("refusal_only_n_armies_there", Res.plurals.refusal_only_n_armies_there)
  map.put("refusal_only_n_armies_unmoved", Res.plurals.refusal_only_n_armies_unmoved)
  map.put("refusal_only_n_ships_there", Res.plurals.refusal_only_n_ships_there)
  map.put("refusal_only_n_ships_unmoved", Res.plurals.refusal_only_n_ships_unmoved)
  map.put("refusal_setup_not_enough_points", Res.plurals.refusal_setup_not_enough_points)
  map.put("refusal_too_few_armies_stay", Res.plurals.refusal_too_few_armies_stay)
  map.put("refusal_voice_signal_too_big", Res.plurals.refusal_voice_signal_too_big)
  map.put("refusal_wrong_coin_count", Res.plurals.refusal_wrong_coin_count)
  map.put("refusal_wrong_contribution_size", Res.plurals.refusal_wrong_contribution_size)
  map.put("refusal_wrong_good_count", Res.plurals.refusal_wrong_good_count)
  map.put("seats_of_players", Res.plurals.seats_of_players)
  map.put("tl_days", Res.plurals.tl_days)
  // tp_put_in precedes tp_put_in_range here, the reverse of their order inside the resource files.
  map.put("tp_put_in", Res.plurals.tp_put_in)
  map.put("tp_put_in_range", Res.plurals.tp_put_in_range)
  map.put("turn_time_days", Res.plurals.turn_time_days)
  map.put("vt_heroes_and_wonders", Res.plurals.vt_heroes_and_wonders)
  map.put("vt_how_heroes", Res.plurals.vt_how_heroes)
  // Last write; the call then returns and the caller owns the filled map.
  map.put("vt_turns", Res.plurals.vt_turns)
}
