/*
 * Closed set of three shape geometries, so a when over them needs no else branch.
 */
package com.dravalio.client.board

sealed interface SvgGeometry {
    data class Rect(val x: Float, val y: Float, val width: Float, val height: Float, val radius: Float) : SvgGeometry
    data class Ellipse(val cx: Float, val cy: Float, val rx: Float, val ry: Float) : SvgGeometry
    data class Path(val data: String) : SvgGeometry
}
