package com.dravalio.rules.event

import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.Power
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** [faction] used its [power]. */
@Serializable
@SerialName("power_used")
data class PowerUsed(val faction: FactionId, val power: Power) : GameEvent
