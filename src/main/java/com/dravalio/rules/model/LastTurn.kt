package com.dravalio.rules.model

import kotlinx.serialization.Serializable

/**
 * The last turn and the tie-breaks that settle a tie in it.
 */
@Serializable
data class LastTurn(
    /** The last turn; at least turn 1. */
    val turn: Int,
    /** The tie-breaks, each listed once. */
    val tieBreaks: List<TieBreak>,
) {
    init {
        require(turn >= 1) { "The last turn is at least turn 1, not $turn" }
        // An empty list passes; a repeat, judged by equals, throws IllegalArgumentException.
        require(tieBreaks.toSet().size == tieBreaks.size) { "A tie-break is listed once: $tieBreaks" }
    }
}
