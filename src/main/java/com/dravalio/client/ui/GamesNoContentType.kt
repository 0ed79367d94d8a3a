package com.dravalio.client.ui

import com.dravalio.protocol.LobbyView

// Default content type for the games list: none for every item.
private object GamesNoContentType : Function1<LobbyView, Nothing?> {
    /**
     * Ignores its argument, so every games row gets the same null type.
     */
    override fun invoke(item: LobbyView) = null
}
