package com.dravalio.protocol

import com.dravalio.rules.model.FactionId
import kotlinx.serialization.Serializable

/**
 * One seat as described by the server.
 */
@Serializable data class SeatView(
    val accountId: AccountId,
    val displayName: String,
    val faction: FactionId,
    val computer: Boolean = false,
    val local: Boolean = false,
    val level: ComputerLevel? = null,
    val takeover: SeatTakeover? = null,
)
