package com.dravalio.rules.event

import com.dravalio.rules.engine.Action
import com.dravalio.rules.model.PlayerId
import kotlinx.serialization.Serializable

/**
 * One step in the log: the [events] of a player's action, or events without one (an empty
 * [actor] and [action]).
 */
@Serializable
data class LogEntry(
    val actor: PlayerId? = null,
    val action: Action? = null,
    val events: List<GameEvent>,
) {
    init {
        // An actor without an action, or an action without an actor, fails here, also when
        // decoded.
        require((actor == null) == (action == null)) {
            "An entry has both an actor and an action, or neither"
        }
    }
}
