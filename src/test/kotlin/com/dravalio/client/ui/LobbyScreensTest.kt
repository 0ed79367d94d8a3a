/*
 * Shows NewGameScreen and LobbyScreen on their own, without App, against a StandIn server on a
 * free port, one lobby action per test. Each test signs players in with player, creates a game
 * with game at the smallest player count the bundled factions allow, taps through the screen, then
 * checks both what the screen shows and what the server reports through api.game or api.games. The
 * screen is polled with waitFor and until, as the server's replies land after the taps.
 */
package com.dravalio.client.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.dravalio.client.content.GameRuleSet
import com.dravalio.client.content.displayName
import com.dravalio.client.net.InMemorySessionStorage
import com.dravalio.client.net.RuleSetCache
import com.dravalio.client.net.ServerApi
import com.dravalio.client.net.androidHttpClient
import com.dravalio.protocol.ComputerLevel
import com.dravalio.protocol.CreateGameRequest
import com.dravalio.protocol.GameId
import com.dravalio.protocol.LobbyStatus
import com.dravalio.protocol.Me
import com.dravalio.protocol.PlayMode
import com.dravalio.rules.model.SetupMode
import com.dravalio.stubs.screen.ComposeScreen
import com.dravalio.stubs.server.startStandIn
import io.ktor.server.engine.EmbeddedServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket

/** The new-game and lobby screens against the server stand-in, one job a test. */
@RunWith(RobolectricTestRunner::class)
class LobbyScreensTest {
    /**
     * The smallest player count the bundled factions know and the factions used at it; the creator
     * takes lineup.first() and the tests use lineup[1] as the next free one, so that count must
     * allow at least two.
     */
    private val factions = GameRuleSet.bundled.content.factions
    private val count = factions.byPlayerCount.keys.min()
    private val lineup = factions.factionsFor(count)

    private lateinit var server: EmbeddedServer<*, *>
    private var port = 0
    /**
     * One HTTP client shared by every ServerApi in a test, closed after the server stops.
     */
    private val http = androidHttpClient()

    @Before
    fun start() {
        // The app's texts are read through the resources library's Android context.
        ComposeScreen.startHost()
        // Binding port 0 gets a free port from the system; the socket is closed so the server can
        // take it.
        port = ServerSocket(0).use { it.localPort }
        server = startStandIn("127.0.0.1", port)
    }

    @After
    fun stop() {
        server.stop(0, 0)
        http.close()
    }

    /** A signed-in player with [name] as nickname. */
    private fun player(name: String): Pair<ServerApi, Me> = runBlocking {
        // Fresh storage for each player, so each keeps its own session.
        val api = ServerApi("http://127.0.0.1:$port", InMemorySessionStorage(), http).also { it.signIn("dev:$name") }
        api to api.chooseNickname(name)
    }

    private fun game(api: ServerApi): GameId =
        runBlocking { api.createGame(CreateGameRequest(count, SetupMode.FIXED, PlayMode.ASYNC, lineup.first())).gameId }

    /**
     * The callbacks default to doing nothing, for tests that need neither start nor back.
     */
    private fun lobby(api: ServerApi, me: Me, id: GameId, onStart: () -> Unit = {}, onBack: () -> Unit = {}) =
        ComposeScreen.show { LobbyScreen(api, id, me, onStart, onBack, onReplay = {}, rules = RuleSetCache(api)) }

    /** Fails unless [text] comes on the screen, naming what is there. */
    private fun ComposeScreen.shows(text: String) {
        // waitFor returns false when the text never comes; the failure then lists what the screen
        // showed instead.
        val shown = waitFor(text)
        assertTrue("\"$text\" not in ${texts()}", shown)
    }

    /** The first text on the screen that holds all of [parts]. */
    private fun ComposeScreen.textWith(vararg parts: String): String? = texts().firstOrNull { t -> parts.all { it in t } }

    @Test
    fun `a game created with options lands in its lobby with them`() {
        val (api, me) = player("Ann")
        // While null the form shows; once onOpen hands over the created game's id, the same screen
        // swaps to its lobby.
        var opened by mutableStateOf<GameId?>(null)
        val screen = ComposeScreen.show {
            val id = opened
            if (id == null) NewGameScreen(api, RuleSetCache(api), onOpen = { opened = it }, onBack = {})
            else LobbyScreen(api, id, me, onStart = {}, onBack = {}, onReplay = {}, rules = RuleSetCache(api))
        }
        // Waits for the form to show before any tap.
        screen.shows("Ann's game")
        screen.tap("Live")
        screen.tap("5 min")
        screen.tap("Public game")
        // Picks the second faction of the lineup for the creator.
        screen.tapLast(lineup[1].displayName)
        screen.type("Game", "Harbour")
        screen.tap("Create game")

        screen.shows("Time per turn: 5 min")
        assertTrue(screen.textWith("Live", "Fixed setup") != null)
        assertTrue(screen.texts().contains("Harbour"))
        assertTrue(screen.texts().contains("${lineup[1].displayName} · Ann"))
        val view = runBlocking { api.game(opened!!) }
        assertEquals(PlayMode.LIVE, view.mode)
        // 5 min is stored as 300 seconds.
        assertEquals(300L, view.turnSeconds)
        assertTrue(view.public)
        // The creator's one seat is on the faction picked in the form.
        assertEquals(lineup[1], view.seats.single().faction)
    }

    @Test
    fun `a computer is added, its level changed, and removed`() {
        val (api, me) = player("Bob")
        val id = game(api)
        val screen = lobby(api, me, id)
        // The lobby offers a computer for the first free faction, lineup[1].
        screen.shows("Computer: ${lineup[1].displayName}")
        screen.tap("Computer: ${lineup[1].displayName}")
        assertTrue(screen.until { screen.textWith("Level", "Normal") != null })
        // Tapping the level line steps Normal to Difficult, which the server then holds.
        screen.tap(screen.textWith("Level", "Normal")!!)
        assertTrue(screen.until { screen.textWith("Level", "Difficult") != null })
        assertEquals(ComputerLevel.DIFFICULT, runBlocking { api.game(id) }.seats.single { it.computer }.level)
        screen.tap("Remove")
        // The level line goes once the computer is removed.
        assertTrue(screen.until { screen.textWith("Level") == null })
        assertTrue(runBlocking { api.game(id) }.seats.none { it.computer })
    }

    @Test
    fun `a local player is added by name and removed`() {
        val (api, me) = player("Cyd")
        val id = game(api)
        val screen = lobby(api, me, id)
        screen.shows("Their name")
        screen.type("Their name", "Cleo")
        // The add button names both the typed name and the faction the local player will take.
        screen.tap("Cleo as ${lineup[1].displayName}")
        screen.shows("${lineup[1].displayName} · Cleo")
        assertEquals("Cleo", runBlocking { api.game(id) }.seats.single { it.local }.displayName)
        screen.tap("Remove")
        assertTrue(screen.until { "${lineup[1].displayName} · Cleo" !in screen.texts() })
        assertTrue(runBlocking { api.game(id) }.seats.none { it.local })
    }

    @Test
    fun `a player is invited`() {
        val (api, me) = player("Dia")
        val (guest, _) = player("Dora")
        val id = game(api)
        val screen = lobby(api, me, id)
        screen.shows("Invite")
        screen.tap("Invite")
        // Searching for part of the name finds Dora.
        screen.type("Search by name", "Dor")
        screen.shows("Dora")
        // The dialog's own button, over the lobby's.
        screen.tapLast("Invite")
        screen.shows("Invited")
        // The invited game now shows in Dora's own list.
        assertTrue(runBlocking { guest.games() }.games.any { it.gameId == id })
    }

    @Test
    fun `a full game is started and the game screen asked for`() {
        val (api, me) = player("Eda")
        val id = game(api)
        // Computers take every faction but the creator's, so the game is full and Start game
        // shows.
        runBlocking { for (faction in lineup.drop(1)) api.addComputer(id, faction, ComputerLevel.EASY) }
        var started = false
        val screen = lobby(api, me, id, onStart = { started = true })
        screen.shows("Start game")
        screen.tap("Start game")
        // until waits for the screen to call onStart.
        assertTrue(screen.until { started })
        assertEquals(LobbyStatus.STARTED, runBlocking { api.game(id) }.status)
    }

    @Test
    fun `a player joins and leaves`() {
        val (host, _) = player("Flo")
        val (api, me) = player("Gus")
        // Flo hosts and Gus opens the lobby from outside, so it offers Join as.
        val id = game(host)
        var left = false
        val screen = lobby(api, me, id, onBack = { left = true })
        screen.shows("Join as")
        // Gus joins on lineup[1].
        screen.tapLast(lineup[1].displayName)
        screen.shows("Leave")
        assertTrue(runBlocking { host.game(id) }.seats.any { it.accountId == me.accountId })
        screen.tap("Leave")
        // Leaving also calls onBack, and the server then has no seat for Gus.
        assertTrue(screen.until { left })
        assertTrue(runBlocking { host.game(id) }.seats.none { it.accountId == me.accountId })
    }
}
