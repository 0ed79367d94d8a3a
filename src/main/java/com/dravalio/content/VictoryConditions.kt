/*
 * Holds the flags and optional rules for winning a game, with both wonder flags on by default.
 */
package com.dravalio.content

import com.dravalio.rules.model.HoldRegion
import com.dravalio.rules.model.LastTurn

data class VictoryConditions(
    val greatWonder: Boolean = true,
    val heroesAndWonders: Boolean = true,
    val holdRegion: HoldRegion? = null,
    val lastTurn: LastTurn? = null,
) {
    companion object {
        /**
         * All defaults apply here, so holdRegion and lastTurn stay null.
         */
        val CLASSIC = VictoryConditions()
    }
}
