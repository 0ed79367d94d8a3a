package com.dravalio.client.voice

import com.dravalio.client.i18n.UiText
import com.dravalio.client.net.ClientSettings
import com.dravalio.client.net.GameChannel
import com.dravalio.client.net.InMemoryClientSettings
import com.dravalio.protocol.GameId
import com.dravalio.protocol.IceServer
import com.dravalio.protocol.VoiceReplaced
import com.dravalio.protocol.VoiceRoster
import com.dravalio.protocol.VoiceSignalFrom
import com.dravalio.protocol.VoiceSignalKind
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.PlayerId
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The session id of an SDP: the second of the space-separated fields of its
 * "o=" line. Null when there is no "o=" line or that field is missing or empty.
 */
internal fun sdpSessionId(sdp: String): String? = sdp
    .lineSequence()
    .map(String::trim)
    .firstOrNull { it.startsWith("o=") }
    ?.removePrefix("o=")
    ?.split(' ', limit = 3)
    ?.getOrNull(1)
    ?.takeIf(String::isNotEmpty)

/**
 * Whether [viewer] may join the call: only one of the game's own players can.
 * False when there is no game.
 */
internal fun canJoinVoice(state: GameState?, viewer: PlayerId): Boolean {
    // Without a game there is no player list to check against, so nobody may join.
    if (state == null) return false
    // Matching is by id alone, so a viewer missing from the game's player list is refused.
    return state.players.any { it.id == viewer }
}

/**
 * Whether the caller has to be asked before a call runs on mobile data they
 * have not yet allowed.
 */
internal fun mustAskAboutMobileData(onMobileData: Boolean, allowed: Boolean): Boolean =
    onMobileData && !allowed

/**
 * Makes the game "join voice": keeps the microphone open and talks to the
 * other players over the same connection used to play.
 *
 * The session outlives the connection: it is attached to each channel the
 * game opens, and [wanted] stays as the player set it.
 */
class VoiceCall(
    internal val engine: VoiceEngine,
    private val me: PlayerId,
    scope: CoroutineScope,
    private val iceServers: suspend () -> List<IceServer>,
    private val settings: ClientSettings = InMemoryClientSettings(),
    /** The call's game, which the call's notification opens. */
    private val game: GameId,
) {
    private companion object {
        /** Remember which microphone, speaker and camera the player chose. */
        const val INPUT_KEY = "voice.input"

        const val OUTPUT_KEY = "voice.output"

        const val CAMERA_KEY = "voice.camera"

        /** Whether the player wants to share the camera even on mobile data. */
        const val MOBILE_KEY = "voice.videoOnMobile"
    }

    // This is a child of the caller's job, so cancelling it in close stops every coroutine of this
    // session without cancelling the caller's scope.
    private val job = Job(scope.coroutineContext[Job])
    private val scope = CoroutineScope(scope.coroutineContext + job)

    private val _state = MutableStateFlow(VoiceState())
    val state: StateFlow<VoiceState> = _state.asStateFlow()

    /** The connection the call talks over. */
    private var channel: GameChannel? = null
    private var collecting: Job? = null

    /** The player is in the call. */
    internal var wanted = false

    /** Whether a join is under way, so it is not started twice. */
    private var joining = false

    /** The last join was refused because the microphone is blocked in the settings. */
    private var settingsNeeded = false

    /** Whether the engine was told that the call started. */
    private var engineTold = false
    private var muted = false
    private var ice: List<IceServer> = emptyList()

    /** Everyone in the call, for choosing who to call to. */
    internal var roster: List<PlayerId> = emptyList()

    /** Who has their microphone off, as told by the server. */
    internal var mutedMembers: Set<PlayerId> = emptySet()

    /** Who is sharing the camera, as told by the server. */
    internal var cameraMembers: Set<PlayerId> = emptySet()

    /** The players there are camera feeds for, kept apart from the peers. */
    private val video: MutableSet<PlayerId> = mutableSetOf()

    /** Whether the camera is being set up. */
    private var cameraStarting = false

    /** Whether the camera is on. */
    internal var camera = false

    /** Why the camera did not start, and whether opening the settings would help. */
    internal var cameraProblem: UiText? = null
    private var cameraSettingsNeeded = false

    /** Asking whether to turn the camera on over mobile data. */
    private var askMobile = false

    private var devices: VoiceDevices = VoiceDevices()

    /** Which microphone, speaker and camera the player wants; `null` is the automatic default. */
    private var inputId: String? = null
    private var outputId: String? = null
    private var cameraId: String? = null

    /** Whether the call is audible. */
    private var sound = true

    /** The connections to the people in the call, by player. */
    private val peers: MutableMap<PlayerId, VoicePeer> = mutableMapOf()

    /**
     * The SDP session each peer's connection belongs to, and the players an
     * offer of ours is still out to. A repeated offer from the same session is
     * passed to the existing connection instead of replacing it.
     */
    private val sessionIds = mutableMapOf<PlayerId, String>()
    private val offered = mutableSetOf<PlayerId>()

    /** Who is speaking right now. */
    private val talking: MutableSet<PlayerId> = mutableSetOf()

    /** Whose connection failed. */
    private val unreachable: MutableSet<PlayerId> = mutableSetOf()

    /**
     * Commands for the server queue up here, together with the connection they
     * were meant for, and leave only in the order they were queued.
     */
    private val outbox = Channel<Pair<GameChannel?, suspend (GameChannel) -> Unit>>(Channel.UNLIMITED)

    private var stopDevicesListener: () -> Unit = {}

    init {
        // Devices are refreshed only while in the call. The returned stopper is called in close.
        stopDevicesListener = engine.onDevicesChanged {
            if (wanted) this@VoiceCall.scope.launch { refreshDevices() }
        }
        engine.onLeaveRequested { this@VoiceCall.scope.launch { leave() } }
        engine.onCameraStopRequested { givenUp ->
            this@VoiceCall.scope.launch {
                // The camera is closed either way, but the loss is only reported to the player
                // when the engine gave up on it.
                val wasOn = camera
                dropCamera()
                if (wasOn) {
                    peers.values.toList().forEach { it.renegotiate() }
                    send { it.sendCameraOff() }
                }
                if (givenUp) {
                    cameraProblem = VoiceTexts.cameraLost
                }
                publish()
            }
        }
        // Queued sends go out in the order they were queued. Anything queued for
        // a connection that is no longer the current one is dropped rather than
        // sent on the new connection.
        this.scope.launch {
            for ((carried, send) in outbox) {
                // Each command carries the connection that was current when it was queued. A
                // command queued before any attach carries null and is never sent.
                if (carried == null || carried != channel) continue
                try {
                    // Sends run one at a time on this single loop, so a slow send holds back
                    // everything queued after it.
                    send(carried)
                } catch (cancelled: CancellationException) {
                    throw cancelled
                } catch (_: Exception) {
                    // A send that fails is dropped.
                }
            }
        }
    }

    /**
     * Links the session to the connection the game is using now. Whatever the
     * last connection had built up is thrown away.
     */
    fun attach(channel: GameChannel) {
        // The previous connection's collector is cancelled first, so its late connected updates
        // cannot change this session's state.
        collecting?.cancel()
        this.channel = channel
        closePeers()
        dropCamera()
        roster = emptyList()
        mutedMembers = emptySet()
        cameraMembers = emptySet()
        justJoined = false
        connected = false
        publish()
        collecting = scope.launch {
            // Follows the connection: once it is up the call is announced again,
            // once it drops the connections it carried are gone.
            channel.online.collect { up ->
                connected = up
                if (up) {
                    // Reconnecting while in the call joins again.
                    if (wanted) sendJoin()
                } else {
                    closePeers()
                    roster = emptyList()
                    mutedMembers = emptySet()
                    cameraMembers = emptySet()
                    justJoined = false
                }
                publish()
            }
        }
    }

    /** Whether the call currently has a live connection to cross. */
    internal var connected = false

    /** Set by a join; the next roster then calls everyone else in it. */
    internal var justJoined = false

    /**
     * Asks for the microphone, and sets the call up once it is granted.
     *
     * A refusal is shown to the player; the request is only asked again when
     * the player tries again.
     */
    fun join() {
        // A second join while one is pending or active is ignored.
        if (wanted || joining) return
        joining = true
        // Clears the stopped flag left by a replaced call.
        replaced = false
        settingsNeeded = false
        _state.update { it.copy(joining = true, problem = null, canOpenSettings = false) }
        scope.launch {
            val granted = engine.start()
            // Leaving (or closing the session) while the prompt was up wins
            // over an answer that arrives too late.
            if (!joining) {
                // Permission came in after the call was left, so the microphone that was just
                // opened is closed again.
                if (granted) engine.stop()
                return@launch
            }
            if (!granted) {
                settingsNeeded = engine.microphoneNeedsSettings
                fail(if (settingsNeeded) engine.texts.microphoneBlocked else engine.texts.microphoneRefused)
                return@launch
            }
            val servers = try {
                iceServers()
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (_: Exception) {
                // The microphone was already granted and opened, so it is closed before failing.
                engine.stop()
                fail(VoiceTexts.cantStartCall)
                return@launch
            }
            ice = servers
            // The call may have been left while the ICE servers were being fetched. The microphone
            // is already open, so it is stopped.
            if (!joining) {
                engine.stop()
                return@launch
            }
            // The saved preferences are only kept while the device still exists:
            // one that is unplugged between calls falls back to the default.
            inputId = settings.getString(INPUT_KEY)?.takeIf { it.isNotEmpty() }
            outputId = settings.getString(OUTPUT_KEY)?.takeIf { it.isNotEmpty() }
            cameraId = settings.getString(CAMERA_KEY)?.takeIf { it.isNotEmpty() }
            refreshDevices()
            if (!joining) {
                engine.stop()
                return@launch
            }
            joining = false
            wanted = true
            // Without capture the player can only listen.
            if (!engine.canCapture) muted = true
            // A call always starts with its sound on.
            sound = true
            if (engine.canSwitchSound) engine.setSound(sound)
            engine.setMuted(muted)
            publish()
            // When offline, the connection collector sends the join once the connection comes up,
            // because wanted is now set.
            if (connected) sendJoin()
        }
    }

    /**
     * Asks the engine what is plugged in now, and drops saved choices whose
     * device is gone.
     */
    internal suspend fun refreshDevices() {
        devices = engine.devices()
        inputId?.let { saved ->
            if (devices.inputs.none { it.id == saved } || !engine.useInput(saved)) {
                inputId = null
                engine.useInput(null)
            }
        }
        // The camera choice is only checked while the camera is off.
        if (!camera && cameraId != null && devices.cameras.none { it.id == cameraId }) cameraId = null
        val output = outputId
        if (engine.canChooseOutput) {
            if (output != null && devices.outputs.none { it.id == output }) outputId = null
            // This is called with null as well, which puts the engine back on the default output.
            engine.useOutput(outputId)
        }
        publish()
    }

    /** Uses the microphone the player picked in the settings. */
    fun chooseInput(id: String?) {
        scope.launch {
            // The choice is only kept when the engine could switch to it.
            if (engine.useInput(id)) {
                inputId = id
                settings.putString(INPUT_KEY, id.orEmpty())
                publish()
            }
        }
    }

    /** Routes the call to the speaker the player picked in the settings. */
    fun chooseOutput(id: String?) {
        if (!engine.canChooseOutput) return
        // Unlike chooseInput, the choice is kept without checking the engine's result.
        engine.useOutput(id)
        outputId = id
        settings.putString(OUTPUT_KEY, id.orEmpty())
        publish()
    }

    /** Turns the call's sound on or off. */
    fun setSound(on: Boolean) {
        if (!engine.canSwitchSound) return
        sound = on
        engine.setSound(on)
        publish()
    }

    /**
     * Turns the camera on or off.
     *
     * Turning it on may first ask whether to use mobile data for it.
     */
    fun setCamera(on: Boolean) {
        // The camera can only change while in the call, and only once the previous start has
        // finished.
        if (!wanted || !engine.canVideo || on == camera || cameraStarting) return
        cameraProblem = null
        cameraSettingsNeeded = false
        if (!on) {
            askMobile = false
            dropCamera()
            // A copy is iterated, so changes to peers made meanwhile do not disturb the loop.
            peers.values.toList().forEach { it.renegotiate() }
            // Said to the rest only once the camera is closed.
            send { it.sendCameraOff() }
            publish()
            return
        }
        if (
            mustAskAboutMobileData(
                engine.onMobileData,
                settings.getString(MOBILE_KEY) == "true",
            )
        ) {
            askMobile = true
            publish()
        } else {
            startCamera()
        }
    }

    /**
     * The player answered whether to turn the camera on over mobile data.
     * A yes is remembered.
     */
    fun answerMobileData(yes: Boolean) {
        if (!askMobile) return
        askMobile = false
        if (yes) {
            settings.putString(MOBILE_KEY, "true")
            startCamera()
        } else {
            publish()
        }
    }

    /**
     * Captures the camera's device and announces it to the call once it has
     * started.
     */
    private fun startCamera() {
        if (!wanted || !engine.canVideo || camera || cameraStarting) return
        cameraStarting = true
        scope.launch {
            val started = engine.startCamera(cameraId)
            // This is cleared before the wanted check, so a later setCamera is not blocked by a
            // stale flag.
            cameraStarting = false
            // Leaving or closing the session while the device was being opened
            // wins over it coming on.
            if (!wanted) {
                if (started) engine.stopCamera()
                return@launch
            }
            if (!started) {
                cameraSettingsNeeded = engine.cameraNeedsSettings
                cameraProblem = when {
                    cameraSettingsNeeded -> engine.texts.cameraBlocked
                    // Permission was given but the device still failed, so the device is reported
                    // unavailable rather than refused.
                    engine.cameraPermissionGranted -> engine.texts.cameraUnavailable
                    else -> engine.texts.cameraRefused
                }
                publish()
                return@launch
            }
            camera = true
            // With the camera open, the list of devices can be checked again.
            refreshDevices()
            peers.values.toList().forEach { it.renegotiate() }
            send { it.startCameraOn() }
            publish()
        }
    }

    /** Uses the camera the player picked in the settings. */
    fun chooseCamera(id: String?) {
        scope.launch {
            // While the camera is on, the new one has to start before it is kept.
            if (camera && !engine.startCamera(id)) return@launch
            cameraId = id
            settings.putString(CAMERA_KEY, id.orEmpty())
            publish()
        }
    }

    /** Closes the camera. */
    internal fun dropCamera() {
        // stopCamera is called only when the camera is actually on.
        if (camera) engine.stopCamera()
        camera = false
    }

    fun openSettings() {
        engine.openSettings()
    }

    private fun fail(problem: UiText) {
        joining = false
        // The problem lives only in the published state. publish carries it over while out of the
        // call and clears it while joining or joined.
        _state.update {
            it.copy(inCall = false, joining = false, problem = problem, canOpenSettings = settingsNeeded)
        }
    }

    /** The call ended because another device of this player took it. */
    private var replaced = false

    /** Mutes or unmutes the microphone for the whole call. */
    fun setMuted(muted: Boolean) {
        if (!wanted) return
        this.muted = muted
        engine.setMuted(muted)
        send { it.sendMuted(muted) }
        publish()
    }

    /** Leaves the call: closes the microphone and tells the server. */
    fun leave() = endCall(told = true)

    /**
     * Another device of the same player took the call: this one ends it
     * without telling the server.
     */
    fun onReplaced(message: VoiceReplaced) {
        if (!wanted) return
        // This makes the published state show stopped until the next join.
        this.replaced = true
        endCall(told = false)
    }

    /**
     * Ends the call. The server is told only when asked to and the call had
     * been joined.
     */
    private fun endCall(told: Boolean) {
        // This is read before the reset. A join still waiting on the prompt is also cancelled,
        // because clearing joining makes that coroutine stop the engine.
        val wasWanted = wanted
        if (!wasWanted && !joining) return
        wanted = false
        joining = false
        // The next call starts unmuted.
        muted = false
        justJoined = false
        devices = VoiceDevices()
        closePeers()
        dropCamera()
        cameraProblem = null
        cameraSettingsNeeded = false
        askMobile = false
        callEnded()
        engine.stop()
        // A join that never finished never reached the server, so there is nothing to leave.
        if (wasWanted && told) send { it.endVoiceCall() }
        publish()
    }

    /** Releases every resource and stops the session. */
    fun close() {
        // No leaveVoice is sent here, whether or not the call was joined.
        wanted = false
        joining = false
        closePeers()
        dropCamera()
        callEnded()
        engine.stop()
        // A session that is over is not waiting for anything any more.
        engine.onLeaveRequested(null)
        engine.onCameraStopRequested(null)
        collecting?.cancel()
        stopDevicesListener()
        // Closing the outbox ends the sender loop. Later trySend calls fail without throwing, so
        // their commands are lost.
        outbox.close()
        job.cancel()
    }

    /** Updates the roster and, right after joining, calls everyone else in it. */
    fun onRoster(roster: VoiceRoster) {
        this.roster = roster.members.map { it.player }
        mutedMembers = roster.members.filter { it.muted }.map { it.player }.toSet()
        cameraMembers = roster.members.filter { it.camera }.map { it.player }.toSet()
        // Calls are placed only once the server lists this player in the room.
        val inRoom = me in this.roster
        // Connections to anyone no longer in the call are closed.
        peers.keys.filter { it !in this.roster || it == me }.forEach(::closePeer)
        if (wanted && inRoom) {
            // justJoined is consumed by the first roster after a join, so later roster updates do
            // not call everyone again.
            if (justJoined) {
                justJoined = false
                this.roster.filter { it != me }.forEach(::offerTo)
            }
        }
        publish()
    }

    /** Handles a signal another member of the call sent to this one. */
    fun onSignal(signal: VoiceSignalFrom) {
        if (!wanted) return
        when (signal.kind) {
            VoiceSignalKind.OFFER -> {
                if (signal.from == me) return
                val origin = sdpSessionId(signal.data)
                val existing = peers[signal.from]
                // A renegotiation offer has the same SDP session id as the connection already up.
                // A missing id never matches, so such an offer always builds a new connection.
                if (existing != null && origin != null && origin == sessionIds[signal.from]) {
                    // Another offer of the session already connected.
                    existing.signal(signal.kind, signal.data)
                    return
                }
                // Both offered at once: the smaller id keeps its own offer.
                if (signal.from in offered && me.value < signal.from.value) return
                // Any earlier connection to this player is replaced, including one this side
                // offered.
                closePeer(signal.from)
                origin?.let { sessionIds[signal.from] = it }
                val peer = makePeer(signal.from)
                peer.signal(signal.kind, signal.data)
                // A fresh connection has to carry the camera too.
                if (camera) peer.renegotiate()
                publish()
            }
            VoiceSignalKind.ANSWER -> {
                // The pending offer is cleared even when no connection exists for the player any
                // more.
                offered.remove(signal.from)
                peers[signal.from]?.let { peer ->
                    sdpSessionId(signal.data)?.let { sessionIds[signal.from] = it }
                    peer.signal(signal.kind, signal.data)
                }
            }
            else -> peers[signal.from]?.signal(signal.kind, signal.data)
        }
    }

    /** Calls a player, replacing any connection that had been left half open. */
    private fun offerTo(member: PlayerId) {
        closePeer(member)
        offered.add(member)
        makePeer(member).offer()
    }

    /** Opens a connection toward a player. */
    private fun makePeer(member: PlayerId): VoicePeer {
        // A new connection starts out not marked as failed.
        unreachable.remove(member)
        // The callbacks compare against this peer, so reports from a connection
        // that was already replaced are ignored.
        lateinit var peer: VoicePeer
        peer = engine.peer(
            member.value,
            ice,
            { kind, data ->
                if (peers[member] === peer) {
                    send { it.voiceSignal(member, kind, data) }
                }
            },
            { state ->
                if (peers[member] === peer) {
                    when (state) {
                        PeerState.FAILED -> unreachable.add(member)
                        PeerState.CONNECTED -> unreachable.remove(member)
                        PeerState.CONNECTING -> Unit
                    }
                    publish()
                }
            },
            // Who is talking.
            { speaking ->
                if (peers[member] === peer) {
                    if (speaking) talking.add(member) else talking.remove(member)
                    publish()
                }
            },
            // Whether a camera feed arrives from the player.
            { delivering ->
                if (peers[member] === peer) {
                    if (delivering) video.add(member) else video.remove(member)
                    publish()
                }
            },
            // Whether this side is the one that calls first.
            me.value > member.value,
        )
        // The peer is registered only after construction. Until then the identity checks in its
        // callbacks fail, and its reports are ignored.
        peers[member] = peer
        return peer
    }

    /** Closes the connection to a player. */
    private fun closePeer(member: PlayerId) {
        offered.remove(member)
        // The peer is removed from the map before it is closed, so callbacks fired during close
        // fail the identity check.
        peers.remove(member)?.close()
        sessionIds.remove(member)
        video.remove(member)
        talking.remove(member)
        unreachable.remove(member)
    }

    /** Closes every connection. */
    internal fun closePeers() {
        // A copy of the keys is iterated because closePeer removes entries from the map.
        peers.keys.toList().forEach(::closePeer)
    }

    /** Tells the engine the call ended, but only when it was told the call began. */
    private fun callEnded() {
        // Repeated calls are harmless, because engineTold is cleared after the first.
        if (engineTold) engine.callEnded()
        engineTold = false
    }

    /** Joins the call: tells the engine, then the server. */
    internal fun sendJoin() {
        // The engine hears callStarted once per call, even across reconnects. The join itself is
        // sent again on every reconnect.
        if (!engineTold) engine.callStarted(game.value)
        engineTold = true
        justJoined = true
        send { it.joinVoice() }
        // After a reconnect, the server learns the current mute and camera state again.
        if (muted) send { it.muteOnJoin() }
        if (camera) send { it.cameraOnJoin() }
    }

    /** Queues a command for the current connection. */
    private fun send(command: suspend (GameChannel) -> Unit) {
        // The channel is captured now, not when the command runs. After an attach, anything still
        // queued is dropped by the sender loop.
        outbox.trySend(channel to command)
    }

    /** Publishes the current state to the interface. */
    internal fun publish() {
        val joined = wanted || joining
        // The microphone-settings hint shows only while out of the call, and the camera-settings
        // hint only while in it.
        val canOpenSettings = settingsNeeded && !wanted && !joining || cameraSettingsNeeded && wanted
        // A pending join already counts as joined. A problem is shown only while neither joined
        // nor joining.
        _state.value = VoiceState(
            inCall = joined,
            joining = joining,
            muted = muted,
            members = roster.map { member ->
                VoiceMemberState(
                    player = member,
                    muted = if (member == me) muted else member in mutedMembers,
                    talking = member in talking,
                    unreachable = member in unreachable,
                    isMe = member == me,
                    camera = if (member == me) camera else member in cameraMembers,
                    video = member in video,
                )
            },
            problem = if (wanted || joining) null else _state.value.problem,
            devices = devices,
            canChooseOutput = engine.canChooseOutput,
            input = inputId,
            output = outputId,
            microphoneNotice = engine.texts.microphoneNotice,
            canOpenSettings = canOpenSettings,
            canVideo = engine.canVideo,
            canChooseCamera = engine.canChooseCamera,
            canShowVideo = engine.canShowVideo,
            listenOnly = !engine.canCapture,
            replaced = replaced && !wanted && !joining,
            soundSwitch = engine.canSwitchSound,
            soundOn = sound,
            camera = camera,
            cameraInput = cameraId,
            cameraProblem = cameraProblem,
            cameraNotice = engine.texts.cameraNotice,
            askMobileData = askMobile,
        )
    }
}
