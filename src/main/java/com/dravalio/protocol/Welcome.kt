package com.dravalio.protocol

import com.dravalio.rules.model.GameState
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Tagged "welcome" on the wire; fields with defaults may be absent when decoding and take those
 * defaults.
 */
@SerialName("welcome")
@Serializable
data class Welcome(
    val gameId: GameId,
    val state: GameState,
    val deadline: Deadline? = null,
    val undoable: Boolean = false,
    val redoable: Boolean = false,
    // Whether the auto-trade flag is currently set.
    val autoTrade: Boolean = false,
    // Recent moves, if any were sent.
    val recent: RecentMoves? = null,
) : ServerMessage
