package com.dravalio.rules.event

import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.GoodType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A faction has chosen a good.
 */
@Serializable
@SerialName("good_chosen")
data class GoodChosen(val faction: FactionId, val good: GoodType) : GameEvent
