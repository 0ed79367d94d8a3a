package com.dravalio.client.lobby

import com.dravalio.client.i18n.UiText
import com.dravalio.protocol.LobbyView

/** One [GamesSection] with its games and [none], an optional text for when it
 * has no games. */
data class GamesPart(
    val section: GamesSection,
    val games: List<LobbyView>,
    val none: UiText?,
)
