package com.dravalio.client.ui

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
    private var port = 0
    private val url get() = "http://127.0.0.1:$port"

    private val system = Locale.getDefault()

    @Before
    fun start() {
        // The app's texts are read through the resources library's Android context.
        ComposeScreen.startHost()
        port = ServerSocket(0).use { it.localPort }
        server = startStandIn("127.0.0.1", port)
    }

    @After
    fun stop() {
        server.stop(0, 0)
        Locale.setDefault(system)
    }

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
                s.api.signIn("dev:$name")
                s.api.chooseNickname(name)
            }
        }

    @Test
    fun `a chosen nickname lands on the games list`() {
        val services = services()
        runBlocking { services.api.signIn("dev:Bo") }
        val screen = ComposeScreen.show { App(services) }
        assertTrue(screen.waitFor("Choose a nickname"))
        screen.type("Nickname", "Bobby")
        screen.tap("Choose")
        assertTrue(screen.waitFor("My games"))
        assertEquals("Bobby", runBlocking { services.api.me() }.displayName)
    }

}
