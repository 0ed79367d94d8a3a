package com.dravalio.client.voice

/**
 * In-method wrapper for voice-call stop camera.
 */
internal suspend fun VoiceCall.stopCamera(error: Boolean) {
    // Does nothing when the camera is already off, even if error is true.
    if (camera) {
        setCamera(false)
        if (error) {
            cameraProblem = engine.texts.cameraUnavailable
            publish()
        }
    }
}
