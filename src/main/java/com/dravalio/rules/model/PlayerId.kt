/*
 * Wraps a player's string id as an inline value that requireId checks whenever one is constructed.
 */
package com.dravalio.rules.model

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
value class PlayerId(
    val value: String,
) {
    init {
        requireId(value)
    }

    override fun toString(): String = value
}
