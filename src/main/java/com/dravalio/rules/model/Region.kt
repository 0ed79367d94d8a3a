/*
 * Serializable region with city and resource symbol counts, both defaulting to none.
 */
package com.dravalio.rules.model

import kotlinx.serialization.Serializable

/** A board region. */
@Serializable
data class Region(
    val id: RegionId,
    val citySymbols: Int = 0,
    val resourceSymbols: List<GoodType> = emptyList(),
) {
    init {
        // Negative counts throw IllegalArgumentException; zero is accepted.
        require(citySymbols >= 0) { "Region $id has a negative number of city symbols" }
    }
}
