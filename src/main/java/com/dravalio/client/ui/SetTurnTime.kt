package com.dravalio.client.ui

import com.dravalio.client.lobby.LobbyModel

/** Sets [model]'s turn time to [time]. */
internal class SetTurnTime(
    private val model: LobbyModel,
    private val time: Long,
) : suspend () -> Unit {
    /**
     * time is fixed when this is built, so every call sends that same value.
     */
    override suspend fun invoke() {
        model.setTurnTime(time)
    }
}
