package com.dravalio.content

/** The ten nation colours, kept as lowercase ids. */
object NationColours {
    /**
     * Ten lowercase ids in this fixed order; keep new entries lowercase.
     */
    val ALL =
        listOf(
            "red",
            "green",
            "blue",
            "yellow",
            "violet",
            "bordeaux",
            "emerald",
            "electric",
            "orange",
            "butter",
        )
}
