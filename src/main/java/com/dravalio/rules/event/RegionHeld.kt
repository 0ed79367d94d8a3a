package com.dravalio.rules.event

import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.model.RegionId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * [player] has held [region] for [turns] turns.
 */
@Serializable
@SerialName("region_held")
data class RegionHeld(
    val player: PlayerId,
    val region: RegionId,
    val turns: Int,
) : GameEvent
