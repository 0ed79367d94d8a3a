/*
 * Passes each game view from a flow to the game sounds' heard method.
 */
package com.dravalio.client.ui

import com.dravalio.client.game.GameView
import com.dravalio.client.sound.GameSounds

import kotlinx.coroutines.flow.FlowCollector

private class HeardSoundCollector(private val sounds: GameSounds) : FlowCollector<GameView> {
    override suspend fun emit(value: GameView) = sounds.heard(value)
}
