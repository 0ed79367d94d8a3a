/*
 * Serializable action that places a piece of a given type in a region, paid with a stake, with an
 * optional symbol.
 */
package com.dravalio.rules.engine

import com.dravalio.rules.model.PieceType
import com.dravalio.rules.model.RegionId
import com.dravalio.rules.model.Stake
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When an Action is serialized polymorphically, "build" names this subtype, and a null symbol may
 * be omitted.
 */
@Serializable
@SerialName("build")
data class Build(
    val piece: PieceType,
    val region: RegionId,
    val symbol: Int? = null,
    val payment: Stake,
) : Action
