/*
 * A stand-in for the phone (or TV) that the app runs on: it runs MainActivity under Robolectric,
 * acts on its screen through ComposeScreen the way a person does, and plays the system's part for
 * pushes, notifications, links, started services and the permission dialog. A phone is 411x891 dp
 * with a front camera; a TV is 960x540 dp, landscape, in television mode and out of touch mode.
 * This is the host's part, nothing more: everything on the screen is the app's own code. Tests
 * drive it in code; DeviceSession drives it from typed commands.
 */
package com.dravalio.stubs.device

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import androidx.test.platform.app.InstrumentationRegistry
import com.dravalio.android.MainActivity
import com.dravalio.stubs.screen.ComposeScreen
import com.dravalio.stubs.screen.ComposeScreen.Companion.startHost
import com.dravalio.android.TurnMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowCameraCharacteristics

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

    /** Runs the services the app has started and ends those it has stopped, as the system does (the call's service). */
    fun runServices() {
        while (true) {
            val started = shadowOf(app()).nextStartedService ?: break
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(started.component!!.className) as Class<Service>
            services.getOrPut(type) { Robolectric.buildService(type, started).create() }.withIntent(started).startCommand(0, ++startId)
        }
        while (true) {
            val stopped = shadowOf(app()).nextStoppedService ?: break
            services.remove(Class.forName(stopped.component!!.className))?.destroy()
        }
        settle()
    }

    private val services = mutableMapOf<Class<*>, ServiceController<Service>>()
    private var startId = 0

    /** Opens a link in the app, as the system does for a link the app handles. */
    fun openLink(url: String) = deliver(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    /** The permissions that the system's dialog asks for now, none when no request waits for an answer. */
    fun asked(): List<String> = permissionRequest()?.intent?.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)?.toList().orEmpty()

    /**
     * Answers the system's permission dialog, as a person taps Allow or Don't allow: the system
     * records the answer and hands it to the activity as the result of its request.
     */
    fun answer(allow: Boolean) {
        val request = permissionRequest() ?: error("No permission is asked for")
        shadowOf(controller.get()).nextStartedActivityForResult
        val permissions = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        if (allow) shadowOf(app()).grantPermissions(*permissions) else shadowOf(app()).denyPermissions(*permissions)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        val answer = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(permissions.size) { result })
        shadowOf(controller.get()).receiveResult(request.intent, Activity.RESULT_OK, answer)
        settle()
    }

    /** The permission request the activity started, while the system's dialog for it is open. */
    private fun permissionRequest() =
        shadowOf(controller.get()).peekNextStartedActivityForResult()?.takeIf { it.intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS }

    private fun deliver(intent: Intent) {
        controller.newIntent(intent)
        settle()
    }

    private companion object {
        fun app(): Application = RuntimeEnvironment.getApplication()

        fun launch(tv: Boolean, intent: Intent?): ActivityController<MainActivity> {
            // A TV is a device with the leanback feature; a phone has a front camera.
            if (tv) {
                shadowOf(app().packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
                RuntimeEnvironment.setQualifiers("w960dp-h540dp-land-television")
            } else {
                RuntimeEnvironment.setQualifiers("w411dp-h891dp-port")
                shadowOf(app().packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
                shadowOf(app().packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true)
                val cameras = app().getSystemService(Context.CAMERA_SERVICE) as CameraManager
                // The app may be started again on the same device, which has its camera already.
                if (cameras.cameraIdList.isEmpty()) {
                    val front = ShadowCameraCharacteristics.newCameraCharacteristics()
                    shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
                    shadowOf(cameras).addCamera("1", front)
                }
            }
            startHost()
            // A TV has no touch screen, so its controls take focus from the remote's keys.
            if (tv) InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
            return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        }
    }
}
