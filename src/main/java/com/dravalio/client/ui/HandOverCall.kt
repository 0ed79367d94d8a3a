/*
 * Wraps the hand-over request for one game and one recipient account as a suspend function that
 * returns the server's lobby view.
 */
package com.dravalio.client.ui

import com.dravalio.client.ClientServices
import com.dravalio.protocol.AccountId
import com.dravalio.protocol.GameId
import com.dravalio.protocol.LobbyView

/** [handOver] to one account, as a named call. */
internal class HandOverCall(
    private val services: ClientServices,
    private val id: GameId,
    private val account: AccountId,
) : suspend () -> LobbyView {
    override suspend fun invoke(): LobbyView = services.api.handOver(id, account)
}
