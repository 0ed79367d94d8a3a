package com.dravalio.rules.event

import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.RegionId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Takeover instantáneo: la región pasa de [oldOwner] a [newOwner].
 */
@Serializable
@SerialName("instant_takeover")
data class InstantTakeover(val region: RegionId, val newOwner: FactionId, val oldOwner: FactionId) : GameEvent
