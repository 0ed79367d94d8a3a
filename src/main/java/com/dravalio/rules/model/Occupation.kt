package com.dravalio.rules.model

import kotlinx.serialization.Serializable

/**
 * An occupation: which faction occupies which target.
 */
@Serializable
data class Occupation(
    val target: OccupationTarget,
    val occupier: FactionId,
)
