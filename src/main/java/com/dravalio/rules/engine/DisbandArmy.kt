/*
 * Serializable action that carries a single region and is written under the serial name
 * disband_army.
 */
package com.dravalio.rules.engine

import com.dravalio.rules.model.RegionId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("disband_army")
data class DisbandArmy(val region: RegionId) : Action
