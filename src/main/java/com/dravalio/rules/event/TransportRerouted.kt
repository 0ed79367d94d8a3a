/*
 * Serializable game event recording that an owner's transport of a count moved from one region to
 * another along a list of seas, with a list of blockers.
 */
package com.dravalio.rules.event

import com.dravalio.rules.battle.Blocker
import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.RegionId
import com.dravalio.rules.model.SeaId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name tags this subtype when a GameEvent is encoded polymorphically, so renaming it
 * stops already-saved events from decoding.
 */
@Serializable
@SerialName("transport_rerouted")
public data class TransportRerouted(
    val owner: FactionId,
    val from: RegionId,
    val to: RegionId,
    val count: Int,
    val route: List<SeaId>,
    val blockers: List<Blocker>,
) : GameEvent
