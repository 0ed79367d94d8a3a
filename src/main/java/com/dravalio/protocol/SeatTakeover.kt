package com.dravalio.protocol

import kotlinx.serialization.Serializable

/**
 * How a seat was taken over.
 */
@Serializable
public enum class SeatTakeover {
    /**
     * Serialized by constant name, so renaming one breaks existing encoded data.
     */
    GAVE_UP,

    HANDED_OVER,
}
