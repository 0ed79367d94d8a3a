package com.dravalio.client.lobby

import com.dravalio.client.i18n.UiText
import com.dravalio.protocol.LobbyView

/**
 * Immutable lists of lobbies by relation.
 */
data class GamesState(
    val mine: List<LobbyView> = emptyList(),
    val open: List<LobbyView> = emptyList(),
    val finished: List<LobbyView> = emptyList(),
    val watch: List<LobbyView> = emptyList(),
    val loading: Boolean = false,
    val error: UiText? = null,
    /** The server version, null when unknown. */
    val serverVersion: String? = null,
)
