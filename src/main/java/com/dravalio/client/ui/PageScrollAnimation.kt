package com.dravalio.client.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy

/** Animate [state] by [page] pages — a page is the viewport size. */
internal suspend fun pageScrollAnimation(state: ScrollState, page: Float) {
    // Example: viewport 800 px and page -0.5 scroll 400 px back toward start.
    state.animateScrollBy(state.viewportSize * page)
}
