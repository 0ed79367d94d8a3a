package com.dravalio.client.voice

import com.dravalio.protocol.VoiceSignalKind
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.DataChannel
import org.webrtc.PeerConnection
import org.webrtc.RtpTransceiver
import org.webrtc.VideoTrack

/** Forwards this connection's events to the peer. Every forwarded call hops to the main thread
 *  first and is dropped once the peer has closed. */
internal class PeerObserver(
    val engine: AndroidVoiceEngine,
    val peer: AndroidVoiceEngine.Peer,
) : PeerConnection.Observer {
    override fun onIceCandidate(candidate: IceCandidate) {
        // Callbacks are handed to the main thread, and the closed check happens there, so one that
        // was queued before the peer closed is still dropped.
        engine.main.post {
            // A candidate gathered after the peer closed is not signalled.
            if (!peer.closed) peer.onSignal(VoiceSignalKind.CANDIDATE, candidateToSignal(candidate.sdp, candidate.sdpMid, candidate.sdpMLineIndex))
        }
    }

    override fun onIceConnectionChange(state: PeerConnection.IceConnectionState) {
        engine.main.post {
            if (peer.closed) return@post
            // States that peerStateOf maps to null are ignored rather than forwarded.
            peerStateOf(state.name)?.let { peer.onState(it) }
        }
    }

    override fun onTrack(transceiver: RtpTransceiver) {
        // Only video tracks are kept; audio and other tracks return here before anything is
        // posted.
        val track = transceiver.receiver.track() as? VideoTrack ?: return
        engine.main.post {
            if (peer.closed) return@post
            peer.setRemoteVideo(track)
            // Bumped only after the track is stored, once for each remote video track.
            engine.tracksVersion++
        }
    }

    // Lifecycle and negotiation callbacks carry nothing this client acts on.
    override fun onSignalingChange(state: PeerConnection.SignalingState) {}

    override fun onRenegotiationNeeded() {}

    override fun onDataChannel(channel: DataChannel) {}

    override fun onAddStream(stream: MediaStream) {}

    override fun onRemoveStream(stream: MediaStream) {}

    override fun onIceConnectionReceivingChange(receiving: Boolean) {}

    override fun onIceGatheringChange(state: PeerConnection.IceGatheringState) {}

    override fun onIceCandidatesRemoved(candidates: Array<IceCandidate>) {}
}
