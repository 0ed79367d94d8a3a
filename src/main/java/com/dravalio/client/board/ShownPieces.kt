package com.dravalio.client.board

import com.dravalio.rules.model.GameState

/** The piece marks for a state and the move in flight, recomputed only
 *  when either of them changes. */
internal class ShownPieces(private val map: MapGeometry) {
    private var move: MapAnimation? = null
    private var state: GameState? = null
    private var marks: List<PieceMark> = emptyList()

    fun of(state: GameState, move: MapAnimation?): List<PieceMark> {
        // Compared by identity, so an equal but new state or move still recomputes. While a
        // PieceMove is in flight, the marks come from the move.
        if (state !== this.state || move !== this.move) {
            marks = if (move is PieceMove) Pieces.under(move, map) else Pieces.of(state, map)
            this.state = state
            this.move = move
        }
        return marks
    }
}
