package com.dravalio.rules.event

import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.model.Stake
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A trade ended; [returned] maps each player to the [Stake] given back. */
@Serializable
@SerialName("trade_ended")
data class TradeEnded(
    val returned: Map<PlayerId, Stake>,
) : GameEvent
