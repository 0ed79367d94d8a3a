/*
 * Holds one line of UiText with an optional icon, faction, goods strings and picture, each empty
 * or null by default.
 */
package com.dravalio.client.board

import com.dravalio.client.i18n.UiText
import com.dravalio.rules.model.FactionId

data class PlaceLine(
    val text: UiText,
    val icon: PieceIcon? = null,
    val faction: FactionId? = null,
    val goods: List<String> = emptyList(),
    val picture: String? = null,
)
