package com.dravalio.rules.event

import com.dravalio.rules.model.PlayerId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Setup points spent by [player]. */
@Serializable
@SerialName("setup_points_spent")
data class SetupPointsSpent(val player: PlayerId, val points: Int) : GameEvent
