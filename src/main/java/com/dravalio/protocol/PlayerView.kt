/*
 * Builds the messages sent to one player, passing the game state or each event through visibleTo
 * for that viewer. Undo and redo holders become flags that are true only when the holder equals
 * the viewer, so a null holder gives false.
 */
package com.dravalio.protocol

import com.dravalio.rules.event.GameEvent
import com.dravalio.rules.event.visibleTo
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.PlayerId

/**
 * Converts game objects into what one player is allowed to see.
 */
object PlayerView {

    fun welcome(
        gameId: GameId,
        state: GameState,
        viewer: PlayerId,
        deadline: Deadline? = null,
        undoableBy: PlayerId? = null,
        redoableBy: PlayerId? = null,
        autoTrade: Boolean = false,
        recent: RecentMoves? = null,
    ) = Welcome(
        gameId,
        state.visibleTo(viewer),
        deadline,
        undoable = undoableBy == viewer,
        redoable = redoableBy == viewer,
        autoTrade,
        recent,
    )

    /**
     * The batch keeps its length and order, with one filtered event per input event, and
     * firstEventNumber passes through unchanged.
     */
    fun events(
        gameId: GameId,
        firstEventNumber: Long,
        events: List<GameEvent>,
        viewer: PlayerId,
        deadline: Deadline? = null,
        undoableBy: PlayerId? = null,
        redoableBy: PlayerId? = null,
    ) = Events(
        gameId,
        firstEventNumber,
        events.map { it.visibleTo(viewer) },
        deadline,
        undoable = undoableBy == viewer,
        redoable = redoableBy == viewer,
    )
}
