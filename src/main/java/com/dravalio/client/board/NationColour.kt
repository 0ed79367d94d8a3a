package com.dravalio.client.board

/**
 * A nation palette entry. Colours are stored as packed `0xAARRGGBB` longs.
 */
enum class NationColour(
    val id: String,
    /** Packed `0xAARRGGBB` piece colour. */
    val piece: Long,
    /** Packed `0xAARRGGBB` text colour for the light theme. */
    val text: Long,
    /** Packed `0xAARRGGBB` text colour for the dark theme. */
    val darkText: Long,
) {
    /**
     * Light-theme text matches the piece colour, except for yellow, emerald, electric, orange and
     * butter, which use a darker shade. Dark-theme text is its own shade.
     */
    RED("red", FactionColors.RED, 0xFFD32F2FL, 0xFFEF5350L),
    GREEN("green", FactionColors.GREEN, 0xFF388E3CL, 0xFF66BB6AL),
    BLUE("blue", FactionColors.BLUE, 0xFF1976D2L, 0xFF64B5F6L),
    YELLOW("yellow", FactionColors.YELLOW, 0xFFB07800L, 0xFFC98A0BL),
    VIOLET("violet", FactionColors.VIOLET, 0xFF7B1FA2L, 0xFFBA68C8L),
    BORDEAUX("bordeaux", FactionColors.BORDEAUX, 0xFF7B1E3AL, 0xFFF0839FL),
    EMERALD("emerald", FactionColors.EMERALD, 0xFF1A7A50L, 0xFF5FD39BL),
    ELECTRIC("electric", FactionColors.ELECTRIC, 0xFF1F5FE0L, 0xFF7FA9FFL),
    ORANGE("orange", FactionColors.ORANGE, 0xFFC2570AL, 0xFFFFA05CL),
    BUTTER("butter", FactionColors.BUTTER, 0xFF8F7110L, 0xFFF1CF5EL);

    /**
     * Lookup is by exact, case-sensitive id, and an unknown id gives null.
     */
    companion object {
        /** The colour with this [id]; null if there is none. */
        fun of(id: String): NationColour? =
            NationColour.entries.find { it.id == id }
    }
}
