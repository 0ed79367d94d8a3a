/*
 * Serializable action holding a source region, a target region and an integer count, encoded as
 * move_armies.
 */
package com.dravalio.rules.engine

import com.dravalio.rules.model.RegionId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("move_armies")
data class MoveArmies(
    val from: RegionId,
    val to: RegionId,
    val count: Int,
) : Action
