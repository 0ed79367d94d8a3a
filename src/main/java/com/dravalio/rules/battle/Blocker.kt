package com.dravalio.rules.battle

import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.SeaId
import kotlinx.serialization.Serializable

/** Identity of a blocking fleet: its sea zone + owner. */
@Serializable
public data class Blocker(val sea: SeaId, val faction: FactionId)
