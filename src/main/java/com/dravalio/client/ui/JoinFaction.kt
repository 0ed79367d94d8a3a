/*
 * Joins the lobby as a chosen faction by launching the model's join in the given scope.
 */
package com.dravalio.client.ui

import com.dravalio.client.lobby.LobbyModel
import com.dravalio.rules.model.FactionId

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Joins [model]'s lobby as [faction]. */
internal class JoinFaction(
    private val scope: CoroutineScope,
    private val model: LobbyModel,
) : (FactionId) -> Unit {
    /**
     * Returns at once, and the join's outcome stays inside the coroutine.
     */
    override fun invoke(faction: FactionId) = Unit.apply { scope.launch { model.join(faction) } }
}
