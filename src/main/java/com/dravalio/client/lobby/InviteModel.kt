package com.dravalio.client.lobby

import com.dravalio.client.net.ServerApi
import com.dravalio.protocol.GameId
import com.dravalio.protocol.InvitablePlayer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * State of the "invite a player" picker for one lobby.
 */
class InviteModel(private val api: ServerApi, private val id: GameId) {
    private val _state = MutableStateFlow(InviteState())
    val state: StateFlow<InviteState> = _state.asStateFlow()

    suspend fun load() {
        // Captured before the request so the reply can be checked against the query current when
        // it returns.
        val q = _state.value.query
        _state.update { it.copy(loading = true, error = null) }
        val result = attempt({ message -> _state.update { st -> st.copy(error = message) } }) { api.invitable(id, q) }
        _state.update {
            when {
                // The query changed while this request was in flight: drop the stale list.
                result == null || it.query != q -> it.copy(loading = false)
                else -> it.copy(players = result.players, loading = false)
            }
        }
    }

    /**
     * Filtering happens on the server; this only caps the query length.
     */
    fun search(query: String) {
        // Only stores the query; load must run afterwards to fetch matching players.
        _state.update { it.copy(query = query.take(MAX_QUERY)) }
    }

    suspend fun invite(player: InvitablePlayer) {
        _state.update { it.copy(error = null) }
        // A null result means the invite failed; return before marking the player.
        attempt({ message -> _state.update { it.copy(error = message) } }) { api.invite(id, player.accountId) }
            ?: return
        // The invited player is updated in place instead of reloading the list.
        _state.update {
            it.copy(
                players = it.players.map { e ->
                    if (e.accountId == player.accountId) e.copy(invited = true) else e
                },
            )
        }
    }

    companion object {
        const val MAX_QUERY = 30
    }
}
