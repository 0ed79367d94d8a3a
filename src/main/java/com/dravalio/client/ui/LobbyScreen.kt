/*
 * Shows one game's lobby and lets the signed-in player act on it, with a dialog for inviting
 * others. LobbyScreen builds a LobbyModel for each game id, polls it on a fixed interval and
 * redraws from the state flow it exposes. Each button launches a model call on the screen's
 * coroutine scope, and the result appears through that same flow. The state's can… flags decide
 * which sections and buttons appear. The screen itself keeps only view choices: whether the invite
 * dialog is open, the picked computer level, the typed local name and whether the game was seen
 * open. InviteDialog has its own InviteModel, which reloads each time the query changes.
 */
package com.dravalio.client.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dravalio.client.content.GameRuleSet
import com.dravalio.client.content.UseContentNames
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.add_computer
import com.dravalio.client.generated.resources.add_computer_hint
import com.dravalio.client.generated.resources.add_local
import com.dravalio.client.generated.resources.add_local_hint
import com.dravalio.client.generated.resources.game_default_title
import com.dravalio.client.generated.resources.game_private
import com.dravalio.client.generated.resources.game_rule_set
import com.dravalio.client.generated.resources.game_started_without_you
import com.dravalio.client.generated.resources.game_turn_time
import com.dravalio.client.generated.resources.invite_hint
import com.dravalio.client.generated.resources.invite_players
import com.dravalio.client.generated.resources.invited
import com.dravalio.client.generated.resources.join_as
import com.dravalio.client.generated.resources.leave
import com.dravalio.client.generated.resources.loading
import com.dravalio.client.generated.resources.lobby_mode_async
import com.dravalio.client.generated.resources.lobby_mode_live
import com.dravalio.client.generated.resources.lobby_setup_fixed
import com.dravalio.client.generated.resources.lobby_setup_free
import com.dravalio.client.generated.resources.local_default_name
import com.dravalio.client.generated.resources.play
import com.dravalio.client.generated.resources.played_together
import com.dravalio.client.generated.resources.public_game
import com.dravalio.client.generated.resources.public_game_hint
import com.dravalio.client.generated.resources.seat_creator
import com.dravalio.client.generated.resources.seat_local
import com.dravalio.client.generated.resources.seat_make_level
import com.dravalio.client.generated.resources.seat_you
import com.dravalio.client.generated.resources.seats_of_players
import com.dravalio.client.generated.resources.seats_title
import com.dravalio.client.generated.resources.switch_to
import com.dravalio.client.generated.resources.time_for_each_turn
import com.dravalio.client.generated.resources.waiting_for_players
import com.dravalio.client.i18n.asString
import com.dravalio.client.i18n.uiPlural
import com.dravalio.client.lobby.InviteModel
import com.dravalio.client.lobby.LobbyModel
import com.dravalio.client.lobby.computerLevel
import com.dravalio.client.lobby.label
import com.dravalio.client.lobby.next
import com.dravalio.client.net.RuleSetCache
import com.dravalio.client.net.ServerApi
import com.dravalio.protocol.ComputerLevel
import com.dravalio.protocol.GameId
import com.dravalio.protocol.Me
import com.dravalio.protocol.PlayMode
import com.dravalio.protocol.TurnTimes
import com.dravalio.rules.model.SetupMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/** How often the lobby asks the server again: the server pushes no lobby changes. */
private const val LOBBY_REFRESH_MILLIS = 4_000L

/**
 * A game's lobby: its seats and free nations, joining or switching nation, inviting players,
 * computer and local seats, the public flag and the turn time, starting, leaving, and once the
 * game runs, playing ([onStart]), watching it (also [onStart]) or its replay ([onReplay]).
 * [rules] gives the game's rule set, for its nations' names and looks.
 */
@Composable
fun LobbyScreen(
    api: ServerApi,
    id: GameId,
    me: Me,
    onStart: () -> Unit,
    onBack: () -> Unit,
    onReplay: () -> Unit,
    rules: RuleSetCache,
) {
    // Keyed on the game id, so opening another game builds a fresh model instead of showing the
    // old one's state.
    val model = remember(id) { LobbyModel(api, id, me) }
    // Each new value from the model's state flow recomposes the screen, which is how the results
    // of refreshes and button actions become visible.
    val state by model.state.collectAsState()
    val scope = rememberCoroutineScope()
    // These view choices are also keyed on the id, so they start over for another game.
    var inviting by remember(id) { mutableStateOf(false) }
    // The state holder itself, not its value, is handed to AddComputer further down. That callback
    // is remembered only per model and scope, so passing the holder keeps later chip picks within
    // its reach.
    val computerLevel = remember(id) { mutableStateOf(ComputerLevel.NORMAL) }
    val localName = remember(id) { mutableStateOf("") }
    // Whether this screen saw the game still open: a seated player here (the creator who starts it,
    // or one waiting) is taken into the game once it starts.
    var sawOpen by remember(id) { mutableStateOf(false) }
    // Polls as long as the screen is composed. The first refresh runs at once, then one runs every
    // LOBBY_REFRESH_MILLIS. Leaving the screen or getting a new model cancels the loop, and its
    // delay is where cancellation takes effect.
    LaunchedEffect(model) {
        while (true) {
            model.refresh()
            delay(LOBBY_REFRESH_MILLIS)
        }
    }
    // Set during composition and never cleared for this id. If the lobby's first state already
    // shows the game running, sawOpen stays false, so the player is not sent in automatically and
    // uses the Play button instead.
    if (state.isOpen) sawOpen = true
    // The key is the combined flag, so the effect runs again only when it flips. sawOpen is not a
    // key; its current value is read when the effect launches. Example: a seated player watches
    // the open lobby, a refresh reports the game started, the key goes from false to true and
    // onStart fires once.
    LaunchedEffect(state.started && state.isSeated) {
        if (state.started && state.isSeated && sawOpen) onStart()
    }
    // Starts from the bundled set so that nation names and icons have something to show before the
    // lobby has loaded.
    var ruleSet by remember(id) { mutableStateOf(GameRuleSet.bundled) }
    val ref = state.lobby?.ruleSet
    // Keyed on the lobby's rule set reference, so the cache is asked once for each distinct
    // reference, not on every poll.
    LaunchedEffect(ref) { if (ref != null) ruleSet = rules.getOrBundled(ref) }
    UseContentNames(ruleSet)

    val lobby = state.lobby
    // Everything composed inside the page gets the game's nations through LocalNations. The invite
    // dialog below sits outside this provider.
    CompositionLocalProvider(LocalNations provides ruleSet.nations) {
        // A missing or blank name falls back to the default title. For example, a name of "  "
        // becomes null through ifBlank and the resource title is shown.
        Page(lobby?.name?.ifBlank { null } ?: stringResource(Res.string.game_default_title), onBack) {
            state.error?.let { Text(it.asString(), color = MaterialTheme.colorScheme.error) }
            // Until the first lobby arrives, only the loading text and any error are shown.
            // return@Page ends the content lambda, so nothing below reads a null lobby.
            if (lobby == null) {
                Text(stringResource(Res.string.loading))
                return@Page
            }
            // One summary line joined with " · ": the mode, the setup, then the rule set label.
            Text(
                listOfNotNull(
                    stringResource(if (lobby.mode == PlayMode.LIVE) Res.string.lobby_mode_live else Res.string.lobby_mode_async),
                    stringResource(if (lobby.setup == SetupMode.FIXED) Res.string.lobby_setup_fixed else Res.string.lobby_setup_free),
                    stringResource(Res.string.game_rule_set, lobby.ruleSet.label),
                ).joinToString(" · "),
                style = MaterialTheme.typography.bodyMedium,
            )
            // Shown only when the lobby has a turn time; when it is null, the line is left out
            // rather than showing a default.
            lobby.turnSeconds?.let { Text(stringResource(Res.string.game_turn_time, turnTimeText(it).asString())) }
            if (!lobby.public) Text(stringResource(Res.string.game_private), style = MaterialTheme.typography.bodySmall)
            if (state.closedToMe) Text(stringResource(Res.string.game_started_without_you))

            SectionTitle(stringResource(Res.string.seats_title))
            // The plural form is chosen from playerCount, not from the number of seats listed
            // below.
            Text(uiPlural(Res.plurals.seats_of_players, lobby.playerCount).asString(), style = MaterialTheme.typography.bodySmall)
            for (seat in lobby.seats) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    NationIcon(seat.faction)
                    Column(Modifier.weight(1f)) {
                        Text("${NationLabel(seat.faction)} · ${seat.displayName}")
                        // A seat can carry several notes at once. The creator viewing their own
                        // seat sees "you · creator", and when none apply, the note line is left
                        // out.
                        val notes = listOfNotNull(
                            stringResource(Res.string.seat_you).takeIf { seat.accountId == me.accountId },
                            stringResource(Res.string.seat_creator).takeIf { seat.accountId == lobby.creator },
                            stringResource(Res.string.seat_local).takeIf { seat.local },
                        )
                        if (notes.isNotEmpty()) Text(notes.joinToString(" · "), style = MaterialTheme.typography.bodySmall)
                    }
                    // Only computer seats have a level. The level is a button when it may be
                    // changed and plain text otherwise.
                    seat.computerLevel?.let { level ->
                        val levelText = "${stringResource(Res.string.seat_make_level)}: ${level.label.asString()}"
                        if (state.canChangeComputerLevels) {
                            // Each click asks the model to set the level returned by next for this
                            // seat. The new level shows once the model's state reflects it.
                            TextButton(onClick = { scope.launch { model.setComputerLevel(seat, level.next) } }) { Text(levelText) }
                        } else {
                            Text(levelText, style = MaterialTheme.typography.bodySmall)
                        }
                        if (state.canRemoveComputers) {
                            TextButton(onClick = { scope.launch { model.removeComputer(seat) } }, content = removeTextButtonLabel)
                        }
                    }
                    // Remove buttons for local seats appear only for local seats, and only when
                    // the state allows removing them.
                    if (seat.local && state.canRemoveLocals) {
                        TextButton(onClick = { scope.launch { model.removeLocal(seat) } }, content = removePlayerTextButtonLabel)
                    }
                }
            }
            // Shown while seats are still free in an open game; it disappears once the game is
            // full or no longer open.
            if (state.isOpen && !state.isFull) Text(stringResource(Res.string.waiting_for_players), style = MaterialTheme.typography.bodySmall)

            // Joining, or switching to another free nation once seated.
            val join = remember(model, scope) { JoinFaction(scope, model) }
            // The same free-nation buttons serve two uses: a player who may join picks a seat, and
            // a seated player switches to that nation. With no free nations, the section is
            // hidden.
            if (state.isOpen && (state.canJoin || state.isSeated) && lobby.freeFactions.isNotEmpty()) {
                SectionTitle(stringResource(if (state.isSeated) Res.string.switch_to else Res.string.join_as))
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    for (faction in lobby.freeFactions) {
                        OutlinedButton(onClick = { join(faction) }) {
                            NationIcon(faction, 18.dp)
                            Text(NationLabel(faction), Modifier.padding(start = 6.dp))
                        }
                    }
                }
            }

            // Adding a computer needs a free nation. The chips below only choose the level that
            // the nation buttons then use.
            if (state.canAddComputers && lobby.freeFactions.isNotEmpty()) {
                SectionTitle(stringResource(Res.string.add_computer))
                Text(stringResource(Res.string.add_computer_hint), style = MaterialTheme.typography.bodySmall)
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    for (level in ComputerLevel.entries) {
                        FilterChip(
                            selected = level == computerLevel.value,
                            onClick = { computerLevel.value = level },
                            label = { Text(level.label.asString()) },
                        )
                    }
                }
                val addComputer = remember(model, scope) { AddComputer(scope, model, computerLevel) }
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    for (faction in lobby.freeFactions) {
                        OutlinedButton(onClick = { addComputer(faction) }) { Text(ComputerLabel(faction)) }
                    }
                }
            }

            if (state.canAddLocals && lobby.freeFactions.isNotEmpty()) {
                SectionTitle(stringResource(Res.string.add_local))
                Text(stringResource(Res.string.add_local_hint), style = MaterialTheme.typography.bodySmall)
                // The placeholder only suggests a name numbered after the seats already taken; for
                // example, with 3 seats it shows the name for 4. It is not the field's value, so
                // the add buttons stay disabled until something non-blank is typed.
                OutlinedTextField(
                    value = localName.value,
                    onValueChange = { localName.value = it },
                    label = theirNameLabel,
                    placeholder = { Text(stringResource(Res.string.local_default_name, lobby.seats.size + 1)) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
                val addLocal = remember(model, scope) { AddLocal(scope, model, localName) }
                // Remembered without keys and given the holder, so the labels follow the typed
                // name as it changes.
                val localLabel = remember { LocalLabel(localName) }
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    for (faction in lobby.freeFactions) {
                        OutlinedButton(onClick = { addLocal(faction) }, enabled = localName.value.isNotBlank()) { Text(localLabel(faction)) }
                    }
                }
            }

            if (state.canSetPublic) {
                // The row, not the switch, takes the click. The switch has no handler of its own,
                // so the whole row is one toggle target. It shows the server's value, so it flips
                // only after the model state reports the change. A new SetPublic is built for each
                // click and run inside the coroutine.
                Row(
                    Modifier.toggleable(lobby.public) { scope.launch { SetPublic(model, it).invoke() } },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Switch(checked = lobby.public, onCheckedChange = null)
                    Text(stringResource(Res.string.public_game))
                }
                Text(stringResource(Res.string.public_game_hint), style = MaterialTheme.typography.bodySmall)
            }

            if (state.canSetTurnTime) {
                SectionTitle(stringResource(Res.string.time_for_each_turn))
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // The choices depend on the game's mode. When the lobby has no turn time, the
                    // mode's default chip is shown as selected, so one chip is always highlighted.
                    for (seconds in TurnTimes.choices(lobby.mode)) {
                        FilterChip(
                            selected = seconds == (lobby.turnSeconds ?: TurnTimes.default(lobby.mode)),
                            onClick = { scope.launch { SetTurnTime(model, seconds).invoke() } },
                            label = { Text(turnTimeText(seconds).asString()) },
                        )
                    }
                }
            }

            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Starting only asks the model; moving into the game is left to the effect above,
                // once a refresh reports the game started.
                if (state.canStart) {
                    // Once the game has started, the effect above opens it.
                    Button(onClick = { scope.launch { model.start() } }, content = startGameButtonLabel)
                }
                // The manual way into a running game, for instance when this screen never saw it
                // open and so did not forward the player.
                if (state.started && state.isSeated) Button(onClick = onStart) { Text(stringResource(Res.string.play)) }
                // Watching uses the same onStart callback as playing; the caller decides what
                // opening the game means.
                if (state.canWatch) Button(onClick = onStart, content = watchGameButtonLabel)
                if (state.canReplay) OutlinedButton(onClick = onReplay, content = replayGameOutlinedButtonLabel)
                if (state.canInvite) OutlinedButton(onClick = { inviting = true }, content = inviteOutlinedButtonLabel)
                if (state.isOpen && state.isSeated) {
                    // The screen goes back only when leave returns true; otherwise the player
                    // stays in the lobby.
                    OutlinedButton(onClick = { scope.launch { if (model.leave()) onBack() } }) { Text(stringResource(Res.string.leave)) }
                }
            }
        }
    }
    // Composed after the page, so it draws over it. Closing it sets the flag to false, which
    // removes it from composition.
    if (inviting) InviteDialog(api, id) { inviting = false }
}

/** Finds players by name and invites them to the game [id]. */
@Composable
private fun InviteDialog(api: ServerApi, id: GameId, onClose: () -> Unit) {
    // The dialog leaves composition when closed, so reopening it creates a fresh InviteModel with
    // an empty state.
    val model = remember(id) { InviteModel(api, id) }
    val state by model.state.collectAsState()
    val scope = rememberCoroutineScope()
    // Remembered per model and used as the field's change handler, so every keystroke goes through
    // it.
    val search = remember(model) { InviteSearch(model) }
    // Each change of the query asks the server again; a reply to an older query is dropped.
    LaunchedEffect(state.query) { model.load() }
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = { TextButton(onClick = onClose, content = closeLazyButtonLabel) },
        title = { Text(stringResource(Res.string.invite_players)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(Res.string.invite_hint), style = MaterialTheme.typography.bodySmall)
                OutlinedTextField(
                    value = state.query,
                    onValueChange = search,
                    label = searchByNameLabel,
                    singleLine = true,
                )
                state.error?.let { Text(it.asString(), color = MaterialTheme.colorScheme.error) }
                LazyColumn(Modifier.heightIn(max = 320.dp)) {
                    // The "nobody found" row appears only when a load has finished with no
                    // results, so it does not flash up while a search is running.
                    if (state.players.isEmpty() && !state.loading) item(content = nobodyFoundItemText)
                    // Rows are keyed by account id, so a row keeps its identity when reloads
                    // reorder the list or change it.
                    items(state.players, key = { it.accountId.value }) { player ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Column(Modifier.weight(1f)) {
                                Text(player.name)
                                player.playedTogether?.let {
                                    Text("${stringResource(Res.string.played_together)}: $it", style = MaterialTheme.typography.bodySmall)
                                }
                            }
                            // A player who is already invited gets a label in place of the button,
                            // which prevents a second invite from this row.
                            if (player.invited) {
                                Text(stringResource(Res.string.invited), style = MaterialTheme.typography.bodySmall)
                            } else {
                                TextButton(onClick = InviteLaunch(scope, model, player), content = inviteTextButtonLabel)
                            }
                        }
                    }
                }
            }
        },
    )
}
