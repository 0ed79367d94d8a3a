package com.dravalio.client.play

import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.PlayerId

/**
 * The list operations for editing the turn order, kept out of the drawing code.
 */
object OrderEditor {
    /** Puts the leader first; everyone else keeps the order they started with. */
    fun start(state: GameState, leader: PlayerId): List<PlayerId> {
        // The others keep the order in state.players, and the leader comes first even when not
        // among them.
        val rest = state.players.map { it.id }.filter { it != leader }
        return listOf(leader) + rest
    }

    /** Swaps the player with the one before; unchanged if first or not in the list. */
    fun moveUp(order: List<PlayerId>, player: PlayerId): List<PlayerId> {
        val index = order.indexOf(player)
        if (index <= 0) return order
        // Swaps in a copy and leaves the given list unchanged, so moving C up in [A, B, C] gives
        // [A, C, B].
        return order.toMutableList().apply { this[index] = this[index - 1]; this[index - 1] = player }
    }

    fun moveDown(order: List<PlayerId>, player: PlayerId): List<PlayerId> {
        val index = order.indexOf(player)
        // An index of -1 also covers an empty list and a player who is absent.
        if (index < 0 || index == order.lastIndex) return order
        return order.toMutableList().apply { this[index] = this[index + 1]; this[index + 1] = player }
    }
}
