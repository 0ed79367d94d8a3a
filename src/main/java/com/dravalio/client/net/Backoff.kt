package com.dravalio.client.net

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Doubles from [first] and stops growing at [max].
 */
data class Backoff(
    val first: Duration = 1.seconds, val max: Duration = 10.seconds,
) {
    /**
     * The shift is capped at 20 so it stays within Int. With defaults: 0 gives 1s, 3 gives 8s, 4
     * or more gives 10s.
     */
    fun after(failures: Int): Duration =
        (first * (1 shl failures.coerceAtMost(20))).coerceAtMost(max)
}
