package com.dravalio.client.play

import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.Location
import com.dravalio.rules.model.OccupationTarget
import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.plan.FightPlanner
import com.dravalio.rules.plan.Selection
import com.dravalio.rules.plan.Units

/**
 * What a tap on a board place means: a target of the current selection sends it there, the selected
 * place again widens the selection, and any other place selects a group there.
 */
fun FightPlanner.tap(
    state: GameState,
    me: PlayerId,
    selection: Selection?,
    place: Location,
    kind: Units? = null,
): TapResult {
    // A tap on a target sends the group before any reselection is considered.
    val target = selection?.takeIf { place in targets(state, me, it) }
    // Without an explicit kind, keep the selected kind on its own place, else the place's default.
    val asked = kind ?: selection?.takeIf { it.from == place }?.units
        ?: when (place) {
            is Location.InRegion -> Units.ARMIES
            is Location.AtSea -> Units.SHIPS
        }

    return when {
        target != null -> TapResult.Send(move(target, place))
        // The same place with a different kind falls through and starts a fresh selection of that
        // kind.
        selection != null && place == selection.from && asked == selection.units -> {
            // With three available, taps go 1, 2, 3 and the fourth tap clears the selection.
            val available = available(state, me, selection.from, selection.units)
            // Tapping the selected place adds one more unit, and clears once all are taken.
            TapResult.Select(
                if (selection.count < available) selection.copy(count = selection.count + 1) else null,
            )
        }
        else -> TapResult.Select(
            Selection(place, 1, asked).takeIf { available(state, me, place, it.units) > 0 },
        )
    }
}

/** Removes the target if already chosen, otherwise adds it while under the limit. */
fun FightPlanner.toggle(chosen: List<OccupationTarget>, target: OccupationTarget, limit: Int): List<OccupationTarget> = when {
    // Removing still works at the limit, while an add past the limit returns the list unchanged.
    target in chosen -> chosen - target
    chosen.size < limit -> chosen + target
    else -> chosen
}
