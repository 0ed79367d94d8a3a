package com.dravalio.client.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.dravalio.client.i18n.UiText
import com.dravalio.client.net.ConnectionStatus

/**
 * The state the opening screen keys on before the game takes over: whether the
 * map has been drawn, whether the ship has sailed off, and how the join is going.
 */
class GameOpening {
    /**
     * Compose state, so readers of mapReady or shown() recompose when these flip. Nothing sets
     * them back to false.
     */
    private var drawn by mutableStateOf(false)
    private var sailed by mutableStateOf(false)
    /**
     * A plain field, not observed. It only guards mapDrawn against repeat reports.
     */
    private var told = false

    /** The ship's voyage shown during the opening. */
    internal val voyage = ShipVoyage()

    /** Whether the map has been drawn. */
    val mapReady: Boolean
        get() = drawn

    /** The ship has left the opening. */
    fun shipGone() {
        sailed = true
    }

    /**
     * The map was drawn. Idempotent: only the first report counts.
     */
    fun mapDrawn() {
        if (told) return
        told = true
        drawn = true
    }

    /** What the opening is, given how the join is going. */
    fun shown(status: ConnectionStatus, hasGame: Boolean): Shown =
        when {
            // The game shows only once the map is drawn and the ship has sailed off.
            hasGame -> if (drawn && sailed) Shown.Game else Shown.Opening
            // Checked after hasGame, so once a game exists a Retrying or Stopped status no longer
            // shows as a problem. Any other status keeps the opening up.
            status is ConnectionStatus.Retrying || status is ConnectionStatus.Stopped ->
                Shown.Problem(statusText(status))
            else -> Shown.Opening
        }

    sealed interface Shown {
        data object Opening : Shown

        data class Problem(val text: UiText) : Shown

        data object Game : Shown
    }
}
