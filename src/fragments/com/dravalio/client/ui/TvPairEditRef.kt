/*
 * Binds a TvPairModel as a function that forwards each edited String to its edit method.
 */
package com.dravalio.client.ui

import com.dravalio.client.lobby.TvPairModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class TvPairEditRef(receiver: Any) : FunctionReferenceImpl(1, receiver, TvPairModel::class.java, "edit", "edit(Ljava/lang/String;)V", 0), Function1<String, Unit> {
    /**
     * The receiver must be a TvPairModel, or this cast throws.
     */
    override fun invoke(p0: String) { (this.receiver as TvPairModel).edit(p0) }
}
