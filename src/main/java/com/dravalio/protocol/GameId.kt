/*
 * Serializable inline wrapper for a game id string; blank strings throw IllegalArgumentException.
 */
package com.dravalio.protocol

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class GameId(val value: String) {
    init {
        require(value.isNotBlank()) { "A game id must not be blank" }
    }

    /**
     * Renders the bare string instead of the default GameId(value=...) form.
     */
    override fun toString(): String = value
}
