package com.dravalio.rules.event

import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.PlayerId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Event recording that [player] redid a turn step, together with the resulting [state].
 */
@Serializable
@SerialName("turn_step_redone")
public data class TurnStepRedone(
    val player: PlayerId,
    val state: GameState,
) : GameEvent
