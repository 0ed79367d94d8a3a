package com.dravalio.client.ui

import com.dravalio.client.net.ClientSettings

/**
 * Persisted open/closed state of the "recent moves" fold, stored in
 * [ClientSettings] as the string "true" or "false".
 */
object RecentMovesFold {
    const val KEY = "recentMovesExpanded"

    /**
     * Any stored value other than exactly "true" loads as collapsed.
     */
    fun load(settings: ClientSettings): Boolean = settings.getString(KEY) == "true"

    fun save(settings: ClientSettings, expanded: Boolean) {
        settings.putString(KEY, expanded.toString())
    }
}
