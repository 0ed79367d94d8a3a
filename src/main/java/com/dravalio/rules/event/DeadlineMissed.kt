package com.dravalio.rules.event

import com.dravalio.rules.model.PlayerId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** [player] dejó pasar el deadline. */
@Serializable
@SerialName("deadline_missed")
data class DeadlineMissed(val player: PlayerId) : GameEvent
