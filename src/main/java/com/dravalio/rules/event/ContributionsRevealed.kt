package com.dravalio.rules.event

import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.model.Stake
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The reveal moment: every stake, keyed by player. */
@Serializable
@SerialName("contributions_revealed")
data class ContributionsRevealed(
    val stakes: Map<PlayerId, Stake>,
) : GameEvent
