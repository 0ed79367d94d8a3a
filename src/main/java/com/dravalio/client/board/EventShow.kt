package com.dravalio.client.board

import com.dravalio.rules.event.BattleFought
import com.dravalio.rules.event.GameEvent
import com.dravalio.rules.event.HeroRecruited
import com.dravalio.rules.event.SeaBattleFought
import com.dravalio.rules.model.GameState

/**
 * A [GameEvent] acted out on the map: a battle fought where it happens, a hero
 * recruited.
 */
data class EventShow(val event: GameEvent, val game: GameState) : MapAnimation {
    /**
     * Every shown event but a recruit runs at battle length, sea battles included.
     */
    override val durationMs: Long
        get() = if (event is HeroRecruited) RECRUIT_MS else BATTLE_MS

    companion object {
        /**
         * Battles take longer than recruits because their dice tumble, settle, are totalled and
         * then take losses.
         */
        private const val BATTLE_MS = 2500L
        private const val RECRUIT_MS = 1500L

        /** Whether an event is one this client shows rather than stays silent about. */
        fun shows(event: GameEvent): Boolean =
            event is BattleFought || event is SeaBattleFought || event is HeroRecruited
    }
}
