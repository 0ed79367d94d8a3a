package com.dravalio.client.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.plan.FightPlanner
import com.dravalio.rules.plan.Selection

/**
 * Keeps the picked selection only on a fight turn and only while the tile still has
 * at least as many units available as the selection's count.
 */
internal class PickedSelectionUpdater(
    private val picked: MutableState<Selection?>,
    private val fightTurn: Boolean,
    private val gameState: GameState,
    private val myId: State<PlayerId>,
) {
    fun update() {
        // A kept selection becomes null on any turn that is not a fight turn, or once fewer units
        // are available than it asks for. For example, count 3 with only 2 available clears it. A
        // null selection stays null.
        val selection = picked.value?.takeIf { s ->
            fightTurn && FightPlanner.available(
                gameState, myId.value, s.from,
                s.units,
            ) >= s.count
        }
        // This writes back every time, even when the selection is unchanged.
        picked.value = selection
    }
}
