package com.dravalio.client.voice

import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

/** Carries the SDP-lifecycle lambdas across the seam, running each on the main thread unless the
 *  peer has closed. */
internal class PeerStepObserver(
    private val engine: AndroidVoiceEngine,
    private val peer: AndroidVoiceEngine.Peer,
    private val created: (SessionDescription) -> Unit,
    private val setDone: () -> Unit,
    private val failed: () -> Unit,
) : SdpObserver {
    override fun onCreateSuccess(description: SessionDescription) {
        // Closed is read on the main thread, so a close that ran first suppresses the step.
        engine.main.post { if (!peer.closed) created(description) }
    }
    override fun onSetSuccess() {
        engine.main.post { if (!peer.closed) setDone() }
    }
    override fun onCreateFailure(error: String) {
        // Both failure kinds end in the same failed(), and the error text is dropped.
        engine.main.post { if (!peer.closed) failed() }
    }
    override fun onSetFailure(error: String) {
        engine.main.post { if (!peer.closed) failed() }
    }
}
