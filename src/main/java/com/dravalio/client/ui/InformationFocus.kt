package com.dravalio.client.ui

import com.dravalio.rules.engine.Decision
import com.dravalio.rules.model.Phase

/** What the information screen lights up for the decision being asked. */
internal object InformationFocus {
    /** Alpha for sections that are not lit. */
    const val DIM_ALPHA = 0.5f

    /**
     * The sections to light. Everything is lit unless [decision] is set and [mine]; otherwise the sections
     * that matter for that kind of decision, plus [InfoSection.GAME].
     */
    fun bright(
        decision: Decision?,
        mine: Boolean,
        phase: Phase,
    ): Set<InfoSection> {
        // With no decision, or one that is not this player's, nothing is dimmed.
        if (decision == null || !mine) return InfoSection.entries.toSet()
        // An exhaustive when expression, so a new Decision value will not compile until it is
        // mapped here.
        val answering = when (decision) {
            // These two light only GAME.
            Decision.PEACE, Decision.ORDER -> emptySet()
            Decision.BLOCKADE, Decision.WITHDRAW -> setOf(InfoSection.PLACE, InfoSection.UNITS)
            Decision.CHOOSE_N, Decision.CONTRIBUTE, Decision.PICK, Decision.TOLL, Decision.GIVE -> setOf(InfoSection.YOU)
            // A turn depends on the phase: while fighting it lights PLACE and UNITS, otherwise YOU
            // and PLACE.
            Decision.TURN ->
                if (phase == Phase.FIGHTING) setOf(InfoSection.PLACE, InfoSection.UNITS)
                else setOf(InfoSection.YOU, InfoSection.PLACE)
        }
        // The game section stays lit for every decision.
        return answering + InfoSection.GAME
    }
}
