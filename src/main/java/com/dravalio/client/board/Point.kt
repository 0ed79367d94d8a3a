package com.dravalio.client.board

/** A point in map (or screen) coordinates. */
data class Point(val x: Float, val y: Float)
