package com.dravalio.client.net

import com.dravalio.client.TestServer
import com.dravalio.client.game.GameModel
import com.dravalio.client.game.SubmitResult
import com.dravalio.client.lobby.LobbyModel
import com.dravalio.client.lobby.NewGameModel
import com.dravalio.rules.engine.defaultAction
import com.dravalio.rules.model.PlayerId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A game played over the stand-in's socket: hello, welcome, an act and its events. */
class GameConnectionTest {
    @Test
    fun `a started game is welcomed, and a move comes back as events`() = runBlocking {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        try {
            val storage = InMemorySessionStorage()
            val api = ServerApi(TestServer.url, storage, TestServer.http).apply { signIn("dev:Mover") }
            val me = api.me()
            val id = NewGameModel(api, RuleSetCache(api)).create()!!.gameId
            LobbyModel(api, id, me).apply {
                refresh()
                state.value.lobby!!.freeFactions.forEach { addComputer(it) }
                start()
            }

            val connection = GameConnection(TestServer.http, TestServer.url, storage, id, scope)
            val player = PlayerId(me.accountId.value)
            val model = GameModel(player, connection).also { it.start(scope) }
            connection.start()

            val mine = withTimeout(20_000) { model.view.first { it.isMyTurn && it.pending == null } }
            assertEquals(ConnectionStatus.Connected, connection.status.value)
            val before = mine.state!!.eventCount
            assertTrue(model.submit(mine.state!!.defaultAction(player)) is SubmitResult.Sent)
            val after = withTimeout(10_000) { model.view.first { it.pending == null && it.state!!.eventCount > before } }
            assertTrue(after.lastEvents.isNotEmpty())
            connection.close()
        } finally {
            scope.cancel()
        }
    }
}
