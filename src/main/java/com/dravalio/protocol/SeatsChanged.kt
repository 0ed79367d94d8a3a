package com.dravalio.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The seating changed.
 */
@Serializable
@SerialName("seats_changed")
data class SeatsChanged(val gameId: GameId) : ServerMessage
