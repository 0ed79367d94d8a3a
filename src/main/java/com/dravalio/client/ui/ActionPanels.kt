/*
 * Composable panels for the player's turn: ActionPanel looks at the decision the game is waiting
 * for and shows the matching panel, and the build path runs from BuildPanel through PaymentPicker
 * to sending the chosen option's action with the picked stake. Most panel state is held locally
 * with remember, keyed to the game's event count, the turn, an offer id or a build option, so a
 * selection resets once the game moves on. All panels share one MoveSender: they send actions
 * through it, and its message is shown above the panel. The helpers below turn pieces and costs
 * into text and icons.
 */
package com.dravalio.client.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dravalio.client.board.GoodIconView
import com.dravalio.client.board.GoodIcons
import com.dravalio.client.board.MapGeometry
import com.dravalio.client.board.PieceIcon
import com.dravalio.client.board.PieceIconView
import com.dravalio.client.content.displayName
import com.dravalio.client.game.GameView
import com.dravalio.client.generated.resources.*
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.build_button
import com.dravalio.client.generated.resources.cancel
import com.dravalio.client.generated.resources.crassus_disband
import com.dravalio.client.generated.resources.great_wonder_build
import com.dravalio.client.generated.resources.order_confirm
import com.dravalio.client.generated.resources.pay_and_build
import com.dravalio.client.generated.resources.penthesilea_raise
import com.dravalio.client.i18n.asString
import com.dravalio.client.i18n.text
import com.dravalio.client.play.OrderEditor
import com.dravalio.rules.engine.Action
import com.dravalio.rules.engine.ChooseOrder
import com.dravalio.rules.engine.Decision
import com.dravalio.rules.engine.DisbandArmy
import com.dravalio.rules.engine.EndTurn
import com.dravalio.rules.engine.Engine
import com.dravalio.rules.engine.RaiseFreeArmies
import com.dravalio.rules.engine.Recruit
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.GoodType
import com.dravalio.rules.model.Goods
import com.dravalio.rules.model.Location
import com.dravalio.rules.model.Phase
import com.dravalio.rules.model.PieceType
import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.model.Stake
import com.dravalio.rules.plan.BuildOption
import com.dravalio.rules.plan.BuildPlanner
import com.dravalio.rules.plan.Selection
import org.jetbrains.compose.resources.stringResource

/**
 * The control panel for the turn, chosen by the decision the game waits for.
 * Shows nothing beyond recent battles unless it is this player's turn.
 */
@Composable
fun ActionPanel(view: GameView, state: GameState, me: PlayerId, location: Location?, sender: MoveSender,
  selection: Selection? = null, onSelectUnits: (Selection) -> Unit = {}) {
  // Clear the sender whenever the game moves forward.
  LaunchedEffect(state.eventCount) { sender.clear() }
  // Recent battles are drawn before the early returns, so they show even when nothing is pending
  // or it is another player's turn.
  RecentBattles(view.lastEvents)
  // With no pending decision the composable stops here; the rest needs the decision to choose a
  // panel.
  val waiting = view.waiting ?: return
  if (!view.isMyTurn) return
  // Whatever message the sender holds is shown above the panel that follows.
  sender.message?.let { ErrorText(it) }
  when (waiting.decision) {
    Decision.ORDER -> OrderPanel(state, me, sender)
    // A TURN decision means building in the building phase and fighting otherwise; the fight view
    // also says why the turn cannot end yet.
    Decision.TURN ->
      if (state.phase == Phase.BUILDING) BuildPanel(state, me, location, sender)
      else {
        FightPanel(state, me, location, selection, onSelectUnits, sender)
        EndTurnProblem(state, me)
      }
    Decision.BLOCKADE -> BlockadePrompt(state, me, sender)
    Decision.PEACE -> PeacePrompt(state, me, sender)
    Decision.WITHDRAW -> WithdrawPrompt(state, me, sender)
    Decision.CHOOSE_N -> ChooseNPanel(state, sender)
    else ->
      // Decisions answered by the auto-trader only show that it is on.
      if (waiting.decision in AUTO_TRADED && view.autoTrade) AutoTradeOn()
      else when (waiting.decision) {
        // These four are reached only when the decision is not auto-traded or auto-trade is off.
        // Any decision not named here or above falls through to the placeholder text.
        Decision.TOLL -> TollPanel(state, me, sender)
        Decision.CONTRIBUTE -> ContributePanel(state, me, sender)
        Decision.PICK -> PickPanel(state, me, sender)
        Decision.GIVE -> GivePanel(state, me, sender)
        else -> Text(stringResource(Res.string.act_decision_soon), style = MaterialTheme.typography.bodySmall)
      }
  }
}

/** The regions where the player can build or disband an army, during their build turn. */
fun buildableRegions(state: GameState, me: PlayerId, view: GameView): Set<Location> {
  // These guards match the conditions under which ActionPanel shows BuildPanel, so regions are
  // highlighted only while the build panel is on screen.
  if (!view.isMyTurn || state.phase != Phase.BUILDING) return emptySet()
  if (view.waiting?.decision != Decision.TURN) return emptySet()
  // A region counts if any build option there has a planned payment, which is the test that
  // enables its Build button, or if disbanding there draws no engine problem, which is the test
  // that shows the disband button.
  return state.map.regions
    .filter { BuildPlanner.options(state, me, it.id).any { option -> option.payment != null } ||
      Engine.problem(state, me, DisbandArmy(it.id)) == null }
    .map { Location.InRegion(it.id) }.toSet()
}

/** Lets the player rearrange the turn order and send it. */
@Composable
private fun OrderPanel(state: GameState, me: PlayerId, sender: MoveSender) {
  // Keyed to turn and phase: a new turn's order starts fresh.
  var proposed by remember(state.turn, state.phase) { mutableStateOf(OrderEditor.start(state, me)) }
  SectionTitle(stringResource(Res.string.order_title))
  // Entries are listed in the proposed order; the up arrow is disabled on the first row and the
  // down arrow on the last.
  proposed.forEachIndexed { i, who ->
    Row(verticalAlignment = Alignment.CenterVertically) {
      NationIcon(state.player(who).faction, 22.dp)
      NationText("  ${i + 1}. ${nationAndPlayer(state.player(who).faction, who)}", Modifier.weight(1f))
      // Moving an entry only replaces the local list; nothing reaches the game until the confirm
      // button.
      TextButton(onClick = { proposed = OrderEditor.moveUp(proposed, who) }, enabled = i > 0) { Text("^") }
      TextButton(onClick = { proposed = OrderEditor.moveDown(proposed, who) }, enabled = i < proposed.lastIndex) { Text("v") }
    }
  }
  // The whole proposed order is sent as a single ChooseOrder.
  Button(onClick = { sender.send(ChooseOrder(proposed)) }, modifier = Modifier.fillMaxWidth()) {
    Text(stringResource(Res.string.order_confirm))
  }
}

/** The build screen: choose a spot by tapping a region, then pay for one of the listed pieces. */
@Composable
private fun BuildPanel(state: GameState, me: PlayerId, location: Location?, sender: MoveSender) {
  // Keyed to the event count, so once the game records a new event the payment picker closes and
  // the option list returns.
  var chosen by remember(state.eventCount) { mutableStateOf<BuildOption?>(null) }

  // A player with no setup-points entry is shown 0.
  if (state.isFreeSetup) Text(stringResource(Res.string.setup_points_left, state.setupPoints[me] ?: 0),
    fontWeight = FontWeight.Bold)

  // While an option is chosen the payment picker replaces the whole panel; the return skips the
  // region list, the offers and the end-turn note.
  chosen?.let { option ->
    PaymentPicker(state, me, option,
      onPay = { stake -> sender.send(option.action(stake)) { chosen = null } },
      onCancel = { chosen = null })
    return
  }

  when (val loc = location) {
    is Location.InRegion -> {
      val region = loc.region
      // Remembered per state and region, so the planner reruns only when one of them changes.
      val options = remember(state, region) { BuildPlanner.options(state, me, region) }
      val map = LocalMap.current
      // The "can't build here" line does not stop the rest: a marker problem and the disband
      // button are still checked.
      if (options.isEmpty()) Text(stringResource(Res.string.build_cant_here, map.region(region).name),
        style = MaterialTheme.typography.bodySmall)
      BuildPlanner.markerProblem(state, me, region)?.let { Text(it.text().asString(), style = MaterialTheme.typography.bodySmall) }
      options.forEach { option ->
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
          // The piece's own icon in the player's colour shows at a glance what is being built here.
          val playerColour = Color(LocalNations.current.colour(state.player(me).faction))
          // pieceIcon gives null for a fortress and a control marker, so a control-marker row has
          // no icon at all.
          pieceIcon(option.piece)?.let { PieceIconView(it, playerColour, size = 24.dp) }
          // A fortress has no piece icon; it is drawn as a good icon instead.
          if (option.piece == PieceType.FORTRESS) GoodIconView(GoodType(GoodIcons.FORTRESS), size = 24.dp, tint = playerColour)
          Text("${buildName(option, map)} · ${buildCostText(state, option)}", modifier = Modifier.weight(1f))
          // Options with no planned payment are still listed, but their Build button is disabled.
          OutlinedButton(onClick = { chosen = option }, enabled = option.payment != null) { Text(stringResource(Res.string.build_button)) }
        }
      }
      // Disbanding an army here is sent with one click.
      val disband = DisbandArmy(region)
      // The disband button appears only when the engine raises no problem with it, which is the
      // same test buildableRegions uses.
      if (Engine.problem(state, me, disband) == null)
        OutlinedButton(onClick = { sender.send(disband) }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(Res.string.crassus_disband)) }
    }
    else -> Text(stringResource(Res.string.build_tap_region), style = MaterialTheme.typography.bodySmall)
  }

  // Offers, the great wonder and free armies do not depend on the tapped region, so they show even
  // before a region is tapped.
  HeroesAndWonders(state, me, sender)

  // The planner returns the wonder action, or null when it cannot be built; then no button
  // appears.
  BuildPlanner.greatWonder(state, me)?.let { win ->
    Button(onClick = { sender.send(win) }, modifier = Modifier.fillMaxWidth()) {
      Text(stringResource(Res.string.great_wonder_build))
    }
  }

  // The button shows only when the engine raises no problem with raising free armies.
  if (Engine.problem(state, me, RaiseFreeArmies) == null)
    OutlinedButton(onClick = { sender.send(RaiseFreeArmies) }, modifier = Modifier.fillMaxWidth()) {
      Text(stringResource(Res.string.penthesilea_raise))
    }

  EndTurnProblem(state, me)
}

/** Why the player cannot end the turn now; nothing when they can. */
@Composable
private fun EndTurnProblem(state: GameState, me: PlayerId) {
  // A null problem means ending the turn is allowed, and nothing is drawn.
  Engine.problem(state, me, EndTurn)?.let {
    Text(stringResource(Res.string.end_turn_problem, it.text().asString()), style = MaterialTheme.typography.bodySmall)
  }
}

/** Heroes and wonders on offer, behind a show/hide toggle, each with its cost and any problem. */
@Composable
private fun HeroesAndWonders(state: GameState, me: PlayerId, sender: MoveSender) {
  // Not keyed, so the toggle keeps its value across game updates for as long as this panel stays
  // composed.
  var open by remember { mutableStateOf(false) }
  TextButton(onClick = { open = !open }) { Text(stringResource(if (open) Res.string.heroes_hide else Res.string.heroes_show)) }
  if (!open) return
  // Offers are recomputed only when the state changes.
  val offers = remember(state) { BuildPlanner.heroesAndWonders(state, me) }
  offers.forEach { offer ->
    // The hero to copy defaults to the first possible target.
    var copyOf by remember(offer.id) { mutableStateOf(offer.copyTargets.firstOrNull()) }
    Column {
      HeroCard(LocalHeroInfos.current.of(offer.id), true) {
        val base: Action? = offer.action
        val target = copyOf
        // Only a Recruit takes the copy target; any other action, or a Recruit with no target, is
        // sent unchanged. A null action leaves the button disabled.
        val action: Action? = if (base is Recruit && target != null) base.copy(copy = target) else base
        OutlinedButton(onClick = { action?.let { sender.send(it) } }, enabled = action != null) {
          // The label reads as building for a wonder and as recruiting otherwise, with the cost
          // shown as points during free setup.
          Text(stringResource(if (offer.isWonder) Res.string.offer_build_cost else Res.string.offer_recruit_cost, costText(state, offer.cost)))
        }
      }
      // Which hero to copy.
      if (offer.copyTargets.isNotEmpty()) {
        // Tapping a chip makes that hero the copy target used by the button above.
        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
          Text(stringResource(Res.string.copy_label) + " ", style = MaterialTheme.typography.bodySmall)
          offer.copyTargets.forEach { hero ->
            FilterChip(selected = copyOf == hero, onClick = { copyOf = hero },
              label = { Text(LocalHeroInfos.current.of(hero.value).name) })
          }
        }
      }
      // The offer's problem is shown under its card.
      offer.problem?.let { Text(it.text().asString(), style = MaterialTheme.typography.bodySmall) }
    }
  }
}

/** Choose the goods and coins to pay for one build option. */
@Composable
private fun PaymentPicker(state: GameState, me: PlayerId, option: BuildOption, onPay: (Stake) -> Unit, onCancel: () -> Unit) {
  val player = state.player(me)
  // The planner's suggested payment is the default.
  val suggestion = option.payment ?: Stake()
  // remember keys the amounts to the option, so a new option starts from its default.
  var goods by remember(option) { mutableStateOf(suggestion.goods.asMap()) }
  var coins by remember(option) { mutableStateOf(suggestion.coins) }
  // Recomputed every recomposition: each chip and stepper click recomposes, so the
  // verdict always shows the current selection's state, never a stale one.
  val stake = Stake(Goods.of(goods), coins)
  val refusal = BuildPlanner.problem(state, me, option, stake)

  // The when has no else, so every PieceType needs its own title here.
  val titleRes = when (option.piece) {
    PieceType.CARAVAN -> Res.string.pay_for_caravan
    PieceType.CITY -> Res.string.pay_for_city
    PieceType.MARKET -> Res.string.pay_for_market
    PieceType.TEMPLE -> Res.string.pay_for_temple
    PieceType.ARMY -> Res.string.pay_for_army
    PieceType.SHIP -> Res.string.pay_for_ship
    PieceType.FORTRESS -> Res.string.pay_for_fortress
    PieceType.CONTROL_MARKER -> Res.string.pay_for_control_marker
  }
  SectionTitle(stringResource(titleRes, buildCostText(state, option)))
  // For a piece that needs a certain good, this line names the good and gives the cost without it,
  // or the plain cost when no such figure exists.
  option.required?.let { needed ->
    val without = option.costWithout
    Text(
      stringResource(Res.string.pay_needs_good, pieceName(option.piece),
        needed.displayName, without ?: option.cost),
      style = MaterialTheme.typography.bodySmall)
  }
  // In free setup no goods or coins can be picked, so the stake stays at the suggested payment.
  if (state.isFreeSetup) {
    Text(stringResource(Res.string.paid_with_points), style = MaterialTheme.typography.bodySmall)
  } else {
    Text(stringResource(Res.string.goods_tap_hint), style = MaterialTheme.typography.bodySmall)
    FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
      // Chips are sorted by the good's value, so their order stays fixed between recompositions.
      player.goods.types.sortedBy { it.value }.forEach { good ->
        val selected = goods[good] ?: 0
        FilterChip(selected = selected > 0, label = {
            // Marks a good that is used twice.
            val twice = if (selected > 1) " " + stringResource(Res.string.goods_two_used) else ""
            Text("${good.displayName} ×${player.goods.get(good)}$twice")
          },
          leadingIcon = { GoodIconView(good, size = 20.dp) },
          onClick = {
            val held = player.goods.get(good)
            // Each press adds one, up to two or the stock; past that the good is cleared.
            goods = goods.cycle(good, minOf(2, held))
          })
      }
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
      GoodIconView(GoodType(GoodIcons.COINS), size = 20.dp)
      Text("  " + stringResource(Res.string.coins_of, coins, player.coins), modifier = Modifier.weight(1f))
      // Coins stay between 0 and the player's stock.
      TextButton(onClick = { coins = (coins - 1).coerceAtLeast(0) }) { Text("-") }
      TextButton(onClick = { coins = (coins + 1).coerceAtMost(player.coins) }) { Text("+") }
    }
  }
  refusal?.let { Text(it.text().asString(), style = MaterialTheme.typography.bodySmall) }
  Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
    // Pay is enabled only when the planner finds no problem, and it passes on the same stake that
    // was checked.
    Button(enabled = refusal == null, onClick = { onPay(stake) }) { Text(stringResource(Res.string.pay_and_build)) }
    OutlinedButton(onClick = onCancel) { Text(stringResource(Res.string.cancel)) }
  }
}

/** Adds one of the good, or removes it once the count would pass max. */
private fun Map<GoodType, Int>.cycle(type: GoodType, max: Int): Map<GoodType, Int> {
  // With max 2: absent gives 1, 1 gives 2, and 2 would give 3, which is past max, so the key is
  // removed.
  val next = (this[type] ?: 0) + 1
  return if (next > max) this - type else this + (type to next)
}

/**
 * Costs read as setup points during free setup and as a normal cost otherwise.
 */
@Composable
private fun costText(state: GameState, cost: Int): String =
  if (state.isFreeSetup) stringResource(Res.string.cost_points, cost) else stringResource(Res.string.cost_costs, cost)

/** Build cost, naming the saving good when one applies. */
@Composable
private fun buildCostText(state: GameState, option: BuildOption): String {
  val without = option.costWithout
  val required = option.required
  // Both the required good and the cost without it must be known for the longer text; otherwise
  // the plain cost is shown.
  return if (required != null && without != null)
    stringResource(Res.string.cost_costs_with_good, option.cost, required.displayName, without)
  else costText(state, option.cost)
}

/** A build option's name, with its spot when it has one. */
@Composable
private fun buildName(option: BuildOption, map: MapGeometry): String {
  // An option without a spot is named by its piece alone.
  val spot = option.symbol ?: return pieceName(option.piece)
  return when (option.piece) {
    PieceType.CARAVAN -> {
      // A caravan is named by the good at its spot. When the spot has no entry in the region's
      // resources, the spot number is shown counting from 1, so spot 0 reads as 1.
      val good = map.resources(option.region).getOrNull(spot)?.first?.displayName
        ?: stringResource(Res.string.build_spot, spot + 1)
      stringResource(Res.string.build_caravan_on, good)
    }
    PieceType.CITY, PieceType.TEMPLE ->
      // Named by the city's label, not its slot number.
      stringResource(Res.string.build_piece_in, pieceName(option.piece), map.cityLabel(option.region, spot).asString())
    else -> pieceName(option.piece)
  }
}

/** The icon for a piece, or null when it has none. */
fun pieceIcon(piece: PieceType): PieceIcon? = when (piece) {
  PieceType.CARAVAN -> PieceIcon.CARAVAN
  PieceType.CITY -> PieceIcon.CITY
  PieceType.MARKET -> PieceIcon.MARKET
  PieceType.TEMPLE -> PieceIcon.TEMPLE
  PieceType.ARMY -> PieceIcon.ARMY
  PieceType.SHIP -> PieceIcon.SHIP
  PieceType.FORTRESS, PieceType.CONTROL_MARKER -> null
}

/**
 * The when has no else, so each PieceType needs its own name resource.
 */
@Composable
fun pieceName(piece: PieceType): String = stringResource(
  when (piece) {
    PieceType.CARAVAN -> Res.string.piece_caravan
    PieceType.CITY -> Res.string.piece_city
    PieceType.MARKET -> Res.string.piece_market
    PieceType.TEMPLE -> Res.string.piece_temple
    PieceType.ARMY -> Res.string.piece_army
    PieceType.SHIP -> Res.string.piece_ship
    PieceType.FORTRESS -> Res.string.piece_fortress
    PieceType.CONTROL_MARKER -> Res.string.piece_control_marker
  })

/**
 * These are ready-made contents for the RowScope slot that Material buttons take; as internal
 * values, other files in the module can pass them straight in as button content.
 */
internal val arrowUp: @Composable RowScope.() -> Unit = { Text("▲") }
internal val arrowDown: @Composable RowScope.() -> Unit = { Text("▼") }
internal val orderConfirm: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.order_confirm)) }
internal val build: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.build_button)) }
internal val disband: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.crassus_disband)) }
internal val greatWonderBuild: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.great_wonder_build)) }
internal val penthesileaRaise: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.penthesilea_raise)) }
internal val minus: @Composable RowScope.() -> Unit = { Text("−") }
internal val plus: @Composable RowScope.() -> Unit = { Text("+") }
internal val payAndBuild: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.pay_and_build)) }
internal val cancel: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.cancel)) }
