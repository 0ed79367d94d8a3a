/*
 * Tests GameModel over RecordingChannel, which only records sent actions and counts resync calls.
 * Every model except fresh first receives a Welcome carrying the started state, built with the
 * fewest players and seed 7. The tests cover actions refused before sending, one pending command
 * at a time, server answers matched by command id, and Events checked against the model's event
 * count.
 */
package com.dravalio.client.game

import com.dravalio.client.content.BundledContent
import com.dravalio.client.i18n.UiText
import com.dravalio.client.i18n.verbatim
import com.dravalio.client.net.GameChannel
import com.dravalio.content.GameSetup
import com.dravalio.protocol.Events
import com.dravalio.protocol.GameId
import com.dravalio.protocol.Rejected
import com.dravalio.protocol.ServerMessage
import com.dravalio.protocol.Stale
import com.dravalio.protocol.Welcome
import com.dravalio.rules.engine.Action
import com.dravalio.rules.engine.Engine
import com.dravalio.rules.engine.EndTurn
import com.dravalio.rules.engine.Outcome
import com.dravalio.rules.engine.defaultAction
import com.dravalio.rules.engine.waiting
import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.random.RandomSource
import com.dravalio.rules.refusal.RefusalCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** GameModel's answers to its own submits and to the server, over a channel that only records. */
class GameModelTest {
    /**
     * act names commands "c" plus the number of actions sent so far, so the n-th sent action is
     * "cn"; the ids asserted below depend on this. messages is empty, so the model sees only what
     * the tests pass to receive.
     */
    private class RecordingChannel : GameChannel {
        val sent = mutableListOf<Action>()
        var resyncs = 0
        override val messages: Flow<ServerMessage> = emptyFlow()
        override fun resync() { resyncs++ }
        override suspend fun undo(expectedEventCount: Long): String? = null
        override suspend fun redo(expectedEventCount: Long): String? = null
        override suspend fun act(expectedEventCount: Long, action: Action): String { sent += action; return "c${sent.size}" }
        override suspend fun setAutoTrade(on: Boolean): String? = null
    }

    private val game = GameId("g1")
    private val content = BundledContent.game
    private val count = content.factions.byPlayerCount.keys.min()
    private val seats = content.factions.factionsFor(count).mapIndexed { i, faction -> PlayerId("p$i") to faction }
    private val started = Engine.begin(GameSetup.create(content, seats), RandomSource(7)).state
    /**
     * The first player the started game waits on, so that this player's default action can be
     * accepted.
     */
    private val waited = started.waiting!!.players.first()

    private fun model(me: PlayerId, channel: GameChannel) =
        GameModel(me, channel).also { runBlocking { it.receive(Welcome(game, started)) } }

    @Test
    fun `an action the rules refuse is never sent`() = runBlocking {
        // A seated player the game is not waiting on; EndTurn from them is refused locally and act
        // is never called.
        val idle = seats.map { it.first }.first { it !in started.waiting!!.players }
        val channel = RecordingChannel()
        val result = model(idle, channel).submit(EndTurn)
        assertTrue(result is SubmitResult.Refused)
        assertTrue(channel.sent.isEmpty())
    }

    @Test
    fun `a sent action is settled by its events, or refused by the server's answer`() = runBlocking {
        val channel = RecordingChannel()
        val model = model(waited, channel)
        val action = started.defaultAction(waited)
        assertEquals(SubmitResult.Sent("c1"), model.submit(action))
        // While c1 is pending, a second submit returns Busy without calling act, so the next
        // action sent gets c2.
        assertEquals(SubmitResult.Busy, model.submit(action))

        // An answer to some other command leaves ours pending.
        model.receive(Rejected("other", "No."))
        assertEquals("c1", model.view.value.pending)
        // A Rejected that carries a code name and arguments is shown as a resource text; the one
        // at c2 has no code and is shown verbatim.
        model.receive(Rejected("c1", "It is p1's turn.", RefusalCode.NOT_YOUR_TURN.name, listOf("p1")))
        assertNull(model.view.value.pending)
        assertTrue(model.view.value.lastRefusal is UiText.Res)

        model.submit(action)
        model.receive(Rejected("c2", "Something new."))
        assertEquals(verbatim("Something new."), model.view.value.lastRefusal)

        model.submit(action)
        // A Stale answer clears the pending command with the STALE text and does not ask for a
        // resync by itself.
        model.receive(Stale("c3", started.eventCount + 1, started.eventCount))
        assertEquals(GameModel.STALE, model.view.value.lastRefusal)
        assertEquals(0, channel.resyncs)

        model.submit(action)
        // The same engine and seed produce the events the server would send. Events starting at
        // started.eventCount + 1 settle the pending c4 and advance the state.
        val accepted = Engine.perform(started, waited, action, RandomSource(7)) as Outcome.Accepted
        model.receive(Events(game, started.eventCount + 1, accepted.events))
        assertNull(model.view.value.pending)
        assertEquals(accepted.state.eventCount, model.view.value.state?.eventCount)
        assertEquals(accepted.events, model.view.value.lastEvents)
    }

    @Test
    fun `events past a gap, or before any state, ask for a resync and change nothing`() = runBlocking {
        val channel = RecordingChannel()
        val model = model(waited, channel)
        // Starting at eventCount + 2 skips one event, so the model asks for a resync and keeps its
        // state.
        model.receive(Events(game, started.eventCount + 2, emptyList()))
        assertEquals(1, channel.resyncs)
        assertEquals(started, model.view.value.state)

        // A model that has had no Welcome has no state, so any Events asks for a resync; the count
        // reaches 2 because the same channel is shared.
        val fresh = GameModel(waited, channel)
        fresh.receive(Events(game, 1, emptyList()))
        assertEquals(2, channel.resyncs)
        assertNull(fresh.view.value.state)
    }
}
