package com.dravalio.rules.engine

import com.dravalio.rules.model.PlayerId
import kotlinx.serialization.Serializable

/** What the game is waiting on: a decision and the players who must make it. */
@Serializable
public data class Waiting(
    val decision: Decision,
    val players: List<PlayerId>,
)
