package com.dravalio.client.lobby

import com.dravalio.client.i18n.UiText
import com.dravalio.protocol.InvitablePlayer

/**
 * State for the invite picker: the search [query], the [players] found for it, whether a search is
 * [loading], and the last [error] if one failed.
 */
data class InviteState(val query: String = "", val players: List<InvitablePlayer> = emptyList(), val loading: Boolean = false, val error: UiText? = null)
