package com.dravalio.client.play

import com.dravalio.rules.engine.Action
import com.dravalio.rules.plan.Selection

/** What a tap does: selects (or clears) a selection, or sends an action immediately. */
sealed interface TapResult {
    /**
     * A null selection clears the current one.
     */
    data class Select(val selection: Selection?) : TapResult
    data class Send(val action: Action) : TapResult
}
