/*
 * Records that a given count of a faction's armies in one region were dismissed, serialized as
 * "armies_dismissed".
 */
package com.dravalio.rules.event

import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.RegionId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Count is stored as given, since nothing here checks it for zero or negative values.
 */
@Serializable
@SerialName("armies_dismissed")
data class ArmiesDismissed(
    val faction: FactionId,
    val region: RegionId,
    val count: Int,
) : GameEvent
