/*
 * Suspending wrapper that delegates refreshing to the games model.
 */
package com.dravalio.client.ui

import com.dravalio.client.lobby.GamesModel

internal suspend fun refreshGames(model: GamesModel) {
    model.refresh()
}
