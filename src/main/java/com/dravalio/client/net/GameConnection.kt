package com.dravalio.client.net

import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.error_please_sign_in
import com.dravalio.client.generated.resources.status_closed
import com.dravalio.client.generated.resources.status_update_needed
import com.dravalio.client.i18n.UiText
import com.dravalio.client.i18n.uiText
import com.dravalio.client.i18n.verbatim
import com.dravalio.protocol.ClientCommand
import com.dravalio.protocol.Events
import com.dravalio.protocol.GameId
import com.dravalio.protocol.Hello
import com.dravalio.protocol.ProtocolVersion
import com.dravalio.protocol.ServerMessage
import com.dravalio.protocol.Welcome
import com.dravalio.protocol.protocolJson
import com.dravalio.rules.engine.Action
import com.dravalio.rules.model.PlayerId

import io.ktor.client.HttpClient
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.plugins.websocket.webSocket
import io.ktor.client.request.bearerAuth
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import io.ktor.websocket.readText

import java.util.concurrent.CancellationException

import kotlin.jvm.Volatile
import kotlin.random.Random
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

/**
 * A game's play socket and the protocol on top of it: the `Hello` handshake with its resume point,
 * tracking which events have been seen so a reconnect picks up where it left off, reconnecting with
 * [backoff] after a lost or failed connection, and pinging the socket every [PING_INTERVAL].
 *
 * [start] it once, on the scope that owns its lifetime; [close] it once.
 *
 * The loop ends only when it is [close]d, when no session is stored, when the server closes the
 * socket for a policy violation, or when the server reports a protocol error ([UPDATE_NEEDED]);
 * each of these ends in [ConnectionStatus.Stopped]. Anything else reconnects.
 */
internal class GameConnection(
    client: HttpClient,
    private val baseUrl: String,
    private val sessions: SessionStorage,
    val gameId: GameId,
    private val scope: CoroutineScope,
    private val backoff: Backoff = Backoff(),
    /**
     * Sent as the `as` query parameter when set; null sends none.
     */
    private val playAs: String? = null,
    /**
     * True on clients whose socket library cannot set an `Authorization` header on the upgrade
     * request; the token is then sent as the `access_token` query parameter.
     */
    private val tokenInUrl: Boolean = false,
    private val wait: suspend (Duration) -> Unit = { delay(it) },
) : LiveGameChannel {
    /** Number of the last event seen; sent in the `Hello` so the server can resume from it. */
    var lastEvent = 0L
        private set

    private val http: HttpClient =
        client.config {
            install(WebSockets) { pingIntervalMillis = PING_INTERVAL.inWholeMilliseconds }
        }

    // Unlimited, so the reading loop never suspends on a slow collector. `receiveAsFlow` hands
    // each message to only one collector.
    private val inbox = Channel<ServerMessage>(capacity = Channel.UNLIMITED)
    override val messages: Flow<ServerMessage> = inbox.receiveAsFlow()
    private val _status = MutableStateFlow<ConnectionStatus>(ConnectionStatus.Connecting)
    override val status = _status.asStateFlow()

    // True while `status` is `Connected`; sends made while it is false return null.
    override val online: Flow<Boolean>
        get() = _status.map { it == ConnectionStatus.Connected }

    // This connection's own outgoing command ids, not the game's events. The random prefix makes ids
    // from two connections unlikely to collide.
    private val prefix = Random.nextLong().toULong().toString(36)
    private var counter = 0

    // The run loop, launched on [scope] by [start].
    private var job: Job? = null

    // Completed by [resync] to drop the current socket and reconnect at once, without counting it as
    // a failure.
    @Volatile
    private var restart: CompletableDeferred<Unit>? = null

    // Set by [resync] until the next socket opens; while set, incoming messages don't move [lastEvent].
    @Volatile
    private var resyncRequested = false

    // The socket the run loop is reading, so other call sites can enqueue an outgoing protocol command.
    @Volatile
    private var socket: DefaultClientWebSocketSession? = null

    override fun start() {
        if (job == null) job = scope.launch { run() }
    }

    override suspend fun act(
        expectedEventCount: Long,
        action: Action,
    ): String? =
        send(com.dravalio.protocol.Act(nextCommandId(), gameId, expectedEventCount, action))
    override suspend fun undo(expectedEventCount: Long): String? =
        send(com.dravalio.protocol.Undo(nextCommandId(), gameId, expectedEventCount))
    override suspend fun redo(expectedEventCount: Long): String? =
        send(com.dravalio.protocol.Redo(nextCommandId(), gameId, expectedEventCount))
    override suspend fun setAutoTrade(on: Boolean): String? =
        send(com.dravalio.protocol.SetAutoTrade(nextCommandId(), gameId, on))

    override suspend fun voiceJoin(): String? = send(com.dravalio.protocol.VoiceJoin(nextCommandId(), gameId))
    override suspend fun voiceLeave(): String? = send(com.dravalio.protocol.VoiceLeave(nextCommandId(), gameId))
    override suspend fun voiceMute(muted: Boolean): String? =
        send(com.dravalio.protocol.VoiceMute(nextCommandId(), gameId, muted))
    override suspend fun voiceCamera(on: Boolean): String? =
        send(com.dravalio.protocol.VoiceCamera(nextCommandId(), gameId, on))
    override suspend fun voiceSignal(
        to: PlayerId,
        kind: com.dravalio.protocol.VoiceSignalKind,
        data: String,
    ): String? = send(com.dravalio.protocol.VoiceSignal(nextCommandId(), gameId, to, kind, data))

    /**
     * Serializes the command and sends it on the open socket. Returns its id once the frame has been
     * handed to the socket, or null when not connected or the send fails.
     */
    private suspend fun send(command: ClientCommand): String? {
        val open = socket ?: return null
        // `socket` is set before the `Hello` is written. Checking the status as well keeps
        // commands from going out ahead of it.
        if (_status.value != ConnectionStatus.Connected) return null
        return try {
            open.send(Frame.Text(protocolJson.encodeToString(ClientCommand.serializer(), command)))
            command.commandId
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Drops the resume point and reconnects at once, so the next handshake starts from the beginning.
     */
    override fun resync() {
        synchronized(this) {
            resyncRequested = true
            // Zero makes the next `Hello` ask for everything from the start.
            lastEvent = 0
        }
        // Before the first socket there is nothing to complete; the two fields alone shape the
        // first `Hello`.
        restart?.complete(Unit)
    }

    override fun close() {
        job?.cancel()
        socket = null
        _status.value = ConnectionStatus.Stopped(uiText(Res.string.status_closed))
    }

    private suspend fun run() {
        var failures = 0
        while (true) {
            _status.value = ConnectionStatus.Connecting
            val token = sessions.load()
            if (token == null) {
                stop(uiText(Res.string.error_please_sign_in))
                return
            }
            // Whether this socket brought in any message at all.
            var received = false
            var reason: CloseReason? = null
            val restarted = CompletableDeferred<Unit>()
            // This is stored before the socket opens. A resync during connecting completes it
            // early, so `select` picks it at once and the new socket is dropped right after its
            // `Hello`. A failed connect with it completed also skips the backoff.
            restart = restarted
            try {
                // A refused or broken connection throws here. It reaches the catch with `reason`
                // still null, so it takes the backoff path.
                http.webSocket(urlString = playUrl(token), request = {
                    // Otherwise the token is already in the URL's query.
                    if (!tokenInUrl) bearerAuth(token)
                }) {
                    socket = this
                    // A fresh socket starts over: the resume point sent below is the one to follow.
                    resyncRequested = false
                    // The `Hello` goes out before the status turns `Connected`, and `send` refuses
                    // anything while not `Connected`, so no command can reach the server ahead of
                    // the handshake. After a resync this `Hello` carries 0.
                    send(Frame.Text(protocolJson.encodeToString(ClientCommand.serializer(), Hello(nextCommandId(), ProtocolVersion.CURRENT, gameId, lastEvent))))
                    _status.value = ConnectionStatus.Connected
                    coroutineScope {
                        val pump = launch {
                            for (frame in incoming) {
                                if (frame !is Frame.Text) continue
                                // Frames that fail to decode are dropped and do not count as
                                // received.
                                val message = runCatching { protocolJson.decodeFromString(ServerMessage.serializer(), frame.readText()) }.getOrNull()
                                if (message != null) {
                                    received = true
                                    // Between a resync and the next socket, the old socket's
                                    // messages still reach `inbox`. They leave the resume point at
                                    // 0, so the next `Hello` starts from the beginning.
                                    synchronized(this@GameConnection) { if (!resyncRequested) track(message) }
                                    inbox.send(message)
                                }
                            }
                            // This is only reached once the socket's incoming stream ends. When a
                            // resync wins the `select`, `reason` stays null, which is harmless
                            // because a completed restart skips the close-code check.
                            reason = closeReason.await()
                        }
                        // Leave when the socket closes or a resync asks for a fresh one.
                        select {
                            pump.onJoin {}
                            restarted.onAwait {}
                        }
                        // If a resync won, this stops the reader. Leaving the `webSocket` block
                        // then closes the socket.
                        pump.cancel()
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation from `close` must end the loop. Swallowing it here would turn it
                // into a reconnect.
                throw e
            } catch (_: Exception) {
                // A failed or lost connection goes to the reconnect below.
            } finally {
                // Cleared on every exit, so sends made between sockets return null instead of
                // writing to a closed one.
                socket = null
            }
            // A completed restart bypasses the close-code rules, so a resync never stops the loop
            // and never waits.
            if (!restarted.isCompleted) {
                when (reason?.knownReason) {
                    // The server refused the session; show its message and stop.
                    CloseReason.Codes.VIOLATED_POLICY -> {
                        stop(verbatim(reason?.message ?: ""))
                        return
                    }
                    // The server speaks a protocol this client doesn't; retrying cannot fix that.
                    CloseReason.Codes.PROTOCOL_ERROR -> {
                        stop(UPDATE_NEEDED)
                        return
                    }
                    // Reconnect straight away, below.
                    CloseReason.Codes.TRY_AGAIN_LATER -> Unit
                    // Every other outcome retries after the backoff.
                    else -> {
                        // A socket that delivered any message counts as a success, so the backoff
                        // restarts from `after(0)`. Three failed attempts wait `after(0)`,
                        // `after(1)` and `after(2)`; a socket that then got a message waits
                        // `after(0)`, leaving the count at 1.
                        if (received) failures = 0
                        val delayFor = backoff.after(failures++)
                        _status.value = ConnectionStatus.Retrying(delayFor)
                        wait(delayFor)
                        continue
                    }
                }
            }
            // A resync or a try-again-later reconnects at once with a clean failure count.
            failures = 0
        }
    }

    /**
     * Moves the resume point to the last event the message carries.
     */
    private fun track(message: ServerMessage) {
        when (message) {
            // The snapshot already contains every event up to its count.
            is Welcome -> lastEvent = message.state.eventCount
            is Events -> if (message.events.isNotEmpty()) lastEvent = message.firstEventNumber + message.events.size - 1
            else -> Unit
        }
    }

    private fun stop(reason: UiText) {
        _status.value = ConnectionStatus.Stopped(reason)
    }

    /**
     * Builds the play-socket URL from the configured base. `https`→`wss` and `http`→`ws`; any base
     * path is kept ahead of `/games/{gameId}/play` (trailing slashes trimmed).
     */
    private fun playUrl(token: String): String {
        val secure = baseUrl.startsWith("https://")
        val socketBase =
            if (secure) "wss://" + baseUrl.removePrefix("https://") else "ws://" + baseUrl.removePrefix("http://")
        val query =
            listOfNotNull(
                playAs?.let { "as=$it" },
                // Only when the socket library cannot send the token as an `Authorization` header.
                token.takeIf { tokenInUrl }?.let { "access_token=$it" },
            )
        return socketBase.trimEnd('/') + "/games/$gameId/play" +
            query.joinToString(prefix = "?", separator = "&").takeIf { query.isNotEmpty() }.orEmpty()
    }

    // Ids run `prefix-1`, `prefix-2`, and so on. Each `Hello` uses one too, so the counter keeps
    // ids distinct across reconnects of this connection.
    private fun nextCommandId(): String = "$prefix-${++counter}"

    companion object {
        val PING_INTERVAL: Duration = 15.seconds

        // Shown when the server speaks a protocol this client doesn't; reconnecting can't change that.
        val UPDATE_NEEDED: UiText
            get() = uiText(Res.string.status_update_needed)
    }
}
