/*
 * Lets a coroutine await a WebRTC camera switch: the handler turns either callback into a one-shot
 * Boolean result.
 */
package com.dravalio.client.voice

import kotlinx.coroutines.CompletableDeferred
import org.webrtc.CameraVideoCapturer

/** Completes [answer] with whether WebRTC's camera switch succeeded. */
internal class CameraSwitchAnswer(private val answer: CompletableDeferred<Boolean>) : CameraVideoCapturer.CameraSwitchHandler {
    override fun onCameraSwitchDone(isFrontCamera: Boolean) {
        // Only the first completion takes effect; any later complete() call leaves the value
        // unchanged.
        answer.complete(true)
    }

    override fun onCameraSwitchError(errorDescription: String) {
        // The error text is dropped, so callers only see false.
        answer.complete(false)
    }
}
