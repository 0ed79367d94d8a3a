package com.dravalio.rules.engine

import com.dravalio.rules.model.Stake
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Pay a toll with the given stake. */
@Serializable
@SerialName("pay_toll")
data class PayToll(val stake: Stake) : Action
