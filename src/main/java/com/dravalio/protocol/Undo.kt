/*
 * Serializable client command tagged "undo" for a game, carrying the event count the sender
 * expects.
 */
package com.dravalio.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("undo")
data class Undo(
    override val commandId: String,
    override val gameId: GameId,
    val expectedEventCount: Long,
) : ClientCommand
