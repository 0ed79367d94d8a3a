package com.dravalio.client.voice

import org.webrtc.IceCandidate

/** Routes a candidate to [AndroidVoiceEngine.Peer.addCandidate] of the captured peer. */
internal class SignalledAddCandidate(private val peer: AndroidVoiceEngine.Peer) : (IceCandidate) -> Unit {
    /**
     * Holds only its own peer, so candidates reach the peer it captured.
     */
    override fun invoke(candidate: IceCandidate) = peer.addCandidate(candidate)
}
