package com.dravalio.client.board

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap as GraphicsStrokeCap
import androidx.compose.ui.graphics.StrokeJoin as GraphicsStrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dravalio.rules.model.GoodType

// Piece icons are drawn as vector paths on a canvas. Each SVG layer is parsed
// once and cached; a draw is a transform plus filled paths.

private val piecePaths: Map<PieceIcon, List<Pair<Path, Boolean>>> by lazy {
    PieceIcon.entries.associateWith { icon ->
        PieceIcons.layers(icon).map { layer -> PathParser().parsePathString(layer.pathData).toPath() to layer.light }
    }
}

/**
 * Draws [icon] centred at [center] within a [size]-wide square, tinted with
 * [colour] (white for light layers). The icon geometry is laid out on a
 * 24-unit grid and scaled to [size].
 *
 * @param halo width in SVG units of a white halo outlining the icon, 0 for none.
 * @param alpha overall opacity of the icon.
 */
fun DrawScope.drawPieceIcon(icon: PieceIcon, center: Offset, size: Float, colour: Color, halo: Float = 2.6f, alpha: Float = 1f) {
    val layers = piecePaths.getValue(icon)
    val half = size / 2f
    withTransform({
        translate(center.x - half, center.y - half)
        // One SVG unit becomes size/24 pixels, and the halo width scales with it: at size 48 the
        // factor is 2, so a 2.6 halo strokes 5.2 px, about 2.6 px of it visible.
        scale(size / PieceIcons.BOX, size / PieceIcons.BOX, pivot = Offset.Zero)
    }) {
        // The halo is stroked along every dark contour first, then the layers
        // are filled over the halo.
        if (halo > 0f) {
            // The halo is stroked before any fill, so each fill covers the inner half of its
            // stroke and only the outer half shows as an outline. Light layers get no halo.
            layers.forEach { (path, light) ->
                if (!light) {
                    drawPath(path, Color.White, alpha = alpha, style = Stroke(halo, join = GraphicsStrokeJoin.Round))
                }
            }
        }
        // Layers fill in list order, so a later layer paints over an earlier one.
        layers.forEach { (path, light) -> drawPath(path, if (light) Color.White else colour, alpha = alpha) }
    }
}

/** Draws [icon] as a tinted vector image at a fixed size, without a halo. */
@Composable
fun PieceIconView(icon: PieceIcon, colour: Color, modifier: Modifier = Modifier, size: Dp = 20.dp) {
    Canvas(modifier.size(size)) { drawPieceIcon(icon, center, this.size.width, colour, halo = 0f) }
}

// Goods: parsed SVG images cached per image, drawn scaled into a centred box.

private val svgPaths = mutableMapOf<SvgImage, List<Path>>()

private fun paths(image: SvgImage): List<Path> =
    svgPaths.getOrPut(image) {
        // Every shape yields exactly one path, with an empty path when parsing fails, so the zip
        // with image.shapes in drawSvg keeps shapes and paths paired.
        image.shapes.map { shape ->
            val path = when (val geometry = shape.geometry) {
                is SvgGeometry.Path -> runCatching { PathParser().parsePathString(geometry.data).toPath() }.getOrElse { Path() }
                is SvgGeometry.Rect -> Path().apply {
                    addRoundRect(RoundRect(geometry.x, geometry.y, geometry.x + geometry.width, geometry.y + geometry.height, CornerRadius(geometry.radius)))
                }
                is SvgGeometry.Ellipse -> Path().apply {
                    addOval(Rect(geometry.cx - geometry.rx, geometry.cy - geometry.ry, geometry.cx + geometry.rx, geometry.cy + geometry.ry))
                }
            }
            // The path is rotated about (cx, cy), not the origin, and the shape's translate is
            // applied afterwards.
            shape.rotation?.let { rotation ->
                path.transform(Matrix().apply {
                    translate(rotation.cx, rotation.cy)
                    rotateZ(rotation.degrees)
                    translate(-rotation.cx, -rotation.cy)
                })
            }
            val (dx, dy) = shape.translate
            if (dx != 0f || dy != 0f) path.translate(Offset(dx, dy))
            path
        }
    }

/**
 * Draws [image] centred at [center] within a [size]-wide square, scaled by the
 * image's own width. [current] paints `currentColor` shapes. [halo] outlines the
 * drawn shapes in white.
 */
fun DrawScope.drawSvg(image: SvgImage, center: Offset, size: Float, current: Color = Color.Black, halo: Float = 0f, alpha: Float = 1f) {
    val paths = paths(image)
    val half = size / 2f
    withTransform({
        translate(center.x - half, center.y - half)
        // Both axes use the width factor, so the aspect ratio is kept. With width 48 and size 24
        // the factor is 0.5, and a taller image runs past the square.
        scale(size / image.width, size / image.width, pivot = Offset.Zero)
    }) {
        if (halo > 0f) {
            image.shapes.zip(paths).forEach { (shape, path) ->
                val width = when {
                    // A stroked shape's halo is half the halo width wider than its stroke on each
                    // side. Shapes painted with neither currentColor fill nor stroke get no halo.
                    shape.stroke == SvgPaint.Current -> shape.strokeWidth + halo
                    shape.fill == SvgPaint.Current -> halo
                    else -> return@forEach
                }
                // Round caps and joins, even for filled shapes.
                drawPath(path, Color.White, alpha = alpha, style = Stroke(width, cap = GraphicsStrokeCap.Round, join = GraphicsStrokeJoin.Round))
            }
        }
        image.shapes.zip(paths).forEach { (shape, path) ->
            shape.fill?.let { drawPath(path, brush(it, path, current), alpha = shape.opacity * alpha) }
            shape.stroke?.let {
                val cap = when (shape.cap) {
                    StrokeCap.ROUND -> GraphicsStrokeCap.Round
                    StrokeCap.SQUARE -> GraphicsStrokeCap.Square
                    StrokeCap.BUTT -> GraphicsStrokeCap.Butt
                }
                val join = when (shape.join) {
                    StrokeJoin.ROUND -> GraphicsStrokeJoin.Round
                    StrokeJoin.BEVEL -> GraphicsStrokeJoin.Bevel
                    StrokeJoin.MITER -> GraphicsStrokeJoin.Miter
                }
                drawPath(path, brush(it, path, current), alpha = shape.opacity * alpha, style = Stroke(shape.strokeWidth, cap = cap, join = join))
            }
        }
    }
}

/**
 * Resolves [paint] to a Compose brush for [path]. A linear gradient's 0-1 endpoints
 * map onto the path's bounding box with objectBoundingBox semantics.
 */
private fun brush(paint: SvgPaint, path: Path, currentColour: Color): Brush = when (paint) {
    is SvgPaint.Solid -> SolidColor(Color(paint.argb))
    SvgPaint.Current -> SolidColor(currentColour)
    is SvgPaint.Linear -> {
        // For example, bounds from x 10 to 30 with x1 = 0.5 put the start at x 20.
        val bounds = path.getBounds()
        Brush.linearGradient(
            *paint.stops.map { (offset, argb) -> offset to Color(argb) }.toTypedArray(),
            start = Offset(bounds.left + paint.x1 * (bounds.right - bounds.left), bounds.top + paint.y1 * (bounds.bottom - bounds.top)),
            end = Offset(bounds.left + paint.x2 * (bounds.right - bounds.left), bounds.top + paint.y2 * (bounds.bottom - bounds.top)),
        )
    }
}

/** Draws the good's icon tinted with [tint], or nothing for an unknown good. */
@Composable
fun GoodIconView(good: String, modifier: Modifier = Modifier, size: Dp = 20.dp, tint: Color = Color.Black) {
    // For an unknown good no Canvas is emitted, so no space is taken.
    val image = GoodIcons.image(good) ?: return
    Canvas(modifier.size(size)) { drawSvg(image, center, this.size.width, tint) }
}

/** Draws the icon of [good] (or of coins or the fortress, under those names). */
@Composable
fun GoodIconView(good: GoodType, modifier: Modifier = Modifier, size: Dp = 20.dp, tint: Color = Color.Black) =
    GoodIconView(good.value, modifier, size, tint)
