package com.dravalio.rules.event

import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.model.WonderId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A player built a Wonder. */
@Serializable
@SerialName("wonder_built")
data class WonderBuilt(
    val player: PlayerId,
    val wonder: WonderId,
) : GameEvent
