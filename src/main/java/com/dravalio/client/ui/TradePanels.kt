/*
 * Draws the panel for each trade decision and sends the chosen move through a MoveSender. Each
 * decision panel reads the GameState, asks TradePlanner or the trade helpers for the legal
 * options, and turns each option into a button whose click sends one engine move: ChooseN,
 * PayToll, Contribute, a pick or Give. ContributePanel is the only panel with local state. It
 * keeps a draft Stake, changes it through TradePlanner, and checks it with Engine.problem before
 * it allows sending. TradeStatus shows the headlines, a take-over button and, during the draft
 * step, the pot; the last two functions cover auto-trade.
 */
package com.dravalio.client.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.dravalio.client.board.GoodIconView
import com.dravalio.client.board.GoodIcons
import com.dravalio.client.content.ContentNames
import com.dravalio.client.content.displayName
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.toll_sit_out_hint
import com.dravalio.client.generated.resources.toll_sit_out
import com.dravalio.client.generated.resources.toll_title
import com.dravalio.client.generated.resources.tp_auto_hint
import com.dravalio.client.generated.resources.tp_auto_on
import com.dravalio.client.generated.resources.tp_auto_trade
import com.dravalio.client.generated.resources.tp_auto_trade_dot
import com.dravalio.client.generated.resources.tp_choose_n
import com.dravalio.client.generated.resources.tp_coins_of
import com.dravalio.client.generated.resources.tp_contribute
import com.dravalio.client.generated.resources.tp_good_of
import com.dravalio.client.generated.resources.tp_last_claims
import com.dravalio.client.generated.resources.tp_n_choice
import com.dravalio.client.generated.resources.tp_n_help
import com.dravalio.client.generated.resources.tp_n_rule
import com.dravalio.client.generated.resources.tp_n_rule_claiming
import com.dravalio.client.generated.resources.tp_no_trade
import com.dravalio.client.generated.resources.tp_nobody_sees
import com.dravalio.client.generated.resources.tp_offers
import com.dravalio.client.generated.resources.tp_played_for_you
import com.dravalio.client.generated.resources.tp_pot
import com.dravalio.client.generated.resources.tp_put_in
import com.dravalio.client.generated.resources.tp_put_in_range
import com.dravalio.client.generated.resources.tp_take_over
import com.dravalio.client.generated.resources.tr_a_coin
import com.dravalio.client.i18n.asString
import com.dravalio.client.i18n.text
import com.dravalio.client.play.giftChoices
import com.dravalio.client.play.giftPrompt
import com.dravalio.client.play.lastClaimsText
import com.dravalio.client.play.pickLabel
import com.dravalio.client.play.pickTitle
import com.dravalio.client.play.showsTakeOver
import com.dravalio.client.play.tradeBar
import com.dravalio.client.play.whyYouPick
import com.dravalio.rules.engine.ChooseN
import com.dravalio.rules.engine.Contribute
import com.dravalio.rules.engine.Decision
import com.dravalio.rules.engine.Engine
import com.dravalio.rules.engine.Give
import com.dravalio.rules.engine.PayToll
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.GoodType
import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.model.Stake
import com.dravalio.rules.model.TradeStep
import com.dravalio.rules.plan.TradePlanner
import com.dravalio.rules.trade.tollChoices

import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource

/** Decisions covered by auto-trade. */
val AUTO_TRADED: Set<Decision> = setOf(Decision.TOLL, Decision.CONTRIBUTE, Decision.PICK, Decision.GIVE)

/** One button per allowed trade size N. */
@Composable
internal fun ChooseNPanel(state: GameState, sender: MoveSender) {
    SectionTitle(stringResource(Res.string.tp_choose_n))
    // The claimingTrade flag picks which rule text is put into the help sentence below.
    val nRule = if (state.buildRules.claimingTrade) Res.string.tp_n_rule_claiming else Res.string.tp_n_rule
    Text(stringResource(Res.string.tp_n_help, stringResource(nRule)), style = MaterialTheme.typography.bodySmall)
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Each choice's label shows the size n and youPutIn, except n 0, which is shown as the
        // no-trade option.
        for (choice in TradePlanner.nChoices(state)) {
            // Sending the move is the click's only effect. The panel keeps no state and redraws
            // from whatever state comes back.
            OutlinedButton(onClick = { sender.send(ChooseN(choice.n)) }) {
                Text(
                    if (choice.n == 0) stringResource(Res.string.tp_no_trade)
                    else stringResource(Res.string.tp_n_choice, choice.n, choice.youPutIn),
                )
            }
        }
    }
}

/** Pay the lord's toll with one of the offered stakes, or with nothing. */
@Composable
internal fun TollPanel(state: GameState, me: PlayerId, sender: MoveSender) {
    // Draws nothing at all when state.trade, or its lord, is null.
    val lordId = state.trade?.lord ?: return
    SectionTitle(stringResource(Res.string.toll_title, state.player(lordId).faction.displayName))
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        for (stake in state.tollChoices(me)) {
            // A stake with any coins shows the coin icon. Otherwise single() expects exactly one
            // good type in the stake and throws if there are none or several.
            val icon = if (stake.coins > 0) GoodType(GoodIcons.COINS) else stake.goods.types.single()
            // Falls back to the raw good-type value when ContentNames has no name for it.
            val label = if (stake.coins > 0) stringResource(Res.string.tr_a_coin) else ContentNames.good(icon.value) ?: icon.value
            OutlinedButton(onClick = { sender.send(PayToll(stake)) }) {
                GoodIconView(icon, size = 20.dp)
                Text("  $label")
            }
        }
        // Sitting out sends PayToll with a Stake built from its defaults, next to the offered
        // stakes.
        OutlinedButton(onClick = { sender.send(PayToll(Stake())) }) { Text(stringResource(Res.string.toll_sit_out)) }
    }
    Text(stringResource(Res.string.toll_sit_out_hint), style = MaterialTheme.typography.bodySmall)
}

/** ±1 steppers over your own goods and coins, sent once the engine raises no problem. */
@Composable
internal fun ContributePanel(state: GameState, me: PlayerId, sender: MoveSender) {
    // Re-seed on a new turn or a new N; in between, your taps keep their shape.
    val proposal = remember(state.turn, state.trade?.n) {
        mutableStateOf(TradePlanner.proposedContribution(state, me))
    }
    // offered is a snapshot for this composition, used for the labels and the problem check. The
    // click handlers read proposal.value instead, so they act on the value current at click time.
    val offered = proposal.value
    // span is the range of allowed contribution sizes, used only for the title here.
    val span = TradePlanner.contributionSize(state, me)
    val player = state.player(me)

    // Equal ends use the single-size plural with span.first. Otherwise the range string takes its
    // plural form from span.last and gets both ends, so 2..3 gives a plural for 3 with the
    // arguments 2 and 3.
    val title =
        if (span.first == span.last) pluralStringResource(Res.plurals.tp_put_in, span.first, span.first)
        else pluralStringResource(Res.plurals.tp_put_in_range, span.last, span.first, span.last)
    SectionTitle(title)
    Text(stringResource(Res.string.tp_nobody_sees), style = MaterialTheme.typography.bodySmall)

    // One row per good type the player holds, sorted by type value so the rows keep their order.
    // Each row shows the offered count against the owned count.
    for (good in player.goods.types.sortedBy { it.value }) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            GoodIconView(good, size = 20.dp)
            Text(
                "  ${stringResource(Res.string.tp_good_of, good.displayName, offered.goods[good], player.goods[good])}",
                modifier = Modifier.weight(1f),
            )
            // Each tap replaces the draft with TradePlanner.adjust's result for −1 or +1 of this
            // good. This panel enforces no bounds. The state write recomposes the panel, which
            // re-reads offered and re-runs the problem check.
            TextButton(onClick = { proposal.value = TradePlanner.adjust(state, me, proposal.value, good, -1) }) { Text("−") }
            TextButton(onClick = { proposal.value = TradePlanner.adjust(state, me, proposal.value, good, 1) }) { Text("+") }
        }
    }
    // The coin row appears only when the player owns coins, so a player with none cannot offer
    // coins from this panel.
    if (player.coins > 0) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            GoodIconView(GoodType(GoodIcons.COINS), size = 20.dp)
            Text(
                "  ${stringResource(Res.string.tp_coins_of, offered.coins, player.coins)}",
                modifier = Modifier.weight(1f),
            )
            // Coins go through adjustCoins rather than adjust, with the same replace-the-draft
            // pattern.
            TextButton(onClick = { proposal.value = TradePlanner.adjustCoins(state, me, proposal.value, -1) }) { Text("−") }
            TextButton(onClick = { proposal.value = TradePlanner.adjustCoins(state, me, proposal.value, 1) }) { Text("+") }
        }
    }

    // Shows why the contribution would be refused before it is sent.
    val problem = Engine.problem(state, me, Contribute(offered))
    // A null problem means the engine accepts this Contribute. Any other value is shown as text
    // and also disables the button below.
    if (problem != null) {
        Text(problem.text().asString(), style = MaterialTheme.typography.bodySmall)
    }
    // The label counts offered.size, the draft as of this composition.
    Button(
        onClick = { sender.send(Contribute(proposal.value)) },
        modifier = Modifier.fillMaxWidth(),
        enabled = problem == null,
    ) { Text(stringResource(Res.string.tp_contribute, offered.size)) }
}

/** Title, reason to pick, and one button per allowed pick. */
@Composable
internal fun PickPanel(state: GameState, me: PlayerId, sender: MoveSender) {
    // The title and the reason text both come from TradePlanner and are resolved to strings here.
    SectionTitle(TradePlanner.pickTitle(state).asString())
    NationText(TradePlanner.whyYouPick(state, me).asString(), style = MaterialTheme.typography.bodySmall)
    // allowedPicks returns ready-made moves, so each button sends its pick unchanged.
    val offers = TradePlanner.allowedPicks(state, me)
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        for (pick in offers) {
            // Uses the same icon rule as the toll buttons, with the same one-good-type expectation
            // on single().
            val icon = if (pick.stake.coins > 0) GoodType(GoodIcons.COINS) else pick.stake.goods.types.single()
            OutlinedButton(onClick = { sender.send(pick) }) {
                GoodIconView(icon, size = 20.dp)
                NationText("  ${TradePlanner.pickLabel(state, me, pick).asString()}")
            }
        }
    }
}

/** The gift prompt with one button per gift choice; nothing when there is no prompt. */
@Composable
internal fun GivePanel(state: GameState, me: PlayerId, sender: MoveSender) {
    // A null gift prompt returns before any title or button is drawn.
    SectionTitle((TradePlanner.giftPrompt(state) ?: return).asString())
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Each gift choice is wrapped in Give. The icon and label rules match TollPanel's.
        for (stake in TradePlanner.giftChoices(state, me)) {
            val icon = if (stake.coins > 0) GoodType(GoodIcons.COINS) else stake.goods.types.single()
            val label = if (stake.coins > 0) stringResource(Res.string.tr_a_coin) else ContentNames.good(icon.value) ?: icon.value
            OutlinedButton(onClick = { sender.send(Give(stake)) }) {
                GoodIconView(icon, size = 20.dp)
                Text("  $label")
            }
        }
    }
}

/**
 * The trade's status: the first headline with an optional take-over button,
 * the remaining headlines, and during the draft step the pot and last claims.
 */
@Composable
internal fun TradeStatus(
    state: GameState,
    me: PlayerId?,
    autoTrade: Boolean,
    onTakeOver: () -> Unit,
) {
    // tradeBar gives the headline lines. showsTakeOver decides the button from the state, the
    // player, which may be null, and the autoTrade flag.
    val headlines = tradeBar(state, me)
    val canTakeOver = showsTakeOver(state, me, autoTrade)
    // The top row is drawn if either part exists. With no headlines but a take-over button, the
    // first text is empty and only the button shows.
    if (headlines.isNotEmpty() || canTakeOver) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                headlines.firstOrNull()?.asString().orEmpty(),
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.Bold,
            )
            if (canTakeOver) {
                Text("${stringResource(Res.string.tp_auto_trade_dot)} ", style = MaterialTheme.typography.bodySmall)
                OutlinedButton(onClick = onTakeOver) { Text(stringResource(Res.string.tp_take_over)) }
            }
        }
    }
    // Everything below needs an active trade and at least one headline. The take-over row above
    // can still appear without a trade.
    val trade = state.trade ?: return
    if (headlines.isEmpty()) return
    // The headlines after the first.
    for (line in headlines.drop(1)) {
        NationText(line.asString(), style = MaterialTheme.typography.bodySmall)
    }

    // The pot and last claims appear only during the DRAFT step.
    if (trade.step != TradeStep.DRAFT) return
    // The pot: one row per entry.
    Text(
        stringResource(if (state.buildRules.claimingTrade) Res.string.tp_offers else Res.string.tp_pot),
        style = MaterialTheme.typography.bodySmall, fontWeight = FontWeight.Bold,
    )
    // Each pot entry gives one row: the contributor's faction icon and name, then their stake
    // through StakeLine.
    for ((who, stake) in trade.pot) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            NationIcon(state.player(who).faction, size = 18.dp)
            NationText(
                " ${state.player(who).faction.displayName}:  ",
                style = MaterialTheme.typography.bodySmall,
            )
            StakeLine(stake)
        }
    }
    // The last-claims line appears only when lastClaimsText returns non-null.
    TradePlanner.lastClaimsText(state)?.let { claims ->
        NationText(
            stringResource(Res.string.tp_last_claims, claims.asString()),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/** Labelled switch that turns auto-trading on or off. */
@Composable
internal fun AutoTradeSwitch(on: Boolean, onChange: (Boolean) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(stringResource(Res.string.tp_auto_trade))
            Text(stringResource(Res.string.tp_auto_hint), style = MaterialTheme.typography.bodySmall)
        }
        // The switch has no local state, so it shows on and changes only when the caller updates
        // on in response to onChange.
        Switch(checked = on, onCheckedChange = onChange)
    }
}

/** Notice that the trade is being played automatically. */
@Composable
internal fun AutoTradeOn() {
    // Fixed text with no inputs, shown in place of the decision panels.
    SectionTitle(stringResource(Res.string.tp_auto_on))
    Text(stringResource(Res.string.tp_played_for_you), style = MaterialTheme.typography.bodySmall)
}
