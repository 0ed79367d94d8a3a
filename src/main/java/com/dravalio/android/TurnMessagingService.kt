package com.dravalio.android

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Receives FCM messages for this device. A `gameId` in the data payload means "it's your turn in
 * this game": tapping the notification opens the game directly.
 */
class TurnMessagingService : FirebaseMessagingService() {

    /**
     * Nothing is done with a refreshed token here.
     */
    override fun onNewToken(token: String) = Unit

    override fun onMessageReceived(message: RemoteMessage) {
        // Messages without a gameId are dropped without a notification.
        val gameId = message.data["gameId"] ?: return
        // With SINGLE_TOP and CLEAR_TOP, a running MainActivity receives onNewIntent instead of a
        // new instance.
        val open = Intent(this, MainActivity::class.java)
            .putExtra(Notifications.GAME_ID, gameId)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Keying the request code and notification id on gameId gives each game its own entry. A
        // new push for the same game replaces its notification and extras.
        val pending = PendingIntent.getActivity(
            this,
            gameId.hashCode(),
            open,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val notification = NotificationCompat.Builder(this, Notifications.CHANNEL)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(message.notification?.title ?: getString(R.string.app_name))
            .setContentText(message.notification?.body)
            .setContentIntent(pending)
            .setAutoCancel(true)
            .build()
        try {
            // notify throws SecurityException when POST_NOTIFICATIONS is missing.
            NotificationManagerCompat.from(this).notify(gameId.hashCode(), notification)
        } catch (_: SecurityException) {
            // POST_NOTIFICATIONS not granted: drop the push silently
        }
    }
}
