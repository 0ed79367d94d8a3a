package com.dravalio.client.board

import com.dravalio.rules.model.Location

/** What's at one place: armies + ships, how many moved, and how many battles won here. */
data class UnitsAt(val place: Location, val armies: Int, val ships: Int, val moved: Int, val battlesWon: Int)
