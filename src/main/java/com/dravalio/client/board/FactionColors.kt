package com.dravalio.client.board

import com.dravalio.client.content.displayName
import com.dravalio.rules.model.FactionId

/**
 * The colours the board draws factions in, and the ink to write on them: dark
 * text on the light swatches, light text on the dark ones.
 */
object FactionColors {
    const val VIOLET = 0xFF7B1FA2L
    const val RED = 0xFFD32F2FL
    const val ORANGE = 0xFFE8761CL
    const val YELLOW = 0xFFC98A0BL
    const val GREEN = 0xFF388E3CL
    const val EMERALD = 0xFF1F8A5BL
    const val BLUE = 0xFF1976D2L
    const val ELECTRIC = 0xFF1F6FFFL
    const val BUTTER = 0xFFE2BC3FL
    const val GREY = 0xFF757575L
    const val BORDEAUX = 0xFF7B1E3AL

    // The two inks, each named for what it is:
    const val LIGHT_TEXT = 0xFFFFFFFFL   // white
    const val DARK_TEXT = 0xFF1C1B1FL    // near-black

    fun nameOf(faction: FactionId): String = faction.displayName

    /** Dark ink on light colours, light ink on dark ones. */
    fun textOn(colour: Long): Long {
        // Reads a channel out of the 0xAARRGGBB value, ignoring alpha.
        fun channel(shift: Int) = ((colour shr shift) and 0xFFL) / 255.0
        // Weighted luma: BUTTER scores about 0.73 and gets dark ink, YELLOW about 0.56 and gets
        // light ink.
        val luminance = 0.299 * channel(16) + 0.587 * channel(8) + 0.114 * channel(0)
        return if (luminance > 0.6) DARK_TEXT else LIGHT_TEXT
    }
}
