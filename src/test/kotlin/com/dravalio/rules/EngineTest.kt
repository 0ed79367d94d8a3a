/*
 * Tests of the rules engine on the classic content: Engine.begin starts a seeded game,
 * Engine.problem and Engine.perform check and apply actions, and Undo finds the states to go back
 * or forward to. Each test builds its game from ClassicGame.created and checks the resulting
 * state's phase, turn, waiting, order and eventCount. One check recurs throughout: eventCount must
 * equal every event produced since the game began, and replaying an accepted outcome's events on
 * the earlier state must rebuild that outcome's state.
 */
package com.dravalio.rules

import com.dravalio.rules.ClassicGame.forward
import com.dravalio.rules.ClassicGame.playerOf
import com.dravalio.rules.engine.Build
import com.dravalio.rules.engine.ChooseOrder
import com.dravalio.rules.engine.Decision
import com.dravalio.rules.engine.Engine
import com.dravalio.rules.engine.EndTurn
import com.dravalio.rules.engine.MoveShips
import com.dravalio.rules.engine.Outcome
import com.dravalio.rules.engine.TakeBack
import com.dravalio.rules.engine.Undo
import com.dravalio.rules.engine.Waiting
import com.dravalio.rules.engine.defaultAction
import com.dravalio.rules.engine.waiting
import com.dravalio.rules.event.LeaderChosen
import com.dravalio.rules.event.LogEntry
import com.dravalio.rules.event.PhaseStarted
import com.dravalio.rules.event.TurnStepUndone
import com.dravalio.rules.event.applyEvents
import com.dravalio.rules.model.Location
import com.dravalio.rules.model.Phase
import com.dravalio.rules.model.PieceType
import com.dravalio.rules.model.RegionId
import com.dravalio.rules.model.ScoreKind
import com.dravalio.rules.model.SeaId
import com.dravalio.rules.model.Stake
import com.dravalio.rules.random.RandomSource
import com.dravalio.rules.refusal.RefusalCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class EngineTest {
    /**
     * The seed fixes every draw, so two games begun with the same player count and seed compare
     * equal as whole results.
     */
    private fun begun(players: Int, seed: Long = 1) = Engine.begin(ClassicGame.created(players), RandomSource(seed))

    @Test
    fun `classic games for 3, 4 and 5 start with the main fighter choosing the order`() {
        // With four and five players Rome leads the first fighting; with three (no Rome) the leader
        // is drawn.
        for (players in 3..5) {
            val started = begun(players)
            val state = started.state
            // A begun game has already left setup and is in the fighting phase of turn 1.
            assertEquals(Phase.FIGHTING to 1, state.phase to state.turn)
            assertEquals(PhaseStarted(Phase.FIGHTING, 1), started.events.first())
            // single() fails unless begin produced exactly one LeaderChosen, whether picked by
            // score or drawn.
            val leader = started.events.filterIsInstance<LeaderChosen>().single()
            if (players > 3) assertEquals(LeaderChosen(ScoreKind.FIGHTER, state.playerOf("rome")), leader)
            // The engine waits on the leader alone, for the order decision.
            assertEquals(Waiting(Decision.ORDER, listOf(leader.player)), state.waiting)
            // Right after begin, eventCount equals the number of events begin returned.
            assertEquals(started.events.size.toLong(), state.eventCount)
        }
        // The same seed draws the same leader.
        for (seed in 1L..8L) assertEquals(begun(3, seed), begun(3, seed))
        // Across seeds 1 to 8 exactly two different leader sets appear, so the three-player draw
        // depends on the seed.
        assertTrue((1L..8L).map { begun(3, it).state.leaders }.toSet().size == 2)
    }

    @Test
    fun `an illegal action is refused with its code and text, a legal one gives events that rebuild its state`() {
        val state = begun(4).state
        val rome = state.playerOf("rome")
        val greece = state.playerOf("greece")
        // Greece first, then the others in seating order with Greece left out.
        val order = listOf(greece) + state.players.map { it.id }.filter { it != greece }

        // problem returns the refusal without performing anything; non-null means refused, because
        // Greece is not the leader here.
        val notLeader = Engine.problem(state, greece, ChooseOrder(order))!!
        assertEquals(RefusalCode.ONLY_MAIN_FIGHTER_CHOOSES_ORDER, notLeader.code)
        assertEquals("Only the main fighter chooses the order.", notLeader.english)
        // perform refuses with the very same reason that problem reports.
        assertEquals(notLeader, (Engine.perform(state, greece, ChooseOrder(order), RandomSource(1)) as Outcome.Rejected).reason)

        val accepted = Engine.perform(state, rome, ChooseOrder(order), RandomSource(1)) as Outcome.Accepted
        assertEquals(order, accepted.state.order)
        // Applying the accepted events to the earlier state must give exactly the accepted state.
        assertEquals(accepted.state, state.applyEvents(accepted.events))

        // Now it is Greece's turn; ids in a refusal's text are their bare values.
        val ordered = accepted.state
        // Greece, first in the chosen order, is the one waiting, so Rome's EndTurn is refused, and
        // the refusal's args name Greece.
        val notYours = Engine.problem(ordered, rome, EndTurn)!!
        assertEquals(RefusalCode.NOT_YOUR_TURN to listOf(greece.value), notYours.code to notYours.args)
        // A sea id that the map lacks is refused, and the refusal text shows the raw id.
        val nowhere = Engine.problem(ordered, greece, MoveShips(Location.InRegion(RegionId("achaea")), SeaId("nowhere"), 1))!!
        assertEquals("There is no sea nowhere.", nowhere.english)
    }

    @Test
    fun `default actions carry a game through every phase into turn 3`() {
        val random = RandomSource(3)
        val started = begun(5)
        var events = started.events.size
        var state = started.state
        val phases = mutableSetOf<Phase>()
        // Each step takes the first waiting player's default action; the cast to Accepted fails
        // the test if any such action is refused.
        while (state.turn < 3) {
            val player = state.waiting!!.players.first()
            val outcome = Engine.perform(state, player, state.defaultAction(player), random) as Outcome.Accepted
            events += outcome.events.size
            outcome.events.filterIsInstance<PhaseStarted>().mapTo(phases) { it.phase }
            state = outcome.state
        }
        // Phases are collected only from performed actions, not from begin; every phase except
        // SETUP must start before turn 3.
        assertEquals(Phase.entries.toSet() - Phase.SETUP, phases)
        // The running count of events from begin plus every outcome must match eventCount.
        assertEquals(events.toLong(), state.eventCount)
    }

    @Test
    fun `undo returns to the state before a build, and redo to the state after it`() {
        val random = RandomSource(5)
        // Runs default actions until a player has their building turn.
        val building = begun(4).state.forward(random) { it.phase == Phase.BUILDING && it.waiting?.decision == Decision.TURN }
        // single() requires exactly one player to be waiting at that point.
        val me = building.waiting!!.players.single()
        val capital = building.faction(building.player(me).faction).capital
        // An army at the builder's own capital, paid with 3 coins.
        val build = Build(PieceType.ARMY, capital, payment = Stake(coins = 3))
        val built = Engine.perform(building, me, build, random) as Outcome.Accepted
        val entries = listOf(LogEntry(me, build, built.events))

        // With one logged build, the builder's undo target is the state before it.
        assertEquals(building, Undo.target(building, entries, me))
        // Any other player gets null: only the player who built can undo it.
        assertNull(Undo.target(building, entries, building.order.first { it != me }))

        // A TakeBack entry records that the build was undone back to the building state.
        val takenBack = entries + LogEntry(me, TakeBack, listOf(TurnStepUndone(me, building)))
        // Once taken back, there is nothing left to undo.
        assertNull(Undo.target(building, takenBack, me))
        // Redo gives back the state right after the build.
        assertEquals(built.state, Undo.redoTarget(building, takenBack, me))
    }
}
