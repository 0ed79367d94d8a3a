package com.dravalio.rules.model

import kotlinx.serialization.Serializable

/**
 * **Lord of the Straits**: the straits that count and how many of them a Lord must hold.
 */
@Serializable
data class LordOfStraits(
    /** The straits this is about — none may be listed twice. */
    val straits: List<SeaId>,
    /** How many of [straits] a Lord must hold. */
    val atLeast: Int = 2,
) {
    init {
        // An empty list fails, and so do duplicates: [A, B, A] collapses to a two-element set
        // against size three.
        require(straits.isNotEmpty() && straits.toSet().size == straits.size) {
            "The straits must be named once each: $straits"
        }
        // Zero or negative thresholds are rejected.
        require(atLeast >= 1) { "A Lord holds at least one strait: $atLeast" }
    }
}
