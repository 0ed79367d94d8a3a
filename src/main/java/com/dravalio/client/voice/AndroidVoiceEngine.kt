package com.dravalio.client.voice

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.voice_android_camera_blocked
import com.dravalio.client.generated.resources.voice_android_camera_refused
import com.dravalio.client.generated.resources.voice_android_camera_unavailable
import com.dravalio.client.generated.resources.voice_android_microphone_blocked
import com.dravalio.client.generated.resources.voice_android_microphone_refused
import com.dravalio.client.i18n.uiText
import com.dravalio.protocol.IceServer
import com.dravalio.protocol.VoiceSignalKind
import kotlinx.coroutines.CompletableDeferred
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpSender
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import org.webrtc.audio.JavaAudioDeviceModule

/**
 * The voice engine of the Android app, over WebRTC (org.webrtc).
 *
 * Built on every start of the app, it loads nothing native until a call starts: WebRTC's factory,
 * EGL and the audio module are made by the first [start]. Everything it keeps is touched on the
 * main thread; WebRTC's callbacks hop there through [main].
 */
class AndroidVoiceEngine internal constructor(
    private val context: Context,
    private val permissions: PermissionRequester,
    private val callForeground: CallForeground,
    private val isTv: Boolean,
) : VoiceEngine {
    /** The main thread, where WebRTC's callbacks are handed over. */
    val main = Handler(Looper.getMainLooper())

    /** Bumped whenever a video track comes or goes, so the tiles pick it up. */
    var tracksVersion by mutableIntStateOf(0)

    private val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    private val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private var eglBase: EglBase? = null
    private var audioModule: JavaAudioDeviceModule? = null
    private var factory: PeerConnectionFactory? = null
    private var audioSource: AudioSource? = null
    private var audioTrack: AudioTrack? = null
    private var capturer: CameraVideoCapturer? = null
    private var cameraName: String? = null
    private var textures: SurfaceTextureHelper? = null
    private var videoSource: VideoSource? = null
    private var videoTrack: VideoTrack? = null

    /** The open connections, by the player they lead to. */
    private val peers = mutableMapOf<String, Peer>()

    /** The track each shown renderer draws. */
    private val sinks = mutableMapOf<SurfaceViewRenderer, VideoTrack>()

    private var leaveListener: (() -> Unit)? = null
    private var cameraStopListener: ((Boolean) -> Unit)? = null
    private var wantedOutput: String? = null
    private var soundOn = true

    override val canVideo: Boolean
        get() = context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

    // Others' cameras can be shown on any screen, also one without a camera of its own.
    override val canShowVideo: Boolean get() = true

    // Only a device with an earpiece can take the call off the loudspeaker.
    override val canSwitchSound: Boolean
        get() = !isTv && audio.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
            .any { it.type == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE }

    override val canChooseOutput: Boolean get() = true

    override val canCapture: Boolean get() = canCaptureAudio(isTv, inputs().map { it.first.route.type })

    override var microphoneNeedsSettings = false
        private set

    override var cameraNeedsSettings = false
        private set

    override val cameraPermissionGranted: Boolean
        get() = permissions.isGranted(Manifest.permission.CAMERA)

    override val texts = VoiceEngineTexts(
        microphoneNotice = null,
        microphoneRefused = uiText(Res.string.voice_android_microphone_refused),
        microphoneBlocked = uiText(Res.string.voice_android_microphone_blocked),
        cameraNotice = null,
        cameraRefused = uiText(Res.string.voice_android_camera_refused),
        cameraBlocked = uiText(Res.string.voice_android_camera_blocked),
        cameraUnavailable = uiText(Res.string.voice_android_camera_unavailable),
    )

    override val onMobileData: Boolean
        get() {
            val network = connectivity.getNetworkCapabilities(connectivity.activeNetwork) ?: return false
            return isMobileData(
                network.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR),
                network.hasTransport(NetworkCapabilities.TRANSPORT_WIFI),
                network.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET),
            )
        }

    /** A camera that fails or is taken away is given up: the call is asked to close it. */
    private val cameraEvents = object : CameraVideoCapturer.CameraEventsHandler {
        override fun onCameraError(errorDescription: String) {
            main.post { cameraStopListener?.invoke(true) }
        }

        override fun onCameraDisconnected() {
            main.post { cameraStopListener?.invoke(true) }
        }

        override fun onCameraFreezed(errorDescription: String) {}

        override fun onCameraOpening(cameraName: String) {}

        override fun onFirstFrameAvailable() {}

        override fun onCameraClosed() {}
    }

    /** WebRTC's factory, made with the first call. */
    private fun factory(): PeerConnectionFactory = factory ?: run {
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(context).createInitializationOptions(),
        )
        val egl = EglBase.create()
        val module = JavaAudioDeviceModule.builder(context).createAudioDeviceModule()
        eglBase = egl
        audioModule = module
        PeerConnectionFactory.builder()
            .setAudioDeviceModule(module)
            .setVideoEncoderFactory(DefaultVideoEncoderFactory(egl.eglBaseContext, true, true))
            .setVideoDecoderFactory(DefaultVideoDecoderFactory(egl.eglBaseContext))
            .createPeerConnectionFactory()
            .also { factory = it }
    }

    override suspend fun start(): Boolean {
        val answer = permissions.request(Manifest.permission.RECORD_AUDIO)
        microphoneNeedsSettings = answer == PermissionResult.BLOCKED
        if (answer != PermissionResult.GRANTED) return false
        if (audioTrack == null) {
            val factory = factory()
            val source = factory.createAudioSource(MediaConstraints())
            audioSource = source
            audioTrack = factory.createAudioTrack("microphone", source)
        }
        audio.mode = AudioManager.MODE_IN_COMMUNICATION
        route()
        return true
    }

    override suspend fun devices(): VoiceDevices = VoiceDevices(
        inputs = inputs().map { AudioDevice(it.first.id, it.first.route.label) },
        outputs = AudioRoutes.listedOutputs(outputs().map { it.first }, Build.VERSION.SDK_INT)
            .map { AudioDevice(it.id, it.route.label) },
        cameras = cameras().map { AudioDevice(it.name, it.name) },
    )

    override suspend fun useInput(id: String?): Boolean {
        // null goes back to the default microphone.
        val device = if (id == null) null else inputs().firstOrNull { it.first.id == id }?.second ?: return false
        audioModule?.setPreferredInputDevice(device)
        return true
    }

    override fun useOutput(id: String?) {
        wantedOutput = id
        route()
    }

    override fun setMuted(muted: Boolean) {
        audioTrack?.setEnabled(!muted)
    }

    override fun setSound(on: Boolean) {
        soundOn = on
        route()
    }

    /** Routes the call to the wanted output, or to the earpiece while the sound is off the loudspeaker. */
    private fun route() {
        val outputs = outputs()
        val choice = if (soundOn) {
            AudioRoutes.pickOutput(outputs.map { it.first }, wantedOutput, Build.VERSION.SDK_INT)
        } else {
            outputs.firstOrNull { it.first.route.type == RouteType.EARPIECE }?.first
        }
        if (Build.VERSION.SDK_INT >= AudioRoutes.CHOOSE_FROM_SDK) {
            val device = outputs.firstOrNull { it.first == choice }?.second
            if (device != null) audio.setCommunicationDevice(device) else audio.clearCommunicationDevice()
        } else {
            @Suppress("DEPRECATION")
            audio.isSpeakerphoneOn = AudioRoutes.speakerphoneOn(choice?.route)
        }
    }

    private fun inputs() = routes(AudioManager.GET_DEVICES_INPUTS)

    private fun outputs() = routes(AudioManager.GET_DEVICES_OUTPUTS)

    /** The audio devices of one direction as routes with their ids, each with its device. */
    private fun routes(direction: Int): List<Pair<RouteChoice, AudioDeviceInfo>> {
        val devices = audio.getDevices(direction).mapNotNull { device ->
            routeType(device.type)?.let { Route(it, device.productName?.toString().orEmpty()) to device }
        }
        return AudioRoutes.withIds(devices.map { it.first }).zip(devices.map { it.second })
    }

    private fun routeType(type: Int): RouteType? = when (type) {
        AudioDeviceInfo.TYPE_BUILTIN_SPEAKER -> RouteType.SPEAKER
        AudioDeviceInfo.TYPE_BUILTIN_EARPIECE -> RouteType.EARPIECE
        AudioDeviceInfo.TYPE_BUILTIN_MIC -> RouteType.MICROPHONE
        AudioDeviceInfo.TYPE_WIRED_HEADSET, AudioDeviceInfo.TYPE_WIRED_HEADPHONES -> RouteType.WIRED
        AudioDeviceInfo.TYPE_USB_HEADSET, AudioDeviceInfo.TYPE_USB_DEVICE -> RouteType.USB
        AudioDeviceInfo.TYPE_BLUETOOTH_SCO, AudioDeviceInfo.TYPE_BLE_HEADSET -> RouteType.BLUETOOTH
        else -> null
    }

    private fun cameras(): List<CameraInfo> = cameraManager.cameraIdList.map { id ->
        val facing = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING)
        CameraInfo(id, facing == CameraCharacteristics.LENS_FACING_FRONT)
    }

    override suspend fun startCamera(id: String?): Boolean {
        val answer = permissions.request(Manifest.permission.CAMERA)
        cameraNeedsSettings = answer == PermissionResult.BLOCKED
        if (answer != PermissionResult.GRANTED) return false
        val name = id ?: frontCamera(cameras(), isTv)?.name ?: return false
        capturer?.let { running ->
            // A running camera is switched over rather than opened again.
            if (name == cameraName) return true
            val switched = CompletableDeferred<Boolean>()
            running.switchCamera(CameraSwitchAnswer(switched), name)
            return switched.await().also { if (it) cameraName = name }
        }
        val factory = factory()
        val capturer = Camera2Enumerator(context).createCapturer(name, cameraEvents)
        val textures = SurfaceTextureHelper.create("camera", eglBase?.eglBaseContext)
        val source = factory.createVideoSource(false)
        capturer.initialize(textures, context, source.capturerObserver)
        capturer.startCapture(CAPTURE_WIDTH, CAPTURE_HEIGHT, CAPTURE_FPS)
        this.capturer = capturer
        this.textures = textures
        cameraName = name
        videoSource = source
        videoTrack = factory.createVideoTrack("camera", source)
        callForeground.camera(true)
        tracksVersion++
        return true
    }

    override fun stopCamera() {
        val track = videoTrack ?: return
        videoTrack = null
        // No connection sends the camera any more.
        peers.values.forEach { it.syncVideo() }
        detach(track)
        capturer?.stopCapture()
        capturer?.dispose()
        textures?.dispose()
        track.dispose()
        videoSource?.dispose()
        capturer = null
        cameraName = null
        textures = null
        videoSource = null
        callForeground.camera(false)
        tracksVersion++
    }

    override fun stop() {
        stopCamera()
        peers.values.toList().forEach { it.close() }
        val track = audioTrack ?: return
        audioTrack = null
        track.dispose()
        audioSource?.dispose()
        audioSource = null
        audio.mode = AudioManager.MODE_NORMAL
        if (Build.VERSION.SDK_INT >= AudioRoutes.CHOOSE_FROM_SDK) {
            audio.clearCommunicationDevice()
        } else {
            @Suppress("DEPRECATION")
            audio.isSpeakerphoneOn = false
        }
    }

    override fun callStarted(game: String) = callForeground.start(game)

    override fun callEnded() = callForeground.stop()

    override fun onCameraStopRequested(listener: ((stopped: Boolean) -> Unit)?) {
        cameraStopListener = listener
    }

    override fun onLeaveRequested(listener: (() -> Unit)?) {
        leaveListener = listener
    }

    /** The call's notification asks to leave the call. */
    fun requestLeave() {
        leaveListener?.invoke()
    }

    /**
     * The app went out of sight. A phone's call goes on in the call service, whose notification
     * can end it; a TV shows no such notification, so there the call is left.
     */
    fun appStopped() {
        if (isTv) requestLeave()
    }

    override fun openSettings() {
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    }

    override fun onDevicesChanged(listener: () -> Unit): () -> Unit {
        val callback = DeviceChangeCallback(listener)
        audio.registerAudioDeviceCallback(callback, main)
        return { audio.unregisterAudioDeviceCallback(callback) }
    }

    override fun peer(
        id: String,
        iceServers: List<IceServer>,
        onSignal: (VoiceSignalKind, String) -> Unit,
        onState: (PeerState) -> Unit,
        onSpeaking: (Boolean) -> Unit,
        onVideo: (Boolean) -> Unit,
        polite: Boolean,
    ): VoicePeer {
        val peer = Peer(id, onSignal, onState, onSpeaking, onVideo, polite)
        val config = PeerConnection.RTCConfiguration(
            iceServers.map { PeerConnection.IceServer.builder(it.urls).createIceServer() },
        )
        // Lets the polite side take the other's offer while its own is still out.
        config.enableImplicitRollback = true
        val connection = factory().createPeerConnection(config, PeerObserver(this, peer))
        peer.connection = connection
        audioTrack?.let { connection?.addTrack(it, listOf(STREAM)) }
        peer.syncVideo()
        peers[id] = peer
        // The stats are read from now on, until the peer closes.
        main.post(PollTask(peer, this))
        return peer
    }

    @Composable
    override fun VideoTile(member: String?, modifier: Modifier, decor: VideoDecor) {
        val version = tracksVersion
        // No member is this device's own camera.
        val track = remember(member, version) { if (member == null) videoTrack else peers[member]?.remoteVideo }
        val shown = remember { arrayOfNulls<SurfaceViewRenderer>(1) }
        Box(modifier) {
            AndroidView(
                factory = { viewContext ->
                    SurfaceViewRenderer(viewContext).also {
                        it.init(eglBase?.eglBaseContext, null)
                        // One's own camera shows as in a mirror.
                        it.setMirror(member == null)
                        shown[0] = it
                    }
                },
                modifier = Modifier.matchParentSize(),
                update = { show(it, track) },
            )
            VideoDecorOverlay(decor, Modifier.matchParentSize())
        }
        DisposableEffect(Unit) { VideoTileDisposeResult(shown, this@AndroidVoiceEngine) }
    }

    /** Points [renderer] at [track], leaving the track it drew before. */
    private fun show(renderer: SurfaceViewRenderer, track: VideoTrack?) {
        val before = sinks[renderer]
        if (before === track) return
        before?.removeSink(renderer)
        if (track == null) {
            sinks.remove(renderer)
        } else {
            track.addSink(renderer)
            sinks[renderer] = track
        }
    }

    /** Takes [track] off every renderer before it goes. */
    private fun detach(track: VideoTrack) {
        sinks.filterValues { it === track }.keys.forEach { renderer ->
            track.removeSink(renderer)
            sinks.remove(renderer)
        }
    }

    /** A tile went away: its renderer stops drawing and lets go of its surface. */
    fun releaseRenderer(renderer: SurfaceViewRenderer) {
        sinks.remove(renderer)?.removeSink(renderer)
        renderer.release()
    }

    /**
     * The connection to the player [id]: offers, answers and candidates, and the other side's
     * camera. Its SDP steps run one after another.
     */
    inner class Peer internal constructor(
        private val id: String,
        val onSignal: (VoiceSignalKind, String) -> Unit,
        val onState: (PeerState) -> Unit,
        val onSpeaking: (Boolean) -> Unit,
        val onVideo: (Boolean) -> Unit,
        private val polite: Boolean,
    ) : VoicePeer {
        var connection: PeerConnection? = null
        var closed = false
        val speakingTracker = SpeakingTracker()
        val videoTracker = VideoTracker()

        /** The other player's camera, once it has arrived. */
        var remoteVideo: VideoTrack? = null
            private set

        private var videoSender: RtpSender? = null
        private val steps = SerialQueue()
        private val candidates = CandidateQueue<IceCandidate>()

        /** Observes one SDP step; a step that fails ends it, and the next one runs. */
        private fun step(
            done: () -> Unit,
            created: (SessionDescription) -> Unit = {},
            setDone: () -> Unit = {},
        ) = PeerStepObserver(this@AndroidVoiceEngine, this, created, setDone, done)

        override fun offer() = steps.post { done ->
            val connection = connection ?: return@post done()
            connection.createOffer(step(done, created = { offer ->
                connection.setLocalDescription(step(done, setDone = {
                    onSignal(VoiceSignalKind.OFFER, offer.description)
                    done()
                }), offer)
            }), MediaConstraints())
        }

        override fun signal(kind: VoiceSignalKind, data: String) {
            when (kind) {
                VoiceSignalKind.OFFER -> steps.post { done -> answer(data, done) }
                VoiceSignalKind.ANSWER -> steps.post { done ->
                    val connection = connection ?: return@post done()
                    connection.setRemoteDescription(step(done, setDone = {
                        candidates.remoteDescriptionSet(AnsweredAddCandidate(this))
                        done()
                    }), SessionDescription(SessionDescription.Type.ANSWER, data))
                }
                VoiceSignalKind.CANDIDATE -> candidateFromSignal(data)?.let {
                    candidates.add(IceCandidate(it.sdpMid, it.sdpMLineIndex, it.sdp), SignalledAddCandidate(this))
                }
            }
        }

        /** Takes the other side's offer [sdp] and answers it. */
        private fun answer(sdp: String, done: () -> Unit) {
            val connection = connection ?: return done()
            // Both sides offered at once: the polite side gives up its own offer, the other side
            // ignores this one.
            val collision = connection.signalingState() != PeerConnection.SignalingState.STABLE
            if (collision && !polite) return done()
            connection.setRemoteDescription(step(done, setDone = {
                candidates.remoteDescriptionSet(AnswerAddCandidate(this))
                connection.createAnswer(step(done, created = { answer ->
                    connection.setLocalDescription(step(done, setDone = {
                        onSignal(VoiceSignalKind.ANSWER, answer.description)
                        done()
                        // What the given-up offer carried goes out again.
                        if (collision) offer()
                    }), answer)
                }), MediaConstraints())
            }), SessionDescription(SessionDescription.Type.OFFER, sdp))
        }

        override fun renegotiate() {
            syncVideo()
            offer()
        }

        /** Sends the camera while it is on, and stops sending it once it is off. */
        internal fun syncVideo() {
            val connection = connection ?: return
            val track = videoTrack
            val sender = videoSender
            if (track != null && sender == null) {
                videoSender = connection.addTrack(track, listOf(STREAM))
            } else if (track == null && sender != null) {
                connection.removeTrack(sender)
                videoSender = null
            }
        }

        fun addCandidate(candidate: IceCandidate) {
            connection?.addIceCandidate(candidate)
        }

        fun setRemoteVideo(track: VideoTrack) {
            remoteVideo = track
        }

        override fun close() {
            if (closed) return
            closed = true
            steps.close()
            if (peers[id] === this) peers.remove(id)
            remoteVideo?.let(::detach)
            remoteVideo = null
            connection?.dispose()
            connection = null
        }
    }

    private companion object {
        /** The media stream both tracks belong to. */
        const val STREAM = "call"
        const val CAPTURE_WIDTH = 640
        const val CAPTURE_HEIGHT = 480
        const val CAPTURE_FPS = 30
    }
}
