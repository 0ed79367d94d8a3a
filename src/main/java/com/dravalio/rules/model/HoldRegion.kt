package com.dravalio.rules.model

import kotlinx.serialization.Serializable

/** A held region and the number of turns it has been held. */
@Serializable
data class HoldRegion(val region: RegionId, val turns: Int) {
    init {
        // Zero or negative turns throw IllegalArgumentException when the region is constructed.
        require(turns >= 1) { "A region is held for at least 1 turn, not $turns" }
    }
}
