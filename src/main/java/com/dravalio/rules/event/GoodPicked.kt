package com.dravalio.rules.event

import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.model.Stake
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** [picker] took the given [stake] from [from]. */
@SerialName("good_picked")
@Serializable
data class GoodPicked(
    val picker: PlayerId,
    val from: PlayerId,
    val stake: Stake,
) : GameEvent
