package com.dravalio.rules.event

import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.RegionId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A region's marker passed from its old owning faction to a new one. */
@Serializable @SerialName("marker_taken_over")
public data class MarkerTakenOver(
    val region: RegionId,
    val newOwner: FactionId,
    val oldOwner: FactionId,
) : GameEvent
