/*
 * Binds a NewGameModel as a one-argument function that forwards each FactionId to its choose
 * method.
 */
package com.dravalio.client.ui

import com.dravalio.client.lobby.NewGameModel
import com.dravalio.rules.model.FactionId
import kotlin.jvm.internal.FunctionReferenceImpl

private class NewGameChooseFactionRef(receiver: Any) : FunctionReferenceImpl(1, receiver, NewGameModel::class.java, "choose", "choose-C97uv84(Ljava/lang/String;)V", 0), Function1<FactionId, Unit> {
    /**
     * The receiver is stored untyped, so this cast requires a NewGameModel.
     */
    override fun invoke(p0: FactionId) { (this.receiver as NewGameModel).choose(p0) }
}
