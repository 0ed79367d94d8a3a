/*
 * Loads a game's record from the server, turns it into replay steps and exposes a cursor over them
 * through state, which back and forward move one step.
 */
package com.dravalio.client.game

import com.dravalio.client.lobby.attempt
import com.dravalio.client.net.ServerApi
import com.dravalio.protocol.GameId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Relecture d'une partie : charge l'enregistrement, puis un curseur
 * navigue entre les étapes.
 */
class ReplayModel internal constructor(
    private val api: ServerApi,
    private val id: GameId,
) {
    private val _state = MutableStateFlow(ReplayState())
    val state: StateFlow<ReplayState> = _state.asStateFlow()

    suspend fun load() {
        // The callback stores a failure message in error; a null result returns and leaves the
        // rest of the state as it was.
        val record = attempt({ m -> _state.update { it.copy(error = m) } }) { api.record(id) } ?: return
        // Replacing the whole state resets index to 0 and clears any earlier error.
        _state.value = ReplayState(steps = Replay.steps(record.initial, record.events))
    }

    fun back() {
        _state.update { if (it.canGoBack) it.copy(index = it.index - 1) else it }
    }

    fun forward() {
        _state.update { if (it.canGoForward) it.copy(index = it.index + 1) else it }
    }
}
