/*
 * Top-level decoded shape; both lists have no default, so a missing key fails decoding.
 */
package com.dravalio.content

import kotlinx.serialization.Serializable

@Serializable
data class HeroesFile(
    val heroes: List<HeroEntry>,
    val wonders: List<WonderEntry>
)
