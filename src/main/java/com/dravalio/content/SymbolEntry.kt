package com.dravalio.content

import kotlinx.serialization.Serializable

/** A symbol at a position: a [CitySymbol] or a [ResourceSymbol]. */
@Serializable
sealed class SymbolEntry {
    /**
     * Every subclass supplies its own position; there is no shared default.
     */
    abstract val x: Int
    abstract val y: Int
}
