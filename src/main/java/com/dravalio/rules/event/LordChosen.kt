package com.dravalio.rules.event

import com.dravalio.rules.model.PlayerId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A Lord has been newly chosen.
 */
@Serializable @SerialName("lord_chosen")
public data class LordChosen(val player: PlayerId) : GameEvent
