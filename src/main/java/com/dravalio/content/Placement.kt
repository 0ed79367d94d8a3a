package com.dravalio.content

import com.dravalio.rules.model.PieceType
import com.dravalio.rules.model.RegionId

/** One initial deployment: a piece in a region, with an optional symbol. */
data class Placement(val piece: PieceType, val region: RegionId, val symbol: Int? = null)
