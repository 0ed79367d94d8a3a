/*
 * Game event recording a faction placing a piece of one type in a region.
 */
package com.dravalio.rules.event

import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.PieceType
import com.dravalio.rules.model.RegionId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoded under the serial name piece_placed; input that omits symbol decodes with it set to null.
 */
@Serializable
@SerialName("piece_placed")
data class PiecePlaced(
    val owner: FactionId,
    val piece: PieceType,
    val region: RegionId,
    val symbol: Int? = null,
) : GameEvent
