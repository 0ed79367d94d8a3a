package com.dravalio.rules.engine

import com.dravalio.rules.model.OccupationTarget
import com.dravalio.rules.model.RegionId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Pillage [target] in [region]. */
@Serializable
@SerialName("pillage")
data class Pillage(val region: RegionId, val target: OccupationTarget) : Action
