/*
 * Cuts an event log into one replay step per phase, folding each event into the state with
 * applyEvent; events before the first PhaseStarted form a SETUP step.
 */
package com.dravalio.client.game

import com.dravalio.rules.event.GameEvent
import com.dravalio.rules.event.PhaseStarted
import com.dravalio.rules.event.applyEvent
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.Phase

/**
 * Découpe un journal d'évènements en étapes, une par phase, chacune avec
 * l'état obtenu par `applyEvent` après ses évènements.
 */
internal object Replay {
    fun steps(
        initial: GameState,
        events: List<GameEvent>,
    ): List<ReplayStep> {
        val steps = mutableListOf<ReplayStep>()
        var state = initial
        var turn = initial.turn
        var phase = Phase.SETUP
        var pending = mutableListOf<GameEvent>()
        for (event in events) {
            if (event is PhaseStarted) {
                // Keeps an empty first step, so a log opening with PhaseStarted still yields a
                // step holding the initial state.
                if (pending.isNotEmpty() || steps.isEmpty()) {
                    steps += ReplayStep(turn, phase, pending, state)
                }
                // A fresh list rather than clear(), since the step just emitted keeps the old one.
                pending = mutableListOf()
                turn = event.turn
                phase = event.phase
            }
            state = state.applyEvent(event)
            pending += event
        }
        // The last group is always emitted, so an empty log gives one SETUP step with the initial
        // state.
        steps += ReplayStep(turn, phase, pending, state)
        return steps
    }
}
