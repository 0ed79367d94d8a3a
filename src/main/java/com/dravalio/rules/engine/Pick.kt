package com.dravalio.rules.engine

import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.model.Stake
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Pick from another player, [from], with the given stake. */
@Serializable
@SerialName("pick")
data class Pick(val from: PlayerId, val stake: Stake) : Action
