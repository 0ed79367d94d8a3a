/*
 * Shows a stored game's replay one recorded step at a time. A ReplayModel loads the steps and
 * publishes state that the screen collects, while one launched effect also fetches player names,
 * the game name and the rule set from the server. The rule set supplies the composition locals for
 * names, hero infos, nations and map, and the board appears only once the current step's map fits
 * that rule set's map. The back and forward buttons drive the model; a single step forward
 * animates that step's events from the previous step's state. Below the board, a scrolling column
 * shows the selected location, the step's record lines and the players, and voice controls overlay
 * the board when a call and an engine are given outside TV mode.
 */
package com.dravalio.client.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dravalio.client.board.BoardView
import com.dravalio.client.board.rememberMovingPieces
import com.dravalio.client.content.GameRuleSet
import com.dravalio.client.content.UseContentNames
import com.dravalio.client.game.ReplayModel
import com.dravalio.client.game.ReplayStep
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.back
import com.dravalio.client.generated.resources.loading
import com.dravalio.client.generated.resources.phase_building
import com.dravalio.client.generated.resources.phase_end_of_turn
import com.dravalio.client.generated.resources.phase_fighting
import com.dravalio.client.generated.resources.phase_production
import com.dravalio.client.generated.resources.phase_setup
import com.dravalio.client.generated.resources.phase_trading
import com.dravalio.client.generated.resources.replay_no_map
import com.dravalio.client.generated.resources.replay_step
import com.dravalio.client.generated.resources.replay_title
import com.dravalio.client.generated.resources.replay_title_named
import com.dravalio.client.generated.resources.replay_what_happened
import com.dravalio.client.i18n.UiText
import com.dravalio.client.i18n.asString
import com.dravalio.client.i18n.uiText
import com.dravalio.client.net.RuleSetCache
import com.dravalio.client.net.ServerApi
import com.dravalio.client.voice.VoiceCall
import com.dravalio.client.voice.VoiceEngine
import com.dravalio.protocol.GameId
import com.dravalio.protocol.Me
import com.dravalio.rules.model.Location
import com.dravalio.rules.model.Phase
import com.dravalio.rules.model.PlayerId
import org.jetbrains.compose.resources.stringResource

/** Steps through a game's replay, one recorded step at a time. */
@Composable
fun ReplayScreen(
    api: ServerApi,
    id: GameId,
    me: Me,
    onBack: () -> Unit,
    tv: Boolean = false,
    ruleSets: RuleSetCache = RuleSetCache(api),
    animations: Boolean = true,
    voice: VoiceCall? = null,
    voiceEngine: VoiceEngine? = null,
    canJoinVoice: Boolean = false,
) {
    // The model is keyed on the game id, so another id builds a fresh model, and its state flow is
    // collected into Compose state.
    val model = remember(id) { ReplayModel(api, id) }
    val replay by model.state.collectAsState()
    // These four values are keyed on id and reset to their defaults for a new game until the lobby
    // request below succeeds.
    var names by remember(id) { mutableStateOf<Map<PlayerId, String>>(emptyMap()) }
    var gameName by remember(id) { mutableStateOf("") }
    var ruleSet by remember(id) { mutableStateOf(GameRuleSet.bundled) }
    // This stays false until the lobby answer arrives, which lets the placeholder text tell a map
    // that still may load apart from one that truly doesn't fit.
    var ruleSetKnown by remember(id) { mutableStateOf(false) }
    // The lobby request starts only after model.load() returns, because both run in sequence in
    // the same coroutine.
    LaunchedEffect(id) {
        model.load()
        // Player names and the rule set come from the lobby view; on failure the defaults stay.
        api.runCatching { game(id) }.onSuccess { game ->
            names = game.seats.associate { PlayerId(it.accountId.value) to it.displayName }
            gameName = game.name
            ruleSet = ruleSets.getOrBundled(game.ruleSet)
            ruleSetKnown = true
        }
    }

    SystemBackHandler(onBack = onBack)

    // Unlike the values above, the selected location has no id key, so it survives a change of
    // game; the board sets it and the lower panel describes it.
    var location by remember { mutableStateOf<Location?>(null) }
    UseContentNames(ruleSet)
    val heroes = replay.step?.state?.heroes
    // This is recomputed when the rule set or the current step's heroes change; with no step
    // loaded yet, it falls back to the rule set's unfiltered hero infos.
    val heroInfos = remember(ruleSet, heroes) {
        replay.step?.state?.let { ruleSet.heroInfos.forGame(it) } ?: ruleSet.heroInfos
    }
    CompositionLocalProvider(
        LocalPlayerNames provides names,
        LocalHeroInfos provides heroInfos,
        LocalNations provides ruleSet.nations,
        LocalMap provides ruleSet.map,
    ) {
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack, content = replayBackText)
            // A blank game name falls back to the plain title.
            Text(
                gameName.takeIf { it.isNotBlank() }?.let { stringResource(Res.string.replay_title_named, it) }
                    ?: stringResource(Res.string.replay_title),
                style = MaterialTheme.typography.titleMedium,
            )
        }
        // Hold the board back while the step's map doesn't fit the rule set's map.
        val step = replay.step?.takeIf { ruleSet.map.fits(it.state.map) }
        // An error message takes priority. Otherwise "no map" shows only when a step exists and
        // the rule set is known; for example, a loaded step whose lobby answer hasn't arrived yet
        // still shows loading, because the bundled rule set may not be the right one.
        if (step == null) {
            Text(
                replay.error?.asString() ?: stringResource(
                    if (replay.step != null && ruleSetKnown) Res.string.replay_no_map else Res.string.loading,
                ),
                modifier = Modifier.padding(16.dp),
            )
            // Returning from the Column lambda skips the controls, board and text below while no
            // step can be shown.
            return@Column
        }

        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedButton(onClick = model::back, enabled = replay.canGoBack, content = replayRewindText)
            // The index is zero-based but shown one-based, so index 4 of 10 steps reads as step 5
            // of 10.
            Text(
                stringResource(
                    Res.string.replay_step,
                    stepTitle(step).asString(),
                    replay.index + 1,
                    replay.steps.size,
                ),
                Modifier.weight(1f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleSmall,
            )
            OutlinedButton(onClick = model::forward, enabled = replay.canGoForward, content = replayForwardText)
        }
        // Only a step straight forward plays its events as animation.
        val lastIndex = remember { intArrayOf(replay.index) }
        val moved = remember(replay.index) {
            val forward = replay.index == lastIndex[0] + 1
            lastIndex[0] = replay.index
            forward
        }
        // The event panel increments this counter, and it reaches the animation as its skips
        // value.
        val movePulse = remember { mutableStateOf(0) }
        // The previous state is passed only for a single step forward; at index 0, getOrNull(-1)
        // yields null.
        val moving = rememberMovingPieces(
            if (moved) step.events else emptyList(),
            replay.steps.getOrNull(replay.index - 1)?.state?.takeIf { moved },
            enabled = !tv && animations,
            map = ruleSet.map,
            skips = movePulse,
        )
        var showVoice by remember(id) { mutableStateOf(false) }
        // The board takes 60 percent of the remaining height and the text column below takes the
        // other 40.
        BoxWithConstraints(Modifier.fillMaxWidth().weight(0.6f)) {
            BoardView(
                step.state,
                location,
                { location = it },
                Modifier.fillMaxSize(),
                map = ruleSet.map,
                nations = LocalNations.current,
                cityImages = ruleSet.cityImages,
                dark = LocalDarkTheme.current,
                moving = moving,
            )
            // TV mode hides both the event panel and the hero overlay, and the animation is
            // disabled there as well.
            if (!tv) {
                EventPanel(
                    moving,
                    { movePulse.value++ },
                    Modifier.align(Alignment.BottomEnd).padding(8.dp),
                )
            }
            if (!tv) {
                HeroShow(moving, Modifier.align(Alignment.Center))
            }
            // Voice tiles and controls need both a call and an engine and are never shown in TV
            // mode.
            if (!tv && voice != null && voiceEngine != null) {
                val callState by voice.state.collectAsState()
                // Remembered per moving holder, so VideoTiles observes only whether the event
                // panel shows, not every animation frame.
                val eventsPlaying = remember(moving) { derivedStateOf { showsEventPanel(moving.value) } }
                VideoTiles(
                    callState,
                    names,
                    voiceEngine,
                    this@BoxWithConstraints.maxWidth,
                    this@BoxWithConstraints.maxHeight,
                    eventsPlaying,
                    Modifier.align(Alignment.TopEnd),
                    colours = nationColours(step.state),
                    textColours = nationTextColours(step.state),
                )
                // The voice panel sits above its toggle button in the bottom-left corner and
                // closes through its own callback.
                Column(
                    Modifier.align(Alignment.BottomStart).padding(8.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    if (showVoice) {
                        VoicePanel(voice, names, canJoinVoice) { showVoice = false }
                    }
                    VoiceButton(callState, { showVoice = !showVoice })
                }
            }
        }
        Column(
            Modifier.fillMaxWidth().weight(0.4f).verticalScroll(rememberScrollState()).padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            location?.let { PlaceDescription(step.state, it) }
            val geometry = LocalMap.current
            // The record formatter is rebuilt only when names, hero infos or the map geometry
            // change, and it resolves region, sea and spot names through that geometry.
            val record = remember(names, heroInfos, geometry) {
                RecordText({ geometry.region(it).name }, { geometry.sea(it).name }, names, geometry::spotName, heroInfos)
            }
            SectionTitle(stringResource(Res.string.replay_what_happened))
            // The text lines are cached per step and formatter, so recomposing for another reason
            // doesn't reformat them.
            remember(step, record) { record.lines(step) }
                .forEach { NationText(it.asString(), style = MaterialTheme.typography.bodySmall) }
            HorizontalDivider()
            // The viewer's account id is converted to a PlayerId in the same way as the seat ids
            // from the lobby answer.
            Players(step.state, PlayerId(me.accountId.value), false)
        }
    }
    }
}

/**
 * Setup steps show only the phase name; every other step gets a turn title built from its turn,
 * the state's last-turn value (which may be null) and its phase.
 */
fun stepTitle(step: ReplayStep): UiText = if (step.phase == Phase.SETUP) {
    phaseName(Phase.SETUP)
} else {
    turnTitle(step.turn, step.state.buildRules.lastTurn?.turn, step.phase)
}

/**
 * Because the when is used as an expression over the enum, a new Phase constant without its own
 * branch stops compilation here.
 */
fun phaseName(phase: Phase): UiText = uiText(when (phase) {
    Phase.SETUP -> Res.string.phase_setup
    Phase.PRODUCTION -> Res.string.phase_production
    Phase.TRADING -> Res.string.phase_trading
    Phase.BUILDING -> Res.string.phase_building
    Phase.FIGHTING -> Res.string.phase_fighting
    Phase.END_OF_TURN -> Res.string.phase_end_of_turn
})
