package com.dravalio.rules.random

import kotlin.random.Random

/**
 * The chance in a game: dice and random tie-breaks. Two sources made with the same [seed] give
 * the same numbers in the same order, so the same actions give the same game.
 */
class RandomSource(seed: Long) {
    private val random = Random(seed)

    /** A number from 0 until [until]. */
    fun nextInt(until: Int): Int = random.nextInt(until)
}

/** One die roll, 1 to 6. */
fun rollDie(random: RandomSource): Int = random.nextInt(6) + 1
