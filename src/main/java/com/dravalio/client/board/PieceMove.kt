/*
 * Describes a move of pieces between two locations as a MapAnimation. Its duration grows with the
 * route's length and is capped at one second.
 */
package com.dravalio.client.board

import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.Location

import kotlin.ranges.coerceAtLeast

data class PieceMove(
    val kind: PieceKind,
    val owner: FactionId,
    val count: Int,
    val from: Location,
    val to: Location,
    val route: List<Location>,
    val path: List<Point>,
    val before: GameState,
) : MapAnimation {
    /**
     * A route of two or fewer stops takes 700 ms. A five-stop route gives 700 + 100 × 3 = 1000 ms,
     * so longer routes hit the cap.
     */
    override val durationMs: Long
        get() = minOf(MAX_MS, BASE_MS + EXTRA_MS * (route.size - 2).coerceAtLeast(0))

    private companion object {
        const val BASE_MS = 700L
        const val EXTRA_MS = 100L
        const val MAX_MS = 1000L
    }
}
