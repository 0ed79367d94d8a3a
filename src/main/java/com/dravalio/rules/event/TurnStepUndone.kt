/*
 * Serializable event recording that a player undid a turn step; it carries a game state that
 * visibleTo re-scopes for each viewer.
 */
package com.dravalio.rules.event

import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.PlayerId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("turn_step_undone")
data class TurnStepUndone(
    val player: PlayerId,
    val state: GameState,
) : GameEvent
