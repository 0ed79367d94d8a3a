/*
 * Shows heroes and wonders as Compose cards. Picture draws a bundled SVG and caches the parsed
 * result in a file-level map. HeroCard lays out one entry, with an optional expand toggle.
 * OwnHeroes turns a list of ids into cards that each toggle on their own. HeroesAndWondersDialog
 * takes the result of GameInfo.heroesAndWonders for a GameState and shows each nation's heroes and
 * wonders, then those on offer. Every card is described by LocalHeroInfos.current.of(id).
 */
package com.dravalio.client.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.dravalio.client.board.GameInfo
import com.dravalio.client.board.drawSvg
import com.dravalio.client.board.Svg
import com.dravalio.client.board.SvgImage
import com.dravalio.client.content.BundledFiles
import com.dravalio.client.content.HeroInfo
import com.dravalio.client.content.HeroInfos
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.heroes_and_wonders
import com.dravalio.client.generated.resources.heroes_none_yet
import com.dravalio.client.generated.resources.heroes_nothing_left
import com.dravalio.client.generated.resources.heroes_on_offer
import com.dravalio.client.i18n.asString
import com.dravalio.rules.model.GameState
import org.jetbrains.compose.resources.stringResource

/**
 * Defaults to the bundled hero set. Because the local is static, providing a different value
 * recomposes the whole provided subtree rather than only the places that read it.
 */
val LocalHeroInfos = staticCompositionLocalOf { HeroInfos.bundled }

// Parsed SVGs, cached by image key and shared by every Picture.
private val pictures = mutableMapOf<String, SvgImage>()

@Composable
fun Picture(key: String, size: Dp) {
    // Since getOrPut is inline, the return inside the lambda leaves Picture itself. A key with no
    // bundled image draws nothing and caches nothing, so it is looked up again on each
    // composition.
    val image = pictures.getOrPut(key) {
        Svg.parse(BundledFiles.IMAGES[key] ?: return)
    }
    // Inside the DrawScope, size is the canvas size in pixels, not the Dp parameter. The image is
    // centred and scaled to the canvas width.
    Canvas(Modifier.size(size)) { drawSvg(image, center, this.size.width) }
}

@Composable
fun HeroCard(
    info: HeroInfo,
    expanded: Boolean,
    onClick: (() -> Unit)? = null,
    trailing: @Composable RowScope.() -> Unit = {},
) {
    // The card is clickable, and shows the arrow, only when onClick is given; without it the card
    // is static.
    Column(
        (if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier).fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            info.picture?.let { Picture(it, 40.dp) }
            // The weight makes the text column take the leftover width, which pushes trailing
            // content and the arrow to the right edge.
            Column(Modifier.weight(1f)) {
                Text(info.name, fontWeight = FontWeight.Bold)
                Text(info.subtitle.asString(), style = MaterialTheme.typography.bodySmall)
            }
            trailing()
            if (onClick != null) Text(if (expanded) "▲" else "▼", style = MaterialTheme.typography.bodySmall)
        }
        // An expanded card with a blank power shows only its header row.
        if (expanded && info.power.isNotBlank()) {
            Text(info.power, style = MaterialTheme.typography.bodySmall)
        }
    }
}

@Composable
fun OwnHeroes(ids: List<String>) {
    for (id in ids) {
        // Without key(), this state belongs to the loop position and resets whenever a different
        // id lands in that slot. A duplicate id still gets its own state, because each copy sits
        // at a different position.
        var expanded by remember(id) { mutableStateOf(false) }
        HeroCard(LocalHeroInfos.current.of(id), expanded, onClick = { expanded = !expanded })
    }
}

@Composable
fun HeroesAndWondersDialog(state: GameState, onClose: () -> Unit) {
    // The lookup is recomputed only when state stops being equal to the previous value.
    val heroesAndWonders = remember(state) { GameInfo.heroesAndWonders(state) }
    HidesVideoTiles()
    Dialog(onDismissRequest = onClose) {
        // The card fills 85% of the height the dialog allows.
        Surface(
            Modifier.fillMaxWidth().fillMaxHeight(0.85f),
            shape = RoundedCornerShape(16.dp),
            shadowElevation = 6.dp,
        ) {
            Column(Modifier.padding(12.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        stringResource(Res.string.heroes_and_wonders),
                        Modifier.weight(1f),
                        style = MaterialTheme.typography.titleMedium
                    )
                    TextButton(onClick = onClose) { Text("✕") }
                }
                // Only this inner column scrolls, so the title and close button stay visible.
                Column(
                    Modifier.verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    for (nation in heroesAndWonders.nations) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(6.dp)
                        ) {
                            NationIcon(nation.faction, 20.dp)
                            NationText(nationAndPlayer(nation.faction, nation.player), fontWeight = FontWeight.Bold)
                        }
                        // Heroes come before wonders, and both use the same card and lookup.
                        val list = nation.heroes + nation.wonders
                        if (list.isEmpty()) {
                            Text(stringResource(Res.string.heroes_none_yet), style = MaterialTheme.typography.bodySmall)
                        } else {
                            OwnHeroes(list)
                        }
                        HorizontalDivider()
                    }
                    Text(stringResource(Res.string.heroes_on_offer), fontWeight = FontWeight.Bold)
                    // An empty offer shows a message instead of an empty section.
                    if (heroesAndWonders.onOffer.isEmpty()) {
                        Text(stringResource(Res.string.heroes_nothing_left), style = MaterialTheme.typography.bodySmall)
                    } else {
                        OwnHeroes(heroesAndWonders.onOffer)
                    }
                }
            }
        }
    }
}
