package com.dravalio.protocol

import com.dravalio.rules.model.FactionId
import kotlinx.serialization.Serializable

/** The faction a player has chosen. */
@Serializable
public data class FactionChoice(
    val faction: FactionId,
)
