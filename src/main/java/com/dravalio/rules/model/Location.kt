package com.dravalio.rules.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A location: either in a region or at sea.
 */
@Serializable
sealed interface Location {
    /**
     * The serial name, not the class name, tags the encoded form.
     */
    @Serializable
    @SerialName("region")
    data class InRegion(val region: RegionId) : Location

    @Serializable
    @SerialName("sea")
    data class AtSea(val sea: SeaId) : Location
}
