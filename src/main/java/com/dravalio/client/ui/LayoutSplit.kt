package com.dravalio.client.ui

import com.dravalio.client.net.ClientSettings

/** How the screen is shared between the board and the control panel, and whether they sit side by side. */
internal object LayoutSplit {
    /** Largest share the board may take. */
    const val MAX = 0.85f

    /** Fraction of the screen always left for the controls below the board. */
    const val CONTROLS_MIN = 0.1f

    /** Board share used when none has been saved. */
    const val DEFAULT = 0.6666667f

    /** Smallest share the board may take. */
    const val MIN = 0.30f

    /** At or above this width the two are drawn side by side. */
    const val WIDE_DP: Float = 840f

    /**
     * Saved, loaded and dragged shares all pass through here, keeping the board between 30% and
     * 85%.
     */
    fun clamp(share: Float): Float = share.coerceIn(MIN, MAX)

    /** The share after dragging the divider by [dragPx] over a space of [totalPx]; unchanged if there is no space. */
    fun dragged(share: Float, dragPx: Float, totalPx: Float): Float = when {
        // Avoids dividing by zero before the space has a size; otherwise dragging 100 px over 1000
        // px moves 0.6 to 0.7.
        totalPx <= 0f -> share
        else -> clamp(share + dragPx / totalPx)
    }

    /** The board's height in pixels: its share, but leaving room for the handle and the controls, and never negative. */
    fun boardPx(share: Float, belowTopBarPx: Float, screenPx: Float, handlePx: Float): Float =
        minOf(share * belowTopBarPx, belowTopBarPx - handlePx - screenPx * CONTROLS_MIN).coerceAtLeast(0f)

    /** Settings key the share is saved under. */
    const val KEY = "map_share"

    /**
     * A stored value is clamped as well, so an out-of-range entry still gives a valid share; a
     * missing one gives DEFAULT.
     */
    fun load(settings: ClientSettings): Float = settings.getFloat(KEY)?.let(::clamp) ?: DEFAULT

    fun save(settings: ClientSettings, share: Float) = settings.putFloat(KEY, clamp(share))

    /** Whether to draw the two columns beside each other: on a landscape window or one at least [WIDE_DP] wide. */
    fun twoColumns(widthDp: Float, heightDp: Float): Boolean = widthDp > heightDp || widthDp >= WIDE_DP
}
