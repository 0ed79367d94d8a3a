/*
 * Turns a faction choice into a coroutine that seats a computer opponent at the level currently
 * held in the shared state.
 */
package com.dravalio.client.ui

import androidx.compose.runtime.MutableState

import com.dravalio.client.lobby.LobbyModel
import com.dravalio.protocol.ComputerLevel
import com.dravalio.rules.model.FactionId

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Seats a computer opponent of [computerLevel] as [faction]. */
internal class AddComputer(
    private val scope: CoroutineScope,
    private val model: LobbyModel,
    private val computerLevel: MutableState<ComputerLevel>,
) : (FactionId) -> Unit {
    override fun invoke(faction: FactionId) = Unit.apply {
        // The level is read when the coroutine runs, not when invoke is called.
        scope.launch { model.addComputer(faction, computerLevel.value) }
    }
}
