package com.dravalio.protocol

/**
 * The turn times a game may have, in seconds, per [PlayMode]: a live game is played in one
 * sitting and counts in seconds and minutes, an asynchronous one in hours and days.
 */
object TurnTimes {
    private const val MINUTE = 60L
    private const val HOUR = 60 * MINUTE
    private const val DAY = 24 * HOUR

    private val LIVE = listOf(30L, MINUTE, 2 * MINUTE, 5 * MINUTE, 10 * MINUTE)
    private val ASYNC = listOf(HOUR, 6 * HOUR, 12 * HOUR, DAY, 2 * DAY, 3 * DAY, 7 * DAY)

    fun choices(mode: PlayMode): List<Long> = when (mode) {
        PlayMode.LIVE -> LIVE
        PlayMode.ASYNC -> ASYNC
    }

    /** The turn time a new game of [mode] gets when its creator picks none. */
    fun default(mode: PlayMode): Long = when (mode) {
        PlayMode.LIVE -> 2 * MINUTE
        PlayMode.ASYNC -> DAY
    }

    /** Whether a game of [mode] may have a turn time of [seconds]. */
    fun isAllowed(mode: PlayMode, seconds: Long): Boolean = seconds in choices(mode)
}
