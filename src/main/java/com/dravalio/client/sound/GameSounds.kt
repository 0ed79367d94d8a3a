package com.dravalio.client.sound

import com.dravalio.client.game.GameView
import com.dravalio.rules.engine.waiting
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.PlayerId

/**
 * Watches the live view and plays a cue for what just happened.
 *
 * A cue is withheld when the view's events have already been shown.
 */
class GameSounds(
    private val me: PlayerId,
    private val player: SoundPlayer,
) {
    private var before: GameState? = null

    fun heard(view: GameView) {
        val now = view.state ?: return
        // before is replaced on every call, even when the call returns early. The first state seen
        // only becomes the baseline and plays nothing.
        val then = before.also { before = now } ?: return
        // Nothing new published, or the events were already shown.
        if (view.lastEvents.isEmpty() || view.eventsShown || now.eventCount <= then.eventCount) return
        SoundCues.of(view.lastEvents, now, me, then.waiting, view.waiting)?.let(player::play)
    }
}
