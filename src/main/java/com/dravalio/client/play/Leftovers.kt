package com.dravalio.client.play

import com.dravalio.client.i18n.UiText

/**
 * Each variant is only built from a non-empty list.
 */
sealed interface Leftovers {
    /** Places that still have units of some kind that could reach somewhere. */
    data class Movers(val places: List<Mover>) : Leftovers

    /** The things that could still have been bought, as they are called on screen. */
    data class Purchases(val things: List<UiText>) : Leftovers
}
