package com.dravalio.protocol

import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.SetupMode
import kotlinx.serialization.Serializable

/** Request body for creating a game. */
@Serializable
data class CreateGameRequest(
    val playerCount: Int,
    val setup: SetupMode,
    val mode: PlayMode,
    val faction: FactionId,
    val name: String? = null,
    val `public`: Boolean = false,
    val turnSeconds: Long? = null,
    val ruleSet: RuleSetRef? = null,
)
