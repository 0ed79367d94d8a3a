/*
 * Serializable GameEvent recording a held transport of count between two regions, with the Blocker
 * list attached.
 */
package com.dravalio.rules.event

import com.dravalio.rules.battle.Blocker
import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.RegionId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under the "transport_held" tag, which requires Blocker to have its own serializer.
 */
@Serializable
@SerialName("transport_held")
data class TransportHeld(
    val owner: FactionId,
    val from: RegionId,
    val to: RegionId,
    val count: Int,
    val blockers: List<Blocker>,
) : GameEvent
