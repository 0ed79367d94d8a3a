/*
 * Closed set of paint kinds, used for a shape's fill or stroke.
 */
package com.dravalio.client.board

sealed interface SvgPaint {
    data class Solid(val argb: Long) : SvgPaint
    data object Current : SvgPaint
    data class Linear(val x1: Float, val y1: Float, val x2: Float, val y2: Float, val stops: List<Pair<Float, Long>>) : SvgPaint
}
