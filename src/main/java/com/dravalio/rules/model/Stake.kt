package com.dravalio.rules.model

import kotlinx.serialization.Serializable

/**
 * Goods and coins held as a stake. Coins can't be negative.
 */
@Serializable
data class Stake(
    val goods: Goods = Goods.NONE,
    val coins: Int = 0,
) {
    init {
        require(coins >= 0) { "A stake can't hold negative coins" }
    }

    /** Total goods plus coins. */
    val size: Int get() = goods.total + coins

    operator fun plus(other: Stake) = Stake(goods + other.goods, coins + other.coins)

    /**
     * Throws instead of clamping; removing more coins than held is an error.
     */
    operator fun minus(other: Stake): Stake {
        require(contains(other)) { "Cannot remove $other from $this" }
        return Stake(goods - other.goods, coins - other.coins)
    }

    /**
     * Lets callers write `a in b`; true only if both goods and coins are covered.
     */
    operator fun contains(other: Stake): Boolean =
        goods.contains(other.goods) && other.coins <= coins
}
