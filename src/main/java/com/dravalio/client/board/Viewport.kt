package com.dravalio.client.board

import kotlin.math.min

/**
 * The board's pan/zoom transform: how map coordinates map onto screen pixels.
 * Pure — no Compose/Android types.
 *
 * Zoom is about `focus`: the Point that stays put on screen is the one that was under it before.
 * [panned]/[zoomed] return clamped copies: along each axis the map may be panned until only a third
 * of its on-screen extent (or of the screen, if that is smaller) is still visible.
 */
data class Viewport(
    val scale: Float,
    val offsetX: Float,
    val offsetY: Float,
    /** Scale at which the whole map fits the screen — [zoomed]'s and [resized]'s lower bound. */
    val minScale: Float,
    /** The plot area's size — needed by [resized] to keep the map point at screen centre fixed through a resize. */
    val screenWidth: Float,
    val screenHeight: Float,
    /**
     * The map's own width/height in map coordinates — used by [fit]/[filled] to compute scales and by
     * [clamped] to bound [offsetX]/[offsetY].
     */
    val mapWidth: Float,
    val mapHeight: Float,
) {
    fun toScreen(p: Point) = Point(p.x * scale + offsetX, p.y * scale + offsetY)

    fun toMap(p: Point) = Point((p.x - offsetX) / scale, (p.y - offsetY) / scale)

    /** Zooms by `factor`, keeping the map point under screen `focus` directly underneath `focus`. */
    fun zoomed(factor: Float, focus: Point): Viewport {
        val newScale = (scale * factor).coerceIn(minScale, minScale * MAX_ZOOM)
        // The ratio uses the clamped scale, so a factor pushed past either bound gives ratio 1 and
        // leaves the offsets unchanged. Example: scale 2, factor 1.5, focus.x 100, offsetX 40
        // gives 100 - 60 * 1.5 = 10.
        val ratio = newScale / scale
        return copy(
            scale = newScale,
            offsetX = focus.x - (focus.x - offsetX) * ratio,
            offsetY = focus.y - (focus.y - offsetY) * ratio,
        ).clamped()
    }

    fun panned(dx: Float, dy: Float): Viewport =
        copy(offsetX = offsetX + dx, offsetY = offsetY + dy).clamped()

    fun zoomedIn() = zoomed(ZOOM_STEP, Point(screenWidth / 2f, screenHeight / 2f))

    /**
     * The reciprocal step undoes zoomedIn exactly unless the scale was clamped.
     */
    fun zoomedOut() = zoomed(1f / ZOOM_STEP, Point(screenWidth / 2f, screenHeight / 2f))

    /**
     * Pans [p] (in map coordinates) to screen-centre without changing zoom — returns `this` unchanged
     * if it's already inside the screen rectangle inset by [SHOW_MARGIN] on each side.
     * A percentage margin keeps the decision the same whatever the screen size.
     */
    fun showing(p: Point): Viewport {
        val s = toScreen(p)
        val marginX = screenWidth * SHOW_MARGIN
        val marginY = screenHeight * SHOW_MARGIN
        // The horizontal margin comes from the width and the vertical margin from the height.
        if (s.x in marginX..(screenWidth - marginX) && s.y in marginY..(screenHeight - marginY)) return this
        return panned(screenWidth / 2f - s.x, screenHeight / 2f - s.y)
    }

    /**
     * Recomputes `minScale`/dimensions for a new plot-area size, keeping the map point that was at the
     * old screen centre at the new screen centre. The current scale is kept within the new [fit]-based
     * zoom range.
     */
    fun resized(width: Float, height: Float): Viewport {
        // This must be read before the copy, because toMap uses the old scale and offsets.
        val oldCenter = toMap(Point(screenWidth / 2f, screenHeight / 2f))
        val base = fit(width, height, mapWidth, mapHeight)
        // The zoom level is kept across a resize unless the new fit range excludes it.
        val newScale = scale.coerceIn(base.minScale, base.minScale * MAX_ZOOM)
        return copy(
            scale = newScale,
            offsetX = width / 2f - oldCenter.x * newScale,
            offsetY = height / 2f - oldCenter.y * newScale,
            minScale = base.minScale,
            screenWidth = width,
            screenHeight = height,
        ).clamped()
    }

    /**
     * Bounds the offsets so that, along each axis, at least a third of the smaller of the screen and
     * the map's on-screen extent stays covered by the map.
     */
    private fun clamped(): Viewport {
        // Worked example: screen 900, map extent 1200 gives sX = 300 and offsetX in [-900, 600],
        // so at least 300 px of map stays on screen. Both bounds use the current scale, so call
        // this after scale is set.
        val sX = min(screenWidth, mapWidth * scale) / 3f
        val sY = min(screenHeight, mapHeight * scale) / 3f
        return copy(
            offsetX = offsetX.coerceIn(sX - mapWidth * scale, screenWidth - sX),
            offsetY = offsetY.coerceIn(sY - mapHeight * scale, screenHeight - sY),
        )
    }

    companion object {
        /** Zoom-in reaches this multiple of [minScale]. */
        const val MAX_ZOOM = 5f
        const val ZOOM_STEP = 1.5f

        /** Fraction of the screen, per side, that a [showing] target is kept inside of — see its kdoc. */
        private const val SHOW_MARGIN = 0.15f

        /** Fits the whole map in the plot area, centred. */
        fun fit(screenWidth: Float, screenHeight: Float, mapWidth: Float, mapHeight: Float): Viewport {
            // The tighter axis wins. Screen 800x600 with map 400x400 gives s = 1.5 and offsetX =
            // 100.
            val s = minOf(screenWidth / mapWidth, screenHeight / mapHeight)
            return Viewport(
                scale = s,
                offsetX = (screenWidth - mapWidth * s) / 2f,
                offsetY = (screenHeight - mapHeight * s) / 2f,
                minScale = s,
                screenWidth = screenWidth,
                screenHeight = screenHeight,
                mapWidth = mapWidth,
                mapHeight = mapHeight,
            )
        }

        /**
         * The cover-crop sibling of [fit] (letterbox): scales the map so it fills every screen edge,
         * capped at [MAX_ZOOM] times the fit scale, which stays the `minScale`. `centre`, when set, is
         * the map point placed at screen centre; null uses the map's middle.
         */
        fun filled(
            screenWidth: Float, screenHeight: Float,
            mapWidth: Float, mapHeight: Float, centre: Point?,
        ): Viewport {
            val fitted = fit(screenWidth, screenHeight, mapWidth, mapHeight)
            // Because of the cap, a very elongated map may still not cover one axis; filledOffset
            // then centres that axis.
            val s = maxOf(screenWidth / mapWidth, screenHeight / mapHeight)
                .coerceAtMost(fitted.minScale * MAX_ZOOM)
            val c = centre ?: Point(mapWidth / 2f, mapHeight / 2f)
            return fitted.copy(
                scale = s,
                offsetX = filledOffset(s, screenWidth, mapWidth, c.x),
                offsetY = filledOffset(s, screenHeight, mapHeight, c.y),
            )
        }

        // screen = map * s + offset, solved for `centre` landing on the screen centre, clamped so
        // the map never leaves an edge uncovered; a map smaller than the screen is centred.
        private fun filledOffset(s: Float, screenSize: Float, mapSize: Float, centre: Float): Float {
            val extent = mapSize * s
            if (extent <= screenSize) return (screenSize - extent) / 2f
            // An offset of at most 0 keeps the left or top edge covered, and one of at least
            // screenSize - extent keeps the far edge covered. The range is non-empty because
            // extent > screenSize here.
            return (screenSize / 2f - centre * s).coerceIn(screenSize - extent, 0f)
        }
    }
}
