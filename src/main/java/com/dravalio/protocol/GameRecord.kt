package com.dravalio.protocol

import com.dravalio.rules.event.GameEvent
import com.dravalio.rules.model.GameState
import kotlinx.serialization.Serializable

/**
 * A game's [GameId], its opening [GameState], and the full [GameEvent] history.
 */
@Serializable
data class GameRecord(
    val gameId: GameId,
    val initial: GameState,
    val events: List<GameEvent>,
)
