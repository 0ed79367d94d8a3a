package com.dravalio.client.voice

import com.dravalio.client.net.GameChannel

/**
 * In-method wrapper for camera on join.
 */
internal suspend fun GameChannel.cameraOnJoin() {
    // Always requests the camera on. Turning it off goes through sendCameraOff.
    voiceCamera(true)
}
