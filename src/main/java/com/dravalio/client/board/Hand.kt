package com.dravalio.client.board

/** The own hand: goods lines, coins, heroes and wonders. */
data class Hand(
    val goods: List<String>,
    val coins: Int,
    val heroes: List<String>,
    val wonders: List<String>,
)
