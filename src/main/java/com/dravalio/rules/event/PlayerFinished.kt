/*
 * Game event marking that one player has finished.
 */
package com.dravalio.rules.event

import com.dravalio.rules.model.PlayerId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoded under the serial name player_finished.
 */
@Serializable
@SerialName("player_finished")
data class PlayerFinished(val player: PlayerId) : GameEvent
