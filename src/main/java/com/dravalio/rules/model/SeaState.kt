package com.dravalio.rules.model

import kotlinx.serialization.Serializable

/**
 * Ships each faction has at sea. Every listed count is positive.
 */
@Serializable
data class SeaState(val ships: Map<FactionId, Int> = emptyMap()) {

    /**
     * Zero counts are rejected, so a faction without ships must be left out.
     */
    init {
        require(ships.values.all { it > 0 }) { "Ship counts must be positive: $ships" }
    }

    val isEmpty: Boolean get() = ships.isEmpty()

    companion object {
        val EMPTY = SeaState()
    }
}
