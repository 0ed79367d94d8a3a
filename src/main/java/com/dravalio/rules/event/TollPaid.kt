package com.dravalio.rules.event

import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.model.Stake
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A player has paid a toll of [stake]. */
@Serializable
@SerialName("toll_paid")
data class TollPaid(
    val payer: PlayerId,
    val stake: Stake,
) : GameEvent
