package com.dravalio.client.ui

import com.dravalio.client.lobby.LobbyModel

/** Sets whether [model]'s lobby is public. */
internal class SetPublic(
    private val model: LobbyModel,
    private val isPublic: Boolean,
) : suspend () -> Unit {
    /**
     * isPublic is fixed when this is built, and each call suspends until setPublic returns.
     */
    override suspend fun invoke() {
        model.setPublic(isPublic)
    }
}
