/*
 * Event stating that count armies of one faction withdrew from one region to another.
 */
package com.dravalio.rules.event

import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.RegionId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoded under its own serial name, distinct from the armies_moved event.
 */
@Serializable
@SerialName("armies_withdrawn")
data class ArmiesWithdrawn(
    val faction: FactionId,
    val from: RegionId,
    val to: RegionId,
    val count: Int,
) : GameEvent
