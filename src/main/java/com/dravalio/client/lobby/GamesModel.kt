package com.dravalio.client.lobby

import com.dravalio.client.net.ServerApi
import com.dravalio.protocol.LobbyStatus
import com.dravalio.protocol.Me
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Loads the lobby list and splits it into sections: "watch" — started games
 * without a seat of mine — "open", "finished" — games with a winner — and
 * "my games", the rest.
 */
class GamesModel(private val api: ServerApi, private val me: Me) {
    private val _state = MutableStateFlow(GamesState())
    val state: StateFlow<GamesState> = _state.asStateFlow()

    suspend fun refresh() {
        _state.update { it.copy(loading = true) }
        // On failure, attempt yields null and hands its text to error; the sections are left as
        // they were.
        val all = attempt(onError = { text ->
            _state.update { it.copy(error = text) }
        }) { api.games() }
        _state.update { s ->
            if (all == null) {
                // A failed fetch only clears loading; the earlier sections and error stay.
                s.copy(loading = false)
            } else {
                // Started games without my seat are "watch"; of the rest, open
                // games and games with a winner get their own sections.
                val (watch, rest) = all.games.partition { view ->
                    view.status == LobbyStatus.STARTED && view.seats.none { it.accountId == me.accountId }
                }
                // Partition order sets precedence: a started game without my seat stays in watch
                // even if it has a winner.
                val (open, others) = rest.partition { it.status == LobbyStatus.OPEN }
                val (finished, mine) = others.partition { it.winner != null }
                // Built from defaults, so fields not named here, such as error, reset; only
                // serverVersion carries over.
                GamesState(
                    mine = mine,
                    open = open,
                    finished = finished,
                    watch = watch,
                    serverVersion = s.serverVersion,
                )
            }
        }
        // Fetched while unknown; a failure leaves it null.
        if (_state.value.serverVersion == null) {
            // Any failure yields null, so the version is fetched again on the next refresh.
            val version = runCatching { api.serverInfo().version }.getOrNull()
            _state.update { it.copy(serverVersion = version) }
        }
    }

    companion object {
        /** The app's version. */
        const val APP_VERSION = "0.14.1 (28446ea)"
    }
}
