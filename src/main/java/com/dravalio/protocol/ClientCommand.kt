/*
 * Sealed serializable base for client commands; every implementation must expose commandId and
 * gameId.
 */
package com.dravalio.protocol

import kotlinx.serialization.Serializable

@Serializable
sealed interface ClientCommand {
    val commandId: String
    val gameId: GameId
}
