package com.dravalio.client.ui

import com.dravalio.client.lobby.PopupQueue

/**
 * Closes the popup shown by [queue].
 */
internal class ClosePopupQueueAction(private val queue: PopupQueue) : () -> Unit {
    /**
     * This can be passed as a no-argument callback to close the queue's popup.
     */
    override fun invoke() {
        queue.close()
    }
}
