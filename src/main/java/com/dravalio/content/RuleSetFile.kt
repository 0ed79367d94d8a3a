/*
 * Rule set name, version and description; with no defaults, decoding needs all three.
 */
package com.dravalio.content

import kotlinx.serialization.Serializable

@Serializable
data class RuleSetFile(
    val name: String,
    val version: Int,
    val description: String,
)
