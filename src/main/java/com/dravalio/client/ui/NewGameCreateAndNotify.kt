package com.dravalio.client.ui

import com.dravalio.client.lobby.NewGameModel
import com.dravalio.protocol.GameId

/**
 * Creates the game; `onCreated` fires with the new game's id only when the model returns a lobby view.
 */
suspend fun newGameCreateAndNotify(model: NewGameModel, onCreated: (GameId) -> Unit) {
    // Exceptions thrown by create() reach the caller before onCreated runs.
    model.create()?.let { onCreated(it.gameId) }
}
