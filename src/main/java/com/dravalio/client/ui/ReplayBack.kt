/*
 * Adapts a ReplayModel into a no-argument callback that calls its back method.
 */
package com.dravalio.client.ui

import com.dravalio.client.game.ReplayModel

private class ReplayBack(private val model: ReplayModel) : () -> Unit {
    override fun invoke() = model.back()
}
