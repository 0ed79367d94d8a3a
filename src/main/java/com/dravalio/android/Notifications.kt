package com.dravalio.android

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

/** Notification channel and intent contract for turn pushes. */
object Notifications {
    /**
     * Posted notifications bind to this id. Changing it creates a new channel, and the user's
     * settings for the old one don't carry over.
     */
    const val CHANNEL = "turns"

    /** Intent extra carrying the game id for deep-linking a tap. */
    const val GAME_ID = "gameId"

    fun createChannel(context: Context) {
        val channel = NotificationChannel(
            CHANNEL,
            context.getString(R.string.channel_turns),
            NotificationManager.IMPORTANCE_DEFAULT,
        )
        context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
    }
}
