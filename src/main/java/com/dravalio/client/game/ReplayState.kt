/*
 * Holds the replay steps and the cursor; with no steps, step is null and neither move is allowed
 * since lastIndex is -1.
 */
package com.dravalio.client.game

import com.dravalio.client.i18n.UiText

data class ReplayState(
    val steps: List<ReplayStep> = emptyList(),
    val index: Int = 0,
    val error: UiText? = null,
) {
    val step: ReplayStep?
        get() = steps.getOrNull(index)

    val canGoBack get() = index > 0

    val canGoForward get() = index < steps.lastIndex
}
