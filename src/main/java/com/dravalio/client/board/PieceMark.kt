/*
 * Marks one piece spot on the board by kind, faction, location and drawn point. Count defaults to
 * a single piece.
 */
package com.dravalio.client.board

import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.Location

data class PieceMark(
    val kind: PieceKind,
    val faction: FactionId,
    val location: Location,
    val at: Point,
    val count: Int = 1,
    val over: PieceKind? = null,
    val onCity: Boolean = false,
)
