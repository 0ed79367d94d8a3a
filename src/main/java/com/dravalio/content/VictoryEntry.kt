package com.dravalio.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Victory conditions of a scenario. Every field is optional and defaults to
 * off; the two object-shaped ones carry their own settings.
 */
@Serializable
data class VictoryEntry(
    @SerialName("great_wonder") val greatWonder: Boolean = false,
    @SerialName("heroes_and_wonders") val heroesAndWonders: Boolean = false,
    @SerialName("hold_region") val holdRegion: HoldRegionEntry? = null,
    @SerialName("last_turn") val lastTurn: LastTurnEntry? = null,
)
