package com.dravalio.client.ui

import com.dravalio.client.ClientServices
import com.dravalio.protocol.GameId
import com.dravalio.protocol.LobbyView

/** Takes the seat in game [id] back; the updated lobby is returned. */
internal class TakeBackRequest(
    private val services: ClientServices,
    private val id: GameId,
) {
    /**
     * This suspends until the API call returns, so it must be invoked from a coroutine.
     */
    suspend operator fun invoke(): LobbyView = services.api.takeBack(id)
}
