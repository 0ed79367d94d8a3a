package com.dravalio.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Deployment preset for a neutral power: its capital and, optionally, the regions next to it. */
@Serializable
data class NeutralSetupEntry(
    @SerialName("capital_armies") val capitalArmies: Int,
    @SerialName("capital_fortress") val capitalFortress: Boolean,
    @SerialName("capital_city") val capitalCity: Boolean = false,
    val neighbors: Boolean = true,
    @SerialName("neighbor_armies") val neighborArmies: Int = 0,
) {
    init {
        // Zero is allowed for both counts; only negative values throw.
        require(capitalArmies >= 0 && neighborArmies >= 0) { "Neutral armies must not be negative" }
        // neighborArmies must stay 0 when neighbors is false; for example, false with 2 throws
        // IllegalArgumentException.
        require(neighbors || neighborArmies == 0) {
            "Neutral armies next to the capital need neighbors: true"
        }
    }
}
