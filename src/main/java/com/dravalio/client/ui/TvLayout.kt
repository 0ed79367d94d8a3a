package com.dravalio.client.ui

/**
 * One cycle of the TV's screen splits, wrapping around at the end:
 *
 * ```
 * MAP -> FULL_MAP -> CONTROLS -> MAP -> ...
 * ```
 *
 * [START] is [MAP].
 */
enum class TvLayout(
    /**
     * Share of the screen the map keeps. `null` when the map takes the whole screen.
     */
    val mapShare: Float?,
) {
    /**
     * Declaration order is the cycle that next() walks; MAP is last, so it wraps to FULL_MAP, and
     * reordering entries changes the cycle.
     */
    FULL_MAP(null),
    CONTROLS(0.3f),
    MAP(0.7f),
    ;

    /** The next split in the cycle - wraps back to [FULL_MAP]. */
    fun next(): TvLayout = entries[(ordinal + 1) % entries.size]

    /**
     * The split actually shown for the zone being [looked at][zone]: the full map gives
     * way to [MAP] while the ACTIONS or INFO zone is looked at.
     */
    fun showing(zone: Zone): TvLayout =
        if (this == FULL_MAP && (zone == Zone.ACTIONS || zone == Zone.INFO)) MAP else this

    companion object {
        val START: TvLayout = MAP
    }
}
