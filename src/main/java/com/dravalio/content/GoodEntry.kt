/*
 * Serializable record of one good: id and name are required, and icon may be omitted, defaulting
 * to null.
 */
package com.dravalio.content

import kotlinx.serialization.Serializable

@Serializable
data class GoodEntry(
    val id: String,
    val name: String,
    val icon: String? = null,
)
