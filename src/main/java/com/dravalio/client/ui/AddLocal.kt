/*
 * Seats a local player under the typed name in a launched coroutine, then empties the shared name
 * state.
 */
package com.dravalio.client.ui

import androidx.compose.runtime.MutableState

import com.dravalio.client.lobby.LobbyModel
import com.dravalio.rules.model.FactionId

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Seats a typed local player as [faction], then clears the name field. */
internal class AddLocal(
    private val scope: CoroutineScope,
    private val model: LobbyModel,
    private val localName: MutableState<String>,
) : (FactionId) -> Unit {
    override fun invoke(faction: FactionId) = Unit.apply {
        scope.launch {
            model.addLocal(faction, localName.value)
            // Runs only after addLocal returns, so a failed add leaves the typed name in place.
            localName.value = ""
        }
    }
}
