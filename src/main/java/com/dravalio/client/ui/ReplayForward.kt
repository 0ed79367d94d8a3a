/*
 * Adapts a ReplayModel into a no-argument callback that calls its forward method.
 */
package com.dravalio.client.ui

import com.dravalio.client.game.ReplayModel

private class ReplayForward(private val model: ReplayModel) : () -> Unit {
    override fun invoke() = model.forward()
}
