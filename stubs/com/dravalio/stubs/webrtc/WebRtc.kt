/*
 * A stand-in for WebRTC's Android library (org.webrtc from io.getstream:stream-webrtc-android),
 * whose native engine cannot load on this JVM. It holds only the org.webrtc members that the app's
 * voice engine (client/voice/AndroidVoiceEngine and its adapters) calls, with the same names and
 * signatures, and takes the place of the library's classes on the test and run class path (it must
 * come before the library's classes.jar there).
 *
 * What it does instead of the native engine: no audio or video is captured or sent. Each
 * connection opens a UDP socket of its own on a port the system gives, "gathers" it as its one host
 * candidate, and writes an SDP whose "o=" session id is random, as the native engine's is. Offers,
 * answers and candidates travel through the app's own signalling (the game socket and the server
 * stand-in); once both descriptions are set and the other side's candidate has arrived, the
 * connection connects its socket to that address and counts as connected. Each stats poll then sends
 * the other side this side's microphone level (none while it is muted) and, while its camera is on,
 * a count of frames that grows with every poll; the stats report what the other side last sent.
 * Connections in one process or in two reach each other the same way.
 */
package org.webrtc

import android.content.Context
import android.view.SurfaceView
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.channels.DatagramChannel
import kotlin.random.Random

class MediaConstraints

interface VideoSink

interface CapturerObserver

interface VideoEncoderFactory

interface VideoDecoderFactory

class DefaultVideoEncoderFactory(context: EglBase.Context?, enableIntelVp8Encoder: Boolean, enableH264HighProfile: Boolean) :
    VideoEncoderFactory

class DefaultVideoDecoderFactory(context: EglBase.Context?) : VideoDecoderFactory

interface EglBase {
    interface Context

    val eglBaseContext: EglBase.Context

    companion object {
        @JvmStatic
        fun create(): EglBase = object : EglBase {
            override val eglBaseContext = object : EglBase.Context {}
        }
    }
}

class RendererCommon {
    interface RendererEvents
}

/** Shows nothing: a plain view that a track can draw into. */
class SurfaceViewRenderer(context: Context) : SurfaceView(context), VideoSink {
    fun init(sharedContext: EglBase.Context?, events: RendererCommon.RendererEvents?) {}

    fun setMirror(mirror: Boolean) {}

    fun release() {}
}

class SurfaceTextureHelper private constructor() {
    fun dispose() {}

    companion object {
        @JvmStatic
        fun create(threadName: String, sharedContext: EglBase.Context?) = SurfaceTextureHelper()
    }
}

open class MediaSource {
    fun dispose() {}
}

class AudioSource : MediaSource()

class VideoSource : MediaSource() {
    val capturerObserver: CapturerObserver = object : CapturerObserver {}
}

open class MediaStreamTrack(private val id: String) {
    private var on = true

    fun id() = id

    fun enabled() = on

    fun setEnabled(enable: Boolean): Boolean {
        on = enable
        return true
    }

    open fun dispose() {}
}

class AudioTrack(id: String) : MediaStreamTrack(id)

class VideoTrack(id: String) : MediaStreamTrack(id) {
    fun addSink(sink: VideoSink) {}

    fun removeSink(sink: VideoSink) {}
}

interface VideoCapturer {
    fun initialize(helper: SurfaceTextureHelper?, context: Context?, observer: CapturerObserver?)

    fun startCapture(width: Int, height: Int, framerate: Int)

    fun stopCapture()

    fun dispose()
}

interface CameraVideoCapturer : VideoCapturer {
    interface CameraSwitchHandler {
        fun onCameraSwitchDone(isFrontCamera: Boolean)

        fun onCameraSwitchError(errorDescription: String)
    }

    interface CameraEventsHandler

    fun switchCamera(handler: CameraSwitchHandler?, cameraName: String?)
}

/** Opens a camera that captures nothing; switching to another one always succeeds. */
class Camera2Enumerator(context: Context) {
    fun createCapturer(deviceName: String, events: CameraVideoCapturer.CameraEventsHandler?): CameraVideoCapturer =
        object : CameraVideoCapturer {
            override fun initialize(helper: SurfaceTextureHelper?, context: Context?, observer: CapturerObserver?) {}

            override fun startCapture(width: Int, height: Int, framerate: Int) {}

            override fun stopCapture() {}

            override fun dispose() {}

            override fun switchCamera(handler: CameraVideoCapturer.CameraSwitchHandler?, cameraName: String?) {
                handler?.onCameraSwitchDone(false)
            }
        }
}

class IceCandidate(@JvmField val sdpMid: String?, @JvmField val sdpMLineIndex: Int, @JvmField val sdp: String)

class SessionDescription(@JvmField val type: Type, @JvmField val description: String) {
    enum class Type { OFFER, PRANSWER, ANSWER, ROLLBACK }
}

interface SdpObserver {
    fun onCreateSuccess(description: SessionDescription)

    fun onSetSuccess()

    fun onCreateFailure(error: String)

    fun onSetFailure(error: String)
}

class RTCStats(private val type: String, private val members: Map<String, Any>) {
    fun getType() = type

    fun getMembers() = members
}

class RTCStatsReport(private val statsMap: Map<String, RTCStats>) {
    fun getStatsMap() = statsMap
}

fun interface RTCStatsCollectorCallback {
    fun onStatsDelivered(report: RTCStatsReport)
}

class RtpSender(internal val track: MediaStreamTrack)

class RtpReceiver(private val track: MediaStreamTrack) {
    fun track(): MediaStreamTrack = track
}

class RtpTransceiver(private val receiver: RtpReceiver) {
    fun getReceiver() = receiver
}

class MediaStream

class DataChannel

class PeerConnectionFactory private constructor() {
    class InitializationOptions private constructor() {
        class Builder internal constructor() {
            fun createInitializationOptions() = InitializationOptions()
        }

        companion object {
            @JvmStatic
            fun builder(context: Context) = Builder()
        }
    }

    class Builder internal constructor() {
        fun setAudioDeviceModule(module: org.webrtc.audio.AudioDeviceModule?) = this

        fun setVideoEncoderFactory(factory: VideoEncoderFactory?) = this

        fun setVideoDecoderFactory(factory: VideoDecoderFactory?) = this

        fun createPeerConnectionFactory() = PeerConnectionFactory()
    }

    fun createAudioSource(constraints: MediaConstraints?) = AudioSource()

    fun createAudioTrack(id: String, source: AudioSource?) = AudioTrack(id)

    fun createVideoSource(isScreencast: Boolean) = VideoSource()

    fun createVideoTrack(id: String, source: VideoSource?) = VideoTrack(id)

    fun createPeerConnection(configuration: PeerConnection.RTCConfiguration, observer: PeerConnection.Observer): PeerConnection =
        PeerConnection(configuration, observer)

    companion object {
        @JvmStatic
        fun initialize(options: InitializationOptions) {}

        @JvmStatic
        fun builder() = Builder()
    }
}

class PeerConnection internal constructor(
    private val configuration: RTCConfiguration,
    private val observer: Observer,
) {
    interface Observer {
        fun onIceCandidate(candidate: IceCandidate)

        fun onIceConnectionChange(state: IceConnectionState)

        fun onTrack(transceiver: RtpTransceiver)
    }

    enum class IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    enum class SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    enum class IceGatheringState { NEW, GATHERING, COMPLETE }

    class IceServer private constructor(val urls: List<String>) {
        class Builder internal constructor(private val urls: List<String>) {
            fun createIceServer() = IceServer(urls)
        }

        companion object {
            @JvmStatic
            fun builder(urls: List<String>) = Builder(urls)
        }
    }

    class RTCConfiguration(@JvmField var iceServers: List<IceServer>) {
        @JvmField
        var enableImplicitRollback = false
    }

    /** Names this connection in its SDP's "o=" line. */
    private val session = Random.nextLong(1, Long.MAX_VALUE).toString()

    /** The socket its host candidate names; once connected it talks to the other side's only. */
    private val socket = DatagramChannel.open().bind(InetSocketAddress(InetAddress.getLoopbackAddress(), 0))
        .apply { configureBlocking(false) }
    private val senders = mutableListOf<RtpSender>()
    private var state = SignalingState.STABLE
    private var ice = IceConnectionState.NEW
    private var local: SessionDescription? = null
    private var remote: SessionDescription? = null
    private var gathered = false
    private var remoteAddress: InetSocketAddress? = null
    private var remoteVideo: VideoTrack? = null
    private var frames = 0L

    /** What the other side last sent over the socket: "audio" and "video" with their values. */
    private var heard = emptyMap<String, String>()

    private fun sdp(): String = buildString {
        append("v=0\r\no=- $session 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n")
        if (sending<AudioTrack>() != null) append("m=audio 9 UDP/TLS/RTP/SAVPF 111\r\n")
        if (sending<VideoTrack>() != null) append("m=video 9 UDP/TLS/RTP/SAVPF 96\r\n")
    }

    private inline fun <reified T : MediaStreamTrack> sending(): T? = senders.map { it.track }.filterIsInstance<T>().firstOrNull()

    fun createOffer(observer: SdpObserver, constraints: MediaConstraints?) {
        observer.onCreateSuccess(SessionDescription(SessionDescription.Type.OFFER, sdp()))
    }

    fun createAnswer(observer: SdpObserver, constraints: MediaConstraints?) {
        if (state != SignalingState.HAVE_REMOTE_OFFER) return observer.onCreateFailure("No remote offer to answer")
        observer.onCreateSuccess(SessionDescription(SessionDescription.Type.ANSWER, sdp()))
    }

    fun setLocalDescription(observer: SdpObserver, description: SessionDescription) {
        state = when (description.type) {
            SessionDescription.Type.OFFER -> SignalingState.HAVE_LOCAL_OFFER
            else -> SignalingState.STABLE
        }
        local = description
        observer.onSetSuccess()
        if (!gathered) {
            gathered = true
            val address = socket.localAddress as InetSocketAddress
            this.observer.onIceCandidate(IceCandidate("0", 0, "candidate:1 1 udp 2122260223 ${address.hostString} ${address.port} typ host"))
        }
        connect()
    }

    fun setRemoteDescription(observer: SdpObserver, description: SessionDescription) {
        val offer = description.type == SessionDescription.Type.OFFER
        val fits = if (offer) {
            state == SignalingState.STABLE || state == SignalingState.HAVE_LOCAL_OFFER && configuration.enableImplicitRollback
        } else {
            state == SignalingState.HAVE_LOCAL_OFFER
        }
        if (!fits) return observer.onSetFailure("Called in wrong state: $state")
        state = if (offer) SignalingState.HAVE_REMOTE_OFFER else SignalingState.STABLE
        remote = description
        if ("m=video" in description.description && remoteVideo == null) {
            val track = VideoTrack("remote-video").also { remoteVideo = it }
            this.observer.onTrack(RtpTransceiver(RtpReceiver(track)))
        }
        observer.onSetSuccess()
        connect()
    }

    fun addIceCandidate(candidate: IceCandidate): Boolean {
        val fields = candidate.sdp.split(' ')
        fields.getOrNull(5)?.toIntOrNull()?.let { remoteAddress = InetSocketAddress(fields[4], it) }
        connect()
        return true
    }

    /** Connects to the other side's candidate once both descriptions are set and it has arrived. */
    private fun connect() {
        val address = remoteAddress ?: return
        if (ice != IceConnectionState.NEW || local == null || remote == null) return
        ice = IceConnectionState.CHECKING
        observer.onIceConnectionChange(ice)
        socket.connect(address)
        ice = IceConnectionState.CONNECTED
        observer.onIceConnectionChange(ice)
    }

    fun addTrack(track: MediaStreamTrack, streamIds: List<String>): RtpSender = RtpSender(track).also { senders.add(it) }

    fun removeTrack(sender: RtpSender): Boolean = senders.remove(sender)

    fun signalingState() = state

    fun getStats(callback: RTCStatsCollectorCallback) {
        val stats = mutableMapOf<String, RTCStats>()
        if (ice == IceConnectionState.CONNECTED) {
            exchange()
            heard["audio"]?.let { level ->
                stats["inbound-audio"] = RTCStats("inbound-rtp", mapOf("kind" to "audio", "audioLevel" to level.toDouble()))
            }
            if ("m=video" in remote?.description.orEmpty()) {
                stats["inbound-video"] = RTCStats("inbound-rtp", mapOf("kind" to "video", "framesDecoded" to (heard["video"]?.toLong() ?: 0L)))
            }
        }
        callback.onStatsDelivered(RTCStatsReport(stats))
    }

    /** Sends the other side what this side's tracks carry, and takes in what it sent since the last poll. */
    private fun exchange() {
        if (sending<VideoTrack>()?.enabled() == true) frames += FRAMES_PER_POLL
        val sent = buildString {
            sending<AudioTrack>()?.let { append("audio ${if (it.enabled()) SPEAKING_LEVEL else 0.0}\n") }
            append("video $frames")
        }
        val buffer = ByteBuffer.allocate(PACKET)
        try {
            socket.write(ByteBuffer.wrap(sent.toByteArray()))
            while (socket.read(buffer.clear()) > 0) {
                heard = String(buffer.array(), 0, buffer.position()).lines().associate { it.substringBefore(' ') to it.substringAfter(' ') }
            }
        } catch (_: IOException) {
            // The other side's socket is gone: nothing comes from it any more.
            heard = emptyMap()
        }
    }

    fun dispose() {
        ice = IceConnectionState.CLOSED
        state = SignalingState.CLOSED
        socket.close()
    }

    private companion object {
        const val SPEAKING_LEVEL = 0.1
        const val FRAMES_PER_POLL = 9L
        const val PACKET = 256
    }
}
