/*
 * Wraps a region id string, checked by requireId at construction and printed bare.
 */
package com.dravalio.rules.model

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
value class RegionId(val value: String) {

    init {
        requireId(value)
    }

    override fun toString(): String = value
}
