package com.dravalio.client.game

import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.game_nothing_to_redo
import com.dravalio.client.generated.resources.game_nothing_to_undo
import com.dravalio.client.generated.resources.game_stale
import com.dravalio.client.i18n.UiText
import com.dravalio.client.i18n.text
import com.dravalio.client.i18n.uiText
import com.dravalio.client.net.GameChannel
import com.dravalio.protocol.AutoTradeSet
import com.dravalio.protocol.ChatMessage
import com.dravalio.protocol.ChatPosted
import com.dravalio.protocol.Events
import com.dravalio.protocol.Rejected
import com.dravalio.protocol.SeatsChanged
import com.dravalio.protocol.ServerMessage
import com.dravalio.protocol.Stale
import com.dravalio.protocol.VoiceReplaced
import com.dravalio.protocol.VoiceRoster
import com.dravalio.protocol.VoiceSignalFrom
import com.dravalio.protocol.Welcome
import com.dravalio.rules.engine.Action
import com.dravalio.rules.engine.Engine
import com.dravalio.rules.event.applyEvents
import com.dravalio.rules.model.PlayerId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.time.Duration.Companion.seconds

/**
 * The client's copy of the game. It holds the latest state the server confirmed,
 * plus at most one submitted command awaiting its outcome.
 *
 * Everything from the wire arrives through [receive]; every outcome of [submit] is reflected in the
 * [view]. The rules live in [Engine], so the client can refuse an illegal input before sending it.
 */
class GameModel(
    private val me: PlayerId,
    private val channel: GameChannel,
) {
    /**
     * This is null until start is called.
     */
    private var scope: CoroutineScope? = null
    private val lock = Mutex()

    private val _view = MutableStateFlow(GameView(me = me))
    val view: StateFlow<GameView> = _view.asStateFlow()

    /**
     * tryEmit never suspends while the lock is held. A message that finds the 64-slot buffer full
     * is dropped.
     */
    private val _chat = MutableSharedFlow<ChatMessage>(extraBufferCapacity = 64)
    val chat: SharedFlow<ChatMessage> = _chat.asSharedFlow()

    /** The room's voice-chat roster. Replays the last roster so a late collector still sees it. */
    private val _voiceRoster = MutableSharedFlow<VoiceRoster>(replay = 1, extraBufferCapacity = 16)
    val voiceRoster: SharedFlow<VoiceRoster> = _voiceRoster.asSharedFlow()

    /** Voice signaling messages forwarded to us, in arrival order. */
    private val _voiceSignals = MutableSharedFlow<VoiceSignalFrom>(extraBufferCapacity = 256)
    val voiceSignals: SharedFlow<VoiceSignalFrom> = _voiceSignals.asSharedFlow()

    /** Notice that our voice session was replaced. */
    private val _voiceReplaced = MutableSharedFlow<VoiceReplaced>(extraBufferCapacity = 4)
    val voiceReplaced: SharedFlow<VoiceReplaced> = _voiceReplaced.asSharedFlow()

    fun start(scope: CoroutineScope) {
        this.scope = scope
        // Every incoming message goes through receive in the order collected, and runs in the
        // scope given here.
        scope.launch { channel.messages.collect { receive(it) } }
    }

    /** Mark the current state as settled on screen. */
    fun settle() = _view.update { it.copy(eventsShown = true) }

    /** Apply one message from the server. Safe to call from any coroutine. */
    suspend fun receive(message: ServerMessage) = lock.withLock {
        // Every branch runs under the lock, so a message can never interleave with a submit, undo,
        // redo or a timeout check.
        when (message) {
            is Welcome -> _view.update {
                // A full state replaces the view; no events are kept for display.
                it.copy(
                    state = message.state,
                    lastEvents = emptyList(),
                    previous = null,
                    eventsShown = false,
                    deadline = message.deadline,
                    pending = null,
                    undoable = message.undoable,
                    redoable = message.redoable,
                    autoTrade = message.autoTrade,
                    recent = message.recent,
                )
            }
            is AutoTradeSet -> _view.update { it.copy(autoTrade = message.on) }
            is SeatsChanged -> _view.update { it.copy(seatsChanged = it.seatsChanged + 1) }

            is Events -> apply(message)

            // The server answering a command; whether it names ours is checked in refuse.
            is Rejected -> refuse(message.commandId, message.text())
            is Stale -> refuse(message.commandId, STALE)

            is ChatPosted -> _chat.tryEmit(message.message)

            // Voice messages are forwarded whatever state this model holds.
            is VoiceRoster -> _voiceRoster.tryEmit(message)
            is VoiceSignalFrom -> _voiceSignals.tryEmit(message)
            is VoiceReplaced -> _voiceReplaced.tryEmit(message)

            else -> Unit
        }
    }

    /**
     * Send this seat's action.
     *
     * Refuses without touching the wire if there is no game yet, a command is still pending, or the
     * engine rejects the action.
     *
     * [SubmitResult.NotConnected] means the connection is down; nothing was sent and [view]'s pending
     * stays null.
     */
    suspend fun submit(action: Action): SubmitResult = lock.withLock {
        val current = _view.value
        val state = current.state ?: return SubmitResult.NotReady
        if (current.pending != null) return SubmitResult.Busy

        // Refuse here, where the answer is instant, before anything leaves the device.
        Engine.problem(state, me, action)?.let { return SubmitResult.Refused(it.text()) }

        // The pending id is set only after act returns one, so NotConnected leaves pending null.
        val commandId = channel.act(state.eventCount, action) ?: return SubmitResult.NotConnected

        _view.update { it.copy(pending = commandId, lastRefusal = null) }
        // The timeout needs the scope from start. Before start, a pending command is cleared only
        // by an answer or an applied batch.
        scope?.launch { awaitAnswer(commandId) }
        SubmitResult.Sent(commandId)
    }

    /**
     * Clears a pending command that got no answer within [ANSWER_TIMEOUT] and asks for a resync,
     * so a lost answer does not leave the seat blocked.
     */
    private suspend fun awaitAnswer(commandId: String) {
        // The wait runs outside the lock, so answers and other commands are handled during the
        // delay. The check below is made under the lock.
        delay(ANSWER_TIMEOUT)
        lock.withLock {
            // Answered, or replaced by another command, in the meantime.
            if (_view.value.pending != commandId) return
            _view.update { it.copy(pending = null) }
            channel.resync()
        }
    }

    /**
     * Ask the server to switch auto-trade for this seat.
     *
     * [SubmitResult.NotConnected] means the link is down and nothing was sent.
     */
    suspend fun setAutoTrade(on: Boolean): SubmitResult =
        channel.setAutoTrade(on)?.let(SubmitResult::Sent) ?: SubmitResult.NotConnected

    /** Undo this seat's last event, if the view offers it. */
    suspend fun undo(): SubmitResult =
        restore(NOTHING_TO_UNDO, { it.undoable }) { channel.undo(it) }

    /** Redo this seat's undo, if the view offers it. */
    suspend fun redo(): SubmitResult =
        restore(NOTHING_TO_REDO, { it.redoable }) { channel.redo(it) }

    /**
     * This is shared by undo and redo. It uses the same guards as submit, except that the engine
     * is not consulted. Whether the action is possible comes from the view's flag, which the
     * server sets.
     */
    private suspend fun restore(
        nothing: UiText,
        offered: (GameView) -> Boolean,
        send: suspend (Long) -> String?,
    ): SubmitResult = lock.withLock {
        val current = _view.value
        val state = current.state ?: return SubmitResult.NotReady
        if (current.pending != null) return SubmitResult.Busy
        if (!offered(current)) return SubmitResult.Refused(nothing)

        val commandId = send(state.eventCount) ?: return SubmitResult.NotConnected
        _view.update { it.copy(pending = commandId, lastRefusal = null) }

        scope?.launch { awaitAnswer(commandId) }
        SubmitResult.Sent(commandId)
    }

    // ---- internals -------------------------------------------------------

    private fun apply(message: Events) {
        // Before the first Welcome there is no state, so events cannot be applied.
        val before = _view.value.state ?: run {
            // Events with no state to apply them to — ask for a fresh one.
            channel.resync(); return
        }

        // Replayed events we already hold are dropped; a gap triggers a resync.
        val alreadyHad = message.firstEventNumber + message.events.size - 1 <= before.eventCount
        // The batch is dropped only when its last event is already held. For example, with
        // eventCount 10, a batch starting at 8 with 3 events ends at 10 and is ignored. An empty
        // batch never counts as replayed and goes on to the gap check.
        if (alreadyHad && message.events.isNotEmpty()) return
        // A batch must start exactly one past the held count. With eventCount 10, a batch starting
        // at 12 leaves a gap, and one starting at 9 only partly overlaps. Both cause a resync
        // instead of being applied.
        if (message.firstEventNumber != before.eventCount + 1) {
            channel.resync()
            return
        }

        // A batch that fails to apply is discarded and the state re-fetched.
        val after = runCatching { before.applyEvents(message.events) }.getOrNull() ?: run {
            channel.resync()
            return
        }

        // Extend the recent-moves record; a failure there also costs a resync.
        val recent = runCatching { _view.value.recent?.plus(message.events) }.getOrElse {
            channel.resync(); return
        }

        _view.update {
            it.copy(
                state = after,
                lastEvents = message.events,
                previous = before,
                eventsShown = false,
                deadline = message.deadline,
                // Any applied batch clears the pending command.
                pending = null,
                undoable = message.undoable,
                redoable = message.redoable,
                recent = recent,
            )
        }
    }

    private fun refuse(commandId: String, why: UiText) {
        val pending = _view.value.pending
        // A refusal that names our command answers us; an empty command id is taken as ours
        // whenever something is pending.
        val isOurs = commandId == pending || (commandId.isEmpty() && pending != null)
        // A refusal for some other command leaves the view unchanged, including pending and any
        // earlier refusal.
        if (!isOurs) return
        _view.update { it.copy(lastRefusal = why, pending = null) }
    }

    companion object {
        /**
         * How long a submitted command may stay unanswered before the model clears it and resyncs.
         */
        val ANSWER_TIMEOUT = 10.seconds

        /** The model's own words for a stale command. */
        val STALE: UiText get() = uiText(Res.string.game_stale)

        /**
         * These getters build a new UiText on every read.
         */
        val NOTHING_TO_UNDO: UiText get() = uiText(Res.string.game_nothing_to_undo)
        val NOTHING_TO_REDO: UiText get() = uiText(Res.string.game_nothing_to_redo)
    }
}
