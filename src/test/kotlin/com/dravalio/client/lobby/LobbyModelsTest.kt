/*
 * Drives the lobby models (AppModel, NewGameModel, GamesModel, LobbyModel, ChatModel) against
 * TestServer through ServerApi calls, checking each model's state after each step. Each test
 * builds its own ServerApi clients over TestServer.http, and clients that share one
 * InMemorySessionStorage share the session saved in it, which is how a fresh AppModel picks up an
 * earlier sign-in. Steps run in a fixed order because each depends on server state left by the one
 * before: sign in before choosing a nickname, create a game before listing and joining it, and
 * seat both players before they chat.
 */
package com.dravalio.client.lobby

import com.dravalio.client.TestServer
import com.dravalio.client.i18n.UiText
import com.dravalio.client.net.InMemorySessionStorage
import com.dravalio.client.net.RuleSetCache
import com.dravalio.client.net.ServerApi
import com.dravalio.protocol.LobbyStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The lobby models as the app joins them, against the game server stand-in. */
class LobbyModelsTest {
    /**
     * A getter, so TestServer.url is read each time a ServerApi is built rather than once when the
     * test class is made.
     */
    private val url get() = TestServer.url

    @Test
    fun `signing in, choosing a nickname and a later start restoring the session`() = runBlocking {
        // Kept in a val so the later AppModel and the second ServerApi see the session that
        // signing in saves here.
        val storage = InMemorySessionStorage()
        val app = AppModel(ServerApi(url, storage, TestServer.http))
        // With nothing stored yet, restore lands on the sign-in screen.
        app.restore()
        assertEquals(Screen.SignIn, app.screen.value)

        app.signInAsDev("Ann")
        assertEquals(Screen.Nickname, app.screen.value)
        // The nickname is chosen through a separate ServerApi over the same storage; the model
        // only gets the returned value, and that alone moves it on to the games list.
        app.nicknameChosen(ServerApi(url, storage, TestServer.http).chooseNickname("Annie"))
        assertEquals(Screen.Games, app.screen.value)

        // A fresh AppModel over the same storage acts as a later start of the app: restore reuses
        // the saved session and goes straight to the games list, with the chosen nickname.
        val again = AppModel(ServerApi(url, storage, TestServer.http))
        again.restore()
        assertEquals(Screen.Games, again.screen.value)
        assertEquals("Annie", again.me.value?.displayName)
    }

    @Test
    fun `a session the server no longer accepts is dropped, an unreachable server keeps it`() = runBlocking {
        // A stored session the server rejects: restore must fall back to sign-in and also clear it
        // from storage.
        val rejected = InMemorySessionStorage().apply { save("not-a-session") }
        val app = AppModel(ServerApi(url, rejected, TestServer.http))
        app.restore()
        assertEquals(Screen.SignIn, app.screen.value)
        assertNull(rejected.load())

        val kept = InMemorySessionStorage().apply { save("some-session") }
        // Nothing is expected to listen on port 1, so restore cannot reach the server; it shows
        // Offline with an error, and the stored session is kept for a later try.
        val offline = AppModel(ServerApi("http://127.0.0.1:1", kept, TestServer.http))
        offline.restore()
        assertEquals(Screen.Offline, offline.screen.value)
        assertNotNull(offline.error.value)
        assertEquals("some-session", kept.load())
    }

    @Test
    fun `a new game is created, listed and filled seat by seat`() = runBlocking {
        // Two separate accounts, so the guest sees the host's game from outside it.
        val hostApi = TestServer.signedIn("Host")
        val guestApi = TestServer.signedIn("Guest")
        val host = hostApi.me()
        val guest = guestApi.me()

        val newGame = NewGameModel(hostApi, RuleSetCache(hostApi))
        newGame.load()
        // load must run before create; it fills the rule sets the form offers.
        assertTrue(newGame.state.value.ruleSets.isNotEmpty())
        newGame.setPublic(true)
        // create returns null when it fails, and the !! ends the test there. The new game holds
        // one seat, the creator's, on the faction the form had chosen.
        val created = newGame.create()!!
        assertFalse(newGame.state.value.busy)
        assertEquals(host.accountId, created.creator)
        assertEquals(listOf(newGame.state.value.faction), created.seats.map { it.faction })

        val games = GamesModel(guestApi, guest)
        games.refresh()
        // The public game shows among the guest's open games, and the list also reports the
        // server's version.
        assertTrue(games.state.value.open.any { it.gameId == created.gameId })
        assertNotNull(games.state.value.serverVersion)

        val lobby = LobbyModel(guestApi, created.gameId, guest)
        lobby.refresh()
        // Read once after refresh; the steps below need at least two factions still free after the
        // host's seat.
        val free = lobby.state.value.lobby!!.freeFactions
        lobby.join(free[0])
        assertTrue(lobby.state.value.isSeated)
        // Joining another free faction while already seated moves the seat rather than adding one,
        // so myFaction becomes free[1].
        lobby.join(free[1])
        assertEquals(free[1], lobby.state.value.myFaction)

        // Taking the host's faction is refused; the server's reason is shown as it was sent.
        lobby.join(created.seats.single().faction)
        assertTrue(lobby.state.value.error is UiText.Verbatim)
        // The refused join leaves the guest's seat where it was.
        assertEquals(free[1], lobby.state.value.myFaction)

        val hostLobby = LobbyModel(hostApi, created.gameId, host)
        hostLobby.refresh()
        // A computer takes each faction still free, which fills the game so the host may start it.
        hostLobby.state.value.lobby!!.freeFactions.forEach { hostLobby.addComputer(it) }
        assertTrue(hostLobby.state.value.canStart)
        hostLobby.start()
        assertEquals(LobbyStatus.STARTED, hostLobby.state.value.lobby?.status)
    }

    @Test
    fun `chat history, live messages and what has been read`() = runBlocking {
        // The chat models are given this scope on the IO dispatcher; the SupervisorJob keeps one
        // failing child from cancelling the rest, and the finally block cancels it all so nothing
        // outlives the test.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        try {
            val hostApi = TestServer.signedIn("Talker")
            val guestApi = TestServer.signedIn("Listener")
            val host = hostApi.me()
            val guest = guestApi.me()
            val game = NewGameModel(hostApi, RuleSetCache(hostApi)).create()!!
            // The guest takes a seat, so both accounts are players in the game before any chat.
            LobbyModel(guestApi, game.gameId, guest).apply { refresh(); join(state.value.lobby!!.freeFactions.first()) }

            val hostChat = ChatModel(hostApi, game.gameId, host.accountId, scope)
            // send trims the text: the two spaces on each side are dropped, leaving hello.
            assertTrue(hostChat.send("  hello  "))
            val sent = hostChat.state.value.messages.single()
            assertEquals("hello", sent.text)
            // Our own message coming back live is no news.
            assertFalse(hostChat.receivedLive(sent))

            val guestChat = ChatModel(guestApi, game.gameId, guest.accountId, scope)
            guestChat.load()
            // Loaded from history, the host's one message counts as unread for the guest until the
            // chat is opened.
            assertEquals(1, guestChat.state.value.unread)
            guestChat.open()
            assertEquals(0, guestChat.state.value.unread)
            // Opening also marks the messages read on the server, possibly after open has
            // returned, so the test polls every 50 ms, for up to five seconds, until the server's
            // readUpTo reaches the host's message number.
            withTimeout(5_000) { while (guestApi.chat(game.gameId).readUpTo != sent.number) delay(50) }

            val reply = guestApi.postChat(game.gameId, "hi")
            // Another player's message is news the first time; handed over again it returns false
            // and is not counted twice, so unread stays 1 and each text appears once, in order.
            assertTrue(hostChat.receivedLive(reply))
            assertFalse(hostChat.receivedLive(reply))
            assertEquals(1, hostChat.state.value.unread)
            assertEquals(listOf("hello", "hi"), hostChat.state.value.messages.map { it.text })
        } finally {
            scope.cancel()
        }
    }
}
