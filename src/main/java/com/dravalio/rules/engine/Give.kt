/*
 * Serializable action that wraps one Stake and is named give when encoded.
 */
package com.dravalio.rules.engine

import com.dravalio.rules.model.Stake
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("give")
data class Give(val stake: Stake) : Action
