/*
 * Binds a NewGameModel as a function that forwards each player count to setPlayerCount.
 */
package com.dravalio.client.ui

import com.dravalio.client.lobby.NewGameModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class NewGamePlayerCountRef(receiver: Any) : FunctionReferenceImpl(1, receiver, NewGameModel::class.java, "setPlayerCount", "setPlayerCount(I)V", 0), Function1<Int, Unit> {
    /**
     * Any Int is passed as given, with no range check here.
     */
    override fun invoke(p0: Int) { (this.receiver as NewGameModel).setPlayerCount(p0) }
}
