package com.dravalio.client.game

import com.dravalio.rules.event.GameEvent
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.Phase

/** Une étape de relecture : le tour, la phase, ses évènements et l'état qui en résulte. */
data class ReplayStep(
    val turn: Int,
    val phase: Phase,
    val events: List<GameEvent>,
    val state: GameState,
)
