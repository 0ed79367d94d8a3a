package com.dravalio.client.ui

import android.content.ContentProvider
import com.dravalio.client.App
import com.dravalio.client.ClientServices
import com.dravalio.client.content.GameRuleSet
import com.dravalio.client.i18n.Language
import com.dravalio.client.net.ClientSettings
import com.dravalio.client.net.InMemoryClientSettings
import com.dravalio.client.net.InMemoryServerAddressStorage
import com.dravalio.client.net.InMemorySessionStorage
import com.dravalio.client.net.ServerAddressStorage
import com.dravalio.client.net.androidHttpClient
import com.dravalio.protocol.CreateGameRequest
import com.dravalio.protocol.PlayMode
import com.dravalio.rules.model.SetupMode
import com.dravalio.stubs.screen.ComposeScreen
import com.dravalio.stubs.server.startStandIn
import io.ktor.server.engine.EmbeddedServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket
import java.util.Locale

/** The start of the app, through App against the server stand-in: server, sign-in, nickname, games list, settings, rules. */
@RunWith(RobolectricTestRunner::class)
class StartScreensTest {
    private lateinit var server: EmbeddedServer<*, *>
    /**
     * Stays 0 until start picks a free port.
     */
    private var port = 0
    /**
     * A getter, so it reads port on each use; a plain val would be built with the instance and
     * keep port 0.
     */
    private val url get() = "http://127.0.0.1:$port"

    /**
     * Taken when the test instance is built, before any test runs; stop puts it back so a language
     * picked in one test doesn't carry into the next.
     */
    private val system = Locale.getDefault()

    @Before
    fun start() {
        // The app's texts are read through the resources library's Android context.
        @Suppress("UNCHECKED_CAST")
        Robolectric.setupContentProvider(
            Class.forName("org.jetbrains.compose.resources.AndroidContextProvider") as Class<ContentProvider>,
            "com.dravalio.android.resources.AndroidContextProvider",
        )
        port = ServerSocket(0).use { it.localPort }
        server = startStandIn("127.0.0.1", port)
    }

    @After
    fun stop() {
        // Ktor's stop with zero grace period and zero timeout, so the server goes down at once.
        server.stop(0, 0)
        Locale.setDefault(system)
    }

    /**
     * Each call gets a fresh InMemorySessionStorage, so the services start signed out; onDark is
     * handed on as onBarsStyle.
     */
    private fun services(
        serverUrl: String = url,
        addresses: ServerAddressStorage? = null,
        settings: ClientSettings = InMemoryClientSettings(),
        onDark: ((Boolean) -> Unit)? = null,
    ) = ClientServices(serverUrl, InMemorySessionStorage(), androidHttpClient(), false, addresses, settings, onBarsStyle = onDark)

    /** Services signed in as [name], with that nickname chosen. */
    private fun signedIn(name: String, settings: ClientSettings = InMemoryClientSettings(), onDark: ((Boolean) -> Unit)? = null) =
        services(settings = settings, onDark = onDark).also { s ->
            runBlocking {
                // The token is the name after "dev:", e.g. "dev:Cyd"; choosing the same name as
                // nickname lets App skip both the sign-in and nickname screens.
                s.api.signIn("dev:$name")
                s.api.chooseNickname(name)
            }
        }

    @Test
    fun `a bad server address is refused and a good one taken`() {
        val addresses = InMemoryServerAddressStorage()
        val services = services(serverUrl = "http://127.0.0.1:1", addresses = addresses)
        val screen = ComposeScreen.show { App(services) }
        assertTrue(screen.waitFor("http://127.0.0.1:1"))
        screen.tap("Change")
        // An address with a path after the host is refused.
        screen.type("Server address", "127.0.0.1/games")
        screen.tap("Connect")
        assertTrue(screen.waitFor("That address isn't valid."))
        // Host and port without a scheme are accepted.
        screen.type("Server address", "127.0.0.1:$port")
        screen.tap("Connect")
        assertTrue(screen.waitFor(url))
        assertEquals(url, addresses.load())
    }

    @Test
    fun `dev sign-in refuses an empty name and takes a name to the nickname screen`() {
        val services = services()
        val screen = ComposeScreen.show { App(services) }
        assertTrue(screen.waitFor("Developer"))
        // With the name field still empty, the tap shows a prompt instead of signing in.
        screen.tap("Developer")
        assertTrue(screen.waitFor("Enter a name"))
        screen.type("Your name", "Ann")
        // The same button again, now with "Ann" typed, goes on to the nickname screen.
        screen.tap("Developer")
        assertTrue(screen.waitFor("Choose a nickname"))
    }

    @Test
    fun `the games list shows a game the server holds, and a folded section stays folded`() {
        val settings = InMemoryClientSettings()
        val services = signedIn("Cyd", settings)
        val factions = GameRuleSet.bundled.content.factions
        // The smallest player count the bundled factions support, so the game has the fewest seats
        // to fill.
        val count = factions.byPlayerCount.keys.min()
        runBlocking {
            // Only the creator's faction is taken, so the game stays open and listed; the name
            // gives the list a text to wait for.
            services.api.createGame(CreateGameRequest(count, SetupMode.FIXED, PlayMode.ASYNC, factions.factionsFor(count).first(), name = "Harbour game"))
        }
        val screen = ComposeScreen.show { App(services) }
        assertTrue(screen.waitFor("Harbour game"))
        // My games comes first, empty; the open game is in the section after it.
        assertTrue(screen.waitFor("None yet"))
        // Folds the My games section, so its "None yet" line goes away.
        screen.tap("Fold")
        assertFalse(screen.texts().any { "None yet" in it })

        // A new start of the app with the same settings keeps the fold.
        val again = ComposeScreen.show { App(services) }
        assertTrue(again.waitFor("Harbour game"))
        assertFalse(again.texts().any { "None yet" in it })
        assertTrue(again.texts().any { "Unfold" in it })
    }

    @Test
    fun `a theme and a language picked take effect`() {
        val settings = InMemoryClientSettings()
        var dark: Boolean? = null
        // The lambda records what onBarsStyle is called with; it stays null until a theme is
        // applied.
        val services = signedIn("Dia", settings) { dark = it }
        val screen = ComposeScreen.show { App(services) }
        assertTrue(screen.waitFor("My games"))
        screen.tap("⚙")
        screen.tap("Dark")
        assertEquals(true, dark)
        // Stored in settings as well as applied; load reads it back from the same settings.
        assertEquals(ThemeChoice.DARK, ThemeChoice.load(settings))
        screen.tap("⚙")
        screen.tap("Deutsch")
        // A German text showing at once means the language applies without a restart.
        assertTrue(screen.waitFor("Spiele"))
        assertEquals(Language.GERMAN, Language.load(settings))
    }

    @Test
    fun `the rules guide opens from the games list`() {
        val services = signedIn("Eda")
        val screen = ComposeScreen.show { App(services) }
        assertTrue(screen.waitFor("My games"))
        screen.tap("Rules")
        // The guide is recognised by a text containing "classic v"; classic is the bundled rule
        // set's name.
        assertTrue(screen.waitFor("classic v"))
        screen.tap("Back")
        assertTrue(screen.waitFor("My games"))
    }
}
