package com.dravalio.stubs

import com.dravalio.client.content.BundledFiles
import com.dravalio.client.game.GameModel
import com.dravalio.client.game.ReplayModel
import com.dravalio.client.game.SubmitResult
import com.dravalio.client.net.GameConnection
import com.dravalio.client.net.InMemorySessionStorage
import com.dravalio.client.net.ServerApi
import com.dravalio.content.ContentLoader
import com.dravalio.protocol.CreateGameRequest
import com.dravalio.protocol.LobbyStatus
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
import com.dravalio.stubs.server.startStandIn
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.net.ServerSocket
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The app's client layer (ServerApi, GameConnection, GameModel, ReplayModel) playing a game on the
 * server stand-in in stubs/: sign in, a lobby with computer seats, a legal move and its events, a
 * refused and a stale one, chat, and the replay of the record.
 */
class ClientAgainstStandInTest {
    private val port = ServerSocket(0).use { it.localPort }
    private val server = startStandIn("127.0.0.1", port)
    private val base = "http://127.0.0.1:$port"
    private val http = HttpClient(OkHttp)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun stop() {
        scope.cancel()
        http.close()
        server.stop(0, 0)
    }

    private suspend inline fun <reified T : ServerMessage> Channel<ServerMessage>.next(): T {
        while (true) receive().let { if (it is T) return it }
    }

    @Test
    fun aGameIsPlayedChattedAndReplayed() = runBlocking {
        withTimeout(60_000) {
            val sessions = InMemorySessionStorage()
            val api = ServerApi(base, sessions, http)
            val me = api.signIn("dev:Ann")
            assertEquals("Ann", me.displayName)
            val player = PlayerId(me.accountId.value)

            val lineup = ContentLoader.loadFactions(BundledFiles.FACTIONS).factionsFor(3)
            var lobby = api.createGame(CreateGameRequest(3, SetupMode.FIXED, PlayMode.LIVE, lineup.first()))
            val id = lobby.gameId
            repeat(2) { lobby = api.addComputer(id, lobby.freeFactions.first()) }
            assertEquals(LobbyStatus.STARTED, api.start(id).status)

            // The app's own connection and model: the computers have moved, the game waits on Ann.
            val connection = GameConnection(http, base, sessions, id, scope)
            val model = GameModel(player, connection)
            model.start(scope)
            connection.start()
            val start = model.view.first { it.state != null && it.isMyTurn }.state!!

            val move = start.defaultAction(player)
            assertTrue(model.submit(move) is SubmitResult.Sent)
            val moved = model.view.first { it.state!!.eventCount > start.eventCount }
            assertTrue(moved.lastEvents.isNotEmpty())
            val now = moved.state!!

            // A second socket of the same account sends what the model would refuse before sending.
            val spy = GameConnection(http, base, sessions, id, scope)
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

            // Chat: the post comes back, is broadcast on the socket, and the read mark is kept.
            val live = scope.async(start = CoroutineStart.UNDISPATCHED) { model.chat.first() }
            val posted = api.postChat(id, "  hello  ")
            assertEquals("hello", posted.text)
            assertEquals(posted, live.await())
            api.markChatRead(id, posted.number)
            val log = api.chat(id)
            assertEquals(listOf(posted), log.messages)
            assertEquals(posted.number, log.readUpTo)

            // The record replays to the state the live game reached.
            val replay = ReplayModel(api, id)
            replay.load()
            assertEquals(model.view.value.state, replay.state.value.steps.last().state)
            spy.close()
            connection.close()
        }
    }
}
