@file:JvmName("MoveAnimationKt")

package com.dravalio.client.board

/**
 * The marks to draw under [move] while it plays: the moving pieces are taken
 * off the mark they start from, which disappears when none are left.
 */
internal fun Pieces.under(move: PieceMove, map: MapGeometry = MapGeometry.bundled): List<PieceMark> =
    of(move.before, map).mapNotNull {
        // For example, 5 pieces with 3 moving leaves 2 drawn.
        if (it.kind == move.kind && it.faction == move.owner && it.location == move.from) {
            val remaining = it.count - move.count
            // The mark is removed once the move takes all its pieces.
            if (remaining > 0) it.copy(count = remaining) else null
        } else it
    }
