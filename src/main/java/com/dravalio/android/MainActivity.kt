/*
 * Hosts the Compose client. On creation it sets up the turn notification channel, asks for
 * notification permission and reads any deep-linked game from the launch intent. It then builds
 * the voice engine and the client services and renders App. The openGame state is the handoff
 * between intents and the UI: onCreate and onNewIntent set it, and App clears it through
 * onGameOpened once it has navigated. The engine's requestLeave is published to VoiceCallService
 * as a shared static hook, which onDestroy removes only if it still belongs to this activity.
 */
package com.dravalio.android

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.view.WindowCompat
import com.dravalio.client.App
import com.dravalio.client.ClientServices
import com.dravalio.client.net.AndroidClientSettings
import com.dravalio.client.net.AndroidServerAddressStorage
import com.dravalio.client.net.AndroidSessionStorage
import com.dravalio.client.net.GameLinks
import com.dravalio.client.net.androidHttpClient
import com.dravalio.client.sound.AndroidSoundOutput
import com.dravalio.client.voice.ActivityPermissionRequester
import com.dravalio.client.voice.AndroidVoiceEngine
import com.dravalio.protocol.GameId

class MainActivity : ComponentActivity() {

    /**
     * Kept so onDestroy can tell whether the service's hook still points at this instance's
     * engine, since another activity instance may have replaced it.
     */
    private var leaveHook: (() -> Unit)? = null
    private var voiceEngine: AndroidVoiceEngine? = null

    /** Game deep-linked by a notification tap or game link, until the app consumes it. */
    private var openGame: GameId? by mutableStateOf(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Notifications.createChannel(this)
        askForNotifications()
        openGame = gameOf(intent)

        // Leanback feature: Android TV.
        val isTv = packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
        // The call service reports leave actions back into the engine.
        val engine = AndroidVoiceEngine(
            context = applicationContext,
            permissions = ActivityPermissionRequester(this),
            callForeground = VoiceCallService.Controller(applicationContext),
            isTv = isTv,
        )
        voiceEngine = engine
        leaveHook = engine::requestLeave
        VoiceCallService.onLeave = leaveHook

        // With a blank server address, services stays null and App is given null; Google sign-in
        // is likewise left null when its client id is blank.
        val services = "https://play.example".takeIf { it.isNotBlank() }?.let { server ->
            ClientServices(
                server,
                AndroidSessionStorage(applicationContext),
                androidHttpClient(),
                false,
                AndroidServerAddressStorage(applicationContext),
                settings = AndroidClientSettings(applicationContext),
                push = FirebasePushTokens(),
                googleSignIn = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com".takeIf { it.isNotBlank() }
                    ?.let { AndroidGoogleSignIn(this, it) },
                isTv = isTv,
                onBarsStyle = ::matchSystemBars,
                soundOutput = AndroidSoundOutput(applicationContext),
                voiceEngine = engine,
                languageTag = { Resources.getSystem().configuration.locales[0]?.language },
            )
        }

        setContent {
            App(
                services = services,
                openGame = openGame,
                onGameOpened = { openGame = null },
            )
        }
    }

    override fun onStop() {
        voiceEngine?.appStopped()
        super.onStop()
    }

    override fun onDestroy() {
        // Identity check: a recreated activity may already have installed its own hook in the
        // shared static field, and clearing it unconditionally would cut that engine off from
        // leave actions.
        if (VoiceCallService.onLeave === leaveHook) VoiceCallService.onLeave = null
        leaveHook = null
        voiceEngine = null
        super.onDestroy()
    }

    /** Match the system bar icons to a dark or light app background. */
    private fun matchSystemBars(dark: Boolean) {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.isAppearanceLightStatusBars = !dark
        controller.isAppearanceLightNavigationBars = !dark
    }

    // A notification tap while the app is running lands here instead of onCreate.
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent that names no game leaves any pending openGame untouched rather than
        // clearing it.
        gameOf(intent)?.let { openGame = it }
    }

    /** The game named by a notification extra or a game link, if any. */
    private fun gameOf(intent: Intent?): GameId? =
        intent?.getStringExtra(Notifications.GAME_ID)?.let { GameId(it) }
            ?: intent?.dataString?.let(GameLinks::parse)

    private fun askForNotifications() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // Registered during onCreate, as registerForActivityResult requires before the
            // activity is started. The callback is empty because a refusal only means that posting
            // turn notifications later throws SecurityException, which TurnMessagingService
            // catches.
            val launcher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
            launcher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
        }
    }
}
