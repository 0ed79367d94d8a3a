package com.dravalio.rules.event

import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.model.Stake
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** [from] gives the given [stake] to [to]. */
@SerialName("good_given")
@Serializable
data class GoodGiven(
    val from: PlayerId,
    val to: PlayerId,
    val stake: Stake,
) : GameEvent
