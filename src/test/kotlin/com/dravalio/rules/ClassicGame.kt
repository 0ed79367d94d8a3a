package com.dravalio.rules

import com.dravalio.client.content.BundledFiles
import com.dravalio.content.ContentLoader
import com.dravalio.content.GameContent
import com.dravalio.content.GameSetup
import com.dravalio.rules.engine.Engine
import com.dravalio.rules.engine.Outcome
import com.dravalio.rules.engine.defaultAction
import com.dravalio.rules.engine.waiting
import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.random.RandomSource

/** Games of the classic content bundled with the app, seated p1, p2… in the content's order. */
object ClassicGame {
    val content: GameContent by lazy {
        ContentLoader.loadGame(BundledFiles.MAP, BundledFiles.FACTIONS, BundledFiles.HEROES, BundledFiles.RULES, BundledFiles.SETUPS)
    }

    /** A fixed-setup game for [players], still in setup. */
    fun created(players: Int): GameState = GameSetup.create(
        content,
        content.factions.factionsFor(players).mapIndexed { i, faction -> PlayerId("p${i + 1}") to faction },
    )

    /** The player of [faction]. */
    fun GameState.playerOf(faction: String): PlayerId = players.single { it.faction == FactionId(faction) }.id

    /** Everyone takes the default action until [until] holds; each must be accepted. */
    fun GameState.forward(random: RandomSource, until: (GameState) -> Boolean): GameState {
        var state = this
        while (!until(state)) {
            val player = checkNotNull(state.waiting) { "Nobody to act in ${state.phase} of turn ${state.turn}" }.players.first()
            val action = state.defaultAction(player)
            state = when (val outcome = Engine.perform(state, player, action, random)) {
                is Outcome.Accepted -> outcome.state
                is Outcome.Rejected -> error("$action of $player refused: ${outcome.reason.english}")
            }
        }
        return state
    }
}
