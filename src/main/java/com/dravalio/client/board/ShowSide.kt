/*
 * Holds one faction's dice and bonus in an event show; total, hits and lost may be null.
 */
package com.dravalio.client.board

import com.dravalio.client.i18n.UiText
import com.dravalio.rules.model.FactionId

data class ShowSide(
    val faction: FactionId,
    val dice: List<Int>,
    val bonus: Int,
    val total: Int?,
    val hits: Int?,
    val lost: UiText?,
)
