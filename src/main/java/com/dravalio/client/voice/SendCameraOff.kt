package com.dravalio.client.voice

import com.dravalio.client.net.GameChannel

/**
 * In-method wrapper for send camera off.
 */
internal suspend fun GameChannel.sendCameraOff() {
    // Always sends false. Turning the camera on goes through cameraOnJoin.
    voiceCamera(false)
}
