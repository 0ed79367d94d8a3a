package com.dravalio.rules.event

import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.Location
import com.dravalio.rules.model.SeaId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** [count] ships of [owner] moved from [from] to [to]. */
@Serializable
@SerialName("ships_moved")
data class ShipsMoved(val owner: FactionId, val from: Location, val to: SeaId, val count: Int) : GameEvent
