/*
 * Serializable value pairing a region id with an army count, which is not range-checked.
 */
package com.dravalio.rules.model

import kotlinx.serialization.Serializable

@Serializable
data class Pursuing(
    val region: RegionId,
    val armies: Int,
)
