/*
 * Binds a NewGameModel as a function that forwards the public flag to setPublic.
 */
package com.dravalio.client.ui

import com.dravalio.client.lobby.NewGameModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class NewGamePublicRef(receiver: Any) : FunctionReferenceImpl(1, receiver, NewGameModel::class.java, "setPublic", "setPublic(Z)V", 0), Function1<Boolean, Unit> {
    /**
     * Casting the untyped receiver needs a NewGameModel.
     */
    override fun invoke(p0: Boolean) { (this.receiver as NewGameModel).setPublic(p0) }
}
