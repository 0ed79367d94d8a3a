package com.dravalio.content

/* A deliberately tiny SVG reader: one place knows which shapes, attributes
   and colours the app understands, and names everything else it finds. */

object SvgCheck {

    val ELEMENTS = setOf(
        "svg", "g", "defs", "linearGradient", "stop", "path", "rect", "circle", "ellipse",
    )

    val INHERITED = setOf("fill", "stroke", "stroke-width", "stroke-linecap", "stroke-linejoin")

    val ATTRIBUTES = INHERITED + setOf(
        "xmlns", "viewBox", "id", "x", "y", "width", "height", "rx", "ry", "cx", "cy", "r",
        "d", "transform", "opacity", "x1", "y1", "x2", "y2", "offset", "stop-color",
    )

    /** Any tag, opening, self-closing or closing, with its attributes. The group
     *  with a slash says whether it is a closing tag. */
    val TAG = Regex("""<(/?)([\w:-]+)((?:\s+[\w:-]+\s*=\s*"[^"]*")*)\s*(/?)>""")
    val ATTRIBUTE = Regex("""([\w:-]+)\s*=\s*"([^"]*)"""")

    /** A bare number, negatives and decimals included. */
    private const val number = """-?(?:\d+\.?\d*|\.\d+)"""

    /** The two transforms the app draws. */
    private val translate = Regex("""translate\(\s*($number)(?:[\s,]+($number))?\s*\)""")
    /**
     * An angle alone or with both centre coordinates; a single coordinate fails.
     */
    private val rotate = Regex("""rotate\(\s*($number)(?:[\s,]+($number)[\s,]+($number))?\s*\)""")

    /** What the app reads as a colour: three or six hex digits, white or black. */
    private val colour = Regex("""#[0-9a-fA-F]{3}|#[0-9a-fA-F]{6}|white|black""")

    /** The words that paint no colour but are still a paint, accepted in
     *  `fill` and `stroke`. */
    private val paint = Regex("""none|currentColor""")

    /** A conservative SVG path: drawing commands, digits and separators only. It
     *  is not a geometry rulebook. */
    private val pathData = Regex("""\s*[Mm][MmLlHhVvCcSsQqTtAaZz0-9eE.,+\-\s]*""")

    /** The numeric attributes of the shapes the app draws. */
    private val numeric = setOf(
        "x", "y", "width", "height", "rx", "ry", "cx", "cy", "r", "opacity",
        "stroke-width", "x1", "y1", "x2", "y2", "offset",
    )

    /** Everything this file would silently lose, named where it would be noticed. */
    fun problems(text: String): List<String> {
        val found = mutableListOf<String>()
        val tags = TAG.findAll(text).toList()
        // Start offsets of every well-formed tag; any '<' found elsewhere is markup the tag
        // pattern could not read.
        val opened = tags.map { it.range.first }.toSet()
        var at = text.indexOf('<')
        while (at >= 0) {
            // An XML declaration is allowed only as the first non-blank text; a later one is
            // reported.
            val declaration = at == text.indexOfFirst { !it.isWhitespace() } && text.startsWith("<?xml", at)
            if (at !in opened && !declaration) {
                // Shows at most 30 characters, cut at the first line break.
                found += "\"${text.substring(at, minOf(text.length, at + 30)).substringBefore('\n')}…\" is no tag the app reads (attributes in double quotes; no comments)"
            }
            at = text.indexOf('<', at + 1)
        }
        // Only opening and self-closing tags are checked from here on.
        val opening = tags.filter { it.groupValues[1].isEmpty() }
        // The first opening tag stands for the root, whatever comes after it.
        val root = opening.firstOrNull()?.groupValues?.get(2)
        if (root != "svg") found += "it doesn't start with <svg>"

        // Collected before the loop, so a fill may name a gradient defined further down.
        val gradients = opening
            .filter { it.groupValues[2] == "linearGradient" }
            .mapNotNull { attributes(it)["id"] }
            .toSet()
        var drawn = 0
        for (tag in opening) {
            val element = tag.groupValues[2]
            if (element !in ELEMENTS) {
                found += "<$element> isn't drawn"
                continue
            }
            // Only these shapes count as drawing; groups and gradients alone leave the file empty.
            if (element in setOf("path", "rect", "circle", "ellipse")) drawn++
            for ((name, value) in attributes(tag)) {
                if (name !in ATTRIBUTES) {
                    found += "<$element $name=\"$value\">: the attribute isn't read"
                } else when (name) {
                    "stop-color" -> if (!colour.matches(value)) {
                        found += "<$element $name=\"$value\">: not a colour the app reads (#rgb, #rrggbb, white or black)"
                    }
                    "fill", "stroke" -> {
                        // The reference must name a linearGradient id from this file.
                        val gradient = value.startsWith("url(#") && value.endsWith(")")
                            && value.removePrefix("url(#").removeSuffix(")") in gradients
                        if (!gradient && !colour.matches(value) && !paint.matches(value)) {
                            found += "<$element $name=\"$value\">: not a colour the app reads (#rgb, #rrggbb, white, black, none, currentColor or a gradient)"
                        }
                    }
                    "transform" -> {
                        // The root takes no transform, groups only translate(), shapes either.
                        val legal = value.trim().let { transform ->
                            element != "svg" && (translate.matches(transform) || (element != "g" && rotate.matches(transform)))
                        }
                        if (!legal) found += "<$element transform=\"$value\">: only translate() on groups and shapes, and rotate() on shapes, is drawn"
                    }
                    "viewBox" -> {
                        val box = value.split(Regex("[\\s,]+")).map { it.toFloatOrNull() }
                        // Width and height are the third and fourth numbers: "0 0 24 24" passes,
                        // "0 0 0 24" does not.
                        if (box.size != 4 || box.any { it == null } || box[2]!! <= 0f || box[3]!! <= 0f) {
                            found += "viewBox=\"$value\" is not four numbers with a width and height"
                        }
                    }
                    "d" -> if (!pathData.matches(value)) {
                        found += "<path d=\"${value.take(30)}…\">: not path data"
                    }
                    else -> if (name in numeric && element != "svg" && value.trim().toFloatOrNull() == null) {
                        found += "<$element $name=\"$value\">: not a number"
                    }
                }
            }
        }
        if (drawn == 0) found += "it has nothing to draw"
        return found
    }

    /**
     * A repeated attribute keeps only its last value.
     */
    private fun attributes(tag: MatchResult): Map<String, String> =
        ATTRIBUTE.findAll(tag.groupValues[3]).associate { it.groupValues[1] to it.groupValues[2] }
}
