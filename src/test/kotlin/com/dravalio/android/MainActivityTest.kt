/*
 * Drives the app from launch under Robolectric, through the Device helper, against a local game
 * server started on a free port before each test and stopped after it. Most tests first sign in
 * through the UI with signedIn. Some then create a game as a second account through a separate
 * ServerApi. Each test then checks that a turn push, a notification tap (with the app running or
 * closed), a game link, or a TV sign-in code leads to the expected screen.
 */
package com.dravalio.android

import com.dravalio.client.content.GameRuleSet
import com.dravalio.client.net.AndroidServerAddressStorage
import com.dravalio.client.net.InMemorySessionStorage
import com.dravalio.client.net.ServerApi
import com.dravalio.client.net.androidHttpClient
import com.dravalio.protocol.CreateGameRequest
import com.dravalio.protocol.PlayMode
import com.dravalio.rules.model.SetupMode
import com.dravalio.stubs.device.Device
import com.dravalio.stubs.server.startStandIn
import io.ktor.server.engine.EmbeddedServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket

/** The app from its start, MainActivity, on the device stand-in against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * A new server is started for each test and kept here so that stop can shut it down.
     */
    private lateinit var server: EmbeddedServer<*, *>
    private var port = 0
    private val url get() = "http://127.0.0.1:$port"

    @Before
    fun start() {
        // Binding port 0 lets the system choose a free port; the socket is closed again so that
        // the server can bind that port.
        port = ServerSocket(0).use { it.localPort }
        server = startStandIn("127.0.0.1", port)
    }

    @After
    fun stop() {
        // A grace period and timeout of zero stop the server at once, before the next test starts
        // another.
        server.stop(0, 0)
    }

    /** The app started, pointed at the stand-in through its server field, signed in as [name] with that nickname. */
    private fun signedIn(name: String): Device {
        val device = Device()
        assertTrue(device.waitFor("Developer"))
        device.tap("Change")
        device.type("Server address", "127.0.0.1:$port")
        device.tap("Connect")
        assertTrue(device.waitFor(url))
        device.type("Your name", name)
        // Signing in as a developer with the typed name is expected to lead to the nickname screen
        // and then to the games list; each waitFor must return true before the next input.
        device.tap("Developer")
        assertTrue(device.waitFor("Choose a nickname"))
        device.type("Nickname", name)
        device.tap("Choose")
        assertTrue(device.waitFor("My games"))
        return device
    }

    /** An open game another player created on the stand-in, through the app's own ServerApi. */
    private fun openGame(): String = runBlocking {
        // A separate ServerApi with its own in-memory session, so the game is created by the
        // account "dev:Host" and not by the app's signed-in user.
        val api = ServerApi(url, InMemorySessionStorage(), androidHttpClient())
        api.signIn("dev:Host")
        val factions = GameRuleSet.bundled.content.factions
        // Uses the smallest player count in the bundled factions table and the first faction list
        // offered for that count.
        val count = factions.byPlayerCount.keys.min()
        // Only the raw id value is returned, for use in push payloads and game links.
        api.createGame(CreateGameRequest(count, SetupMode.FIXED, PlayMode.ASYNC, factions.factionsFor(count).first())).gameId.value
    }

    @Test
    fun `the app starts on sign-in, takes the server typed in and signs in to the games list`() {
        signedIn("Ann")
        // The address saved by the app must equal the expanded url, not the bare host and port
        // that was typed.
        assertEquals(url, AndroidServerAddressStorage(RuntimeEnvironment.getApplication()).load())
    }

    @Test
    fun `a turn push posts a notification whose tap opens the game`() {
        val device = signedIn("Bob")
        val game = openGame()
        device.push(game)
        assertEquals(Notifications.CHANNEL, device.notifications().single().channelId)
        device.tapNotification()
        assertTrue(device.waitFor("Seats and players"))
    }

    @Test
    fun `a notification tapped with the app closed starts it on the game`() {
        val device = signedIn("Dia")
        device.push(openGame())
        // The notification's intent is taken before the activity is destroyed, so that a new
        // Device can be launched with it as a cold start.
        val tapped = shadowOf(device.notifications().single().contentIntent).savedIntent
        device.controller.pause().stop().destroy()
        assertTrue(Device(intent = tapped).waitFor("Seats and players"))
    }

    @Test
    fun `a game link opens the game`() {
        val device = signedIn("Cyd")
        // Only the /game/<id> path is checked here; the test expects the link to open the game's
        // seats screen.
        device.openLink("https://play.example/game/${openGame()}")
        assertTrue(device.waitFor("Seats and players"))
    }

    @Test
    fun `a TV shows the sign-in code the server issued, and signs in once a phone claims it`() {
        // The TV path never shows the server field, so the address is written to storage before
        // the app starts.
        AndroidServerAddressStorage(RuntimeEnvironment.getApplication()).save(url)
        val device = Device(tv = true)
        // Matches a first group of three characters from A–Z and 2–9, followed by one or more
        // space-separated groups of one to three such characters, for example "ABC 23X".
        val grouped = Regex("[A-Z2-9]{3}( [A-Z2-9]{1,3})+")
        var code: String? = null
        // Polls the screen texts up to 100 times, settling with an argument of 100 between tries,
        // until one line matches the code pattern.
        for (i in 1..100) {
            code = device.texts().firstOrNull(grouped::matches)
            if (code != null) break
            device.settle(100)
        }
        assertNotNull("no code on the screen: ${device.texts()}", code)
        // Only a code the stand-in holds can be claimed; the TV then finds itself signed in.
        runBlocking { ServerApi(url, InMemorySessionStorage(), androidHttpClient()).run { signIn("dev:Phone"); claimTv(code!!) } }
        // Once the code is claimed by another signed-in account, the TV is expected to reach the
        // nickname screen on its own.
        assertTrue(device.waitFor("Choose a nickname"))
    }
}
