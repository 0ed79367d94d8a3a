package com.dravalio.protocol

import com.dravalio.rules.event.GameEvent
import com.dravalio.rules.event.PhaseStarted
import com.dravalio.rules.event.applyEvents
import com.dravalio.rules.event.visibleTo
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.PlayerId
import kotlinx.serialization.Serializable

/**
 * The previous full phase and the current phase so far.
 */
@Serializable
data class RecentMoves(
    val start: GameState,
    val events: List<GameEvent>,
) {
    /** Appends [more], folding everything before the previous phase start into [start]. */
    operator fun plus(more: List<GameEvent>): RecentMoves {
        // Phase starts at 0, 4 and 9 give 4: events 0–3 are applied to start and 4 onward are
        // kept.
        val all = events + more
        val start = previousPhaseStart(all)
        if (start == 0) return RecentMoves(this.start, all)
        // more is appended as given; no visibility filter is applied here.
        return RecentMoves(this.start.applyEvents(all.take(start)), all.drop(start))
    }

    companion object {
        fun of(initial: GameState, events: List<GameEvent>, viewer: PlayerId): RecentMoves {
            val start = previousPhaseStart(events)
            // Events are applied to the unfiltered initial state and only the result is filtered.
            val visibleStart = initial.applyEvents(events.take(start)).visibleTo(viewer)
            val visibleEvents = events.drop(start).map { it.visibleTo(viewer) }
            return RecentMoves(visibleStart, visibleEvents)
        }

        /** Index of the second-to-last [PhaseStarted], or 0 when there are fewer than two. */
        private fun previousPhaseStart(events: List<GameEvent>): Int {
            val boundaries = events.indices.filter { events[it] is PhaseStarted }
            return if (boundaries.size >= 2) boundaries[boundaries.size - 2] else 0
        }
    }
}
