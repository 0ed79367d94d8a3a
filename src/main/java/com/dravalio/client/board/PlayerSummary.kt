package com.dravalio.client.board

import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.model.ScoreKind

/**
 * scores holds one value per ScoreKind, indexed by its ordinal.
 */
data class PlayerSummary(
    val player: PlayerId,
    val faction: String,
    val isMe: Boolean,
    val coins: Int,
    val goods: Int,
    val scores: List<Int>,
    val leads: Set<ScoreKind>,
    /** The player's heroes; empty when there are none. */
    val heroes: List<String> = emptyList(),
)
