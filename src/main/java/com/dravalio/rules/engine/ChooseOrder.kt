package com.dravalio.rules.engine

import com.dravalio.rules.model.PlayerId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * "El jugador ordena los jugadores en [order]". Ver [Action].
 */
@Serializable
@SerialName("choose_order")
data class ChooseOrder(
    val order: List<PlayerId>,
) : Action
