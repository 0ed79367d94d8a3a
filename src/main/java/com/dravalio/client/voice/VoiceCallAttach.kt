package com.dravalio.client.voice

import com.dravalio.client.net.GameChannel

/**
 * In-method wrapper for voice-call attach.
 */
internal suspend fun VoiceCall.attachChannel(channel: GameChannel) {
    // Suspends until the online flow completes, because collect does not return before then.
    channel.online.collect(ConnectionCollector(this))
}
