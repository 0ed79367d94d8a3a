package com.dravalio.content.analysis

/** One good: its supply, and how many symbols actually carry it on the board. */
data class GoodCount(
    val good: String,
    val supply: Int?,
    val symbols: Int,
    val expected: Int?,
    val regions: List<String>,   // regions that carry it
)
