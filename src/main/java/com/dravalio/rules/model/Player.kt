/*
 * Holds one player's serializable state. Coins must never be negative, and the goods, hero, wonder
 * and copied-power fields have empty defaults.
 */
package com.dravalio.rules.model

import kotlinx.serialization.Serializable

@Serializable
data class Player(
    val id: PlayerId,
    val faction: FactionId,
    val goods: Goods = Goods.NONE,
    val coins: Int = 0,
    val heroes: Set<HeroId> = emptySet(),
    val wonders: Set<WonderId> = emptySet(),
    val copiedPower: Power? = null,
) {
    init {
        // This also throws during decoding, because init runs there too.
        require(coins >= 0) { "Player $id has negative coins" }
    }
}
