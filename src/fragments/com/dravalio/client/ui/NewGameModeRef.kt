/*
 * Binds a NewGameModel as a function that passes each chosen PlayMode to setMode.
 */
package com.dravalio.client.ui

import com.dravalio.client.lobby.NewGameModel
import com.dravalio.protocol.PlayMode
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 and the setMode descriptor passed to the superclass describe the target method.
 */
private class NewGameModeRef(receiver: Any) : FunctionReferenceImpl(1, receiver, NewGameModel::class.java, "setMode", "setMode(Lcom/dravalio/protocol/PlayMode;)V", 0), Function1<PlayMode, Unit> {
    override fun invoke(p0: PlayMode) { (this.receiver as NewGameModel).setMode(p0) }
}
