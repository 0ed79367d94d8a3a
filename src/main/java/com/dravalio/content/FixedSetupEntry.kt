/*
 * Holds one fixed setup decoded with kotlinx.serialization: named string lists, a map of caravan
 * lists, and counts of armies, fortresses and ships.
 */
package com.dravalio.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a missing key decodes to an empty collection or zero. The
 * fortresses_at and ships_at keys map to camelCase fields through SerialName.
 */
@Serializable
data class FixedSetupEntry(
    val markers: List<String> = emptyList(),
    val cities: List<String> = emptyList(),
    val temples: List<String> = emptyList(),
    val caravans: Map<String, List<String>> = emptyMap(),
    val markets: List<String> = emptyList(),
    val armies: Int = 0,
    val fortresses: Int = 0,
    @SerialName("fortresses_at") val fortressesAt: List<String> = emptyList(),
    val ships: Int = 0,
    @SerialName("ships_at") val shipsAt: List<String> = emptyList(),
)
