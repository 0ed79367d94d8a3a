/*
 * Serializable game event that records goods passing from one holder to another, with the move
 * checked when it is constructed.
 */
package com.dravalio.rules.event

import com.dravalio.rules.model.Goods
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Goods moving between two holders. */
@Serializable @SerialName("goods_moved")
data class GoodsMoved(val from: Holder, val to: Holder, val goods: Goods) : GameEvent {
    /**
     * Construction throws IllegalArgumentException when either check fails, so an invalid move is
     * never created.
     */
    init {
        require(from != to) { "Goods must move between two different holders" }
        require(!goods.isEmpty()) { "A move must carry goods" }
    }
}
