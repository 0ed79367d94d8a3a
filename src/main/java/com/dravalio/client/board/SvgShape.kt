/*
 * Pairs one geometry with nullable fill and stroke paints; every later field has a default, so
 * callers can omit it.
 */
package com.dravalio.client.board

data class SvgShape(
    val geometry: SvgGeometry,
    val fill: SvgPaint?,
    val stroke: SvgPaint?,
    val strokeWidth: Float = 1f,
    val cap: StrokeCap = StrokeCap.BUTT,
    val join: StrokeJoin = StrokeJoin.MITER,
    val opacity: Float = 1f,
    val rotation: Rotation? = null,
    /** Translation offset as (x, y). */
    val translate: Pair<Float, Float> = 0f to 0f,
)
