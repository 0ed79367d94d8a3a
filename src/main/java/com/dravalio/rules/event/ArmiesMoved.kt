/*
 * Event stating that count armies of one faction moved from one region to another.
 */
package com.dravalio.rules.event

import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.RegionId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name labels this type when it is encoded polymorphically.
 */
@Serializable
@SerialName("armies_moved")
data class ArmiesMoved(
    val owner: FactionId,
    val from: RegionId,
    val to: RegionId,
    val count: Int,
) : GameEvent
