package com.dravalio.client.ui

/**
 * Focus colours for TV (D-pad) navigation, for a light or dark theme.
 */
object ThemeColours {
    /**
     * Opaque ARGB values, with FF as the alpha byte.
     */
    fun tvFocus(dark: Boolean): Long =
        if (dark) 0xFF90CAF9 else 0xFF0D47A1

    fun tvFrame(dark: Boolean): Long =
        if (dark) 0xFF64B5F6 else 0xFF1565C0
}
