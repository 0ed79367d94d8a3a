package com.dravalio.rules.engine

import com.dravalio.rules.model.OccupationTarget
import com.dravalio.rules.model.RegionId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The per-target occupation decisions for a region.
 */
@Serializable
@SerialName("occupy")
public data class Occupy(
    val region: RegionId,
    val targets: List<OccupationTarget>,
) : Action
