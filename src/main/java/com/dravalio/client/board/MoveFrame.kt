package com.dravalio.client.board

/** A piece slides along its route: [at] is its interpolated position. */
data class MoveFrame(val move: PieceMove, val at: Point) : MapFrame
