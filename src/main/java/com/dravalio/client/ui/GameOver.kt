package com.dravalio.client.ui

import com.dravalio.client.i18n.UiText
import com.dravalio.rules.model.FactionId

/**
 * The end of a match spelled out: the title names it, the text explains it,
 * the headline is the verdict.
 */
data class GameOver(
    /** The page title. */
    val title: UiText,
    /** The text that goes with the title. */
    val text: UiText,
    /** The verdict, spoken alone. */
    val headline: UiText,
    /** The faction that won the match. */
    val winner: FactionId,
)
