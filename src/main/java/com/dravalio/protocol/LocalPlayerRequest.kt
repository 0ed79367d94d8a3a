/*
 * Serializable request that pairs a FactionId with a player name string.
 */
package com.dravalio.protocol

import com.dravalio.rules.model.FactionId
import kotlinx.serialization.Serializable

@Serializable
data class LocalPlayerRequest(val faction: FactionId, val name: String)
