package com.dravalio.client.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.close
import com.dravalio.client.generated.resources.tv_help_text
import com.dravalio.client.generated.resources.tv_remote_title
import com.dravalio.client.generated.resources.tv_keys_hint
import com.dravalio.client.generated.resources.tv_zone_key
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * The zone-cycle visual marker: the frame colour of the active zone, taken from the theme.
 */
@Composable
private fun zoneFrame(): Color =
    Color(ThemeColours.tvFrame(LocalDarkTheme.current))

/**
 * Standard TV zone frame: each zone is a `focusGroup` entered by an explicit FocusRequester, and
 * focus cannot leave it by D-pad. The active zone wears a frame.
 *
 * When [scroll] is provided, the zone itself (inside its group) is focusable and DOWN/UP scroll it
 * when focus can't move any further inside; the remote's page keys scroll it by most of the viewport.
 */
fun Modifier.zone(
    zone: Zone,
    requester: FocusRequester,
    active: Zone,
    onActive: (Zone) -> Unit,
    scroll: ScrollState? = null,
): Modifier = composed {
    val focus = LocalFocusManager.current
    // Scroll animations run in this composition's scope and stop when the zone leaves composition.
    val scope = rememberCoroutineScope()
    val mark = if (zone == active) Modifier.border(3.dp, zoneFrame(), RoundedCornerShape(4.dp)) else Modifier
    val scrollKeys = scroll?.let {
        Modifier.onKeyEvent { k ->
            fun scrollBy(px: Float) { scope.launch { it.animateScrollBy(px) } }
            when {
                // Only key-down is handled; key-up and repeats of other keys fall through
                // unconsumed.
                k.type != KeyEventType.KeyDown -> false
                // DOWN first tries to move focus inside the zone. Only when that fails, because
                // there is no target or the exit is cancelled, does the zone scroll by a third of
                // the viewport (900 px gives 300 px). The key is consumed either way.
                k.key == Key.DirectionDown -> { if (!focus.moveFocus(FocusDirection.Down)) scrollBy(it.viewportSize / 3f); true }
                k.key == Key.DirectionUp -> { if (!focus.moveFocus(FocusDirection.Up)) scrollBy(-it.viewportSize / 3f); true }
                // Page keys scroll by 80% of the viewport whatever holds focus (900 px gives 720
                // px), which leaves a strip of the old view on screen.
                k.key in RemoteKeys.PAGE_DOWN -> { scrollBy(it.viewportSize * 0.8f); true }
                k.key in RemoteKeys.PAGE_UP -> { scrollBy(-it.viewportSize * 0.8f); true }
                else -> false
            }
        }
    } ?: Modifier
    // focusRequester and focusProperties must sit before focusable or focusGroup so they apply to
    // that focus target. onFocusChanged uses hasFocus, so focus on any child also marks the zone
    // active.
    this.then(mark)
        .focusRequester(requester)
        .onFocusChanged { if (it.hasFocus) onActive(zone) }
        .then(scrollKeys)
        // Focus never moves out of a zone on its own; zones are switched through their requesters,
        // whose requests come as Enter.
        .focusProperties { onExit = { if (requestedFocusDirection != FocusDirection.Enter) cancelFocusChange() } }
        // A scrolling zone's own focus sits inside the group, so leaving it asks the group too.
        .focusGroup()
        .then(if (scroll != null) Modifier.focusable() else Modifier)
}

/**
 * The TV strip: a cycle-order legend (coloured dot + number + zone label, the active one framed)
 * next to the control buttons.
 */
@Composable
fun TvStrip(active: Zone?, turn: Modifier, buttons: @Composable () -> Unit) {
    Surface(color = MaterialTheme.colorScheme.surfaceVariant) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(14.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The legend lists every zone in declaration order, which is the cycle order, and
                // frames only the active one. A null active frames none.
                Zone.entries.forEach { z -> ZoneKey(z, z == active) }
                Text(
                    stringResource(Res.string.tv_keys_hint),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            Row(
                turn.padding(2.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) { buttons() }
        }
    }
}

@Composable
private fun ZoneKey(zone: Zone, active: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        Box(Modifier.size(12.dp).background(Color(zone.colour), CircleShape))
        // The shown number is the ordinal plus one, so the first zone reads as 1.
        val text = stringResource(Res.string.tv_zone_key, zone.ordinal + 1, stringResource(zone.label))
        // The active border (2 dp) plus 4 dp padding matches the inactive 6 dp padding, so the
        // label keeps its width when the frame moves.
        Text(
            text,
            fontWeight = if (active) FontWeight.Bold else FontWeight.Normal,
            style = MaterialTheme.typography.labelMedium,
            modifier = if (active) Modifier
                .border(2.dp, zoneFrame(), RoundedCornerShape(4.dp))
                .padding(horizontal = 4.dp)
            else Modifier.padding(horizontal = 6.dp),
        )
    }
}

/** The key map dialog. */
@Composable
fun TvHelp(onClose: () -> Unit) {
    // Dismissing and pressing the close button both call onClose.
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = { TextButton(onClick = onClose) { Text(stringResource(Res.string.close)) } },
        title = { Text(stringResource(Res.string.tv_remote_title)) },
        text = { Text(stringResource(Res.string.tv_help_text)) },
    )
}
