/*
 * Pairs the marks of lost pieces with a game state as a MapAnimation that always lasts 900 ms.
 */
package com.dravalio.client.board

import com.dravalio.rules.model.GameState

data class PieceLoss(
    val lost: List<PieceMark>,
    val after: GameState,
) : MapAnimation {
    override val durationMs: Long get() = DURATION_MS
    companion object { const val DURATION_MS = 900L }
}
