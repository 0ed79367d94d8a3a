/*
 * Pairs one title text with an ordered list of line texts.
 */
package com.dravalio.client.ui

import com.dravalio.client.i18n.UiText

/**
 * Data class equality compares the title and lines in order.
 */
data class RecentPhase(val title: UiText, val lines: List<UiText>)
