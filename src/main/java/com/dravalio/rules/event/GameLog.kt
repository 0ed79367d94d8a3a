package com.dravalio.rules.event

import com.dravalio.rules.model.GameState
import kotlinx.serialization.Serializable

/**
 * Log del juego: el estado actual resulta de aplicar los eventos de
 * [entries], en orden, sobre [initial].
 */
@Serializable
data class GameLog(
    val initial: GameState,
    val entries: List<LogEntry> = emptyList(),
) {
    /**
     * Entry order is kept, and events within each entry stay in order.
     */
    val events: List<GameEvent> get() = entries.flatMap { it.events }

    fun replay(): GameState = initial.applyEvents(events)

    /** Añade una entrada y devuelve el nuevo log + estado. */
    fun record(entry: LogEntry): Pair<GameLog, GameState> {
        // Rebuilds state from initial on every call, then applies only the new entry's events on
        // top.
        val state = replay().applyEvents(entry.events)
        return copy(entries = entries + entry) to state
    }
}
