// A stand-in for the game server, which is not part of this project: one game of the stand-in in
// stubs/ (StandInServer.kt), its seats, its log and the sockets watching it. Games are run by the
// project's own rules engine; nothing here is stored beyond the process.
package com.dravalio.stubs.server

import com.dravalio.protocol.AccountId
import com.dravalio.protocol.Act
import com.dravalio.protocol.AutoTradeSet
import com.dravalio.protocol.ChatMessage
import com.dravalio.protocol.ClientCommand
import com.dravalio.protocol.ComputerLevel
import com.dravalio.protocol.Deadline
import com.dravalio.protocol.GameId
import com.dravalio.protocol.Hello
import com.dravalio.protocol.IncompatibleVersion
import com.dravalio.protocol.LobbyStatus
import com.dravalio.protocol.LobbyView
import com.dravalio.protocol.PlayMode
import com.dravalio.protocol.PlayerView
import com.dravalio.protocol.ProtocolVersion
import com.dravalio.protocol.RecentMoves
import com.dravalio.protocol.Redo
import com.dravalio.protocol.Rejected
import com.dravalio.protocol.SeatTakeover
import com.dravalio.protocol.SeatView
import com.dravalio.protocol.SeatsChanged
import com.dravalio.protocol.ServerMessage
import com.dravalio.protocol.SetAutoTrade
import com.dravalio.protocol.Stale
import com.dravalio.protocol.VoiceCamera
import com.dravalio.protocol.VoiceJoin
import com.dravalio.protocol.VoiceLeave
import com.dravalio.protocol.VoiceMember
import com.dravalio.protocol.VoiceMute
import com.dravalio.protocol.VoiceReplaced
import com.dravalio.protocol.VoiceRoster
import com.dravalio.protocol.VoiceSignal
import com.dravalio.protocol.VoiceSignalFrom
import com.dravalio.protocol.Welcome
import com.dravalio.protocol.protocolJson
import com.dravalio.content.GameSetup
import com.dravalio.rules.engine.Decision
import com.dravalio.rules.engine.Engine
import com.dravalio.rules.engine.Outcome
import com.dravalio.rules.engine.RedoStep
import com.dravalio.rules.engine.TakeBack
import com.dravalio.rules.engine.Undo
import com.dravalio.rules.engine.defaultAction
import com.dravalio.rules.engine.waiting
import com.dravalio.rules.event.DeadlineMissed
import com.dravalio.rules.event.GameEvent
import com.dravalio.rules.event.LogEntry
import com.dravalio.rules.event.TurnStepRedone
import com.dravalio.rules.event.TurnStepUndone
import com.dravalio.rules.event.applyEvent
import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.model.SetupMode
import com.dravalio.rules.random.RandomSource
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import kotlinx.coroutines.channels.Channel
import com.dravalio.protocol.Undo as UndoCommand

/** One seat of a lobby; a person's seat takes its name from the account. */
class Seat(
    val account: AccountId,
    var name: String,
    var faction: FactionId,
    val computer: Boolean = false,
    val local: Boolean = false,
    var level: ComputerLevel? = null,
    var takeover: SeatTakeover? = null,
) {
    val player: PlayerId get() = PlayerId(account.value)
    val isPerson: Boolean get() = !computer && !local
}

/** One open socket on a game: who is watching, as which seat, and its outgoing frames. */
class Conn(val game: Table, val account: AccountId, val viewer: PlayerId) {
    val out = Channel<Frame>(Channel.UNLIMITED)
    var greeted = false

    fun send(message: ServerMessage) {
        out.trySend(Frame.Text(protocolJson.encodeToString(ServerMessage.serializer(), message)))
    }

    fun close(code: CloseReason.Codes, reason: String) {
        out.trySend(Frame.Close(CloseReason(code, reason)))
    }
}

/** A game started with [Engine.begin]: where it started from, every entry since, and where it is. */
class Play(val initial: GameState, var state: GameState) {
    val entries = mutableListOf<LogEntry>()
    val events = mutableListOf<GameEvent>()
    var waitingSince = System.currentTimeMillis()
    var lastTurnAt: Long? = null
}

/** A lobby and, once started, its game. Every member is called under the server's lock. */
class Table(
    val id: GameId,
    val creator: AccountId,
    val playerCount: Int,
    val setup: SetupMode,
    val mode: PlayMode,
    val name: String,
    var public: Boolean,
    var turnSeconds: Long?,
    val ruleSet: BuiltInRuleSet,
    private val random: RandomSource,
    private val displayName: (AccountId) -> String,
) {
    val seats = mutableListOf<Seat>()
    val invited = mutableSetOf<AccountId>()
    val chat = mutableListOf<ChatMessage>()
    val readUpTo = mutableMapOf<AccountId, Long>()
    val conns = mutableListOf<Conn>()
    private val autoTrade = mutableSetOf<PlayerId>()
    private val voice = LinkedHashMap<PlayerId, Pair<Conn, VoiceMember>>()
    var play: Play? = null
        private set

    fun seatOf(account: AccountId): Seat? = seats.firstOrNull { it.account == account }

    val lineup: List<FactionId> get() = ruleSet.content.factions.factionsFor(playerCount)

    fun view(): LobbyView {
        val state = play?.state
        return LobbyView(
            gameId = id,
            creator = creator,
            playerCount = playerCount,
            setup = setup,
            mode = mode,
            seats = seats.map {
                SeatView(it.account, if (it.isPerson) displayName(it.account) else it.name, it.faction, it.computer, it.local, it.level, it.takeover)
            },
            freeFactions = lineup.filter { f -> seats.none { it.faction == f } },
            status = if (play == null) LobbyStatus.OPEN else LobbyStatus.STARTED,
            winner = state?.winner?.let { AccountId(it.value) },
            name = name,
            lastTurnAt = play?.lastTurnAt,
            waitingFor = state?.waiting?.players.orEmpty().map { AccountId(it.value) },
            public = public,
            turnSeconds = turnSeconds,
            ruleSet = ruleSet.ref,
            powerKinds = ruleSet.powerKinds,
        )
    }

    // Starting and running --------------------------------------------------------------------

    /** Sets the game up from the seats, begins it and plays the server's seats up to a person. */
    fun start() {
        val initial = GameSetup.create(ruleSet.content, seats.map { it.player to it.faction }, setup)
        val begun = Engine.begin(initial, random)
        play = Play(initial, initial).also { it.record(LogEntry(events = begun.events), begun.state) }
        autoplay()
        // Sockets opened on the lobby before the start get their first state now.
        conns.filter { it.greeted }.forEach { it.send(welcome(it)) }
    }

    private fun Play.record(entry: LogEntry, after: GameState) {
        val waitedBefore = state.waiting
        entries += entry
        events += entry.events
        state = after
        if (entry.actor != null) lastTurnAt = System.currentTimeMillis()
        if (state.waiting != waitedBefore) waitingSince = System.currentTimeMillis()
    }

    /** Whether the server decides for [player]: computers, seats given up or handed over, auto-trade. */
    private fun serverPlays(player: PlayerId, decision: Decision): Boolean {
        val seat = seats.firstOrNull { it.player == player } ?: return false
        return seat.computer || seat.takeover != null || (player in autoTrade && decision in AUTO_TRADED)
    }

    /** Plays [GameState.defaultAction] for every seat the server decides for, while it is waited on. */
    private fun autoplay() {
        val play = play ?: return
        repeat(MAX_AUTOPLAY) {
            val waiting = play.state.waiting ?: return
            val player = waiting.players.firstOrNull { serverPlays(it, waiting.decision) } ?: return
            val action = play.state.defaultAction(player)
            when (val outcome = Engine.perform(play.state, player, action, random)) {
                is Outcome.Accepted -> play.record(LogEntry(player, action, outcome.events), outcome.state)
                is Outcome.Rejected -> {
                    System.err.println("stand-in: the default $action for $player was refused: ${outcome.reason.english}")
                    return
                }
            }
        }
    }

    /** The countdown for the people the game waits on, when the game has a turn time. */
    private fun deadline(): Deadline? {
        val play = play ?: return null
        val seconds = turnSeconds ?: return null
        val waiting = play.state.waiting ?: return null
        val people = waiting.players.filter { !serverPlays(it, waiting.decision) }
        if (people.isEmpty()) return null
        return Deadline(people, play.waitingSince + seconds * 1000, play.waitingSince)
    }

    /** Plays the default for each person whose deadline has passed, with [DeadlineMissed] first. */
    fun checkDeadline(now: Long) {
        val play = play ?: return
        val deadline = deadline() ?: return
        if (now < deadline.atEpochMillis) return
        val first = play.state.eventCount + 1
        for (player in deadline.players) {
            if (player !in play.state.waiting?.players.orEmpty()) continue
            val missed = DeadlineMissed(player)
            val late = play.state.applyEvent(missed)
            val action = late.defaultAction(player)
            when (val outcome = Engine.perform(late, player, action, random)) {
                is Outcome.Accepted -> play.record(LogEntry(player, action, listOf(missed) + outcome.events), outcome.state)
                is Outcome.Rejected -> play.record(LogEntry(events = listOf(missed)), late)
            }
        }
        autoplay()
        broadcast(first)
    }

    /** Seats changed while playing: the server takes over or hands back, and every socket hears of it. */
    fun seatsChanged() {
        val play = play ?: return
        val first = play.state.eventCount + 1
        autoplay()
        conns.forEach { it.send(SeatsChanged(id)) }
        // An empty batch still carries the new deadline and undo flags.
        broadcast(first, always = true)
    }

    // Undo only ever serves the one player on turn; the log is replayed for nobody else.
    private fun onTurn(viewer: PlayerId): Play? =
        play?.takeIf { it.state.waiting?.let { w -> w.decision == Decision.TURN && w.players == listOf(viewer) } == true }

    private fun undoableBy(viewer: PlayerId): PlayerId? =
        onTurn(viewer)?.let { p -> viewer.takeIf { Undo.target(p.initial, p.entries, viewer) != null } }

    private fun redoableBy(viewer: PlayerId): PlayerId? =
        onTurn(viewer)?.let { p -> viewer.takeIf { Undo.redoTarget(p.initial, p.entries, viewer) != null } }

    private fun welcome(conn: Conn): Welcome {
        val play = checkNotNull(play)
        return PlayerView.welcome(
            id, play.state, conn.viewer, deadline(), undoableBy(conn.viewer), redoableBy(conn.viewer),
            conn.viewer in autoTrade, RecentMoves.of(play.initial, play.events, conn.viewer),
        )
    }

    /** Sends every event from number [first] on to every greeted socket, each as its viewer may see it. */
    private fun broadcast(first: Long, always: Boolean = false) {
        val play = play ?: return
        if (play.state.eventCount < first && !always) return
        val batch = play.events.subList((first - 1).toInt(), play.events.size).toList()
        val deadline = deadline()
        for (conn in conns.filter { it.greeted }) {
            conn.send(PlayerView.events(id, first, batch, conn.viewer, deadline, undoableBy(conn.viewer), redoableBy(conn.viewer)))
        }
    }

    // The socket ---------------------------------------------------------------------------------

    fun handle(conn: Conn, command: ClientCommand) {
        if (command is Hello) return hello(conn, command)
        if (!conn.greeted) return
        if (command.gameId != id) return conn.send(Rejected(command.commandId, "That command is for another game"))
        when (command) {
            is Act -> act(conn, command)
            is UndoCommand -> restore(conn, command.commandId, command.expectedEventCount, redo = false)
            is Redo -> restore(conn, command.commandId, command.expectedEventCount, redo = true)
            is SetAutoTrade -> setAutoTrade(conn, command)
            is VoiceJoin -> voiceJoin(conn, command)
            is VoiceLeave -> if (voice[conn.viewer]?.first == conn) { voice.remove(conn.viewer); roster() }
            is VoiceMute -> voiceUpdate(conn) { it.copy(muted = command.muted) }
            is VoiceCamera -> voiceUpdate(conn) { it.copy(camera = command.on) }
            is VoiceSignal -> voiceSignal(conn, command)
        }
    }

    private fun hello(conn: Conn, hello: Hello) {
        if (hello.protocolVersion.major != ProtocolVersion.CURRENT.major) {
            conn.send(IncompatibleVersion(ProtocolVersion.CURRENT))
            return conn.close(CloseReason.Codes.PROTOCOL_ERROR, "This server speaks protocol ${ProtocolVersion.CURRENT.major}")
        }
        if (hello.gameId != id) return conn.close(CloseReason.Codes.VIOLATED_POLICY, "That hello is for another game")
        conn.greeted = true
        // A lobby that has not started yet sends its first state when it starts.
        if (play != null) conn.send(welcome(conn))
    }

    /** Why [conn]'s viewer may not act in this game now, or null. */
    private fun seatProblem(conn: Conn): String? {
        val seat = seats.firstOrNull { it.player == conn.viewer } ?: return "You don't play in this game"
        return when {
            seat.computer -> "A computer plays that seat"
            seat.takeover == SeatTakeover.GAVE_UP -> "You gave up this seat"
            seat.takeover == SeatTakeover.HANDED_OVER -> "This seat was handed over; take it back first"
            else -> null
        }
    }

    private fun act(conn: Conn, act: Act) {
        val play = play ?: return conn.send(Rejected(act.commandId, "The game has not started"))
        if (act.expectedEventCount != play.state.eventCount) {
            return conn.send(Stale(act.commandId, act.expectedEventCount, play.state.eventCount))
        }
        seatProblem(conn)?.let { return conn.send(Rejected(act.commandId, it)) }
        val first = play.state.eventCount + 1
        when (val outcome = Engine.perform(play.state, conn.viewer, act.action, random)) {
            is Outcome.Rejected -> conn.send(Rejected.of(act.commandId, outcome.reason))
            is Outcome.Accepted -> {
                play.record(LogEntry(conn.viewer, act.action, outcome.events), outcome.state)
                autoplay()
                broadcast(first)
            }
        }
    }

    private fun restore(conn: Conn, commandId: String, expected: Long, redo: Boolean) {
        val play = play ?: return conn.send(Rejected(commandId, "The game has not started"))
        if (expected != play.state.eventCount) return conn.send(Stale(commandId, expected, play.state.eventCount))
        seatProblem(conn)?.let { return conn.send(Rejected(commandId, it)) }
        val player = conn.viewer
        val target = if (redo) Undo.redoTarget(play.initial, play.entries, player) else Undo.target(play.initial, play.entries, player)
        target ?: return conn.send(Rejected(commandId, if (redo) "Nothing to redo" else "Nothing to undo"))
        val event = if (redo) TurnStepRedone(player, target) else TurnStepUndone(player, target)
        val first = play.state.eventCount + 1
        play.record(LogEntry(player, if (redo) RedoStep else TakeBack, listOf(event)), play.state.applyEvent(event))
        broadcast(first)
    }

    private fun setAutoTrade(conn: Conn, command: SetAutoTrade) {
        seatProblem(conn)?.let { return conn.send(Rejected(command.commandId, it)) }
        if (command.on) autoTrade += conn.viewer else autoTrade -= conn.viewer
        conns.filter { it.viewer == conn.viewer }.forEach { it.send(AutoTradeSet(id, command.on)) }
        val play = play ?: return
        val first = play.state.eventCount + 1
        autoplay()
        broadcast(first)
    }

    private fun roster() {
        val message = VoiceRoster(id, voice.values.map { it.second })
        conns.forEach { it.send(message) }
    }

    private fun voiceJoin(conn: Conn, command: VoiceJoin) {
        if (play?.state?.players.orEmpty().none { it.id == conn.viewer }) {
            return conn.send(Rejected(command.commandId, "Only the game's players can join the call"))
        }
        voice[conn.viewer]?.first?.takeIf { it != conn }?.send(VoiceReplaced(id))
        voice[conn.viewer] = conn to VoiceMember(conn.viewer)
        roster()
    }

    private fun voiceUpdate(conn: Conn, change: (VoiceMember) -> VoiceMember) {
        val (owner, member) = voice[conn.viewer] ?: return
        if (owner != conn) return
        voice[conn.viewer] = conn to change(member)
        roster()
    }

    private fun voiceSignal(conn: Conn, signal: VoiceSignal) {
        if (signal.data.length > VoiceSignal.MAX_DATA) return conn.send(Rejected(signal.commandId, "That signal is too long"))
        if (voice[conn.viewer]?.first != conn) return conn.send(Rejected(signal.commandId, "Join the call first"))
        val (target, _) = voice[signal.to] ?: return conn.send(Rejected(signal.commandId, "${signal.to} is not in the call"))
        target.send(VoiceSignalFrom(id, conn.viewer, signal.kind, signal.data))
    }

    /** The socket is gone: it leaves the call too. */
    fun drop(conn: Conn) {
        conns -= conn
        if (voice[conn.viewer]?.first == conn) {
            voice.remove(conn.viewer)
            roster()
        }
    }

    companion object {
        /** The trade decisions auto-trade answers (the client's AUTO_TRADED). */
        val AUTO_TRADED = setOf(Decision.TOLL, Decision.CONTRIBUTE, Decision.PICK, Decision.GIVE)

        /** A bound on moves played in one go, should a default never hand back to a person. */
        const val MAX_AUTOPLAY = 20_000
    }
}
