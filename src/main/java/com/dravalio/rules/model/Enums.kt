/*
 * Links phases to score kinds and advances the phase and turn counter.
 */
package com.dravalio.rules.model

/**
 * Null for setup, production and end of turn.
 */
val Phase.leaderKind: ScoreKind?
    get() = when (this) {
        Phase.TRADING -> ScoreKind.TRADER
        Phase.BUILDING -> ScoreKind.BUILDER
        Phase.FIGHTING -> ScoreKind.FIGHTER
        else -> null
    }

/**
 * After setup, phases loop production, trading, building, fighting, end of turn; only end of turn
 * increments the turn.
 */
fun nextPhase(phase: Phase, turn: Int, setup: SetupMode): Pair<Phase, Int> = when (phase) {
    Phase.TRADING -> Pair(Phase.BUILDING, turn)
    Phase.BUILDING -> Pair(Phase.FIGHTING, turn)
    Phase.FIGHTING -> Pair(Phase.END_OF_TURN, turn)
    // Setup always restarts at turn 1; fixed setup skips ahead to fighting.
    Phase.SETUP -> Pair(if (setup == SetupMode.FIXED) Phase.FIGHTING else Phase.BUILDING, 1)
    Phase.PRODUCTION -> Pair(Phase.TRADING, turn)
    Phase.END_OF_TURN -> Pair(Phase.PRODUCTION, turn + 1)
}
