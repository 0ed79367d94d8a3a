package com.dravalio.rules.event

import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.GoodType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Preferencia de goods que la facción quiere reservar en el Keep.
 */
@Serializable
@SerialName("keep_preference_set")
data class KeepPreferenceSet(
    val faction: FactionId,
    val goods: List<GoodType>,
) : GameEvent
