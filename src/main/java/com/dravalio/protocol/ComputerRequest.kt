/*
 * Carries a faction and a computer level as serializable data, with the level defaulting to NORMAL
 * when absent.
 */
package com.dravalio.protocol

import com.dravalio.rules.model.FactionId
import kotlinx.serialization.Serializable

@Serializable
data class ComputerRequest(
    val faction: FactionId,
    val level: ComputerLevel = ComputerLevel.NORMAL,
)
