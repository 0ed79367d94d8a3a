package com.dravalio.rules.engine

import com.dravalio.rules.event.BattleFought
import com.dravalio.rules.event.DeadlineMissed
import com.dravalio.rules.event.GameEvent
import com.dravalio.rules.event.LeaderChosen
import com.dravalio.rules.event.LogEntry
import com.dravalio.rules.event.SeaBattleFought
import com.dravalio.rules.event.TransportFailed
import com.dravalio.rules.event.applyEvents
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.PlayerId

/**
 * Take-back and redo of a player's own steps during their turn.
 *
 * The states after each log entry are rebuilt from the initial state, and two
 * stacks are kept while walking the log: states an undo can return to and
 * states a redo can return to.
 *
 * Rules:
 *  - Only the player whose turn it is can undo, and only their own undoable
 *    actions taken while it was their turn in the same turn and phase.
 *  - An undoable action whose events include a random or forced outcome
 *    ([BattleFought], [SeaBattleFought], [TransportFailed], [LeaderChosen],
 *    [DeadlineMissed]) closes the undo window.
 *  - Another player's standing choice (see [isStandingChoice]) leaves the
 *    stacks alone; anything else not handled above clears them.
 */
public object Undo {

    /** The actions that participate in the undo/redo stacks. */
    public fun undoable(action: Action): Boolean =
        action is Build || action is Recruit || action is BuildWonder ||
            action is MoveArmies || action is MoveShips ||
            action is Occupy || action is Pillage || action is TakeOverNow ||
            action == RaiseFreeArmies || action is DisbandArmy ||
            action is SetColossusGood

    /**
     * The state to restore when [player] undoes their last still-undoable own
     * move, or null when there is nothing legal to undo.
     */
    public fun target(initial: GameState, entries: List<LogEntry>, player: PlayerId): GameState? {
        // Null when the player is not on turn, so neither undo nor redo is offered outside their
        // turn.
        val stacks = stacks(initial, entries, player) ?: return null
        val back = stacks.done.lastOrNull() ?: return null
        return withOthersChoices(back, stacks.now, player)
    }

    /** The state to restore when [player] redoes their last take-back, or null. */
    public fun redoTarget(initial: GameState, entries: List<LogEntry>, player: PlayerId): GameState? {
        val stacks = stacks(initial, entries, player) ?: return null
        val forward = stacks.takenBack.lastOrNull() ?: return null
        return withOthersChoices(forward, stacks.now, player)
    }

    /** Choices that stay in force until changed: the Colossus good and the keep preference. */
    private fun isStandingChoice(action: Action?): Boolean =
        action is SetColossusGood || action is SetKeepPreference

    /** The restored state, but with other factions' good choices and keep
     *  preferences as they are now. */
    private fun withOthersChoices(
        restored: GameState,
        now: GameState,
        player: PlayerId,
    ): GameState {
        // The player's own choices come from the restored state; other factions' choices stay as
        // they are now, because those choices do not close the undo window and must not be
        // reverted by it.
        val faction = restored.player(player).faction
        return restored.copy(
            goodChoices = restored.goodChoices.filterKeys { it == faction } +
                now.goodChoices.filterKeys { it != faction },
            keepPreferences = restored.keepPreferences.filterKeys { it == faction } +
                now.keepPreferences.filterKeys { it != faction },
        )
    }

    private class Stacks(
        val done: List<GameState>,
        val takenBack: List<GameState>,
        val now: GameState,
    )

    private fun stacks(initial: GameState, entries: List<LogEntry>, player: PlayerId): Stacks? {
        val snaps = ArrayList<GameState>(entries.size + 1)
        snaps.add(initial)
        var s = initial
        /**
         * snaps[i] is the state before entry i and snaps[i + 1] the state after it, so the list is
         * one longer than the log.
         */
        for (e in entries) { s = s.applyEvents(e.events); snaps.add(s) }
        val now = snaps.last()
        if (!isTurnOf(now, player)) return null            // only the player on turn can undo
        val done = ArrayDeque<GameState>()                 // states undo can return to
        val takenBack = ArrayDeque<GameState>()            // states redo can return to
        for ((i, e) in entries.withIndex()) {
            val before = snaps[i]
            val after = snaps[i + 1]
            val sameActor = e.actor == player
            // Both sides must be this player's turn, so an action that ends the turn is never
            // undoable. The same turn and phase as now keeps earlier turns out.
            val yourTurn = sameActor && isTurnOf(before, player) &&
                isTurnOf(after, player) && sameTurn(before, now)
            when {
                // Take back: the last undoable state moves to the redo stack.
                yourTurn && e.action == TakeBack && done.isNotEmpty() -> {
                    // Example: after Build, Recruit, TakeBack, done is [s0] and takenBack is [s2],
                    // the state just before the take-back.
                    done.removeLast(); takenBack.addLast(before)
                }
                // Redo: the last taken-back state moves back to the undo stack.
                yourTurn && e.action == RedoStep && takenBack.isNotEmpty() -> {
                    // The state before the redo goes on the undo stack, so undoing the redo
                    // returns to it.
                    takenBack.removeLast(); done.addLast(before)
                }
                yourTurn && e.action != null && undoable(e.action) &&
                    e.events.none { it.isRandomOrForced() } -> {
                    // A fresh move makes earlier take-backs unredoable.
                    done.addLast(before); takenBack.clear()
                }
                // Another player's standing choice doesn't end your undo window.
                e.actor != player && isStandingChoice(e.action) -> Unit
                else -> { done.clear(); takenBack.clear() }  // anything else closes the undo window
            }
        }
        return Stacks(done, takenBack, now)
    }

    private fun isTurnOf(s: GameState, player: PlayerId): Boolean {
        val w = s.waiting ?: return false
        // A TURN decision shared by several players does not count; the player must be the only
        // one waited on.
        return w.decision == Decision.TURN && w.players == listOf(player)
    }

    private fun sameTurn(a: GameState, b: GameState): Boolean =
        a.turn == b.turn && a.phase == b.phase

    private fun GameEvent.isRandomOrForced(): Boolean = when (this) {
        is BattleFought, is SeaBattleFought, is TransportFailed, is LeaderChosen -> true
        is DeadlineMissed -> true
        else -> false
    }
}
