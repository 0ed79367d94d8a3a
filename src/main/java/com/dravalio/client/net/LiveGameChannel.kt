package com.dravalio.client.net

import kotlinx.coroutines.flow.StateFlow

/**
 * A [GameChannel] with an explicit lifecycle: open the link ([start]) and stop it ([close]).
 */
interface LiveGameChannel : GameChannel {
    /** Connection state. */
    val status: StateFlow<ConnectionStatus>
    /** Open the link. */
    fun start()
    /** Close the link. */
    fun close()
}
