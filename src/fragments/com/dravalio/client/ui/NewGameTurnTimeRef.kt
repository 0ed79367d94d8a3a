/*
 * Binds a NewGameModel as a function that forwards each Long turn time to setTurnTime.
 */
package com.dravalio.client.ui

import com.dravalio.client.lobby.NewGameModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class NewGameTurnTimeRef(receiver: Any) : FunctionReferenceImpl(1, receiver, NewGameModel::class.java, "setTurnTime", "setTurnTime(J)V", 0), Function1<Long, Unit> {
    /**
     * The value passes through unchanged, with no bounds check here.
     */
    override fun invoke(p0: Long) { (this.receiver as NewGameModel).setTurnTime(p0) }
}
