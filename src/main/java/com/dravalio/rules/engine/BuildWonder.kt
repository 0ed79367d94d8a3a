package com.dravalio.rules.engine

import com.dravalio.rules.model.Stake
import com.dravalio.rules.model.WonderId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * "Construir la maravilla [wonder] usando [payment]". Ver [Action].
 */
@Serializable
@SerialName("build_wonder")
data class BuildWonder(
    val wonder: WonderId,
    val payment: Stake,
) : Action
