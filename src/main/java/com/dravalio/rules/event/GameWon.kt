package com.dravalio.rules.event

import com.dravalio.rules.model.PlayerId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The declaration of a winner. */
@Serializable
@SerialName("game_won")
data class GameWon(val player: PlayerId, val reason: WinReason) : GameEvent
