/*
 * Land attack move, encoded under the "attack" type tag, naming a region and optionally a target
 * faction.
 */
package com.dravalio.rules.engine

import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.RegionId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Input may leave out target, which then decodes as null.
 */
@Serializable
@SerialName("attack")
data class Attack(
    val region: RegionId,
    val target: FactionId? = null,
) : Action
