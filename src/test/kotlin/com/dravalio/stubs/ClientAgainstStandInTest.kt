package com.dravalio.stubs

import com.dravalio.client.TestServer
import com.dravalio.client.content.BundledFiles
import com.dravalio.client.game.GameModel
import com.dravalio.client.game.ReplayModel
import com.dravalio.client.game.SubmitResult
import com.dravalio.client.net.GameConnection
import com.dravalio.client.net.InMemorySessionStorage
import com.dravalio.client.net.ServerApi
import com.dravalio.content.ContentLoader
import com.dravalio.protocol.CreateGameRequest
import com.dravalio.protocol.PlayMode
import com.dravalio.protocol.Rejected
import com.dravalio.protocol.ServerMessage
import com.dravalio.protocol.Stale
import com.dravalio.protocol.Welcome
import com.dravalio.rules.engine.ChooseOrder
import com.dravalio.rules.engine.Engine
import com.dravalio.rules.engine.defaultAction
import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.model.SetupMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The app's client layer against the server stand-in in stubs/: a move is answered with its events, a
 * move the rules refuse comes back with its refusal code, a move on an old state comes back stale, a
 * chat line reaches the game's socket, and the game's record replays to the state the live game
 * reached.
 */
class ClientAgainstStandInTest {
    private suspend inline fun <reified T : ServerMessage> Channel<ServerMessage>.next(): T {
        while (true) receive().let { if (it is T) return it }
    }

    @Test
    fun `moves are answered, chat goes live, and the record replays the game`() = runBlocking {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        try {
            withTimeout(60_000) {
                val sessions = InMemorySessionStorage()
                val api = ServerApi(TestServer.url, sessions, TestServer.http)
                val player = PlayerId(api.signIn("dev:Referee").accountId.value)
                val faction = ContentLoader.loadFactions(BundledFiles.FACTIONS).factionsFor(3).first()
                var lobby = api.createGame(CreateGameRequest(3, SetupMode.FIXED, PlayMode.LIVE, faction))
                val id = lobby.gameId
                lobby.freeFactions.forEach { lobby = api.addComputer(id, it) }
                api.start(id)

                val connection = GameConnection(TestServer.http, TestServer.url, sessions, id, scope)
                val model = GameModel(player, connection).also { it.start(scope) }
                connection.start()
                val start = model.view.first { it.isMyTurn }.state!!
                val move = start.defaultAction(player)
                assertTrue(model.submit(move) is SubmitResult.Sent)
                val moved = model.view.first { it.state!!.eventCount > start.eventCount && it.pending == null }
                assertTrue(moved.lastEvents.isNotEmpty())
                val now = moved.state!!

                // A second socket of the same account sends what the model itself would not send.
                val spy = GameConnection(TestServer.http, TestServer.url, sessions, id, scope)
                val heard = Channel<ServerMessage>(Channel.UNLIMITED)
                scope.launch { spy.messages.collect { heard.send(it) } }
                spy.start()
                heard.next<Welcome>()
                val illegal = ChooseOrder(emptyList())
                val refusal = Engine.problem(now, player, illegal)
                assertNotNull(refusal)
                val refusedId = spy.act(now.eventCount, illegal)
                val rejected = heard.next<Rejected>()
                assertEquals(refusedId, rejected.commandId)
                assertEquals(refusal!!.code.name, rejected.code)
                val staleId = spy.act(now.eventCount - 1, move)
                assertEquals(Stale(staleId!!, now.eventCount - 1, now.eventCount), heard.next<Stale>())

                val live = scope.async(start = CoroutineStart.UNDISPATCHED) { model.chat.first() }
                assertEquals(api.postChat(id, "gg"), live.await())

                val replay = ReplayModel(api, id)
                replay.load()
                assertEquals(now, replay.state.value.steps.last().state)
                spy.close()
                connection.close()
            }
        } finally {
            scope.cancel()
        }
    }
}
