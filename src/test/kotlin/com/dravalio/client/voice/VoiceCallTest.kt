package com.dravalio.client.voice

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.dravalio.android.MainActivity
import com.dravalio.android.Notifications
import com.dravalio.android.VoiceCallService
import com.dravalio.client.ClientServices
import com.dravalio.client.TestServer
import com.dravalio.client.content.GameRuleSet
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.leave
import com.dravalio.client.generated.resources.voice_android_microphone_refused
import com.dravalio.client.generated.resources.voice_camera
import com.dravalio.client.generated.resources.voice_join
import com.dravalio.client.generated.resources.voice_microphone
import com.dravalio.client.net.InMemoryClientSettings
import com.dravalio.client.net.InMemorySessionStorage
import com.dravalio.client.ui.GameSession
import com.dravalio.client.ui.VoicePanel
import com.dravalio.protocol.CreateGameRequest
import com.dravalio.protocol.GameId
import com.dravalio.protocol.PlayMode
import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.model.SetupMode
import com.dravalio.stubs.screen.ComposeScreen
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * A voice and video call between two app instances in one game, against the server stand-in, with
 * WebRTC's stand-in in stubs/ in place of the native engine: each instance is wired as
 * MainActivity wires it (AndroidVoiceEngine, ActivityPermissionRequester, the call service) and
 * shows the game's VoicePanel.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceCallTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // The app's texts are read through the resources library's Android context.
        ComposeScreen.startHost()
    }

    private fun text(resource: StringResource) = runBlocking { getString(resource) }

    /** One app instance: its engine, its services signed in as [name], and the game's voice panel. */
    private inner class Instance(val name: String) {
        private val activity = Robolectric.buildActivity(ComponentActivity::class.java).create()
        val engine = AndroidVoiceEngine(
            context = app,
            permissions = ActivityPermissionRequester(activity.get()),
            callForeground = VoiceCallService.Controller(app),
            isTv = false,
        )
        val services = ClientServices(
            TestServer.url, InMemorySessionStorage(), TestServer.http, false, null, InMemoryClientSettings(),
            voiceEngine = engine,
        )
        val me = runBlocking { services.api.signIn("dev:$name") }
        val player = PlayerId(me.accountId.value)
        lateinit var session: GameSession
        lateinit var screen: ComposeScreen
        val call get() = session.voice!!

        /** Opens [game] and its voice panel. */
        fun open(game: GameId, names: Map<PlayerId, String>) {
            activity.start().resume().visible()
            activity.get().setContent {
                // As App opens a game: a session in the composition's scope, connected as its player.
                val scope = rememberCoroutineScope()
                remember { GameSession(services, game, me, scope).also { it.connect(player); session = it } }
                val canJoin by session.canJoinVoice().collectAsState(false)
                VoicePanel(call, names, canJoin) {}
            }
            screen = ComposeScreen(activity.get())
            screen.settle()
        }

        /** Waits until this instance's call state holds [check]. */
        fun waitUntil(check: (VoiceState) -> Boolean) {
            repeat(100) {
                if (check(call.state.value)) return
                screen.settle(200)
            }
            throw AssertionError("$name's call never got there: ${call.state.value}")
        }

        fun member(player: PlayerId) = call.state.value.members.firstOrNull { it.player == player }
    }

    /** Ann and Ben in one started game, each in an app instance with the game open. */
    private fun twoInOneGame(grant: Boolean = true): Pair<Instance, Instance> {
        if (grant) shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val ann = Instance("Ann")
        val ben = Instance("Ben")
        val factions = GameRuleSet.bundled.content.factions
        val count = factions.byPlayerCount.keys.min()
        val game = runBlocking {
            val lineup = factions.factionsFor(count)
            var lobby = ann.services.api.createGame(CreateGameRequest(count, SetupMode.FIXED, PlayMode.LIVE, lineup.first()))
            lobby = ben.services.api.join(lobby.gameId, lobby.freeFactions.first())
            while (lobby.freeFactions.isNotEmpty()) lobby = ann.services.api.addComputer(lobby.gameId, lobby.freeFactions.first())
            ann.services.api.start(lobby.gameId).gameId
        }
        val names = mapOf(ann.player to ann.name, ben.player to ben.name)
        ann.open(game, names)
        ben.open(game, names)
        return ann to ben
    }

    /** Ann joins from her panel; Ben sees her in the roster and joins from his; their peers connect. */
    private fun bothInTheCall(ann: Instance, ben: Instance) {
        val join = text(Res.string.voice_join)
        // Joining is offered once the game has come in and shows them as its players.
        assertTrue(ann.screen.waitFor(join))
        ann.screen.tap(join)
        ann.waitUntil { it.inCall && it.members.any { m -> m.player == ann.player } }
        ben.waitUntil { it.members.any { m -> m.player == ann.player } }
        assertTrue(ben.screen.waitFor(join))
        ben.screen.tap(join)
        // Talking is read from each connection's stats, which only flow once offer, answer and
        // candidates have crossed through the server.
        ann.waitUntil { ann.member(ben.player)?.talking == true }
        ben.waitUntil { ben.member(ann.player)?.talking == true }
    }

    @Test
    fun `a call joined on one side is seen and joined on the other, and the peers connect`() {
        val (ann, ben) = twoInOneGame()
        bothInTheCall(ann, ben)
        assertEquals(setOf(ann.player, ben.player), ben.call.state.value.members.map { it.player }.toSet())
        assertFalse(ann.member(ben.player)!!.unreachable)
        // The call runs in the call service while it lasts.
        assertNotNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun `mute and camera show on the other side`() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        val front = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("1", front)
        // On Wi-Fi, so the camera goes on without the mobile data question.
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        val (ann, ben) = twoInOneGame()
        bothInTheCall(ann, ben)

        ann.screen.tap(text(Res.string.voice_microphone))
        ben.waitUntil { ben.member(ann.player)?.let { it.muted && !it.talking } == true }

        ann.screen.tap(text(Res.string.voice_camera))
        ann.waitUntil { it.camera }
        // The camera's frames reach Ben over the renegotiated connection.
        ben.waitUntil { ben.member(ann.player)?.let { it.camera && it.video } == true }
        // Each hears the other, not itself: Ann, muted, still hears Ben talking.
        assertTrue(ann.member(ben.player)!!.talking)
    }

    @Test
    fun `leaving from the panel ends the call on both sides`() {
        val (ann, ben) = twoInOneGame()
        bothInTheCall(ann, ben)
        ann.screen.tap(text(Res.string.leave))
        ann.waitUntil { !it.inCall && it.members.none { m -> m.player == ann.player } }
        ben.waitUntil { it.members.map { m -> m.player } == listOf(ben.player) }
        assertNotNull(shadowOf(app).nextStoppedService)
    }

    @Test
    fun `the call service's notification opens the call's game, and its leave action ends the call`() {
        val (ann, ben) = twoInOneGame()
        // As MainActivity hooks it up.
        VoiceCallService.onLeave = ann.engine::requestLeave
        bothInTheCall(ann, ben)
        val started = shadowOf(app).nextStartedService
        val service = Robolectric.buildService(VoiceCallService::class.java, started).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        val tapped = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tapped.component?.className)
        assertEquals(ann.session.id.value, tapped.getStringExtra(Notifications.GAME_ID))
        val leave = notification.actions.single().actionIntent
        Robolectric.buildService(VoiceCallService::class.java, shadowOf(leave).savedIntent).create().startCommand(0, 2)
        ann.waitUntil { !it.inCall }
        ben.waitUntil { it.members.none { m -> m.player == ann.player } }
        VoiceCallService.onLeave = null
    }

    @Test
    fun `a join refused the microphone shows why`() {
        val (ann, _) = twoInOneGame(grant = false)
        val join = text(Res.string.voice_join)
        assertTrue(ann.screen.waitFor(join))
        ann.screen.tap(join)
        val asked = shadowOf(ann.screen.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        ann.screen.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(ann.screen.waitFor(text(Res.string.voice_android_microphone_refused)))
        assertFalse(ann.call.state.value.inCall)
    }
}
