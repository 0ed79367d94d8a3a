/*
 * Builds the end-of-turn confirmation dialog that lists a player's leftovers, and the helpers that
 * turn those leftovers into words. EndTurnQuestion branches on the kind of Leftovers. Unspent
 * purchases are phrased through spoken, while each mover becomes a button labelled by placeText
 * that hands that mover's selection to onSelect. Confirming, declining and the stop-asking choice
 * each call their own callback, and dismissing the dialog counts as declining.
 */
package com.dravalio.client.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dravalio.client.board.MapGeometry
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.end_turn_can_buy
import com.dravalio.client.generated.resources.end_turn_can_move
import com.dravalio.client.generated.resources.end_turn_dont_ask
import com.dravalio.client.generated.resources.end_turn_goods_back
import com.dravalio.client.generated.resources.end_turn_title
import com.dravalio.client.generated.resources.end_turn_yes
import com.dravalio.client.generated.resources.mover_armies
import com.dravalio.client.generated.resources.mover_ships
import com.dravalio.client.generated.resources.no
import com.dravalio.client.generated.resources.spoken_or
import com.dravalio.client.i18n.UiText
import com.dravalio.client.i18n.asString
import com.dravalio.client.i18n.uiPlural
import com.dravalio.client.i18n.uiText
import com.dravalio.client.play.Leftovers
import com.dravalio.client.play.Mover
import com.dravalio.rules.plan.Selection
import com.dravalio.rules.plan.Units
import org.jetbrains.compose.resources.stringResource

/**
 * These labels are composable values, so the string lookup happens inside composition, where
 * stringResource must be called.
 */
val endTurnTitleLabel: @Composable () -> Unit = {
    Text(stringResource(Res.string.end_turn_title))
}

val endTurnStopAskingLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.end_turn_dont_ask))
}

val endTurnConfirmLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.end_turn_yes))
}

val endTurnDismissLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.no))
}

@Composable
internal fun EndTurnQuestion(
    left: Leftovers,
    onEnd: () -> Unit,
    onEndAndStopAsking: () -> Unit,
    onSelect: (Selection) -> Unit,
    onCancel: () -> Unit,
) {
    HidesVideoTiles()
    // Dismissing from outside the buttons calls onCancel, the same as the No button.
    AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = { TextButton(onClick = onEnd) { endTurnConfirmLabel() } },
        dismissButton = { TextButton(onClick = onCancel) { endTurnDismissLabel() } },
        title = { endTurnTitleLabel() },
        text = {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                when (left) {
                    is Leftovers.Purchases -> {
                        // left.things is phrased by spoken. Three items a, b, c become "a, b" and
                        // c, placed into the spoken_or wording. A single item stands alone. An
                        // empty list is passed on as an empty Joined.
                        Text(stringResource(Res.string.end_turn_can_buy, spoken(left.things).asString()))
                        Text(stringResource(Res.string.end_turn_goods_back))
                    }
                    is Leftovers.Movers -> {
                        Text(stringResource(Res.string.end_turn_can_move))
                        for (mover in left.places)
                            // Each mover gets its own button. Choosing one only hands over its
                            // selection; closing the dialog is left to onSelect's caller. The
                            // place name comes from the map in LocalMap rather than the bundled
                            // default.
                            OutlinedButton(onClick = { onSelect(mover.selection) }) { Text(placeText(mover, LocalMap.current).asString()) }
                    }
                }
                // Sits after either branch, so the stop-asking choice is offered for both kinds of
                // leftovers.
                TextButton(onClick = onEndAndStopAsking) { endTurnStopAskingLabel() }
            }
        },
    )
}

/** [things] as one phrase, the last of them joined on with the "or" wording. */
internal fun spoken(things: List<UiText>): UiText =
    if (things.size <= 1) UiText.Joined(things, ", ")
    else uiText(Res.string.spoken_or, UiText.Joined(things.dropLast(1), ", "), things.last())

/** A mover's place and its number of armies or ships, in words. */
internal fun placeText(mover: Mover, map: MapGeometry = MapGeometry.bundled): UiText {
    // The place is named from the selection's starting point, looked up in the given map.
    val place = map.placeName(mover.selection.from)
    // Only ARMIES selects the armies plural; any other units value uses the ships wording.
    val units = if (mover.selection.units == Units.ARMIES) Res.plurals.mover_armies else Res.plurals.mover_ships
    // The count is used twice: it picks the plural form and fills the number after the place. A
    // count of 1 therefore selects the resource's singular form and also prints 1.
    return uiPlural(units, mover.count, place, mover.count)
}
