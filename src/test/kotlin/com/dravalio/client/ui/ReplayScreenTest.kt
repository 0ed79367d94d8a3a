package com.dravalio.client.ui

import com.dravalio.client.App
import com.dravalio.client.ClientServices
import com.dravalio.client.content.BundledFiles
import com.dravalio.client.content.GameRuleSet
import com.dravalio.client.net.InMemoryClientSettings
import com.dravalio.client.net.InMemorySessionStorage
import com.dravalio.client.net.androidHttpClient
import com.dravalio.content.RuleSets
import com.dravalio.protocol.ComputerLevel
import com.dravalio.protocol.CreateGameRequest
import com.dravalio.protocol.GameId
import com.dravalio.protocol.PlayMode
import com.dravalio.rules.model.SetupMode
import com.dravalio.stubs.screen.ComposeScreen
import com.dravalio.stubs.server.BuiltInRuleSet
import com.dravalio.stubs.server.StandIn
import com.dravalio.stubs.server.Table
import com.dravalio.stubs.server.startStandIn
import io.ktor.server.engine.EmbeddedServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket

/** The replay screen, through App against the server stand-in: opened from a lobby and from the game-over card, stepped. */
@RunWith(RobolectricTestRunner::class)
class ReplayScreenTest {
    private val factions = GameRuleSet.bundled.content.factions
    private val count = factions.byPlayerCount.keys.min()
    private val lineup = factions.factionsFor(count)

    private val stand = StandIn()
    private lateinit var server: EmbeddedServer<*, *>
    private var port = 0

    @Before
    fun start() {
        ComposeScreen.startHost()
        port = ServerSocket(0).use { it.localPort }
        server = startStandIn("127.0.0.1", port, server = stand)
    }

    @After
    fun stop() {
        server.stop(0, 0)
    }

    /** Services signed in as [name], with that nickname chosen. */
    private fun signedIn(name: String) =
        ClientServices("http://127.0.0.1:$port", InMemorySessionStorage(), androidHttpClient(), false, null, InMemoryClientSettings()).also { s ->
            runBlocking {
                s.api.signIn("dev:$name")
                s.api.chooseNickname(name)
            }
        }

    /**
     * [host]'s game named [name] against computers, started. The server's seats only ever take the
     * default move, which wins no classic game, so a [finished] game is played under the classic
     * rules with a last turn (the content's victory.last_turn): the host gives up and the server
     * plays it to its end.
     */
    private fun game(host: ClientServices, name: String, finished: Boolean, public: Boolean = false): GameId = runBlocking {
        val api = host.api
        val id = api.createGame(CreateGameRequest(count, SetupMode.FIXED, PlayMode.ASYNC, lineup.first(), name = name, public = public)).gameId
        for (faction in lineup.drop(1)) api.addComputer(id, faction, ComputerLevel.EASY)
        if (finished) synchronized(stand.lock) {
            val open = stand.tables.getValue(id)
            stand.tables[id] = Table(
                id, open.creator, open.playerCount, open.setup, open.mode, open.name, open.public, open.turnSeconds,
                lastTurnRules, stand.random, { account -> open.seats.firstOrNull { it.account == account }?.name ?: account.value },
            ).also { it.seats += open.seats }
        }
        api.start(id)
        if (finished) api.giveUp(id)
        id
    }

    /** Opens the game [name] from the games list, its section unfolded and the empty ones above folded. */
    private fun ComposeScreen.open(name: String) {
        assertTrue(waitFor("(1)"))
        if (texts().any { "Unfold" in it }) tap("Unfold")
        tap("Fold")
        tap("Fold")
        assertTrue(waitFor(name))
        tap(name)
    }

    /** The step's title and what happened in it, as the screen shows them after its buttons. */
    private fun ComposeScreen.step(): List<String> = texts().let { it.drop(it.indexOf(">>") - 1) }

    /** Steps forward and back with the screen's buttons: the title and the record follow, and come back. */
    private fun ComposeScreen.stepsForwardAndBack() {
        assertTrue(waitFor(">>"))
        val first = step()
        tap(">>")
        val second = step()
        assertNotEquals(first[0], second[0])
        assertNotEquals(first.drop(1), second.drop(1))
        tap("<<")
        assertEquals(first, step())
    }

    @Test
    fun `a finished game's replay opens from its lobby and steps forward and back`() {
        val services = signedIn("Ann")
        val id = game(services, "Harbour", finished = true)
        assertNotNull(runBlocking { services.api.game(id) }.winner)
        val screen = ComposeScreen.show { App(services) }
        screen.open("Harbour")
        assertTrue(screen.waitFor("Replay game"))
        screen.tap("Replay game")
        screen.stepsForwardAndBack()
    }

    @Test
    fun `a finished game's replay opens from the game-over card`() {
        val services = signedIn("Bob")
        game(services, "Delta", finished = true)
        val screen = ComposeScreen.show { App(services) }
        screen.open("Delta")
        assertTrue(screen.waitFor("Play"))
        screen.tap("Play")
        assertTrue(screen.waitFor("Game over"))
        assertTrue(screen.waitFor("Replay game"))
        screen.tap("Replay game")
        screen.stepsForwardAndBack()
        // Opened from the game, the replay goes back to it.
        screen.tap("Back")
        assertTrue(screen.waitFor("Game over"))
    }

    @Test
    fun `a running game's replay opens from its lobby for a watcher`() {
        val host = signedIn("Cyd")
        val id = game(host, "Oasis", finished = false, public = true)
        assertNull(runBlocking { host.api.game(id) }.winner)
        val services = signedIn("Dia")
        val screen = ComposeScreen.show { App(services) }
        screen.open("Oasis")
        assertTrue(screen.waitFor("Replay game"))
        screen.tap("Replay game")
        screen.stepsForwardAndBack()
    }

    private companion object {
        /** The classic rule set, ended after turn 2. */
        val lastTurnRules by lazy {
            BuiltInRuleSet(
                RuleSets.CLASSIC,
                mapOf(
                    RuleSets.INFO to BundledFiles.RULESET, "setups.json" to BundledFiles.SETUPS,
                    "factions.json" to BundledFiles.FACTIONS, "heroes.json" to BundledFiles.HEROES,
                    "rules.json" to BundledFiles.RULES.replaceFirst(
                        "{", """{"victory": {"great_wonder": true, "heroes_and_wonders": true, "last_turn": {"turn": 2}},""",
                    ),
                ),
                isDefault = false,
            )
        }
    }
}
