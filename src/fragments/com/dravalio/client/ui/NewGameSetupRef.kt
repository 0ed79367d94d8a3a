/*
 * Binds a NewGameModel as a one-argument function that hands each SetupMode to setSetup.
 */
package com.dravalio.client.ui

import com.dravalio.client.lobby.NewGameModel
import com.dravalio.rules.model.SetupMode
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The descriptor string names setSetup with its SetupMode parameter.
 */
private class NewGameSetupRef(receiver: Any) : FunctionReferenceImpl(1, receiver, NewGameModel::class.java, "setSetup", "setSetup(Lcom/dravalio/rules/model/SetupMode;)V", 0), Function1<SetupMode, Unit> {
    override fun invoke(p0: SetupMode) { (this.receiver as NewGameModel).setSetup(p0) }
}
