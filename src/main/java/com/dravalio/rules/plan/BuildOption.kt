package com.dravalio.rules.plan

import com.dravalio.rules.engine.Build
import com.dravalio.rules.model.GoodType
import com.dravalio.rules.model.PieceType
import com.dravalio.rules.model.RegionId
import com.dravalio.rules.model.Stake

/** A build option: piece, region and symbol with the cost to pay. */
data class BuildOption(
    val piece: PieceType,
    val region: RegionId,
    val symbol: Int?,
    val cost: Int,
    val payment: Stake?,
    val required: GoodType? = null,
    val costWithout: Int? = null,
) {
    /**
     * Uses the payment passed in, not the stored payment, which may be null.
     */
    fun action(payment: Stake): Build = Build(piece, region, symbol, payment)
}
