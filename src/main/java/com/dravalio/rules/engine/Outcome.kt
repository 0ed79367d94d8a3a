/*
 * Either an accepted result carrying the raised events and the resulting game state, or a
 * rejection carrying its refusal; sealed, so a when over both cases is exhaustive.
 */
package com.dravalio.rules.engine

import com.dravalio.rules.event.GameEvent
import com.dravalio.rules.model.GameState
import com.dravalio.rules.refusal.Refusal

public sealed interface Outcome {
    public data class Accepted(
        val events: List<GameEvent>,
        val state: GameState,
    ) : Outcome

    public data class Rejected(
        val reason: Refusal,
    ) : Outcome
}
