package com.dravalio.client.board

import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.Location

/** What a layer was last drawn for — a change of any of it means a redraw. */
internal class LayerKey {
    private var state: GameState? = null
    private var move: MapAnimation? = null
    private var highlighted: Set<Location>? = null
    /**
     * NaN equals no float, itself included, so a NaN zoomLevel never matches and always means a redraw.
     */
    private var zoomLevel = Float.NaN
    private var names = false
    private var dark = false

    /**
     * State and move match only as the very same objects; the highlighted set matches by content.
     */
    fun isFor(
        state: GameState, move: MapAnimation?, highlighted: Set<Location>,
        zoomLevel: Float, names: Boolean, dark: Boolean,
    ): Boolean =
        state === this.state && move === this.move && highlighted == this.highlighted &&
            zoomLevel == this.zoomLevel && names == this.names && dark == this.dark

    fun set(
        state: GameState, move: MapAnimation?, highlighted: Set<Location>,
        zoomLevel: Float, names: Boolean, dark: Boolean,
    ) {
        this.state = state
        this.move = move
        this.highlighted = highlighted
        this.zoomLevel = zoomLevel
        this.names = names
        this.dark = dark
    }
}
