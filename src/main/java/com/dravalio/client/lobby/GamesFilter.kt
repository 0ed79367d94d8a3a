/*
 * Decides which lobbies stay visible for a free-text query and a date preset, and applies that
 * test to every section of a GamesState. The caller passes in the current time and time zone, so
 * results stay consistent within one apply call.
 */
package com.dravalio.client.lobby

import com.dravalio.protocol.LobbyView
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Instant

/**
 * Filters over [GamesState]: free text on the title/player names plus quick
 * date presets.
 */
data class GamesFilter(
    val text: String = "",
    val preset: DatePreset = DatePreset.ANY,
) {
    val isEmpty: Boolean get() = text.isBlank() && preset == DatePreset.ANY

    /** Matches [lobby] against both fields; an unset field doesn't constrain. */
    fun matches(lobby: LobbyView, nowMillis: Long, zone: TimeZone): Boolean {
        val query = text.trim()
        if (query.isNotEmpty()) {
            val inName = lobby.name.contains(query, ignoreCase = true)
            val inSeat = lobby.seats.any { it.displayName.contains(query, ignoreCase = true) }
            if (!inName && !inSeat) return false
        }
        if (preset == DatePreset.ANY) return true
        // Past ANY, a lobby without a last turn matches no preset, not even OLDER.
        val last = lobby.lastTurnAt ?: return false
        return when (preset) {
            DatePreset.ANY -> true
            DatePreset.TODAY -> {
                // TODAY starts at local midnight in zone, so it can span less than 24 hours.
                val startOfDay = Instant.fromEpochMilliseconds(nowMillis)
                    .toLocalDateTime(zone).date.atStartOfDayIn(zone).toEpochMilliseconds()
                last >= startOfDay
            }
            // 7 * 24 * 60 * 60_000L is 604,800,000 ms, a rolling window back from now.
            DatePreset.LAST_7 -> last >= nowMillis - 7 * 24 * 60 * 60_000L
            DatePreset.LAST_30 -> last >= nowMillis - 30 * 24 * 60 * 60_000L
            // OLDER is exactly the complement of LAST_30.
            DatePreset.OLDER -> last < nowMillis - 30 * 24 * 60 * 60_000L
        }
    }

    /**
     * [state] with every section filtered; the empty filter returns the state
     * untouched.
     */
    fun apply(state: GamesState, nowMillis: Long, zone: TimeZone): GamesState {
        if (isEmpty) return state
        fun List<LobbyView>.shown() = filter { matches(it, nowMillis, zone) }
        return state.copy(
            mine = state.mine.shown(),
            open = state.open.shown(),
            finished = state.finished.shown(),
            watch = state.watch.shown(),
        )
    }
}
