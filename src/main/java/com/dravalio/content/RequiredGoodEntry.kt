/*
 * Serializable record pairing a good's name with an integer field named without.
 */
package com.dravalio.content

import kotlinx.serialization.Serializable

@Serializable
data class RequiredGoodEntry(
    val good: String,
    val without: Int,
)
