package com.dravalio.client.voice

import com.dravalio.rules.model.PlayerId

/**
 * How a player's video tile is decorated: the frame colour, the name label and its text
 * colour, and whether the player is speaking.
 */
data class VideoDecor(val colour: Long, val name: String, val speaking: Boolean = false, val textColour: Long = colour) {
    /** The frame weight in dp: heavier while the player speaks. */
    val frameDp: Float get() = if (speaking) SPEAKING_FRAME_DP else FRAME_DP

    /** The frame colour as a CSS hex, "#" + six digits. */
    val css: String get() = "#" + (colour and 0xFFFFFF).toString(16).padStart(6, '0')

    /** The name label's text colour as a CSS hex, "#" + six digits. */
    val textCss: String get() = "#" + (textColour and 0xFFFFFF).toString(16).padStart(6, '0')

    /**
     * css and textCss mask off alpha and pad to six lower-case digits: 0xFF00000A gives "#00000a".
     * In nameOf a blank roster name counts as missing and falls back to the id.
     */
    companion object {
        // The speaking frame is 2dp heavier than this.
        const val FRAME_DP = 3f
        const val SPEAKING_FRAME_DP = 5f

        /** A player without a registered colour falls back to a neutral grey. */
        fun colourOf(player: PlayerId, colours: Map<PlayerId, Long>): Long =
            colours[player] ?: 0xFF757575

        /** A player without a registered text colour falls back to a neutral grey. */
        fun textColourOf(player: PlayerId, textColours: Map<PlayerId, Long>): Long =
            textColours[player] ?: 0xFF757575

        /** Your own tile reads [you], others the roster name, and the id is only the last
         * resort. */
        fun nameOf(isMe: Boolean, you: String, name: String?, player: PlayerId): String =
            if (isMe) you else name?.takeIf { it.isNotBlank() } ?: player.value
    }
}
