package com.dravalio.client.ui

import androidx.compose.ui.input.key.Key
import com.dravalio.rules.model.Location

/**
 * The Android remote's keys, by intent: colour and number keys pick a screen zone, the rest are
 * grouped into sets that the screens check a pressed key against.
 */
object RemoteKeys {
    /**
     * Each zone has a colour key, a top-row digit and a numpad digit, so 1 to 4 work on remotes
     * with either kind of digit keys.
     */
    private val zones = mapOf(
        Key.ProgramRed to Zone.MAP,
        Key.One to Zone.MAP,
        Key.NumPad1 to Zone.MAP,
        Key.ProgramGreen to Zone.ACTIONS,
        Key.Two to Zone.ACTIONS,
        Key.NumPad2 to Zone.ACTIONS,
        Key.ProgramYellow to Zone.INFO,
        Key.Three to Zone.INFO,
        Key.NumPad3 to Zone.INFO,
        Key.ProgramBlue to Zone.TURN,
        Key.Four to Zone.TURN,
        Key.NumPad4 to Zone.TURN,
    )

    val LAYOUT = setOf(
        Key.Five,
        Key.NumPad5,
        Key.MediaPlayPause,
        Key.MediaPlay,
        Key.MediaPause,
        Key.TvZoomMode,
        Key.ZoomIn,
        Key.ZoomOut,
    )
    val HELP = setOf(Key.Menu, Key.Info)

    /** Keys that browse through a list of units. */
    val PREVIOUS_UNIT = setOf(Key.MediaRewind, Key.MediaPrevious)
    val NEXT_UNIT = setOf(Key.MediaFastForward, Key.MediaNext)

    /** Keys that page through a long list. */
    val PAGE_UP = setOf(Key.ChannelUp, Key.PageUp)
    val PAGE_DOWN = setOf(Key.ChannelDown, Key.PageDown)

    /**
     * Null means the key picks no zone.
     */
    fun zoneFor(key: Key): Zone? = zones[key]

    /**
     * Where a browse-key takes the selection: one step along [units], wrapping at either end.
     * When [from] is not in the list, forward goes to the first unit and backward to the last.
     * Returns null for an empty list.
     */
    fun unitStep(units: List<Location>, from: Location?, forward: Boolean): Location? {
        if (units.isEmpty()) return null
        // A null or unlisted from gives -1 here.
        val at = units.indexOf(from)
        if (at < 0) return if (forward) units.first() else units.last()
        // Adding size - 1 steps back without going negative: with 4 units, going back from index 0
        // gives (0 + 3) % 4 = 3.
        return units[(at + if (forward) 1 else units.size - 1) % units.size]
    }
}
