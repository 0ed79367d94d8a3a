/*
 * Holds a burst's scale, alpha and turn as one immutable value.
 */
package com.dravalio.client.board

data class HeroBurst(val scale: Float, val alpha: Float, val turn: Float)
