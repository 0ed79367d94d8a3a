package com.dravalio.client.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dravalio.client.board.GameInfo
import com.dravalio.client.board.GoodIconView
import com.dravalio.client.board.Pieces
import com.dravalio.client.board.PieceIconView
import com.dravalio.client.board.PlayerLines
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.battle_armies
import com.dravalio.client.generated.resources.battle_ships
import com.dravalio.client.generated.resources.my_units
import com.dravalio.client.generated.resources.my_units_battles_won
import com.dravalio.client.generated.resources.my_units_moved
import com.dravalio.client.generated.resources.heroes_colon
import com.dravalio.client.generated.resources.players
import com.dravalio.client.generated.resources.step_turn
import com.dravalio.client.generated.resources.step_turn_of
import com.dravalio.client.i18n.UiText
import com.dravalio.client.i18n.asString
import com.dravalio.client.i18n.uiText
import com.dravalio.protocol.Deadline
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.Location
import com.dravalio.rules.model.Phase
import com.dravalio.rules.model.PlayerId
import kotlinx.coroutines.delay
import kotlin.time.Clock
import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource

/**
 * The players' panel: per player its name line (with its seat's note, if any), scores (the
 * category leads in bold), hand and, when [showHeroes], its heroes and wonders.
 */
@Composable
fun Players(state: GameState, me: PlayerId?, showHeroes: Boolean, notes: Map<PlayerId, UiText> = emptyMap()) {
    val names = LocalPlayerNames.current
    val heroInfos = LocalHeroInfos.current
    SectionTitle(stringResource(Res.string.players))
    for (summary in GameInfo.players(state, me)) {
        val lines = PlayerLines.of(summary, names[summary.player], notes[summary.player])
        Column(Modifier.padding(vertical = 2.dp)) {
            NationText(lines.name.asString(), fontWeight = FontWeight.SemiBold)
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                for ((kind, value) in lines.scores.values) {
                    Text(
                        "${PlayerLines.label(kind).asString()} $value",
                        style = MaterialTheme.typography.bodySmall,
                        fontWeight = if (kind in lines.scores.leads) FontWeight.Bold else null,
                    )
                }
            }
            Text(lines.hand.asString(), style = MaterialTheme.typography.bodySmall)
            if (showHeroes) lines.heroes?.let { heroes ->
                Text(
                    stringResource(Res.string.heroes_colon) + " " + heroes.joinToString(", ") { heroInfos.of(it).name },
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

/** What stands at [location]: its name first, then one line for each piece, holding and occupation. */
@Composable
fun PlaceDescription(state: GameState, location: Location) {
    val nations = LocalNations.current
    Pieces.describe(state, LocalMap.current, location).forEachIndexed { i, line ->
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            val colour = line.faction?.let { Color(nations.colour(it)) } ?: MaterialTheme.colorScheme.onSurface
            line.icon?.let { PieceIconView(it, colour, size = 16.dp) }
            line.goods.forEach { GoodIconView(it, size = 16.dp) }
            NationText(
                line.text.asString(),
                style = if (i == 0) MaterialTheme.typography.titleSmall else MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/** The player's own goods and coins, and the goods they hold none of. */
@Composable
fun MyHand(state: GameState, me: PlayerId) {
    val player = state.player(me)
    GoodsLine(player.goods, player.coins)
    MissingGoods(GameInfo.missingGoods(state, me))
}

/** Where the player's armies and ships stand, how many of them have moved, and the battles won there. */
@Composable
fun MyUnits(state: GameState, me: PlayerId) {
    val units = GameInfo.units(state, me)
    if (units.isEmpty()) return
    SectionTitle(stringResource(Res.string.my_units))
    val map = LocalMap.current
    for (at in units) {
        val parts = listOfNotNull(
            at.armies.takeIf { it > 0 }?.let { pluralStringResource(Res.plurals.battle_armies, it, it) },
            at.ships.takeIf { it > 0 }?.let { pluralStringResource(Res.plurals.battle_ships, it, it) },
            at.moved.takeIf { it > 0 }?.let { "$it ${stringResource(Res.string.my_units_moved)}" },
            at.battlesWon.takeIf { it > 0 }?.let { pluralStringResource(Res.plurals.my_units_battles_won, it, it) },
        )
        Text("${map.place(at.place).name}: ${parts.joinToString(", ")}", style = MaterialTheme.typography.bodySmall)
    }
}

/** The time left before [deadline], counted down each second. */
@Composable
fun TimeLeft(deadline: Deadline) {
    val now by produceState(Clock.System.now().toEpochMilliseconds(), deadline) {
        while (true) {
            value = Clock.System.now().toEpochMilliseconds()
            delay(1_000)
        }
    }
    Text(GameInfo.timeLeft(deadline.atEpochMillis - now).asString(), style = MaterialTheme.typography.bodySmall)
}

/** "Turn 3: Building", or "Turn 3 of 10: Building" when the game has a last turn. */
fun turnTitle(turn: Int, lastTurn: Int?, phase: Phase): UiText =
    if (lastTurn == null) uiText(Res.string.step_turn, turn, phaseName(phase))
    else uiText(Res.string.step_turn_of, turn, lastTurn, phaseName(phase))
