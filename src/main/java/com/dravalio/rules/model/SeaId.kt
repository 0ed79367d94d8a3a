/*
 * Inline string id for seas, and every construction passes the string through requireId.
 */
package com.dravalio.rules.model

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class SeaId(val value: String) {
    init {
        requireId(value)
    }
}
