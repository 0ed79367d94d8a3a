package com.dravalio.rules.model

import kotlinx.serialization.Serializable

/** Inline id for a Wonder tile. */
@Serializable
@JvmInline
public value class WonderId(public val value: String) {
    init {
        requireId(value)
    }

    /**
     * Yields the bare id, not "WonderId(value=…)", when interpolated into strings.
     */
    override fun toString(): String = value
}
