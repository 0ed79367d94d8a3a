package com.dravalio.rules.event

import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.model.Stake
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A player's contribution for this round was submitted. `stake` may be null.
 */
@Serializable
@SerialName("contribution_submitted")
data class ContributionSubmitted(
    val player: PlayerId,
    val stake: Stake?,
) : GameEvent
