package com.dravalio.rules.model

import kotlinx.serialization.Serializable

/**
 * A hold of [turns] turns, starting on turn [first].
 */
@Serializable
data class HoldRecord(val turns: Int, val first: Int) {
    init {
        // Zero fails for either value, unlike Hold, which leaves turn unchecked.
        require(turns >= 1 && first >= 1) {
            "A hold record counts at least 1 turn: $turns from turn $first"
        }
    }
}
