package com.dravalio.client.net

import com.dravalio.client.i18n.UiText
import kotlin.time.Duration

/** The connection's state, as screens show it. */
sealed interface ConnectionStatus {
    data object Connected : ConnectionStatus
    data object Connecting : ConnectionStatus
    /**
     * after is how long until the next connection attempt.
     */
    data class Retrying(val after: Duration) : ConnectionStatus
    /** Gave up; [reason] says why. */
    data class Stopped(val reason: UiText) : ConnectionStatus
}
