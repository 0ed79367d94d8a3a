package com.dravalio.client.board

/** One thing changing on the map, played over [durationMs]. */
sealed interface MapAnimation {
    val durationMs: Long
}
