package com.dravalio.client.ui

import com.dravalio.client.game.Replay
import com.dravalio.protocol.RecentMoves

/**
 * The data layer of the "recent moves" view: which text phases, and how many,
 * are displayed, kept out of Compose.
 */
internal class RecentMovesText(private val record: RecordText) {
    /**
     * Up to the two most recent phases that have at least one event, newest
     * first, each rendered via the shared [RecordText.lines] renderer. Fewer
     * when the history is shorter; empty until the first move is played.
     */
    fun phases(recent: RecentMoves): List<RecentPhase> =
        Replay.steps(recent.start, recent.events).filter { it.events.isNotEmpty() }.takeLast(2).reversed()
            .map { step -> RecentPhase(stepTitle(step), record.lines(step, false)) }

    companion object {
        /**
         * The collapsed preview: a budget of [n] lines spent on the last lines
         * of each phase in order. [phases] arrives newest-first; the first
         * (newest) phase is always kept, even with no lines left, while later
         * phases are dropped once they would be left with no lines.
         */
        fun collapsed(phases: List<RecentPhase>, n: Int = 2): List<RecentPhase> {
            val out = ArrayList<RecentPhase>(phases.size)
            var remaining = n
            // With n = 2, a newest phase of 3 lines keeps its last 2 and an older phase is
            // dropped. If the newest phase has 1 line, the next phase keeps its last 1.
            phases.forEachIndexed { index, phase ->
                val lines = phase.lines.takeLast(remaining)
                // This never goes below zero because `takeLast` returns at most `remaining` lines.
                // A negative `n` makes `takeLast` throw.
                remaining -= lines.size
                if (index == 0 || lines.isNotEmpty()) out.add(phase.copy(lines = lines))
            }
            return out
        }
    }
}
