package com.dravalio.client.ui

/** The small links under a games list. */
internal enum class GamesListEnd {
    /**
     * Without a TV, buttons returns these in declaration order.
     */
    SIGN_IN_TV, RULES, PRIVACY;

    companion object {
        /** All links, or on a TV ([tv]) all but [SIGN_IN_TV]. */
        fun buttons(tv: Boolean): List<GamesListEnd> =
            if (tv) listOf(RULES, PRIVACY) else entries
    }
}
