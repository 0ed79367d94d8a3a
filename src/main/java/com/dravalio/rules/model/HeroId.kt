/*
 * Wraps a hero's string id, checked by requireId whenever one is constructed.
 */
package com.dravalio.rules.model

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
value class HeroId(
    val value: String,
) {
    init {
        requireId(value)
    }
}
