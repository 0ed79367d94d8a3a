package com.dravalio.client.voice

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dravalio.client.board.FactionColors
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
            colours[player] ?: FactionColors.GREY

        /** A player without a registered text colour falls back to a neutral grey. */
        fun textColourOf(player: PlayerId, textColours: Map<PlayerId, Long>): Long =
            textColours[player] ?: FactionColors.GREY

        /** Your own tile reads [you], others the roster name, and the id is only the last
         * resort. */
        fun nameOf(isMe: Boolean, you: String, name: String?, player: PlayerId): String =
            if (isMe) you else name?.takeIf { it.isNotBlank() } ?: player.value
    }
}

/**
 * Draws the [decor] frame over a video tile: a border of `decor.frameDp` in the
 * peer's colour and, when they're speaking, a faint 4dp coloured ring set in
 * from that border. The peer's name sits in the bottom-start corner.
 *
 * Both borders use [shape] (the tile's rounded rectangle by default) so the
 * frame follows the tile's corners.
 */
@Composable
fun VideoDecorOverlay(
    decor: VideoDecor,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(8.dp),
) {
    // The border is drawn inside the Box's bounds without insetting its children, so the ring and
    // the name below pad themselves by frameDp to stay clear of it.
    Box(
        modifier = modifier.border(decor.frameDp.dp, Color(decor.colour), shape),
        contentAlignment = Alignment.TopStart,
    ) {
        // Highlight while speaking: a faint ring set in from the coloured
        // frame, not a second solid one.
        if (decor.speaking) {
            // matchParentSize takes the tile's size without growing it; padding comes first so the
            // 4dp ring starts just inside the frame, and alpha precedes border so only the ring
            // drawn after it is at 40% opacity.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .padding(decor.frameDp.dp)
                    .alpha(0.4f)
                    .border(4.dp, Color(decor.colour), shape),
            )
        }
        // The name, small, on a translucent scrim so it stays readable over
        // the picture.
        Text(
            text = decor.name,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(decor.frameDp.dp + 2.dp)
                .background(Color(0x99000000), RoundedCornerShape(4.dp))
                .padding(horizontal = 4.dp, vertical = 1.dp),
            color = Color(decor.textColour),
            style = MaterialTheme.typography.labelSmall,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
        )
    }
}
