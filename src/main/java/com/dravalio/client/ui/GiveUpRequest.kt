package com.dravalio.client.ui

import com.dravalio.client.ClientServices
import com.dravalio.protocol.GameId
import com.dravalio.protocol.LobbyView

/** Gives up the game [id]; the updated lobby is returned. */
internal class GiveUpRequest(
    private val services: ClientServices,
    private val id: GameId,
) {
    /**
     * This suspends until the API call returns, so it must be invoked from a coroutine.
     */
    suspend operator fun invoke(): LobbyView = services.api.giveUp(id)
}
