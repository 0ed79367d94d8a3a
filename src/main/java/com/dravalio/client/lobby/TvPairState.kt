/*
 * The TV pairing form's values, which TvPairModel replaces rather than mutates.
 */
package com.dravalio.client.lobby

import com.dravalio.client.i18n.UiText

data class TvPairState(
    val code: String = "",
    val busy: Boolean = false,
    val done: Boolean = false,
    val error: UiText? = null,
)
