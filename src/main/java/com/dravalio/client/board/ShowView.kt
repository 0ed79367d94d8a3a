package com.dravalio.client.board

import com.dravalio.client.i18n.UiText

/** What one reveal shows: its title and its sides, with an optional note
 *  and an optional picture. */
data class ShowView(
    val title: UiText,
    val sides: List<ShowSide>,
    val note: UiText? = null,
    val picture: String? = null,
)
