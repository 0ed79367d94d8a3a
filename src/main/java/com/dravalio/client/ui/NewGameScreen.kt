/*
 * Lets the player configure and create a new game, then hands its id to onOpen. NewGameModel holds
 * every choice in one state flow: the offered rule sets, player counts, setup, mode, turn time,
 * public flag, nation lineup, name, busy flag and error. Each chip or field writes back through a
 * model call, and the screen redraws from the flow. Opening the screen first suggests a name and
 * then loads the offers. Changing the chosen rule set reloads its names and looks through the
 * cache, while the nations on offer come from the model's state.
 */
package com.dravalio.client.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dravalio.client.content.GameRuleSet
import com.dravalio.client.content.UseContentNames
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.game_default_title
import com.dravalio.client.generated.resources.new_game
import com.dravalio.client.generated.resources.play_async
import com.dravalio.client.generated.resources.play_live
import com.dravalio.client.generated.resources.players
import com.dravalio.client.generated.resources.players_count
import com.dravalio.client.generated.resources.public_game
import com.dravalio.client.generated.resources.public_game_hint
import com.dravalio.client.generated.resources.rule_set
import com.dravalio.client.generated.resources.setup
import com.dravalio.client.generated.resources.setup_fixed
import com.dravalio.client.generated.resources.setup_free
import com.dravalio.client.generated.resources.time_for_each_turn
import com.dravalio.client.generated.resources.your_faction
import com.dravalio.client.i18n.asString
import com.dravalio.client.i18n.uiPlural
import com.dravalio.client.lobby.NewGameModel
import com.dravalio.client.net.RuleSetCache
import com.dravalio.client.net.ServerApi
import com.dravalio.protocol.GameId
import com.dravalio.protocol.PlayMode
import com.dravalio.protocol.RuleSetRef
import com.dravalio.protocol.TurnTimes
import com.dravalio.rules.model.SetupMode
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * Sets up a new game: the rule set (of those the server offers that this app can show), the
 * player count, the setup, the mode and its turn time, whether it is public, the creator's nation
 * and the game's name. Creating opens the new game's lobby through [onOpen].
 */
@Composable
fun NewGameScreen(api: ServerApi, ruleSets: RuleSetCache, onOpen: (GameId) -> Unit, onBack: () -> Unit) {
    // Not keyed, so the model and all its choices last as long as the screen stays composed.
    val model = remember { NewGameModel(api, ruleSets) }
    val state by model.state.collectAsState()
    val scope = rememberCoroutineScope()
    // Both calls run in order in one coroutine: the name is suggested first, then the offers load.
    // Leaving the screen cancels whichever is still running.
    LaunchedEffect(model) {
        model.suggestName()
        model.load()
    }
    // The chosen set's names and looks, for the nations on offer; the cache has it once chosen.
    val ruleSet by produceState(GameRuleSet.bundled, state.ruleSet) { value = ruleSets.getOrBundled(state.ruleSet) }
    UseContentNames(ruleSet)
    // Unlike the lobby, the nations provided here come from the model's state, not from the rule
    // set looked up above.
    CompositionLocalProvider(LocalNations provides state.nations) {
        Page(stringResource(Res.string.new_game), onBack) {
            // The rule set chips appear only once at least one offer has loaded; until then, the
            // section is left out.
            if (state.ruleSets.isNotEmpty()) {
                SectionTitle(stringResource(Res.string.rule_set))
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    for (offered in state.ruleSets) {
                        // Each offer's name and version form the reference that is compared with
                        // the current choice, so the chip for the same name at another version is
                        // not selected.
                        val ref = RuleSetRef(offered.name, offered.version)
                        // Choosing a set runs through the model in a coroutine, and every chip is
                        // disabled while the model is busy, so only one change is in flight at a
                        // time.
                        FilterChip(
                            selected = ref == state.ruleSet,
                            onClick = { scope.launch { newGameChooseRuleSet(model, ref) } },
                            enabled = !state.busy,
                            label = { Text(ref.label) },
                        )
                    }
                }
            }
            if (state.description.isNotBlank()) Text(state.description, style = MaterialTheme.typography.bodySmall)

            SectionTitle(stringResource(Res.string.players))
            FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // Only the counts the model offers are shown, with the chip equal to the current
                // count selected.
                for (count in state.playerCounts) {
                    FilterChip(
                        selected = count == state.playerCount,
                        onClick = { model.setPlayerCount(count) },
                        label = { Text(uiPlural(Res.plurals.players_count, count).asString()) },
                    )
                }
            }

            SectionTitle(stringResource(Res.string.setup))
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                for (setup in SetupMode.entries) {
                    FilterChip(
                        selected = setup == state.setup,
                        onClick = { model.setSetup(setup) },
                        label = { Text(stringResource(if (setup == SetupMode.FIXED) Res.string.setup_fixed else Res.string.setup_free)) },
                    )
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                for (mode in PlayMode.entries) {
                    FilterChip(
                        selected = mode == state.mode,
                        onClick = { model.setMode(mode) },
                        label = { Text(stringResource(if (mode == PlayMode.LIVE) Res.string.play_live else Res.string.play_async)) },
                    )
                }
            }

            SectionTitle(stringResource(Res.string.time_for_each_turn))
            FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // The choices follow the current mode. If state.turnTime is not one of them, no
                // chip is highlighted.
                for (seconds in TurnTimes.choices(state.mode)) {
                    FilterChip(
                        selected = seconds == state.turnTime,
                        onClick = { model.setTurnTime(seconds) },
                        label = { Text(turnTimeText(seconds).asString()) },
                    )
                }
            }

            // Unlike the lobby's switch, this one changes local state straight through
            // model::setPublic, with no server call and no coroutine.
            Row(
                Modifier.toggleable(state.public, onValueChange = model::setPublic),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Switch(checked = state.public, onCheckedChange = null)
                Text(stringResource(Res.string.public_game))
            }
            Text(stringResource(Res.string.public_game_hint), style = MaterialTheme.typography.bodySmall)

            SectionTitle(stringResource(Res.string.your_faction))
            FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // The creator picks a nation from the model's lineup; the chip equal to
                // state.faction is selected.
                for (faction in state.lineup) {
                    FilterChip(
                        selected = faction == state.faction,
                        onClick = { model.choose(faction) },
                        label = { Text(NationLabel(faction)) },
                        leadingIcon = { NationIcon(faction, 18.dp) },
                    )
                }
            }

            // A null name is shown as an empty field; every edit goes straight to model::setName.
            OutlinedTextField(
                value = state.name.orEmpty(),
                onValueChange = model::setName,
                label = { Text(stringResource(Res.string.game_default_title)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            // Asks for another suggestion on each click, and each request runs in its own
            // coroutine.
            TextButton(onClick = { scope.launch { model.suggestName() } }, content = anotherSuggestionLabel)

            state.error?.let { Text(it.asString(), color = MaterialTheme.colorScheme.error) }
            // Disabled while the model is busy. Creating runs in a coroutine, and onOpen receives
            // the new game's id from newGameCreateAndNotify.
            Button(
                onClick = { scope.launch { newGameCreateAndNotify(model, onOpen) } },
                enabled = !state.busy,
                content = createGameButtonLabel,
            )
        }
    }
}
