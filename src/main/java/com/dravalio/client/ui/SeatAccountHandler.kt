/*
 * Turns a chosen AccountId into a hand-over request for game id, run through the seatAction helper
 * on the given scope, which also receives the state holders for the seat problem text, lobby,
 * player names, game name and turn seconds.
 */
package com.dravalio.client.ui

import androidx.compose.runtime.MutableState

import com.dravalio.client.ClientServices
import com.dravalio.client.i18n.UiText
import com.dravalio.protocol.AccountId
import com.dravalio.protocol.GameId
import com.dravalio.protocol.LobbyView
import com.dravalio.rules.model.PlayerId

import kotlinx.coroutines.CoroutineScope

/**
 * Hands this seat over to the chosen account.
 */
private class SeatAccountHandler(
    private val services: ClientServices,
    private val id: GameId,
    private val scope: CoroutineScope,
    private val seatProblem: MutableState<UiText?>,
    private val lobbyState: MutableState<LobbyView?>,
    private val names: MutableState<Map<PlayerId, String>>,
    private val gameName: MutableState<String?>,
    private val turnSeconds: MutableState<Long?>,
) : (AccountId) -> Unit {
    /**
     * handOver is passed as a lambda, so when it runs and how its result or failure reaches the
     * state holders is decided by seatAction.
     */
    override fun invoke(accountId: AccountId) {
        scope.seatAction(seatProblem, lobbyState, names, gameName, turnSeconds) {
            services.api.handOver(id, accountId)
        }
    }
}
