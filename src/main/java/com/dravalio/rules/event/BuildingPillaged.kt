/*
 * Records a faction pillaging an occupation target in a region, as a game event.
 */
package com.dravalio.rules.event

import com.dravalio.rules.battle.BattleBonus
import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.OccupationTarget
import com.dravalio.rules.model.RegionId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The loot factor defaults to null, so input that lacks it still decodes.
 */
@Serializable
@SerialName("building_pillaged")
data class BuildingPillaged(
    val region: RegionId,
    val pillager: FactionId,
    val target: OccupationTarget,
    val lootFactor: BattleBonus? = null
) : GameEvent
