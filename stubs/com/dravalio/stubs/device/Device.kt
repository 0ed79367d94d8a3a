/*
 * A stand-in for the phone (or TV) that the app runs on: it runs MainActivity under Robolectric,
 * acts on its screen through ComposeScreen the way a person does, and plays the system's part for
 * pushes, notifications and links. This is the host's part, nothing more: everything on the screen
 * is the app's own code. Tests drive it in code; DeviceSession drives it from typed commands.
 */
package com.dravalio.stubs.device

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.dravalio.android.MainActivity
import com.dravalio.stubs.screen.ComposeScreen
import com.dravalio.stubs.screen.ComposeScreen.Companion.startHost
import com.dravalio.android.TurnMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

class Device private constructor(val controller: ActivityController<MainActivity>) : ComposeScreen(controller.get()) {

    constructor(tv: Boolean = false, intent: Intent? = null) : this(launch(tv, intent))

    init {
        settle()
    }

    /** Delivers a turn push for [gameId] to the app's messaging service, as the push service does. */
    fun push(gameId: String) {
        val service = Robolectric.buildService(TurnMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("device").addData("gameId", gameId).build())
        settle()
    }

    /** The notifications the app has posted, newest last. */
    fun notifications() = shadowOf(app().getSystemService(NotificationManager::class.java)).allNotifications

    /** Taps the newest notification: its intent reaches the running activity. */
    fun tapNotification() {
        val notification = notifications().lastOrNull() ?: error("No notification")
        deliver(shadowOf(notification.contentIntent).savedIntent)
    }

    /** Opens a link in the app, as the system does for a link the app handles. */
    fun openLink(url: String) = deliver(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    private fun deliver(intent: Intent) {
        controller.newIntent(intent)
        settle()
    }

    private companion object {
        fun app(): Application = RuntimeEnvironment.getApplication()

        fun launch(tv: Boolean, intent: Intent?): ActivityController<MainActivity> {
            // A TV is a device with the leanback feature.
            if (tv) shadowOf(app().packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
            startHost()
            return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        }
    }
}
