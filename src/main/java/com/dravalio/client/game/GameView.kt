package com.dravalio.client.game

import com.dravalio.client.i18n.UiText
import com.dravalio.protocol.Deadline
import com.dravalio.protocol.RecentMoves
import com.dravalio.rules.engine.Waiting
import com.dravalio.rules.engine.waiting
import com.dravalio.rules.event.GameEvent
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.PlayerId

/**
 * What the screen shows: the current state, the events of the move just applied, the previous state
 * we have seen, and the play clock, if this game has one.
 */
data class GameView(
    val state: GameState? = null,
    val lastEvents: List<GameEvent> = emptyList(),
    val previous: GameState? = null,
    /** Whether [lastEvents] have been shown. */
    val eventsShown: Boolean = false,
    val deadline: Deadline? = null,
    val pending: String? = null,
    val lastRefusal: UiText? = null,
    val me: PlayerId? = null,
    val undoable: Boolean = false,
    val redoable: Boolean = false,
    val autoTrade: Boolean = false,
    val seatsChanged: Int = 0,
    /** The moves made recently, if known. */
    val recent: RecentMoves? = null,
) {
    /** Who the state is waiting on, if there is a state. */
    val waiting: Waiting? get() = state?.waiting

    /** Convenience: is it my turn? */
    val isMyTurn: Boolean get() = me != null && waiting?.players?.contains(me) == true
}
