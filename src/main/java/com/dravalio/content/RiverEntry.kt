/*
 * Serializable named river holding its points as nested lists of integers.
 */
package com.dravalio.content

import kotlinx.serialization.Serializable

@Serializable
data class RiverEntry(
    val name: String,
    val points: List<List<Int>>,
)
