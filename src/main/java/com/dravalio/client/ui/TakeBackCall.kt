package com.dravalio.client.ui

import com.dravalio.client.ClientServices
import com.dravalio.protocol.GameId
import com.dravalio.protocol.LobbyView

/** Asks the server to take the seat in game [id] back. */
private class TakeBackCall(private val services: ClientServices, private val id: GameId) :
    suspend () -> LobbyView {
    /**
     * Suspends until the server answers with the resulting lobby view.
     */
    override suspend fun invoke(): LobbyView = services.api.takeBack(id)
}
