/*
 * Tests of scoring. score counts one player's total for each ScoreKind. chooseLeader picks a
 * leader by best score, then by the earliest recorded gain in lastGain, and only then draws at
 * random. A performed build records its event number in lastGain. Most states come from
 * ClassicGame.created, which is still in setup, and are edited with copy; the last test runs a
 * begun game forward to a building turn.
 */
package com.dravalio.rules

import com.dravalio.rules.ClassicGame.forward
import com.dravalio.rules.ClassicGame.playerOf
import com.dravalio.rules.engine.Decision
import com.dravalio.rules.engine.Engine
import com.dravalio.rules.engine.Outcome
import com.dravalio.rules.engine.waiting
import com.dravalio.rules.event.LeaderChosen
import com.dravalio.rules.event.PiecePlaced
import com.dravalio.rules.model.Phase
import com.dravalio.rules.model.PieceType
import com.dravalio.rules.model.Power
import com.dravalio.rules.model.ScoreKind
import com.dravalio.rules.model.Wonder
import com.dravalio.rules.model.WonderId
import com.dravalio.rules.plan.BuildPlanner
import com.dravalio.rules.random.RandomSource
import com.dravalio.rules.score.chooseLeader
import com.dravalio.rules.score.score
import org.junit.Assert.assertEquals
import org.junit.Test

class ScoreTest {
    @Test
    fun `scores count the pieces of each kind, temples twice with the Mausoleum, plus bonuses`() {
        val state = ClassicGame.created(4)
        val egypt = state.playerOf("egypt")
        // Egypt starts with two caravans, two cities (one with a temple) and a fortress.
        assertEquals(listOf(2, 3, 1), ScoreKind.entries.map { score(state, egypt, it) })
        // The wonder doubles temples and adds a FIGHTER bonus of 2.
        val mausoleum = Wonder(WonderId("mausoleum"), mapOf(ScoreKind.FIGHTER to 2), Power.TemplesCountDouble)
        // Adds the wonder to the game and gives it to Egypt alone.
        val owning = state.copy(
            wonders = state.wonders + mausoleum,
            players = state.players.map { if (it.id == egypt) it.copy(wonders = setOf(mausoleum.id)) else it },
        )
        // The second score rises from 3 to 4 because the temple counts twice; the third rises from
        // 1 to 3.
        assertEquals(listOf(2, 4, 3), ScoreKind.entries.map { score(owning, egypt, it) })
    }

    @Test
    fun `the leader has the best score, then got there first, and only then is drawn`() {
        // Greece and Babylon hold one fortress each, Carthage none.
        val state = ClassicGame.created(3)
        val greece = state.playerOf("greece")
        val babylon = state.playerOf("babylon")
        val carthage = state.playerOf("carthage")
        val random = RandomSource(1)

        // Greece and Babylon tie on FIGHTER with no recorded gains, so both are left to be drawn
        // among.
        assertEquals(setOf(greece, babylon), state.chooseLeader(ScoreKind.FIGHTER, random).randomAmong.toSet())
        // Babylon reached its score at event 3 and Greece has no recorded gain, so Greece counts
        // as there first and leads.
        val babylonLater = state.copy(eventCount = 3, lastGain = mapOf(babylon to mapOf(ScoreKind.FIGHTER to 3L)))
        assertEquals(LeaderChosen(ScoreKind.FIGHTER, greece), babylonLater.chooseLeader(ScoreKind.FIGHTER, random))
        // Now Greece gained at event 3 and Babylon at event 2, so Babylon got there first.
        val babylonFirst = babylonLater.copy(lastGain = babylonLater.lastGain + (greece to mapOf(ScoreKind.FIGHTER to 3L)) +
            (babylon to mapOf(ScoreKind.FIGHTER to 2L)))
        assertEquals(LeaderChosen(ScoreKind.FIGHTER, babylon), babylonFirst.chooseLeader(ScoreKind.FIGHTER, random))
        // With only Carthage listed, Carthage is chosen even though it holds no fortress.
        assertEquals(LeaderChosen(ScoreKind.FIGHTER, carthage), state.chooseLeader(ScoreKind.FIGHTER, random, listOf(carthage)))
    }

    @Test
    fun `a build that raises a score records its event number as the last gain`() {
        val random = RandomSource(2)
        val building = Engine.begin(ClassicGame.created(4), random).state
            .forward(random) { it.phase == Phase.BUILDING && it.waiting?.decision == Decision.TURN }
        val me = building.waiting!!.players.single()
        // asSequence stops at the first region offering a fortress that has a payment.
        val fortress = building.map.regions.asSequence()
            .flatMap { BuildPlanner.options(building, me, it.id) }
            .first { it.piece == PieceType.FORTRESS && it.payment != null }
        val built = Engine.perform(building, me, fortress.action(fortress.payment!!), random) as Outcome.Accepted

        // The 1-based position of the first PiecePlaced event among the build's events.
        val placed = built.events.indexOfFirst { it is PiecePlaced } + 1
        assertEquals(building.eventCount + built.events.size, built.state.eventCount)
        // The FIGHTER gain is stamped with the PiecePlaced event's number: with eventCount 40 and
        // PiecePlaced second, it is 42.
        assertEquals(building.eventCount + placed, built.state.lastGain.getValue(me).getValue(ScoreKind.FIGHTER))
        // A fortress leaves the BUILDER gain as it was, whether present or absent.
        assertEquals(building.lastGain[me]?.get(ScoreKind.BUILDER), built.state.lastGain[me]?.get(ScoreKind.BUILDER))
    }
}
