package com.dravalio.protocol

import com.dravalio.rules.event.GameEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Server → client. A run of game events starting at `firstEventNumber`, with an optional
 * `deadline`. `undoable`/`redoable` are optional and default to `false`; they tell the client
 * whether the Undo/Redo buttons should be enabled.
 */
@Serializable
@SerialName("events")
public data class Events(
    val gameId: GameId,
    val firstEventNumber: Long,
    val events: List<GameEvent>,
    val deadline: Deadline? = null,
    val undoable: Boolean = false,
    val redoable: Boolean = false,
) : ServerMessage
