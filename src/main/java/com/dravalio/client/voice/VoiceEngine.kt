package com.dravalio.client.voice

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dravalio.protocol.IceServer
import com.dravalio.protocol.VoiceSignalKind

/**
 * The host platform's voice-chat engine: microphone, speaker and camera.
 * Connections to the other callers are opened through [peer].
 */
interface VoiceEngine {
    /** Whether this platform can offer video at all. */
    val canVideo: Boolean get() = false


    /** Whether video tiles can be shown; by default whenever [canVideo] holds. */
    val canShowVideo: Boolean get() = canVideo

    /**
     * Whether this platform can switch a call's audio between the loudspeaker
     * and the earpiece.
     */
    val canSwitchSound: Boolean get() = false

    /** Whether this platform lets the caller choose an audio output. */
    val canChooseOutput: Boolean

    /** Whether the microphone captures anything at all. */
    val canCapture: Boolean get() = true

    /** Whether the microphone can only be enabled again from the platform's settings. */
    val microphoneNeedsSettings: Boolean get() = false

    /** Whether this platform lets the caller CHOOSE between several cameras. */
    val canChooseCamera: Boolean get() = true

    /** The texts this engine shows for microphone and camera notices and refusals. */
    val texts: VoiceEngineTexts get() = VoiceEngineTexts()

    /** Whether this call runs on a metered network. */
    val onMobileData: Boolean get() = false

    /** Starts the call's capture; false when it could not be started. */
    suspend fun start(): Boolean

    /** Lists the inputs, outputs and cameras on offer. */
    suspend fun devices(): VoiceDevices

    /** Selects an input by id. */
    suspend fun useInput(id: String?): Boolean

    /** Selects an output by id. */
    fun useOutput(id: String?)

    /** Microphone mute. */
    fun setMuted(muted: Boolean)

    /**
     * Switches a call's audio on or off the loudspeaker. Only asked where
     * [canSwitchSound] holds.
     */
    fun setSound(on: Boolean) {}

    /** Starts the camera with the given id; false when it did not start. */
    suspend fun startCamera(id: String?): Boolean = false

    /** Whether the camera permission is already held. */
    val cameraPermissionGranted: Boolean get() = false

    /** Whether the camera can only be enabled again from the platform's settings. */
    val cameraNeedsSettings: Boolean get() = false

    /** Stops sharing the camera. */
    fun stopCamera() {}

    /** Leaves this call. */
    fun stop()

    /** The call for [game] began. */
    fun callStarted(game: String) {}

    /** The call ended. */
    fun callEnded() {}

    /** Registers a listener for requests from the platform to stop the camera. */
    fun onCameraStopRequested(listener: ((stopped: Boolean) -> Unit)?) {}

    /** Registers a listener for requests from the platform to leave the call. */
    fun onLeaveRequested(listener: (() -> Unit)?) {}

    /** Opens the platform's settings for this application. */
    fun openSettings() {}

    /**
     * Registers a listener for changes to the available devices. The returned
     * function removes it again.
     */
    fun onDevicesChanged(listener: () -> Unit): () -> Unit

    /** Opens one connection to the caller [id]. */
    fun peer(
        id: String,
        iceServers: List<IceServer>,
        onSignal: (VoiceSignalKind, String) -> Unit,
        onState: (PeerState) -> Unit,
        onSpeaking: (Boolean) -> Unit,
        onVideo: (Boolean) -> Unit,
        polite: Boolean = false,
    ): VoicePeer

    /** Shows the video of [member]; shows nothing by default. */
    @Composable
    fun VideoTile(member: String?, modifier: Modifier, decor: VideoDecor) {
    }
}
