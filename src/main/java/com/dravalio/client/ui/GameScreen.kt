package com.dravalio.client.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.dravalio.client.ClientServices
import com.dravalio.client.LocalTvFullScreen
import com.dravalio.client.board.BoardView
import com.dravalio.client.board.FactionColors
import com.dravalio.client.board.PieceKind
import com.dravalio.client.board.rememberMovingPieces
import com.dravalio.client.content.GameRuleSet
import com.dravalio.client.content.UseContentNames
import com.dravalio.client.content.displayName
import com.dravalio.client.game.LocalTable
import com.dravalio.client.generated.resources.*
import com.dravalio.client.i18n.UiText
import com.dravalio.client.i18n.asString
import com.dravalio.client.i18n.uiText
import com.dravalio.client.i18n.verbatim
import com.dravalio.client.lobby.ChatModel
import com.dravalio.client.lobby.Popup
import com.dravalio.client.lobby.PopupQueue
import com.dravalio.client.lobby.attempt
import com.dravalio.client.net.ConnectionStatus
import com.dravalio.client.play.EndTurnCheck
import com.dravalio.client.play.Leftovers
import com.dravalio.client.play.SeatActions
import com.dravalio.client.play.TapResult
import com.dravalio.client.play.tap
import com.dravalio.client.sound.GameSounds
import com.dravalio.client.sound.SoundKind
import com.dravalio.client.voice.TvCall
import com.dravalio.protocol.LobbyView
import com.dravalio.protocol.Me
import com.dravalio.rules.engine.Decision
import com.dravalio.rules.engine.EndTurn
import com.dravalio.rules.model.Location
import com.dravalio.rules.model.Phase
import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.plan.FightPlanner
import com.dravalio.rules.plan.Selection
import com.dravalio.rules.plan.Units

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.stringResource

/** The connection's state in words. */
fun statusText(status: ConnectionStatus): UiText = when (status) {
    ConnectionStatus.Connected -> uiText(Res.string.status_connected)
    ConnectionStatus.Connecting -> uiText(Res.string.status_connecting)
    is ConnectionStatus.Retrying -> uiText(Res.string.status_retrying)
    is ConnectionStatus.Stopped -> status.reason
}

/**
 * Runs a seat [call] (give up, hand over, take back; also the lobby's first load) and takes in the
 * lobby it answers with: the seats, the players' names, the game's name and its turn time. A
 * failure is kept in [problem].
 */
internal fun CoroutineScope.seatAction(
    problem: MutableState<UiText?>,
    lobbyState: MutableState<LobbyView?>,
    names: MutableState<Map<PlayerId, String>>,
    gameName: MutableState<String?>,
    turnSeconds: MutableState<Long?>,
    call: suspend () -> LobbyView,
) {
    launch {
        problem.value = null
        val lobby = attempt({ problem.value = it }, call) ?: return@launch
        lobbyState.value = lobby
        names.value = lobby.seats.associate { PlayerId(it.accountId.value) to it.displayName }
        gameName.value = lobby.name
        turnSeconds.value = lobby.turnSeconds
    }
}

/**
 * A started game: the board, the panel for the decision the game waits on, and around them the
 * top bar, the seat controls, the players, recent moves, chat, voice and pop-ups.
 */
@Composable
fun GameScreen(
    services: ClientServices,
    session: GameSession,
    me: Me,
    onBack: () -> Unit,
    onReplay: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val table = session.table
    val viewer by table.viewer.collectAsState()
    val link = remember(viewer) { session.connect(viewer) }
    val model = link.model
    val view by model.view.collectAsState()
    val status by link.connection.status.collectAsState()
    val sender = remember(model) { MoveSender(model, scope) }

    // The lobby's seats, names, game name and turn time, reloaded whenever the seats change.
    val seatProblem = remember(session) { mutableStateOf<UiText?>(null) }
    val lobbyState = remember(session) { mutableStateOf<LobbyView?>(null) }
    val names = remember(session) { mutableStateOf<Map<PlayerId, String>>(emptyMap()) }
    val gameName = remember(session) { mutableStateOf<String?>(null) }
    val turnSeconds = remember(session) { mutableStateOf<Long?>(null) }
    LaunchedEffect(session, view.seatsChanged) {
        scope.seatAction(seatProblem, lobbyState, names, gameName, turnSeconds) { services.api.game(session.id) }
    }
    var ruleSet by remember(session) { mutableStateOf(GameRuleSet.bundled) }
    LaunchedEffect(lobbyState.value) {
        val lobby = lobbyState.value ?: return@LaunchedEffect
        table.seats = LocalTable.seatsOf(lobby, me)
        ruleSet = services.ruleSets.getOrBundled(lobby.ruleSet)
    }
    // Pass-and-play: the device goes to the next local seat the game waits on.
    LaunchedEffect(view.waiting) { table.seen(view.waiting?.players) }
    val passTo by table.passTo.collectAsState()

    val popups = remember(session) { PopupQueue(scope) }
    val popup by popups.current.collectAsState()
    val chat = remember(session) { ChatModel(services.api, session.id, me.accountId, scope) }
    val chatState by chat.state.collectAsState()
    val chatPulse = remember { mutableIntStateOf(0) }
    LaunchedEffect(chat) { chat.load() }
    LaunchedEffect(model) {
        model.chat.collect { message ->
            if (chat.receivedLive(message)) {
                if (ChatFold.showsPopup(services.web, false)) {
                    popups.show(Popup(verbatim(message.name), verbatim(message.text), Popup.Kind.CHAT))
                }
                chatPulse.intValue++
                services.sound.play(SoundKind.CHAT)
            }
        }
    }

    UseContentNames(ruleSet)
    val state = view.state
    val heroInfos = remember(ruleSet, state?.heroes) { state?.let { ruleSet.heroInfos.forGame(it) } ?: ruleSet.heroInfos }
    // Sounds and pop-ups for each move as it comes in; the move is then marked shown.
    val sounds = remember(model) { GameSounds(viewer, services.sound) }
    val currentNames by rememberUpdatedState(names.value)
    val currentHeroes by rememberUpdatedState(heroInfos)
    val currentMap by rememberUpdatedState(ruleSet.map)
    LaunchedEffect(model) {
        model.view.collect { shown ->
            sounds.heard(shown)
            val now = shown.state ?: return@collect
            if (shown.eventsShown || shown.lastEvents.isEmpty()) return@collect
            val map = currentMap
            EventPopups({ map.regionName(it) }, { map.sea(it).name })
                .of(shown.lastEvents, now, viewer, currentNames, shown.previous, currentHeroes, table.seats)
                .forEach(popups::show)
            model.settle()
        }
    }

    SystemBackHandler(!chatState.open, onBack)

    CompositionLocalProvider(
        LocalPlayerNames provides names.value,
        LocalHeroInfos provides heroInfos,
        LocalNations provides ruleSet.nations,
        LocalMap provides ruleSet.map,
    ) {
        val opening = remember(session) { GameOpening() }
        val shown = opening.shown(status, state != null && ruleSet.map.fits(state.map))
        Box(Modifier.fillMaxSize()) {
            if (state != null && ruleSet.map.fits(state.map)) {
                GameBody(services, session, me, viewer, view, state, ruleSet, status, sender, chat, chatState.unread,
                    lobbyState, seatProblem, names, gameName, turnSeconds, opening, onBack, onReplay, scope)
            }
            if (shown != GameOpening.Shown.Game) {
                Surface(Modifier.fillMaxSize()) {
                    Box(contentAlignment = Alignment.Center) {
                        val problem = (shown as? GameOpening.Shown.Problem)?.text
                        ShipSailing(
                            problem?.asString() ?: stringResource(Res.string.game_opening),
                            voyage = opening.voyage,
                            ready = { opening.mapReady },
                            onDone = opening::shipGone,
                        )
                        if (problem != null) {
                            TextButton(onClick = onBack, modifier = Modifier.align(Alignment.TopStart)) {
                                Text("‹", style = MaterialTheme.typography.titleLarge)
                            }
                        }
                    }
                }
            }
            passTo?.let { next ->
                if (shown == GameOpening.Shown.Game) PassDevice(next, names.value, state, ReadyAction(table))
            }
            if (chatState.open) {
                ChatPanel(chatState, me.accountId, { text -> scope.launch { chat.send(text) } }, CloseChatAction(chat),
                    Modifier.align(Alignment.BottomEnd).padding(8.dp))
            }
            popup?.let {
                PopupCard(it, if (it.kind == Popup.Kind.CHAT) OpenChatAction(chat) else null, ClosePopupQueueAction(popups),
                    Modifier.align(Alignment.TopCenter).padding(top = 56.dp, start = 8.dp, end = 8.dp))
            }
        }
    }
}

/** The pass-the-device screen between local seats: it hides the board until the next player is ready. */
@Composable
private fun PassDevice(next: PlayerId, names: Map<PlayerId, String>, state: com.dravalio.rules.model.GameState?, onReady: () -> Unit) {
    val name = names[next] ?: state?.players?.firstOrNull { it.id == next }?.faction?.displayName ?: next.value
    HidesVideoTiles()
    Surface(Modifier.fillMaxSize()) {
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(Res.string.pass_device_to, name), style = MaterialTheme.typography.headlineSmall)
            Text(stringResource(Res.string.pass_device_hint))
            Button(onClick = onReady) { Text(stringResource(Res.string.pass_device_ready, name)) }
        }
    }
}

@Composable
private fun GameBody(
    services: ClientServices,
    session: GameSession,
    me: Me,
    viewer: PlayerId,
    view: com.dravalio.client.game.GameView,
    state: com.dravalio.rules.model.GameState,
    ruleSet: GameRuleSet,
    status: ConnectionStatus,
    sender: MoveSender,
    chat: ChatModel,
    unread: Int,
    lobbyState: MutableState<LobbyView?>,
    seatProblem: MutableState<UiText?>,
    names: MutableState<Map<PlayerId, String>>,
    gameName: MutableState<String?>,
    turnSeconds: MutableState<Long?>,
    opening: GameOpening,
    onBack: () -> Unit,
    onReplay: () -> Unit,
    scope: CoroutineScope,
) {
    val isPlayer = state.players.any { it.id == viewer }
    var location by remember(session) { mutableStateOf<Location?>(null) }
    // The armies or ships picked on a fighting turn.
    val picked = remember(session) { mutableStateOf<Selection?>(null) }
    val fightTurn = view.isMyTurn && view.waiting?.decision == Decision.TURN && state.phase == Phase.FIGHTING
    val myId = rememberUpdatedState(viewer)
    LaunchedEffect(state, fightTurn) { PickedSelectionUpdater(picked, fightTurn, state, myId).update() }
    var question by remember { mutableStateOf<Leftovers?>(null) }
    var showHeroes by remember { mutableStateOf(false) }
    var showRules by remember { mutableStateOf(false) }
    var showVoice by remember(session) { mutableStateOf(false) }
    val heroInfos = LocalHeroInfos.current

    fun select(place: Location, kind: Units? = null) {
        location = place
        if (!fightTurn) return
        when (val result = FightPlanner.tap(state, viewer, picked.value, place, kind)) {
            is TapResult.Select -> picked.value = result.selection
            is TapResult.Send -> sender.send(result.action) { picked.value = null }
        }
    }
    fun endTurn() {
        val left = if (EndTurnCheck.asks(services.settings, session.id.value)) EndTurnCheck.leftovers(state, viewer, heroInfos) else null
        if (left == null) sender.send(EndTurn) else question = left
    }
    val endTurn = EndTurnAction(
        enabled = view.isMyTurn && view.waiting?.decision == Decision.TURN && view.pending == null,
        onClick = ::endTurn,
    )

    val animations = Animations.isOn(services.settings) && !rememberReducedMotion()
    val movePulse = remember { mutableIntStateOf(0) }
    val moving = rememberMovingPieces(
        view.lastEvents,
        view.previous,
        enabled = animations && !services.tv,
        map = ruleSet.map,
        skips = movePulse,
    )
    val highlighted = remember(state, picked.value, view.isMyTurn) {
        picked.value?.let { FightPlanner.targets(state, viewer, it) } ?: buildableRegions(state, viewer, view)
    }
    val voice = session.voice
    val canJoinVoice by remember(view.state) { session.canJoinVoice() }.collectAsState(false)

    val board: @Composable (Modifier) -> Unit = { modifier ->
        BoxWithConstraints(modifier) {
            BoardView(
                state,
                location,
                { select(it) },
                Modifier.fillMaxSize(),
                highlighted = highlighted,
                map = ruleSet.map,
                nations = LocalNations.current,
                cityImages = ruleSet.cityImages,
                remote = services.tv,
                dark = LocalDarkTheme.current,
                onDrawn = opening::mapDrawn,
                moving = moving,
                ownPieces = if (fightTurn) state.player(viewer).faction else null,
                onPiece = { place, kind -> select(place, if (kind == PieceKind.SHIP) Units.SHIPS else Units.ARMIES) },
                picked = picked.value,
            )
            EventPanel(moving, { movePulse.intValue++ }, Modifier.align(Alignment.BottomEnd).padding(8.dp))
            HeroShow(moving, Modifier.align(Alignment.Center))
            val engine = services.voice
            if (voice != null && engine != null) {
                val callState by voice.state.collectAsState()
                val eventsPlaying = remember(moving) { derivedStateOf { showsEventPanel(moving.value) } }
                VideoTiles(
                    callState,
                    names.value,
                    engine,
                    this@BoxWithConstraints.maxWidth,
                    this@BoxWithConstraints.maxHeight,
                    eventsPlaying,
                    Modifier.align(Alignment.TopEnd),
                    colours = nationColours(state),
                    textColours = nationTextColours(state),
                )
                Column(Modifier.align(Alignment.BottomStart).padding(8.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    if (services.tv) {
                        // On TV the button joins or leaves the call itself.
                        if (TvCall.shown(canJoinVoice)) TvVoiceButton(callState, {
                            when (TvCall.press(callState, canJoinVoice)) {
                                TvCall.Press.JOIN -> voice.join()
                                TvCall.Press.LEAVE -> voice.leave()
                                TvCall.Press.NOTHING -> {}
                            }
                        })
                    } else {
                        if (showVoice) VoicePanel(voice, names.value, canJoinVoice) { showVoice = false }
                        VoiceButton(callState, { showVoice = !showVoice })
                    }
                }
            }
        }
    }

    // A seat given up or handed over says so beside its player.
    val notes = lobbyState.value?.seats.orEmpty().mapNotNull { seat -> SeatActions.note(seat.takeover)?.let { PlayerId(seat.accountId.value) to it } }.toMap()
    val controls: @Composable ColumnScope.() -> Unit = {
        seatProblem.value?.let { ErrorText(it) }
        gameOver(state, viewer, names.value, session.table.seats, { ruleSet.map.regionName(it) })?.let {
            GameOverCard(it, onReplay)
        }
        if (isPlayer) {
            TradeStatus(state, viewer, view.autoTrade) { sender.setAutoTrade(false) }
            ActionPanel(view, state, viewer, location, sender, picked.value) { picked.value = it }
            if (state.trade != null || view.autoTrade) AutoTradeSwitch(view.autoTrade, sender::setAutoTrade)
        }
        HorizontalDivider()
        // On TV the information has its own zone.
        if (!services.tv) Information(state, viewer, view, location, isPlayer, notes)
        view.recent?.let { Column(Modifier.lit(view, state, InfoSection.RECENT)) { RecentMovesSection(it, names.value, services.settings) } }
        lobbyState.value?.let { lobby ->
            HorizontalDivider()
            SeatControls(
                lobby,
                me.accountId,
                view.deadline,
                onGiveUp = {
                    scope.seatAction(seatProblem, lobbyState, names, gameName, turnSeconds) { GiveUpRequest(services, session.id)() }
                },
                onHandOver = { account ->
                    scope.seatAction(seatProblem, lobbyState, names, gameName, turnSeconds) { services.api.handOver(session.id, account) }
                },
                onTakeBack = {
                    scope.seatAction(seatProblem, lobbyState, names, gameName, turnSeconds) { TakeBackRequest(services, session.id)() }
                },
            )
        }
    }

    val topBar: @Composable () -> Unit = {
        TopBar(services, session, view, state, viewer, isPlayer, status, gameName.value, sender, endTurn, unread,
            onBack, { showRules = true }, { showHeroes = true }, OpenChatAction(chat))
    }

    if (services.tv) {
        TvGame(board, controls, topBar, state, viewer, isPlayer, location, view, sender, endTurn, notes)
    } else {
        PhoneGame(services, board, controls, topBar)
    }

    question?.let { left ->
        EndTurnQuestion(
            left,
            onEnd = { question = null; sender.send(EndTurn) },
            onEndAndStopAsking = {
                question = null
                EndTurnCheck.stopAsking(services.settings, session.id.value)
                sender.send(EndTurn)
            },
            onSelect = { selection ->
                question = null
                location = selection.from
                picked.value = selection
            },
            onCancel = { question = null },
        )
    }
    if (showHeroes) HeroesAndWondersDialog(state) { showHeroes = false }
    if (showRules) RulesDialog(ruleSet) { showRules = false }
}

/** Lit when the decision asked of the player needs [section], else dimmed (see [InformationFocus]). */
private fun Modifier.lit(view: com.dravalio.client.game.GameView, state: com.dravalio.rules.model.GameState, section: InfoSection) =
    alpha(if (section in InformationFocus.bright(view.waiting?.decision, view.isMyTurn, state.phase)) 1f else InformationFocus.DIM_ALPHA)

/** The information beside the board: the place picked, the player's hand and units, the time left and the players. */
@Composable
private fun Information(
    state: com.dravalio.rules.model.GameState,
    viewer: PlayerId,
    view: com.dravalio.client.game.GameView,
    location: Location?,
    isPlayer: Boolean,
    notes: Map<PlayerId, UiText>,
) {
    location?.let { Column(Modifier.lit(view, state, InfoSection.PLACE)) { PlaceDescription(state, it) } }
    if (isPlayer) {
        Column(Modifier.lit(view, state, InfoSection.YOU)) { MyHand(state, viewer) }
        Column(Modifier.lit(view, state, InfoSection.UNITS)) { MyUnits(state, viewer) }
    }
    Column(Modifier.lit(view, state, InfoSection.GAME)) {
        view.deadline?.let { TimeLeft(it) }
        Players(state, viewer, true, notes)
    }
}

/** The top bar: back, the turn, the connection, undo and redo, end turn, and the game's dialogs. */
@Composable
private fun TopBar(
    services: ClientServices,
    session: GameSession,
    view: com.dravalio.client.game.GameView,
    state: com.dravalio.rules.model.GameState,
    viewer: PlayerId,
    isPlayer: Boolean,
    status: ConnectionStatus,
    gameName: String?,
    sender: MoveSender,
    endTurn: EndTurnAction,
    unread: Int,
    onBack: () -> Unit,
    onRules: () -> Unit,
    onHeroes: () -> Unit,
    onChat: () -> Unit,
) {
    val nation = LocalNations.current.colour((if (isPlayer) state.player(viewer) else state.players.first()).faction)
    val surface = MaterialTheme.colorScheme.surface
    val mood = topBarMood(view, viewer, isPlayer)
    val background = when (mood) {
        TopBarMood.ACT -> Color(actColour(nation, 0f))
        TopBarMood.WAIT -> Color(waitColour(nation, colourOf(surface)))
        TopBarMood.NONE -> surface
    }
    val copy = rememberCopyText()
    var copied by remember { mutableStateOf(false) }
    LaunchedEffect(copied) { if (copied) { delay(2_000); copied = false } }
    // The bar's ink, and its text buttons', is chosen from the bar's colour, so it reads on every nation and theme.
    val ink = Color(FactionColors.textOn(colourOf(background)))
    val inkButton = ButtonDefaults.textButtonColors(contentColor = ink)
    Surface(color = background, contentColor = ink) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 4.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onBack, colors = inkButton) { Text("‹", style = MaterialTheme.typography.titleLarge) }
                Text(
                    listOfNotNull(gameName?.takeIf { it.isNotBlank() }, turnTitle(state.turn, state.buildRules.lastTurn?.turn, state.phase).asString())
                        .joinToString(" · "),
                    Modifier.weight(1f),
                    style = MaterialTheme.typography.titleSmall,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                if (status != ConnectionStatus.Connected) {
                    Text(statusText(status).asString(), style = MaterialTheme.typography.labelSmall)
                }
            }
            // On TV these stand in the TV strip. On a phone they take a row of their own, so each reads whole.
            if (isPlayer && !services.tv) {
                CutRow(Modifier.fillMaxWidth()) {
                    Cuttable(stringResource(Res.string.revert), 1) { OutlinedButton(onClick = sender::undo, enabled = view.undoable) { Text(it, maxLines = 1) } }
                    Cuttable(stringResource(Res.string.redo), 1) { OutlinedButton(onClick = sender::redo, enabled = view.redoable) { Text(it, maxLines = 1) } }
                    Cuttable(stringResource(Res.string.end_turn), 3) { Button(onClick = endTurn.onClick, enabled = endTurn.enabled) { Text(it, maxLines = 1) } }
                }
            }
            CutRow(Modifier.fillMaxWidth()) {
                Cuttable(stringResource(Res.string.rules), 0) { TextButton(onClick = onRules, colors = inkButton) { Text(it, maxLines = 1) } }
                Cuttable(stringResource(Res.string.heroes_and_wonders), 0) { TextButton(onClick = onHeroes, colors = inkButton) { Text(it, maxLines = 1) } }
                Cuttable(stringResource(Res.string.chat) + if (unread > 0) " ($unread)" else "", 2) {
                    TextButton(onClick = onChat, colors = inkButton) { Text(it, maxLines = 1) }
                }
                Cuttable(stringResource(if (copied) Res.string.link_copied else Res.string.copy_link), 0) {
                    TextButton(onClick = { copy(services.api.linkTo(session.id)); copied = true }, colors = inkButton) { Text(it, maxLines = 1) }
                }
            }
        }
    }
}

/** A top bar control that CutRow may cut to its floor, with its whole label as a tooltip. */
@Composable
private fun Cuttable(label: String, rank: Int, control: @Composable (String) -> Unit) =
    Box(Modifier.cuttable(rank)) { LabelTooltip(label) { control(label) } }

/** The colour as 0xAARRGGBB. */
private fun colourOf(colour: Color): Long =
    ((colour.alpha * 255).toLong() shl 24) or ((colour.red * 255).toLong() shl 16) or
        ((colour.green * 255).toLong() shl 8) or (colour.blue * 255).toLong()

/**
 * The phone and tablet layout: the board above the controls with a handle between them to share the
 * height, or the two side by side on a wide or landscape window.
 */
@Composable
private fun PhoneGame(
    services: ClientServices,
    board: @Composable (Modifier) -> Unit,
    controls: @Composable ColumnScope.() -> Unit,
    topBar: @Composable () -> Unit,
) {
    var share by remember { mutableFloatStateOf(LayoutSplit.load(services.settings)) }
    Column(Modifier.fillMaxSize()) {
        topBar()
        BoxWithConstraints(Modifier.fillMaxWidth().weight(1f)) {
            val density = LocalDensity.current
            val controlsColumn: @Composable (Modifier) -> Unit = { modifier ->
                Column(
                    modifier.verticalScroll(rememberScrollState()).padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    content = controls,
                )
            }
            if (LayoutSplit.twoColumns(maxWidth.value, maxHeight.value)) {
                val totalPx = with(density) { maxWidth.toPx() }
                Row(Modifier.fillMaxSize()) {
                    board(Modifier.weight(share).fillMaxSize())
                    Box(
                        Modifier.fillMaxSize().weight(0.001f).background(MaterialTheme.colorScheme.outlineVariant)
                            .draggable(
                                rememberDraggableState { share = LayoutSplit.dragged(share, it, totalPx) },
                                Orientation.Horizontal,
                                onDragStopped = { LayoutSplit.save(services.settings, share) },
                            ),
                    )
                    controlsColumn(Modifier.weight(1f - share).fillMaxSize())
                }
            } else {
                val totalPx = with(density) { maxHeight.toPx() }
                val handlePx = with(density) { 12.dp.toPx() }
                val boardPx = LayoutSplit.boardPx(share, totalPx, totalPx, handlePx)
                Column(Modifier.fillMaxSize()) {
                    board(Modifier.fillMaxWidth().height(with(density) { boardPx.toDp() }))
                    Box(
                        Modifier.fillMaxWidth().height(12.dp).background(MaterialTheme.colorScheme.outlineVariant)
                            .draggable(
                                rememberDraggableState { share = LayoutSplit.dragged(share, it, totalPx) },
                                Orientation.Vertical,
                                onDragStopped = { LayoutSplit.save(services.settings, share) },
                            ),
                    )
                    controlsColumn(Modifier.fillMaxWidth().weight(1f))
                }
            }
        }
    }
}

/**
 * The TV layout: four zones picked with the remote's colour or number keys, the split between map
 * and controls cycled with the layout key, and the key map on the menu key.
 */
@Composable
private fun TvGame(
    board: @Composable (Modifier) -> Unit,
    controls: @Composable ColumnScope.() -> Unit,
    topBar: @Composable () -> Unit,
    state: com.dravalio.rules.model.GameState,
    viewer: PlayerId,
    isPlayer: Boolean,
    location: Location?,
    view: com.dravalio.client.game.GameView,
    sender: MoveSender,
    endTurn: EndTurnAction,
    notes: Map<PlayerId, UiText>,
) {
    var layout by remember { mutableStateOf(TvLayout.START) }
    var active by remember { mutableStateOf(Zone.MAP) }
    var help by remember { mutableStateOf(false) }
    val requesters = remember { Zone.entries.associateWith { FocusRequester() } }
    val actionsScroll = rememberScrollState()
    val infoScroll = rememberScrollState()
    val fullScreen = LocalTvFullScreen.current
    val showing = layout.showing(active)
    LaunchedEffect(showing) { fullScreen.value = showing.mapShare == null }
    // The game opens with the map's zone holding focus, so the remote's keys reach the zones at once. The
    // board joins its zone with a layout a frame or two later; until then the request fails.
    LaunchedEffect(Unit) {
        while (runCatching { !requesters.getValue(Zone.MAP).requestFocus(FocusDirection.Enter) }.getOrDefault(true)) withFrameNanos {}
    }
    Column(
        Modifier.fillMaxSize().onPreviewKeyEvent { event ->
            if (event.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
            val zone = RemoteKeys.zoneFor(event.key)
            when {
                zone != null -> {
                    active = zone
                    runCatching { requesters.getValue(zone).requestFocus() }
                    true
                }
                event.key in RemoteKeys.LAYOUT -> { layout = layout.next(); true }
                event.key in RemoteKeys.HELP -> { help = true; true }
                else -> false
            }
        },
    ) {
        TvStrip(active, Modifier.zone(Zone.TURN, requesters.getValue(Zone.TURN), active, { active = it })) {
            if (isPlayer) {
                OutlinedButton(onClick = sender::undo, enabled = view.undoable) { Text(stringResource(Res.string.revert)) }
                OutlinedButton(onClick = sender::redo, enabled = view.redoable) { Text(stringResource(Res.string.redo)) }
                Button(onClick = endTurn.onClick, enabled = endTurn.enabled) { Text(stringResource(Res.string.end_turn)) }
            }
        }
        if (showing.mapShare != null) topBar()
        Row(Modifier.fillMaxWidth().weight(1f)) {
            val share = showing.mapShare
            board(
                Modifier.weight(share ?: 1f).fillMaxSize()
                    .zone(Zone.MAP, requesters.getValue(Zone.MAP), active, { active = it }),
            )
            if (share != null) {
                Column(Modifier.weight(1f - share).fillMaxSize()) {
                    Column(
                        Modifier.weight(1f).fillMaxWidth()
                            .zone(Zone.ACTIONS, requesters.getValue(Zone.ACTIONS), active, { active = it }, actionsScroll)
                            .verticalScroll(actionsScroll).padding(8.dp),
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                        content = controls,
                    )
                    Column(
                        Modifier.weight(1f).fillMaxWidth()
                            .zone(Zone.INFO, requesters.getValue(Zone.INFO), active, { active = it }, infoScroll)
                            .verticalScroll(infoScroll).padding(8.dp),
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                    ) {
                        Information(state, viewer, view, location, isPlayer, notes)
                    }
                }
            }
        }
    }
    if (help) TvHelp { help = false }
}
