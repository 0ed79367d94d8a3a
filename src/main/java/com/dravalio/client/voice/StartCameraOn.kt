package com.dravalio.client.voice

import com.dravalio.client.net.GameChannel

/** Tells the channel that the caller's camera is on. */
internal suspend fun GameChannel.startCameraOn() {
    // Only the channel is told here; no engine camera is started.
    voiceCamera(true)
}
