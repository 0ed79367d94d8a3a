package com.dravalio.rules.event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Coins moved in one transfer from one holder to a different holder. The amount is always
 * positive.
 */
@Serializable
@SerialName("coins_moved")
data class CoinsMoved(
    val from: Holder,
    val to: Holder,
    val amount: Int,
) : GameEvent {
    /**
     * These checks also run when decoding, so a stored move with equal holders or a non-positive
     * amount fails to load.
     */
    init {
        require(from != to) { "Coins must move between two different holders" }
        require(amount > 0) { "A move must carry coins: $amount" }
    }
}
