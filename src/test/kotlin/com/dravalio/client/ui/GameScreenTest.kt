/*
 * Runs the full App on Robolectric against a StandIn server on a free local port, one scenario per
 * test, driving the screen through ComposeScreen taps and waits for text. Each test signs Ann in,
 * creates and starts a game through started, may move it on at the server with playElsewhere, and
 * only then opens the app on it, so the screen shows the position the test set up. playElsewhere
 * and state reach into the StandIn's tables directly, holding its lock. Board taps fit the bundled
 * map into the board area with Viewport.filled and map a region's anchor to a point on screen.
 */
package com.dravalio.client.ui

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import com.dravalio.client.App
import com.dravalio.client.ClientServices
import com.dravalio.client.board.Viewport
import com.dravalio.client.content.GameRuleSet
import com.dravalio.client.net.InMemoryClientSettings
import com.dravalio.client.net.InMemorySessionStorage
import com.dravalio.client.net.androidHttpClient
import com.dravalio.protocol.AccountId
import com.dravalio.protocol.Act
import com.dravalio.protocol.ComputerLevel
import com.dravalio.protocol.CreateGameRequest
import com.dravalio.protocol.GameId
import com.dravalio.protocol.Hello
import com.dravalio.protocol.PlayMode
import com.dravalio.protocol.ProtocolVersion
import com.dravalio.rules.engine.Action
import com.dravalio.rules.engine.Decision
import com.dravalio.rules.engine.Engine
import com.dravalio.rules.engine.defaultAction
import com.dravalio.rules.engine.waiting
import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.Location
import com.dravalio.rules.model.Phase
import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.model.RegionId
import com.dravalio.rules.model.SetupMode
import com.dravalio.rules.plan.FightPlanner
import com.dravalio.rules.plan.Selection
import com.dravalio.rules.plan.Units
import com.dravalio.stubs.screen.ComposeScreen
import com.dravalio.stubs.server.Conn
import com.dravalio.stubs.server.StandIn
import com.dravalio.stubs.server.startStandIn
import io.ktor.server.engine.EmbeddedServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.ServerSocket

/**
 * Playing a game on the game screen, through App against the server stand-in, one job a test. The
 * stand-in draws its lots from a fixed seed, so each game goes as the engine plays it with that seed.
 */
@RunWith(RobolectricTestRunner::class)
class GameScreenTest {
    /**
     * The bundled map, used to turn region names into board positions.
     */
    private val map = GameRuleSet.bundled.map
    /**
     * With a fixed seed every game draws the same lots on each run, so the scenarios can name
     * regions, turns and counts.
     */
    private val standIn = StandIn(seed = 1)
    private lateinit var server: EmbeddedServer<*, *>
    private var port = 0

    @Before
    fun start() {
        ComposeScreen.startHost()
        // Binding port 0 gets a free port from the system; the socket is closed again so the
        // server can take that port.
        port = ServerSocket(0).use { it.localPort }
        server = startStandIn("127.0.0.1", port, server = standIn)
    }

    @After
    fun stop() = server.stop(0, 0)

    /** Services signed in as [name], with that nickname chosen, on a phone or a [tv]. */
    private fun services(name: String, tv: Boolean = false) =
        ClientServices("http://127.0.0.1:$port", InMemorySessionStorage(), androidHttpClient(), false, null, InMemoryClientSettings(), isTv = tv).also {
            // Signs in with a dev: account of that name and chooses the same nickname; the
            // services are returned only after both calls are done.
            runBlocking { it.api.signIn("dev:$name"); it.api.chooseNickname(name) }
        }

    /**
     * Ann's services, and a started classic game of [players] where she plays [faction], the seats
     * that [seat] leaves free taken by computers.
     */
    private fun started(players: Int, faction: String, seat: suspend (ClientServices, GameId) -> Unit = { _, _ -> }): Pair<ClientServices, GameId> {
        // Ann always creates the game. seat runs after creation and before computers fill the
        // factions still free, so any seat it takes is kept; start comes last, with every seat
        // filled.
        val services = services("Ann")
        val id = runBlocking {
            val id = services.api.createGame(CreateGameRequest(players, SetupMode.FIXED, PlayMode.ASYNC, FactionId(faction), name = "Test game")).gameId
            seat(services, id)
            // Free factions are read after seat has run, so only the seats it left go to EASY
            // computers.
            for (other in services.api.game(id).freeFactions) services.api.addComputer(id, other, ComputerLevel.EASY)
            services.api.start(id)
            id
        }
        return services to id
    }

    /**
     * Reads the running game's state under the StandIn's lock; checkNotNull fails when the table
     * has no play yet.
     */
    private fun state(id: GameId): GameState = synchronized(standIn.lock) { checkNotNull(standIn.tables.getValue(id).play).state }

    /**
     * Ann plays on another device of hers until [until] holds: [choose]'s action where it has one,
     * else the one the game would take for her.
     */
    private fun playElsewhere(id: GameId, until: (GameState) -> Boolean, choose: (GameState) -> Action? = { null }) =
        synchronized(standIn.lock) {
            val table = standIn.tables.getValue(id)
            // A second connection as Ann on the same table, so the moves made here count as hers,
            // as if from another device.
            val conn = Conn(table, ANN, ANN_PLAYER)
            // The Hello comes first so the table knows this connection before any Act on it.
            table.handle(conn, Hello("hello", ProtocolVersion.CURRENT, id))
            var step = 0
            while (true) {
                val state = checkNotNull(table.play).state
                if (until(state)) break
                // Each Act gets its own id and the current event count; choose's action is used
                // where it gives one, else the action the game would default to for Ann.
                table.handle(conn, Act("elsewhere${step++}", id, state.eventCount, choose(state) ?: state.defaultAction(ANN_PLAYER)))
            }
        }

    /** The app opened on the game, from its lobby's [button]. */
    private fun open(services: ClientServices, id: GameId, button: String = "Play"): ComposeScreen {
        // openGame opens the app on this game's lobby, from which the button enters it.
        val screen = ComposeScreen.show { App(services, openGame = id) }
        assertTrue(screen.waitFor(button))
        screen.tapLast(button)
        // Copy link sits in the game's top bar, so its showing means the game screen is up.
        assertTrue(screen.waitFor("Copy link"))
        // The opening ship sails off once the map is drawn.
        repeat(100) { if (screen.texts().none { "Opening the game" in it }) return screen; screen.settle(100) }
        error("The game stays behind its opening: ${screen.texts()}")
    }

    /**
     * All text a semantics node carries, empty when it has none.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** Taps [region] on the board where a player sees it: below the top bar, above the handle over the controls. */
    private fun ComposeScreen.tapBoard(region: String) {
        val nodes = nodes()
        // Starts at the node holding Copy link and climbs its parents until one spans the window's
        // width: that is the whole top bar.
        var bar = nodes.first { n -> n.texts().any { "Copy link" in it } }
        while (bar.boundsInWindow.width < activity.window.decorView.width) bar = bar.parent!!
        val top = bar.boundsInWindow.bottom
        // The first vertically scrollable node below the bar is taken as the controls panel.
        val controls = nodes.first { SemanticsProperties.VerticalScrollAxisRange in it.config && it.boundsInWindow.top > top }
        // 12 dp, turned into pixels with the display density, is kept clear above the controls for
        // the handle over them.
        val bottom = controls.boundsInWindow.top - 12 * activity.resources.displayMetrics.density
        val left = bar.boundsInWindow.left
        val width = bar.boundsInWindow.width
        // Fits the map into the board area between bar and handle and maps the region's anchor
        // into it; the tap then adds the board's top-left corner to reach window coordinates.
        val at = Viewport.filled(width, bottom - top, map.width, map.height, null).toScreen(map.region(RegionId(region)).anchor)
        tapAt(left + at.x, top + at.y)
    }

    /** Taps the first [label] after [text] on the screen, such as the button in a row. */
    private fun ComposeScreen.tapAfter(text: String, label: String) {
        val nodes = nodes()
        // Skips the nodes before the first one holding text, then takes the first whose text is
        // exactly label.
        var node = nodes.drop(nodes.indexOfFirst { n -> n.texts().any { text in it } }).first { n -> n.texts().any { it == label } }
        // The label may be only text inside the button, so parents are climbed to the node that
        // can be clicked, and its click action is run directly.
        while (SemanticsActions.OnClick !in node.config) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Ann's coins, as her line among the players shows them. */
    private fun ComposeScreen.coins(): String = texts().dropWhile { it != "Players" }.first { "coins" in it }.trim()

    @Test
    fun `the turn order is chosen, and the turn ended after its question`() {
        val (services, id) = started(3, "greece")
        val screen = open(services, id)
        screen.tap("Confirm order")
        assertTrue(screen.waitFor("End turn"))
        screen.tap("End turn")
        assertTrue(screen.waitFor("End the turn?"))
        screen.tap("Yes, end my turn")
        // Turn 2 shows only once the order was confirmed and the end-turn question answered.
        assertTrue(screen.waitFor("Turn 2"))
    }

    @Test
    fun `a building is placed and paid, undone and redone`() {
        val (services, id) = started(3, "greece")
        // Ann's other device plays on until the building phase waits on her turn, so the app opens
        // where she can build.
        playElsewhere(id, { it.phase == Phase.BUILDING && it.waiting?.decision == Decision.TURN })
        val screen = open(services, id)
        screen.tapBoard("achaea")
        val before = screen.coins()
        // Build in the row after the Army entry.
        screen.tapAfter("Army", "Build")
        screen.tap("Pay and build")
        assertTrue(screen.waitFor("Greece: 2 armies"))
        val after = screen.coins()
        assertNotEquals(before, after)
        screen.tap("Revert")
        assertTrue(screen.waitFor("Greece: 1 army"))
        // Revert gives back both the army and the coins paid for it; Redo below takes them again.
        assertEquals(before, screen.coins())
        screen.tap("Redo")
        assertTrue(screen.waitFor("Greece: 2 armies"))
        assertEquals(after, screen.coins())
    }

    @Test
    fun `armies move and fight, and the turn can't end before the attack`() {
        val (services, id) = started(5, "babylon")
        // Legs tried in order on each step: babylonia to judaea first, else judaea to sinai.
        val route = listOf("babylonia" to "judaea", "judaea" to "sinai")
        // Plays on until the fighting phase of turn 3 waits on Ann's turn, moving her armies along
        // the route where a leg can be taken.
        playElsewhere(id, { it.turn == 3 && it.phase == Phase.FIGHTING && it.waiting?.decision == Decision.TURN }) { state ->
            route.firstNotNullOfOrNull { (from, to) ->
                val place = Location.InRegion(RegionId(from))
                // How many armies Ann can move from the region. At least 1 is passed to build the
                // move, but the move is used only when some are available and the engine finds no
                // problem with it; otherwise the next leg is tried, and with none the game's
                // default action is taken.
                val count = FightPlanner.available(state, ANN_PLAYER, place, Units.ARMIES)
                FightPlanner.move(Selection(place, count.coerceAtLeast(1), Units.ARMIES), Location.InRegion(RegionId(to)))
                    .takeIf { count > 0 && Engine.problem(state, ANN_PLAYER, it) == null }
            }
        }
        val screen = open(services, id)
        // Tapping Sinai picks its army, and tapping Aegyptus then moves it there.
        screen.tapBoard("sinai")
        assertTrue(screen.waitFor("1 army picked"))
        screen.tapBoard("aegyptus")
        assertTrue(screen.waitFor("Babylon moved 1 army: Sinai → Aegyptus"))
        assertTrue(screen.waitFor("Aegyptus: 1 army, 1 moved"))

        screen.tap("End turn")
        screen.tap("Yes, end my turn")
        // The question is answered, yet the turn does not end: the army moved into Aegyptus must
        // attack first, so the screen gives that reason and stays in turn 3's fighting.
        assertTrue(screen.texts().any { it == "You must attack in Aegyptus before you end the turn." })
        assertTrue(screen.texts().any { "Turn 3: Fighting" in it })

        screen.tap("Attack")
        assertTrue(screen.waitFor("Battle in Aegyptus"))
    }

    @Test
    fun `the device is passed to the next player on it, whose turn it then shows`() {
        // Bea joins as a local player on Ann's device, playing Carthage, before computers fill the
        // rest.
        val (services, id) = started(3, "greece") { services, id -> services.api.addLocal(id, FactionId("carthage"), "Bea") }
        val screen = open(services, id)
        screen.tap("Confirm order")
        screen.tap("End turn")
        screen.tap("Yes, end my turn")
        // With Ann's turn ended, the screen hands the device to Bea.
        assertTrue(screen.waitFor("Pass the device to Bea"))
        screen.tap("I'm Bea, show my turn")
        assertTrue(screen.waitFor("Carthage · Bea you"))
        assertTrue(screen.texts().none { "Pass the device" in it })
    }

    @Test
    fun `the trader chooses N by a tap and the trade goes on`() {
        val (services, id) = started(4, "carthage")
        // Plays on until some player must choose N; the next line pins that this is Ann, in turn
        // 2, with this seed.
        playElsewhere(id, { it.waiting?.decision == Decision.CHOOSE_N })
        assertEquals(listOf(2, ANN_PLAYER), state(id).let { listOf(it.turn, it.waiting!!.players.single()) })
        val screen = open(services, id)
        assertTrue(screen.waitFor("Choose N"))
        // Taps the option for N = 1, found by the start of its label.
        screen.tap(screen.texts().first { it.startsWith("N = 1,") })
        assertTrue(screen.waitFor("Trade: N = 1"))
        assertTrue(screen.until { screen.texts().none { "Choose N" in it } })
        // After the choice the game has moved on to contributions.
        assertEquals(Decision.CONTRIBUTE, state(id).waiting?.decision)
    }

    @Test
    fun `a chat message is sent and one from another player received`() {
        val other = services("Cyd")
        // Cyd takes Carthage as a person, so the game has two people in it.
        val (services, id) = started(4, "greece") { _, id -> other.api.join(id, FactionId("carthage")) }
        val screen = open(services, id)
        screen.tap("Chat")
        assertTrue(screen.waitFor("No messages yet."))
        screen.type("Message", "Hello from Ann")
        screen.tap("Send")
        assertTrue(screen.waitFor("Ann: Hello from Ann"))
        // The server holds exactly Ann's one message, as Cyd reads it.
        assertEquals(listOf("Hello from Ann"), runBlocking { other.api.chat(id) }.messages.map { it.text })
        runBlocking { other.api.postChat(id, "Hello from Cy") }
        // Cyd's message shows on Ann's screen without any tap.
        assertTrue(screen.waitFor("Cyd: Hello from Cy"))
    }

    @Test
    fun `giving up hands the seat to the computer`() {
        // Another person keeps the game from running on among computers alone.
        val other = services("Cyd")
        val (services, id) = started(3, "greece") { _, id -> other.api.join(id, FactionId("carthage")) }
        val screen = open(services, id)
        screen.tap("Give up")
        assertTrue(screen.waitFor("Give up?"))
        // tapLast picks the dialog's Give up, over the button that opened it.
        screen.tapLast("Give up")
        assertTrue(screen.waitFor("This seat gave up."))
        assertTrue(screen.texts().none { it == "Give up" })
        // The server no longer waits on Ann.
        assertTrue(ANN_PLAYER !in state(id).waiting?.players.orEmpty())
    }

    @Test
    fun `a watcher opens a running public game and sees its board and players`() {
        // Made public so an account without a seat may watch it.
        val (_, id) = started(3, "greece") { services, id -> services.api.setPublic(id, true) }
        // Cyd holds no seat, so the lobby offers Watch game instead of Play.
        val screen = open(services("Cyd"), id, "Watch game")
        assertTrue(screen.texts().any { it == "Players" })
        assertTrue(screen.texts().any { "Greece" in it })
        // A watcher gets no turn controls.
        assertTrue(screen.texts().none { it == "End turn" })
    }

    /**
     * Runs on a 960 by 540 dp landscape screen with services set up for TV.
     */
    @Test
    @Config(qualifiers = "w960dp-h540dp")
    fun `on TV the turn's buttons show once and the remote's keys reach the game as it opens`() {
        val (_, id) = started(3, "greece")
        val screen = open(services("Ann", tv = true), id)
        // End turn appears only once at this width.
        assertEquals(1, screen.texts().count { it == "End turn" })
        // The remote's menu key opens the help on its keys.
        screen.key("menu")
        assertTrue(screen.waitFor("Remote keys"))
    }

    /**
     * Runs on a 411 by 891 dp portrait screen.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `on a phone the player's top bar shows each control whole`() {
        val (services, id) = started(3, "greece")
        val screen = open(services, id)
        val width = screen.activity.window.decorView.width
        for (label in listOf("Revert", "Redo", "End turn", "Rules", "Heroes & wonders", "Chat", "Copy link")) {
            val node = screen.nodes().first { label in it.texts() }
            val layout = mutableListOf<TextLayoutResult>()
            // The node's text layout action fills the given list with its layout.
            node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layout)
            // The label's one line holds all of it, and it shows inside the screen.
            assertTrue(label, layout.single().getLineEnd(0) == label.length && node.boundsInWindow.left >= 0 && node.boundsInWindow.right <= width)
        }
    }

    private companion object {
        /**
         * The account that signing in as dev:Ann gives, and the player id taken from it, used
         * wherever the tests act as Ann at the server.
         */
        val ANN = AccountId("dev-ann")
        val ANN_PLAYER = PlayerId(ANN.value)
    }
}
