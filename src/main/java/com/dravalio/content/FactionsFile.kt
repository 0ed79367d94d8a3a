/*
 * Serializable model pairing faction entries with string lists keyed by integer player counts.
 */
package com.dravalio.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FactionsFile(
    val factions: List<FactionEntry>,
    @SerialName("player_counts") val playerCounts: Map<Int, List<String>>,
)
