package com.dravalio.protocol

import com.dravalio.rules.engine.Action
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A game action sent for a game, together with the event count the client expects.
 */
@Serializable
@SerialName("act")
data class Act(
    override val commandId: String,
    override val gameId: GameId,
    val expectedEventCount: Long,
    val action: Action,
) : ClientCommand
