/*
 * Holds per-nation appearance and win tallies for one level of play as immutable maps keyed by
 * nation, plus optional breakdowns by player count. These breakdowns default to empty, so callers
 * that build only the basic tallies can omit them. The companion supplies fixed label strings and
 * the ordered list of game endings. The class itself computes nothing, so callers must derive any
 * totals or ratios.
 */
package com.dravalio.content.analysis

/**
 * Per nation at one [level]: how often it was in a game ([played]) and how often it
 * won ([wins]), over [games] games, with further breakdowns keyed by player count.
 */
data class NationWins(
    val level: String,
    val games: Int,
    val played: Map<String, Int>,
    val wins: Map<String, Int>,
    val playedByPlayers: Map<Int, Map<String, Int>> = emptyMap(),
    val winsByPlayers: Map<Int, Map<String, Int>> = emptyMap(),
    val endingsByPlayers: Map<Int, Map<String, Map<String, Int>>> = emptyMap(),
    val countsByPlayers: Map<String, Map<Int, Map<String, Int>>> = emptyMap(),
    val tradePhasesByPlayers: Map<Int, Int> = emptyMap(),
    val noLordPhasesByPlayers: Map<Int, Int> = emptyMap(),
) {
    /**
     * Being const, these labels are inlined into each Kotlin use site, so changing a text means
     * those callers must be recompiled.
     */
    companion object {
        const val ENEMY_SHIPS_SUNK = "Enemy ships sunk"
        const val HOLDER_SHIPS_SUNK = "Holder's ships sunk"
        const val ATTACKS_ON_HOLDER = "Attacks on the holder"
        const val SHIPS_LOST_ON_HOLDER = "Ships lost attacking the holder"
        const val HOLDS_LOST = "Holds lost"
        const val OWN_SHIPS_SUNK = "Own ships sunk"
        const val STRAITS_HELD = "Straits held"
        const val HOLD_TURNS = "Turns holding the region"
        const val LORD = "Goods paid to the Lord"
        const val LORD_TURNS = "Turns as Lord"
        const val LORD_TIMES = "Times Lord"
        const val TOLL_GOODS = "Tolls paid, goods"
        const val TOLL_COINS = "Tolls paid, coins"
        const val SEA_BATTLES = "Sea battles"
        const val SHIPS = "Ships built"
        const val TRADES = "Trades"
        /**
         * SEA_STARTED through SEA_UNDECIDED repeat no label text above, so both groups can serve
         * as keys in one map without clashing.
         */
        const val SEA_STARTED = "Started"
        const val SEA_WON = "Won"
        const val SEA_LOST = "Lost"
        const val SEA_DEFENDED = "Defended"
        const val SEA_UNDECIDED = "Undecided"

        /** Ways a game can end, in display order. */
        val ENDINGS = listOf(
            "Held the region",
            "Heroes and wonders",
            "Great Wonder",
            "Last turn",
            "Strongest position",
        )
    }
}
