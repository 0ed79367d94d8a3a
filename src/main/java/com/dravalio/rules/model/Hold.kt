package com.dravalio.rules.model

import kotlinx.serialization.Serializable

/**
 * One player holding one region for [turns] turns, with [turn] as its turn.
 */
@Serializable
data class Hold(
    val player: PlayerId,
    val region: RegionId,
    val turns: Int,
    val turn: Int,
) {
    /**
     * Zero or negative turns throw IllegalArgumentException on construction; turn itself is
     * unchecked.
     */
    init {
        require(turns >= 1) { "A hold counts at least 1 turn, not $turns" }
    }
}
