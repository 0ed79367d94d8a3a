package com.dravalio.client.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dravalio.client.board.MapGeometry
import com.dravalio.client.board.NationLooks
import com.dravalio.client.board.drawSvg
import com.dravalio.client.content.displayName
import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.PlayerId

/** The active pack's nation looks; defaults to the classic set. */
val LocalNations = compositionLocalOf { NationLooks.classic }

/** The active pack's map geometry. */
val LocalMap = compositionLocalOf { MapGeometry.bundled }

/** Text whose nation names (as found by [NationLooks.spans]) are shown bold in their nation's colour. */
@Composable
fun NationText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    fontWeight: FontWeight? = null,
) {
    val dark = LocalDarkTheme.current
    val looks = LocalNations.current
    val annotated = buildAnnotatedString {
        var from = 0
        // Spans must come in order and must not overlap. A span that starts before the previous
        // one ended makes substring throw.
        for ((start, end, faction) in looks.spans(text)) {
            append(text.substring(from, start))
            withStyle(
                SpanStyle(
                    color = Color(looks.textColour(faction, dark)),
                    fontWeight = FontWeight.Bold,
                ),
            ) { append(text.substring(start, end)) }
            from = end
        }
        // This appends the tail after the last span. With no spans, the whole text is appended
        // unstyled.
        append(text.substring(from))
    }
    // This weight applies to the whole text, but the spans' bold still wins for nation names.
    Text(annotated, style = style, modifier = modifier, fontWeight = fontWeight)
}

/** The nation's mark rendered in its own colour. */
@Composable
fun NationIcon(faction: FactionId, size: Dp = 20.dp) {
    val looks = LocalNations.current
    val icon = looks.icon(faction)
    val colour = Color(looks.colour(faction))
    // this.size is the canvas's drawn size in pixels, not the size parameter in dp.
    Canvas(Modifier.size(size)) { drawSvg(icon, center, this.size.width, colour) }
}

/**
 * The nation's display name, followed by the player's name when the game
 * knows who holds it.
 */
@Composable
fun nationAndPlayer(faction: FactionId, player: PlayerId): String {
    val names = LocalPlayerNames.current
    val who = names[player]
    // A known player's name follows a middle dot. Otherwise only the nation's display name is
    // returned.
    return if (who == null) faction.displayName else "${faction.displayName} · $who"
}

val LocalPlayerNames = compositionLocalOf<Map<PlayerId, String>> { emptyMap() }
