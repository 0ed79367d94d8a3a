/*
 * Game event recording that a faction occupies a region and which occupation targets it chose
 * there, serialized under the name "occupation_chosen".
 */
package com.dravalio.rules.event

import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.OccupationTarget
import com.dravalio.rules.model.RegionId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("occupation_chosen")
public data class OccupationChosen(
    val region: RegionId,
    val occupier: FactionId,
    val targets: List<OccupationTarget>,
) : GameEvent
