/*
 * Shows the signed-in player's games as foldable, filtered sections in a lazy list, under a header
 * row with refresh, settings and sign-out, with end links and version info at the bottom. A
 * GamesModel is built per signed-in player and refreshed once when it is created and again from
 * the refresh button; its state drives every row. The folded sections, the filter and the pairing
 * flag are local UI state; only the folds are also written to settings. On each recomposition the
 * sections are rebuilt from the model state, the filter, the current time and the system time
 * zone. While the pairing flag is set, TvPairDialog runs over the list with its own TvPairModel
 * and clears the flag when it closes.
 */
package com.dravalio.client.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.app_and_server_versions
import com.dravalio.client.generated.resources.fold
import com.dravalio.client.generated.resources.games_title
import com.dravalio.client.generated.resources.section_with_count
import com.dravalio.client.generated.resources.tv_code_steps
import com.dravalio.client.generated.resources.tv_done
import com.dravalio.client.generated.resources.unfold
import com.dravalio.client.i18n.Language
import com.dravalio.client.i18n.asString
import com.dravalio.client.lobby.DatePreset
import com.dravalio.client.lobby.GamesFilter
import com.dravalio.client.lobby.GamesModel
import com.dravalio.client.lobby.GamesSection
import com.dravalio.client.lobby.TvPairModel
import com.dravalio.client.net.ClientSettings
import com.dravalio.client.net.ServerApi
import com.dravalio.protocol.GameId
import com.dravalio.protocol.Me
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlin.time.Clock
import org.jetbrains.compose.resources.stringResource

/**
 * The games list: my games, open games, games to watch and finished games, each foldable (the
 * folds are kept in [settings]) and narrowed by a filter; with new game, refresh, sign-out, the
 * settings menu and the links to the rules, the privacy policy and pairing a TV.
 * [onEnableNotifications] is null while notifications cannot be asked for.
 */
@Composable
fun GamesScreen(
    api: ServerApi,
    me: Me,
    onOpen: (GameId) -> Unit,
    onCreate: () -> Unit,
    onLogout: () -> Unit,
    isTv: Boolean,
    onRules: () -> Unit,
    onEnableNotifications: (() -> Unit)?,
    theme: ThemeChoice,
    onTheme: (ThemeChoice) -> Unit,
    soundOn: Boolean,
    onSound: (Boolean) -> Unit,
    animationsOn: Boolean,
    onAnimations: (Boolean) -> Unit,
    language: Language,
    onLanguage: (Language) -> Unit,
    settings: ClientSettings,
) {
    // Keyed on me, so a different player gets a new model; the LaunchedEffect below is keyed on
    // that model and refreshes again.
    val model = remember(me) { GamesModel(api, me) }
    val state by model.state.collectAsState()
    val scope = rememberCoroutineScope()
    // Runs once per model instance and is cancelled when the screen leaves composition.
    LaunchedEffect(model) { refreshGames(model) }
    // Settings are read only on first composition; after that, the fold button keeps this set and
    // settings in step.
    var folded by remember { mutableStateOf(GamesSection.load(settings)) }
    // The filter is not saved, so it returns to its default each time the screen enters
    // composition.
    var filter by remember { mutableStateOf(GamesFilter()) }
    var pairing by remember { mutableStateOf(false) }
    val uriHandler = LocalUriHandler.current
    // The clock is read only during recomposition, so date presets are judged against the time of
    // the last recomposition, not live time.
    val parts = GamesSection.parts(state, filter, Clock.System.now().toEpochMilliseconds(), TimeZone.currentSystemDefault())

    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(Res.string.games_title), style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
            // Disabled while loading, so this button cannot start a second refresh before the
            // first ends; the coroutine belongs to this screen's scope.
            TextButton(onClick = { scope.launch { refreshGames(model) } }, enabled = !state.loading, content = refreshTextButtonLabel)
            SettingsButton(theme, onTheme, soundOn, onSound, animationsOn, onAnimations, language, onLanguage)
            TextButton(onClick = onLogout, content = signOutFromLobbyLabel)
        }
        LazyColumn(
            Modifier.fillMaxWidth().weight(1f),
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            item {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button(onClick = onCreate, content = newGameButtonLabel)
                    // A null callback means notifications cannot be asked for, so the button is
                    // left out.
                    if (onEnableNotifications != null) {
                        OutlinedButton(onClick = onEnableNotifications, content = turnOnNotificationsOutlinedButtonLabel)
                    }
                }
            }
            item {
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    OutlinedTextField(
                        value = filter.text,
                        onValueChange = { filter = filter.copy(text = it) },
                        label = filterLabel,
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth(),
                        trailingIcon = if (filter.isEmpty) null else ({
                            // Replacing the whole filter clears both the text and the date preset.
                            // The button only appears while the filter is not empty.
                            TextButton(onClick = { filter = GamesFilter() }, content = clearTextButtonLabel)
                        }),
                    )
                    FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        for (preset in DatePreset.entries) {
                            // Tapping the chip that is already selected keeps the same preset, so
                            // a chip never switches itself off.
                            FilterChip(
                                selected = filter.preset == preset,
                                onClick = { filter = filter.copy(preset = preset) },
                                label = { Text(stringResource(preset.label)) },
                            )
                        }
                    }
                }
            }
            // The error row sits above the sections, so any games already loaded stay visible
            // under it.
            state.error?.let { error ->
                item { Text(error.asString(), color = MaterialTheme.colorScheme.error) }
            }
            for (part in parts) {
                // The click handler below uses this snapshot, which is current because each click
                // changes folded and so recomposes.
                val isFolded = part.section in folded
                // The "section:" and "game:" prefixes keep header keys and game keys from
                // colliding in the same list.
                item(key = "section:" + part.section.name) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Box(Modifier.weight(1f)) {
                            SectionTitle(stringResource(Res.string.section_with_count, stringResource(part.section.title), part.games.size))
                        }
                        // Toggles this section in the set and saves its new folded flag. Example:
                        // an unfolded section has isFolded false, so it is added and true is
                        // saved.
                        TextButton(onClick = {
                            folded = if (isFolded) folded - part.section else folded + part.section
                            GamesSection.save(settings, part.section, !isFolded)
                        }) {
                            Text(stringResource(if (isFolded) Res.string.unfold else Res.string.fold))
                        }
                    }
                }
                // A folded section shows only its header, with neither its games nor its
                // empty-section text.
                if (isFolded) continue
                val none = part.none
                // The placeholder needs both an empty section and a message; an empty section
                // without one shows only its header.
                if (part.games.isEmpty() && none != null) {
                    item { Text(none.asString(), style = MaterialTheme.typography.bodySmall) }
                }
                // Keying rows by game id lets Compose keep each row's state when the list is
                // reordered after a refresh.
                items(part.games.size, key = { "game:" + part.games[it].gameId.value }) { index ->
                    GamesItemContent(part.games, index, me, onOpen)
                }
            }
            item {
                FlowRow {
                    // GamesListEnd decides which end buttons appear and in what order, depending
                    // on isTv.
                    for (end in GamesListEnd.buttons(isTv)) {
                        when (end) {
                            GamesListEnd.SIGN_IN_TV -> TextButton(onClick = { pairing = true }, content = signInTvTextButtonLabel)
                            GamesListEnd.RULES -> TextButton(onClick = onRules, content = rulesTextButtonLabel)
                            // A link that cannot be opened is ignored, as in DownloadLinks.
                            GamesListEnd.PRIVACY -> TextButton(onClick = { runCatching { uriHandler.openUri(api.privacyPolicy) } }, content = privacyTextButtonLabel)
                        }
                    }
                }
            }
            // "?" stands in while the model has no server version.
            item {
                Text(
                    stringResource(Res.string.app_and_server_versions, GamesModel.APP_VERSION, state.serverVersion ?: "?"),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
    // Drawn outside the column so it sits over the whole screen. Closing clears the flag, which
    // removes the dialog and its model.
    if (pairing) TvPairDialog(api) { pairing = false }
}

/** Signs in a TV from this device with the code the TV shows. */
@Composable
private fun TvPairDialog(api: ServerApi, onClose: () -> Unit) {
    // Remembered without a key, so the model lasts only while the dialog is shown; reopening
    // starts with a new one.
    val model = remember { TvPairModel(api) }
    val state by model.state.collectAsState()
    val scope = rememberCoroutineScope()
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = {
            if (state.done) {
                // Once done, only Close remains and the dismiss button is hidden.
                Button(onClick = onClose, content = closeButtonLabel)
            } else {
                // Disabled while busy, so repeated taps cannot start overlapping claims.
                Button(onClick = { scope.launch { model.claim() } }, enabled = !state.busy, content = signInTheTvButtonLabel)
            }
        },
        dismissButton = {
            if (!state.done) OutlinedButton(onClick = onClose, content = cancelOutlinedButtonLabel)
        },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                if (state.done) {
                    Text(stringResource(Res.string.tv_done))
                } else {
                    Text(stringResource(Res.string.tv_code_steps))
                    // Every keystroke goes through model.edit, and the field shows whatever code
                    // the model holds.
                    OutlinedTextField(
                        value = state.code,
                        onValueChange = model::edit,
                        label = tvCodeLabel,
                        singleLine = true,
                        isError = state.error != null,
                    )
                    // The same error marks the field red through isError and is spelled out under
                    // it.
                    state.error?.let { Text(it.asString(), color = MaterialTheme.colorScheme.error) }
                }
            }
        },
    )
}
