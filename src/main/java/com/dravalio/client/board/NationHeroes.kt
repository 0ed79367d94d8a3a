package com.dravalio.client.board

import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.PlayerId

/**
 * The heroes and wonders of one player's nation.
 */
data class NationHeroes(
    val player: PlayerId,
    val faction: FactionId,
    /** Names of the player's heroes. */
    val heroes: List<String>,
    /** Names of the player's wonders. */
    val wonders: List<String>,
)
