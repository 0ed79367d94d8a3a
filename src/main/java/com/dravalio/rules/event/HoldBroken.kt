package com.dravalio.rules.event

import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.model.RegionId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * [player] broke a Hold in [region].
 */
@Serializable
@SerialName("hold_broken")
data class HoldBroken(
    val player: PlayerId,
    val region: RegionId,
) : GameEvent
