/*
 * Serializable Action naming one region, encoded under the name take_over_now.
 */
package com.dravalio.rules.engine

import com.dravalio.rules.model.RegionId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("take_over_now")
data class TakeOverNow(val region: RegionId) : Action
