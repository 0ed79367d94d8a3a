/*
 * Models the closed set of placement destinations as serializable variants, where each SerialName
 * value becomes the type discriminator when a target is encoded.
 */
package com.dravalio.rules.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Where an occupation token is placed. */
@Serializable
sealed interface OccupationTarget {
    @Serializable @SerialName("city") data class City(val symbol: Int) : OccupationTarget
    @Serializable @SerialName("temple") data class Temple(val symbol: Int) : OccupationTarget
    @Serializable @SerialName("caravan") data class Caravan(val symbol: Int) : OccupationTarget
    /**
     * Marker and Market carry no data, so each is a single shared instance.
     */
    @Serializable @SerialName("marker") data object Marker : OccupationTarget
    @Serializable @SerialName("market") data object Market : OccupationTarget
}
