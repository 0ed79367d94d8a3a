package com.dravalio.rules.event

import com.dravalio.rules.model.PlayerId

/**
 * Per-recipient view of an event. A ContributionSubmitted keeps its contribution
 * only for its author; the state carried by [TurnStepUndone] and [TurnStepRedone]
 * is re-scoped to the viewer. Other events pass through unchanged.
 */
fun GameEvent.visibleTo(viewer: PlayerId): GameEvent = when (this) {
    is ContributionSubmitted -> if (player == viewer) this else copy(stake = null)
    is TurnStepUndone -> copy(state = state.visibleTo(viewer))
    is TurnStepRedone -> copy(state = state.visibleTo(viewer))
    else -> this
}
