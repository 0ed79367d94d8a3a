/*
 * Reads SVG markup into an SvgImage of positioned, styled shapes, plus a list of everything it
 * could not honour. parse walks the tags in one pass. Two parallel stacks, one for inherited style
 * and one for translation, are pushed by opening svg and g tags and popped by their closing tags.
 * Gradient stops gather between a linearGradient's open and close tags. Shapes are queued with
 * their merged attributes and built only after the pass, so paint references can resolve against
 * every gradient. Small helpers turn attribute strings into offsets, paints, fractions and opaque
 * colours.
 */
package com.dravalio.client.board

import com.dravalio.content.SvgCheck

object Svg {

    /**
     * parse reads group 1 as a closing slash, group 2 as the name, group 3 as the attribute text
     * and group 4 as a self-closing slash.
     */
    private val tag = SvgCheck.TAG
    private val attribute = SvgCheck.ATTRIBUTE
    /**
     * Matches a whole translate(x) or translate(x y); shifted reads a missing y as 0.
     */
    private val translate = Regex("translate\\(\\s*(-?[\\d.]+)(?:[\\s,]+(-?[\\d.]+))?\\s*\\)")
    /**
     * Matches rotate(angle) or rotate(angle cx cy); the centre is given in full or not at all, and
     * a missing one becomes 0, 0.
     */
    private val rotate = Regex("rotate\\(\\s*(-?[\\d.]+)(?:[\\s,]+(-?[\\d.]+)[\\s,]+(-?[\\d.]+))?\\s*\\)")

    private val inherited = SvgCheck.INHERITED
    private val elements = SvgCheck.ELEMENTS
    private val known = SvgCheck.ATTRIBUTES

    /**
     * The size stays 24 by 24 unless an svg tag carries a viewBox.
     */
    fun parse(text: String): SvgImage {
        var width = 24f
        var height = 24f
        val shapes = mutableListOf<SvgShape>()
        val unknown = mutableListOf<String>()
        val gradients = linkedMapOf<String, SvgPaint.Linear>()
        /** Inherited style, as a stack: each group pushes its inherited
         *  attributes over its parent's. */
        val groups = ArrayDeque<Map<String, String>>().apply { add(emptyMap()) }
        /** What each group draws shifted by; translations accumulate. */
        val offsets = ArrayDeque<Pair<Float, Float>>().apply { add(0f to 0f) }

        /** Stops of the gradient now open. */
        var stops = mutableListOf<Pair<Float, Long>>()

        /** Shapes wait until every gradient is known, so a fill or stroke
         *  can point to a gradient defined later. */
        val pending = mutableListOf<Pair<Map<String, String>, (SvgPaint?, SvgPaint?) -> SvgShape>>()

        // Holds the open gradient's id and attributes, and is null outside a gradient.
        var gradient: Pair<String, MutableMap<String, String>>? = null

        for (tag in tag.findAll(text)) {
            val closing = tag.groupValues[1].isNotEmpty()
            val name = tag.groupValues[2]
            val attributes = tag.groupValues[3]
            val selfClosing = tag.groupValues[4].isNotEmpty()

            // If a tag repeats an attribute name, the last value wins.
            val a = attribute.findAll(attributes).associate {
                it.groupValues[1] to it.groupValues[2]
            }

            // Closing tags are handled before the element check, so closing an unsupported element
            // is not reported.
            if (closing) {
                when (name) {
                    "g", "svg" -> if (groups.size > 1) {
                        // The bottom entry of each stack is never popped, so a stray closing tag
                        // keeps the root style and the zero offset.
                        groups.removeLast()
                        offsets.removeLast()
                    }
                    "linearGradient" -> {
                        // The gradient is stored with whatever stops came between its opening and
                        // closing tags.
                        gradient?.let { (id, a) -> gradients[id] = linear(a, stops) }
                        gradient = null
                    }
                }
                continue
            }

            if (name !in elements) {
                /** Unsupported elements are reported rather than drawn. */
                unknown += "<$name>"
                continue
            }

            /** Unsupported attributes are reported as well. */
            (a.keys - known).forEach { unknown += "$it=\"${a[it]}\"" }

            /** Inherited attributes of the enclosing groups, overridden by
             *  the element's own. */
            val style = groups.last() + a.filterKeys { it in inherited }

            when (name) {
                "linearGradient" -> {
                    gradient = (a["id"] ?: "") to a.toMutableMap()
                    stops = mutableListOf()
                    // A self-closing gradient has no stops and is stored at once.
                    if (selfClosing) {
                        gradients[a["id"] ?: ""] = linear(a, stops)
                        gradient = null
                    }
                    continue
                }
                "stop" -> {
                    // Stops keep document order and are not sorted; a missing offset is 0 and a
                    // missing colour is black.
                    val offset = fraction(a["offset"]) ?: 0f
                    stops += offset to colour(a["stop-color"] ?: "#000")
                    continue
                }
                "defs" -> continue

                "g" -> {
                    // A self-closing group pushes nothing, because no closing tag would pop it.
                    if (selfClosing) continue
                    groups.add(style)
                    /** A transform other than a translation is reported
                     *  and ignored. */
                    val transform = a["transform"]
                    // Offsets accumulate: translate(5,3) inside a group at (10,0) draws at (15,3).
                    offsets.add(shifted(offsets, transform) ?: offsets.last().also {
                        unknown += "transform=\"$transform\""
                    })
                    continue
                }

                "svg" -> {
                    // The third and fourth viewBox numbers become the size, so "0 0 48 32" gives
                    // 48 by 32; the origin is ignored.
                    a["viewBox"]?.split(Regex("[\\s,]+"))?.map(String::toFloat)?.let {
                        width = it[2]
                        height = it[3]
                    }
                    // The svg element is pushed like a group, and its closing tag pops it.
                    groups.add(style)
                    offsets.add(offsets.last())
                    continue
                }

                "ellipse", "circle", "path", "rect" -> {}

                else -> continue
            }

            // Missing numbers read as 0 through f; a circle becomes an ellipse with both radii r,
            // and a rect's corner radius takes rx, else ry, else 0.
            val geometry = when (name) {
                "ellipse" -> SvgGeometry.Ellipse(
                    a["cx"].f, a["cy"].f, a["rx"].f, a["ry"].f,
                )
                "circle" -> SvgGeometry.Ellipse(
                    a["cx"].f, a["cy"].f, a["r"].f, a["r"].f,
                )
                "rect" -> SvgGeometry.Rect(
                    a["x"].f, a["y"].f, a["width"].f, a["height"].f,
                    a["rx"]?.toFloatOrNull() ?: a["ry"]?.toFloatOrNull() ?: 0f,
                )
                else -> SvgGeometry.Path(a["d"].orEmpty())
            }

            /** A shape's own rotate() transform. */
            val turn = a["transform"]?.let { rotate.matchEntire(it.trim()) }?.let {
                // rotate(30) gives Rotation(30, 0, 0).
                Rotation(
                    it.groupValues[1].toFloat(),
                    it.groupValues[2].toFloatOrNull() ?: 0f,
                    it.groupValues[3].toFloatOrNull() ?: 0f,
                )
            }

            /** A shape's own translation composes with its groups';
             *  any other transform is reported. */
            val shared = if (turn != null) {
                // The turn is the shape's own; a translation rides offsets.
                offsets.last()
            } else {
                shifted(offsets, a["transform"])
            }
            // A transform that is neither a rotation nor a translation is reported, and the shape
            // uses its group's offset.
            val shifted = shared ?: offsets.last().also {
                unknown += "transform=\"${a["transform"]}\""
            }

            // The element's own attributes override the group style, but opacity is read from the
            // element alone and never inherited.
            val merged = style + a
            // When a value is missing or unrecognised, stroke width falls back to 1, the cap to
            // BUTT and the join to MITER.
            pending += merged to { fill: SvgPaint?, stroke: SvgPaint? ->
                SvgShape(
                    geometry,
                    fill,
                    stroke,
                    merged["stroke-width"]?.toFloatOrNull() ?: 1f,
                    when (merged["stroke-linecap"]) {
                        "round" -> StrokeCap.ROUND
                        "square" -> StrokeCap.SQUARE
                        else -> StrokeCap.BUTT
                    },
                    when (merged["stroke-linejoin"]) {
                        "round" -> StrokeJoin.ROUND
                        "bevel" -> StrokeJoin.BEVEL
                        else -> StrokeJoin.MITER
                    },
                    a["opacity"]?.toFloatOrNull() ?: 1f,
                    turn,
                    shifted,
                )
            }
        }

        // Shapes keep the order their tags appear in.
        for ((style, make) in pending) shapes += make(
            /** SVG's default fill is black; the stroke defaults to none. */
            paint(gradients, unknown, "fill", style["fill"], SvgPaint.Solid(0xff000000)),
            paint(gradients, unknown, "stroke", style["stroke"], null),
        )

        return SvgImage(width, height, shapes, unknown)
    }

    /** The enclosing offset plus a translate() transform; null for any
     *  other transform. */
    private fun shifted(offsets: ArrayDeque<Pair<Float, Float>>, transform: String?): Pair<Float, Float>? {
        // With no transform, the enclosing offset passes through unchanged.
        val (x, y) = offsets.last()
        if (transform == null) return x to y
        val v = translate.matchEntire(transform.trim()) ?: return null
        // translate(4) adds (4, 0).
        return (x + v.groupValues[1].toFloat()) to (y + (v.groupValues[2].toFloatOrNull() ?: 0f))
    }

    /**
     * A missing value gives the default, and none gives no paint. url(#id) looks up a gradient; an
     * unknown id is reported and paints nothing.
     */
    private fun paint(
        gradients: Map<String, SvgPaint.Linear>,
        unknown: MutableList<String>,
        attribute: String,
        use: String?,
        default: SvgPaint?,
    ): SvgPaint? = when {
        use == null -> default
        use == "none" -> null
        use == "currentColor" -> SvgPaint.Current
        use.startsWith("url(#") -> gradients[use.removePrefix("url(#").removeSuffix(")")]
            ?: run { unknown += "$attribute=\"$use\""; null }
        else -> SvgPaint.Solid(colour(use))
    }

    /**
     * Null becomes the text null, so, like any non-number, it reads as 0.
     */
    private val Any?.f get() = toString().toFloatOrNull() ?: 0f

    /**
     * The ends default to (0,0) and (1,0), a left-to-right run. The stops are copied into a new
     * list.
     */
    private fun linear(a: Map<String, String>, stops: List<Pair<Float, Long>>) = SvgPaint.Linear(
        fraction(a["x1"]) ?: 0f, fraction(a["y1"]) ?: 0f,
        fraction(a["x2"]) ?: 1f, fraction(a["y2"]) ?: 0f,
        stops.toList(),
    )

    /** A plain number, or a percentage such as "50%" read as 0.5; null when neither. */
    private fun fraction(value: String?): Float? = value?.trim()?.let {
        // "50%" gives 0.5, and "0.5" also gives 0.5.
        if (it.endsWith("%")) it.dropLast(1).toFloatOrNull()?.div(100f) else it.toFloatOrNull()
    }

    /**
     * A four-character value such as "#abc" doubles each digit to aabbcc. Longer values keep the
     * six characters after the first. Full alpha is ORed in, so "#1a2b3c" becomes 0xff1a2b3c and
     * every result is opaque.
     */
    private fun colour(value: String): Long = when {
        value == "white" -> 0xffffffff
        value == "black" -> 0xff000000
        value.length == 4 -> value.drop(1).map { "$it$it" }.joinToString("").toLong(16)
        else -> value.drop(1).take(6).toLong(16)
    } or 0xff000000
}
