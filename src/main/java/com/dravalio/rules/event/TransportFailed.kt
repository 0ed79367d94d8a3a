/*
 * Immutable serializable GameEvent recording a failed transport of count from one region to
 * another for an owning faction.
 */
package com.dravalio.rules.event

import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.RegionId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Polymorphic serialization as GameEvent writes "transport_failed" as the type tag.
 */
@Serializable
@SerialName("transport_failed")
data class TransportFailed(
    val owner: FactionId,
    val from: RegionId,
    val to: RegionId,
    val count: Int,
) : GameEvent
