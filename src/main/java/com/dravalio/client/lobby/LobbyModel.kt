package com.dravalio.client.lobby

import com.dravalio.client.net.ServerApi
import com.dravalio.protocol.ComputerLevel
import com.dravalio.protocol.GameId
import com.dravalio.protocol.LobbyView
import com.dravalio.protocol.Me
import com.dravalio.protocol.SeatView
import com.dravalio.rules.model.FactionId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Lobby model: one [LobbyState], updated with the lobby view each command returns, and
 * errors surfaced as a message.
 */
class LobbyModel(
    private val api: ServerApi,
    private val id: GameId,
    me: Me,
) {

    private val _state = MutableStateFlow(LobbyState(me = me))
    val state: StateFlow<LobbyState> = _state.asStateFlow()

    /**
     * Refreshing goes through run, so it also sets busy and clears any shown message.
     */
    suspend fun refresh() = run { api.game(id) }

    /** Takes a seat with [faction], or switches faction when already seated. */
    suspend fun join(faction: FactionId) =
        run { if (_state.value.isSeated) api.changeFaction(id, faction) else api.join(id, faction) }

    suspend fun start() = run { api.start(id) }

    /** Adds a computer player for [faction] at [level]. */
    suspend fun addComputer(faction: FactionId, level: ComputerLevel = ComputerLevel.NORMAL) =
        run { api.addComputer(id, faction, level) }

    /** Changes the level of a computer seat. */
    suspend fun setComputerLevel(seat: SeatView, level: ComputerLevel) =
        run { api.setComputerLevel(id, seat.accountId, level) }

    suspend fun removeComputer(seat: SeatView) = run { api.removeComputer(id, seat.accountId) }

    /** Adds a local seat without an account for [faction], shown as [name]. */
    suspend fun addLocal(faction: FactionId, name: String) =
        run { api.addLocal(id, faction, name) }

    suspend fun setPublic(isPublic: Boolean) = run { api.setPublic(id, isPublic) }

    suspend fun setTurnTime(seconds: Long) = run { api.setTurnTime(id, seconds) }

    suspend fun removeLocal(seat: SeatView) = run { api.removeLocal(id, seat.accountId) }

    /**
     * Leaves the lobby. Returns `true` on success; on error the lobby
     * view stays and the message is surfaced.
     */
    suspend fun leave(): Boolean {
        _state.update { it.copy(busy = true, error = null) }
        // Only a normal return of the block counts as leaving, because a null result from attempt
        // becomes false.
        val left = attempt({ message -> _state.update { s -> s.copy(error = message) } }) {
            api.leave(id)
            true
        } ?: false
        // The view is not replaced here, because leaving returns no lobby view to show.
        _state.update { it.copy(busy = false) }
        return left
    }

    /**
     * Runs a lobby command that returns the new lobby view.
     * On success the view is updated; on error the message is surfaced and the
     * view stays unchanged.
     */
    private suspend fun run(call: suspend () -> LobbyView?) {
        // Clearing the message here keeps an error from an earlier command from outliving a new
        // attempt.
        _state.update { it.copy(busy = true, error = null) }
        val view = attempt({ message -> _state.update { s -> s.copy(error = message) } }, call)
        // A null view, whether from an error or from the call itself, keeps the previous lobby
        // view, and busy is cleared on both paths.
        _state.update { s -> if (view != null) s.copy(lobby = view, busy = false) else s.copy(busy = false) }
    }
}
