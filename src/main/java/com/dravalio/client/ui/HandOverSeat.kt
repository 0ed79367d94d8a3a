/*
 * Given a recipient account, starts a hand-over of the seat in one game through seatAction in the
 * held scope. It passes seatAction the shared seat problem, lobby view, player names, game name
 * and turn seconds states.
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

/** Runs [handOver] for a chosen recipient as a seat action. */
private class HandOverSeat(
    private val services: ClientServices,
    private val id: GameId,
    private val scope: CoroutineScope,
    private val seatProblem: MutableState<UiText?>,
    private val lobbyState: MutableState<LobbyView?>,
    private val names: MutableState<Map<PlayerId, String>>,
    private val gameName: MutableState<String?>,
    private val turnSeconds: MutableState<Long?>,
) : (AccountId) -> Unit {
    override fun invoke(account: AccountId) {
        // A new HandOverCall is built on each call, so each request carries its own recipient.
        scope.seatAction(seatProblem, lobbyState, names, gameName, turnSeconds, HandOverCall(services, id, account))
    }
}
