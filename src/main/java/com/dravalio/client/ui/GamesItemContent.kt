/*
 * Renders one lobby entry of a lazy list as a card that shows the viewer's account id and opens
 * that entry's game when tapped.
 */
package com.dravalio.client.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dravalio.protocol.GameId
import com.dravalio.protocol.LobbyView
import com.dravalio.protocol.Me

@Composable
internal fun LazyItemScope.GamesItemContent(
    items: List<LobbyView>,
    index: Int,
    me: Me,
    onOpen: (GameId) -> Unit,
) {
    // Throws if index falls outside items.
    val view = items[index]
    LobbyCard(
        view,
        me.accountId,
        onClick = { onOpen(view.gameId) },
    )
}
