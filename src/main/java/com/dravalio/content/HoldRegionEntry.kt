/*
 * Serializable record pairing a region name with a number of turns.
 */
package com.dravalio.content

import kotlinx.serialization.Serializable

@Serializable
data class HoldRegionEntry(val region: String, val turns: Int)
