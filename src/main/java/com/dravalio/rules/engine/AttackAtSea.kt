/*
 * Sea attack move, encoded under the "attack_at_sea" type tag, naming a sea and optionally a
 * target faction.
 */
package com.dravalio.rules.engine

import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.SeaId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Input may leave out target, which then decodes as null.
 */
@Serializable
@SerialName("attack_at_sea")
data class AttackAtSea(
    val sea: SeaId,
    val target: FactionId? = null,
) : Action
