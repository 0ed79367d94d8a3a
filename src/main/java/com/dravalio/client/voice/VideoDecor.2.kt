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
