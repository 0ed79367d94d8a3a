package com.dravalio.rules.engine

import com.dravalio.rules.model.GoodType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Chooses the [GoodType] for the Colossus.
 */
@Serializable @SerialName("set_colossus_good")
data class SetColossusGood(val good: GoodType) : Action
