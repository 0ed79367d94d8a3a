package com.dravalio.rules.model

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

/** Identifier for a faction; validated on construction. */
@JvmInline
@Serializable
value class FactionId(val value: String) {
    /**
     * Every FactionId passes this check when constructed, so invalid ids never exist.
     */
    init {
        requireId(value)
    }
}
