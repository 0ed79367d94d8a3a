package com.dravalio.android

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import com.dravalio.client.voice.CallForeground
import com.dravalio.client.voice.callServiceTypes

/**
 * Keeps a running voice call in the foreground, so the microphone (and the camera) stay on while
 * the app is in the background. Its notification opens the game and offers a leave action.
 */
class VoiceCallService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The notification's leave action comes back here. The engine ends the call, which stops
        // the service through its controller.
        if (intent?.action == ACTION_LEAVE) {
            onLeave?.invoke()
            return START_NOT_STICKY
        }
        val game = intent?.getStringExtra(Notifications.GAME_ID)
        val camera = intent?.getBooleanExtra(EXTRA_CAMERA, false) ?: false
        val open = Intent(this, MainActivity::class.java)
            .putExtra(Notifications.GAME_ID, game)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val leave = Intent(this, VoiceCallService::class.java).setAction(ACTION_LEAVE)
        val notification = NotificationCompat.Builder(this, Notifications.CHANNEL)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.call_running))
            .setOngoing(true)
            .setContentIntent(PendingIntent.getActivity(this, NOTIFICATION_ID, open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            .addAction(0, getString(R.string.call_leave), PendingIntent.getService(this, NOTIFICATION_ID, leave, PendingIntent.FLAG_IMMUTABLE))
            .build()
        ServiceCompat.startForeground(this, NOTIFICATION_ID, notification, callServiceTypes(camera))
        return START_NOT_STICKY
    }

    companion object {
        /** Set by the running activity: ends the call when the notification's leave action is used. */
        var onLeave: (() -> Unit)? = null

        private const val ACTION_LEAVE = "com.dravalio.android.LEAVE_CALL"
        private const val EXTRA_CAMERA = "camera"
        private const val NOTIFICATION_ID = 1
    }

    /** Starts, updates and stops the service for the voice engine. */
    class Controller(private val context: Context) : CallForeground {
        private var game: String? = null

        override fun start(game: String) {
            this.game = game
            post(camera = false)
        }

        // Restarting with the new mask adds or drops the camera type while the call goes on.
        override fun camera(on: Boolean) {
            if (game != null) post(on)
        }

        override fun stop() {
            game = null
            context.stopService(Intent(context, VoiceCallService::class.java))
        }

        private fun post(camera: Boolean) {
            val intent = Intent(context, VoiceCallService::class.java)
                .putExtra(Notifications.GAME_ID, game)
                .putExtra(EXTRA_CAMERA, camera)
            ContextCompat.startForegroundService(context, intent)
        }
    }
}
