package com.dravalio.rules.engine

import com.dravalio.rules.model.Stake
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Aportación al contador común con la apuesta [stake].
 */
@Serializable
@SerialName("contribute")
data class Contribute(val stake: Stake) : Action
