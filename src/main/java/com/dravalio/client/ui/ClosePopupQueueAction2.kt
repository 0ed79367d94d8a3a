/*
 * File-private callback that forwards each invocation to close on the held PopupQueue.
 */
package com.dravalio.client.ui

import com.dravalio.client.lobby.PopupQueue

private class ClosePopupQueueAction2(private val queue: PopupQueue) : () -> Unit {
    override fun invoke() {
        queue.close()
    }
}
