package com.dravalio.rules.model

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

/**
 * A type of good, identified by a validated id.
 */
@JvmInline
@Serializable
public value class GoodType(
    public val value: String,
) {
    /**
     * Runs on every construction, so no GoodType holds an unchecked id.
     */
    init {
        requireId(value)
    }

    override fun toString(): String = value
}
