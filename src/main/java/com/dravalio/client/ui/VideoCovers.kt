package com.dravalio.client.ui

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.geometry.Rect

/**
 * Every space a live video window currently occupies, keyed by the window's owner.
 */
object VideoCovers {
    /**
     * Snapshot state: readers of all recompose on put or remove, and one owner holds at most one
     * place.
     */
    private val places = mutableStateMapOf<Any, Rect>()

    /** The live video spaces right now. */
    val all: List<Rect> get() = places.values.toList()

    /** A window occupies [place]; an unchanged place is not written again. */
    fun put(owner: Any, place: Rect) { if (places[owner] != place) places[owner] = place }

    fun remove(owner: Any) { places.remove(owner) }
}
