package com.dravalio.client.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.compose.ui.unit.sp

import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.video_count
import com.dravalio.client.generated.resources.video_hide
import com.dravalio.client.generated.resources.video_you
import com.dravalio.client.voice.VideoDecor
import com.dravalio.client.voice.VoiceEngine
import com.dravalio.client.voice.VoiceMemberState
import com.dravalio.client.voice.VoiceState
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.PlayerId

import kotlin.math.max
import kotlin.math.min

import org.jetbrains.compose.resources.stringResource

/** While in composition, counts as an open overlay, which hides the video tiles. */
@Composable
fun HidesVideoTiles() {
    // Each overlay adds one while composed and removes it on dispose, so nested overlays keep the
    // tiles hidden until the last one leaves.
    DisposableEffect(Unit) {
        VideoOverlays.open++
        onDispose { VideoOverlays.open-- }
    }
}

/**
 * Register the calling composable's bounds with [VideoCovers] while it is on screen,
 * removing them again when it leaves.
 */
@Composable
fun rememberVideoCover(): Modifier {
    // One identity per call site, so each cover's bounds replace only its own entry and are
    // removed when it leaves composition; otherwise stale bounds would keep cutting the tiles.
    val key = remember { Any() }
    DisposableEffect(key) { onDispose { VideoCovers.remove(key) } }
    // Remembered, so recompositions return the same modifier rather than a new one.
    return remember(key) {
        Modifier.onGloballyPositioned { coordinates -> VideoCovers.put(key, coordinates.boundsInWindow()) }
    }
}

/**
 * The parts of [tile] left visible once every overlay cover in [covers] is cut out:
 * the tile minus the union of the covers, as the (non-overlapping) leftover rectangles.
 */
fun visibleTileParts(tile: Rect, covers: List<Rect>): List<Rect> =
    covers.fold(listOf(tile)) { parts, cover -> parts.flatMap { it.minus(cover) } }

/** The parts of [full] outside [visible]; all of [full] when [visible] is empty or doesn't overlap it. */
fun clippedAway(full: Rect, visible: Rect): List<Rect> {
    // Zero-area strips are dropped, so a [visible] touching an edge of [full] gives fewer than
    // four pieces.
    if (visible.isEmpty || !full.overlaps(visible)) return listOf(full)
    return listOf(
        Rect(full.left, full.top, full.right, visible.top),
        Rect(full.left, visible.bottom, full.right, full.bottom),
        Rect(full.left, visible.top, visible.left, visible.bottom),
        Rect(visible.right, visible.top, full.right, visible.bottom),
    ).filter { it.width > 0f && it.height > 0f }
}

/** `this \ cover` — this rectangle minus its intersection with [cover], as at most 4 pieces. */
private fun Rect.minus(cover: Rect): List<Rect> {
    // The middle band is clamped to this rectangle and the side pieces to its left and right
    // edges. Tile (0,0,100,100) minus cover (50,20,150,60) gives above (0,0,100,20), below
    // (0,60,100,100) and left (0,20,50,60); the right piece (100,20,100,60) is empty and dropped.
    if (!overlaps(cover)) return listOf(this)
    val middleTop = max(top, cover.top)
    val middleBottom = min(bottom, cover.bottom)
    return listOf(
        Rect(left, top, right, middleTop),                     // above
        Rect(left, middleBottom, right, bottom),               // below
        Rect(left, middleTop, max(left, cover.left), middleBottom),    // left
        Rect(min(right, cover.right), middleTop, right, middleBottom), // right
    ).filterNot { it.isEmpty }
}

val VIDEO_MIN_WIDTH = 120.dp
val VIDEO_MIN_HEIGHT = 90.dp

// Widest a tile may grow, and the narrowest single tile allowed when squeezed into the event room.
private val MAX_WIDTH = 240.dp
private val SMALLEST_WIDTH = 80.dp

// Room under each tile for the player's name.
val VIDEO_NAME_HEIGHT = 18.dp
val VIDEO_TILE_GAP = 6.dp
val VIDEO_MAP_MARGIN = 8.dp
val VIDEO_TILES_TOP = 52.dp

// The look of the buttons in the actions row over the map (text height plus 16 dp, with the border).
val ActionShape = RoundedCornerShape(18.dp)
val ActionPadding = PaddingValues(horizontal = 12.dp, vertical = 7.dp)
val ActionBorder: BorderStroke
    @Composable get() = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant)

/**
 * Where the camera tiles start (dp from the top), from the end-turn button's text height.
 *
 * The actions bar is the text height plus 16 dp, but at least 48 dp; the tiles start 2 dp below
 * the map margin plus half of that bar and text height together.
 */
fun tilesTopFor(endTurnTextHeight: Dp): Dp {
    // With 20 dp text: bar 36, raised to 48, centre (48+36)/2 = 42, top 8 + 42 + 2 = 52, the same
    // as VIDEO_TILES_TOP.
    val textBar = endTurnTextHeight + 16.dp
    val barHeight = maxOf(48.dp, textBar)
    val buttonsCentre = (barHeight + textBar) / 2
    return VIDEO_MAP_MARGIN + buttonsCentre + 2.dp
}

// Room kept free at the bottom of the map for the event panel.
val VIDEO_EVENT_PANEL_ROOM = 110.dp
val VIDEO_BOTTOM_MARGIN = 8.dp

fun videoLayout(
    mapWidth: Dp,
    mapHeight: Dp,
    tiles: Int,
    top: Dp = VIDEO_TILES_TOP,
): VideoLayout {
    // A third of the map width, capped at 240 dp but never below 120 dp; a 300 dp map gives 100,
    // raised to 120.
    val maxWidth = min(MAX_WIDTH, mapWidth / 3f).let { if (it < VIDEO_MIN_WIDTH) VIDEO_MIN_WIDTH else it }
    val heightSpace = mapHeight - top

    // First try to fit above the event panel's room; only then reach down to the bottom margin,
    // marking the layout so the tiles hide while the event panel shows.
    fit(tiles, maxWidth, heightSpace - VIDEO_EVENT_PANEL_ROOM, allowSmallest = false)?.let { return it }
    fit(tiles, maxWidth, heightSpace - VIDEO_BOTTOM_MARGIN, allowSmallest = true)?.let {
        return it.copy(usesEventRoom = true)
    }
    // Nothing fits: no tiles are shown, and the toggle shows the count instead of "hide".
    return VideoLayout(VIDEO_MIN_WIDTH, VIDEO_MIN_HEIGHT, 0)
}

// The most tiles (at most [tiles]) that fit in [availableHeight] at 4:3, at least the minimum width each.
private fun fit(tiles: Int, maxWidth: Dp, availableHeight: Dp, allowSmallest: Boolean): VideoLayout? {
    // Most tiles first; each gets an equal share of the height after the gaps. 400 dp for 3 tiles:
    // (400 − 12) / 3 ≈ 129.3, minus 18 for the name ≈ 111.3, × 4/3 ≈ 148.4 dp wide.
    for (count in tiles downTo 1) {
        val heightForTile = (availableHeight - VIDEO_TILE_GAP * (count - 1)) / count
        val preferred = min(maxWidth, (heightForTile - VIDEO_NAME_HEIGHT) * 4f / 3f)
        // The small tolerance lets a tile of exactly the minimum width pass despite float
        // rounding.
        if (preferred >= VIDEO_MIN_WIDTH - 0.001f.dp) {
            val height = preferred * 3f / 4f
            return VideoLayout(preferred, height, shown = count)
        }
    }
    // Last resort: a single tile down to 80 dp wide, and only when there is at least one tile.
    if (allowSmallest && tiles > 0) {
        val preferred = min(maxWidth, (availableHeight - VIDEO_NAME_HEIGHT) * 4f / 3f)
        if (preferred >= SMALLEST_WIDTH - 0.001f.dp) {
            return VideoLayout(preferred, preferred * 3f / 4f, shown = 1)
        }
    }
    return null
}

fun tilesHidden(
    layout: VideoLayout,
    eventPanelShowing: Boolean,
    overlays: Int,
): Boolean =
    overlays > 0 || (layout.usesEventRoom && eventPanelShowing)

fun visibleVideoTiles(
    tiles: List<VoiceMemberState>,
    zoomed: PlayerId?,
    shown: Int,
): List<VoiceMemberState> {
    // A zoomed tile is shown alone whatever [shown] is; if its player has no tile, the first
    // [shown] tiles are used.
    val zoomedTile = zoomed?.let { id -> tiles.firstOrNull { it.player == id } }
    if (zoomedTile != null) return listOf(zoomedTile)
    return tiles.take(shown)
}

fun zoomedVideoOf(
    tiles: List<VoiceMemberState>,
    zoomed: PlayerId?,
): PlayerId? = zoomed?.takeIf { id -> tiles.any { it.player == id } }

fun zoomedVideoLayout(
    mapWidth: Dp,
    mapHeight: Dp,
    layout: VideoLayout,
    top: Dp = VIDEO_TILES_TOP,
): VideoLayout {
    // If nothing fits unzoomed, zooming shows nothing either.
    if (layout.shown == 0) return layout
    // The zoomed tile keeps the unzoomed layout's bottom allowance, so it hides under the same
    // rule.
    val bottomRoom = if (layout.usesEventRoom) VIDEO_BOTTOM_MARGIN else VIDEO_EVENT_PANEL_ROOM
    val nameRoom = VIDEO_NAME_HEIGHT
    val heightSpace = mapHeight - top - bottomRoom - nameRoom
    val widthSpace = mapWidth - VIDEO_MAP_MARGIN * 2
    // At most twice the unzoomed width. Map 800×600, top 52, width 150: height room 600 − 52 − 110
    // − 18 = 420, which allows 560; width room 784; size 300, height 225.
    val size = min(layout.width * 2f, min(widthSpace, heightSpace * 4f / 3f))
    return VideoLayout(size, size * 3f / 4f, shown = 1, usesEventRoom = layout.usesEventRoom)
}

/** Every seated player's nation colour, keyed by player id, from the active palette. */
@Composable
fun nationColours(state: GameState): Map<PlayerId, Long> {
    val nations = LocalNations.current
    return state.players.associate { it.id to nations.colour(it.faction) }
}

/** Every seated player's nation text colour, keyed by player id, from the active palette. */
@Composable
fun nationTextColours(state: GameState): Map<PlayerId, Long> {
    val nations = LocalNations.current
    return state.players.associate { it.id to nations.textColour(it.faction, true) }
}

/**
 * Other players need both camera and video to get a tile; the local player only needs the camera.
 */
fun videoTilesOf(state: VoiceState): List<VoiceMemberState> =
    if (!state.inCall || !state.canShowVideo) emptyList()
    else state.members.filter { if (it.isMe) it.camera else it.camera && it.video }

/**
 * The call [actions] and a "Videos (n)" toggle in a top-right row, with the camera tiles in a
 * column beneath. Clicking a tile zooms it; clicking the zoomed tile shows all of them again.
 */
@Composable
fun VideoTiles(
    state: VoiceState,
    names: Map<PlayerId, String>,
    engine: VoiceEngine,
    mapWidth: Dp,
    mapHeight: Dp,
    eventPanelShowing: State<Boolean>,
    modifier: Modifier = Modifier,
    actions: @Composable () -> Unit = {},
    colours: Map<PlayerId, Long> = emptyMap(),
    textColours: Map<PlayerId, Long> = emptyMap(),
) {
    val tiles = videoTilesOf(state)

    // Whether the tiles are showing, and which player's tile is zoomed.
    var showing by remember { mutableStateOf(true) }
    var zoomed by remember { mutableStateOf<PlayerId?>(null) }

    // With no tiles there is nothing to hide, so the next tiles show again.
    if (tiles.isEmpty() && !showing) showing = true

    // Drop the zoom once its tile has gone.
    val zoomedPlayer = zoomedVideoOf(tiles, zoomed)
    // Written during composition only when it differs, so recomposition settles after one pass.
    if (zoomedPlayer != zoomed) zoomed = zoomedPlayer
    val localDensity = LocalDensity.current
    val areaTop = tilesTopFor(with(localDensity) { 20.sp.toDp() })
    val layout = videoLayout(mapWidth, mapHeight, tiles.size, areaTop)
    val zoomedLayout = if (zoomedPlayer != null) zoomedVideoLayout(mapWidth, mapHeight, layout, areaTop) else layout

    Box(modifier) {
        CutRow(Modifier.align(Alignment.TopEnd).padding(VIDEO_MAP_MARGIN), VIDEO_TILE_GAP) {
            actions()
            if (tiles.isNotEmpty()) {
                Surface(
                    onClick = { showing = !showing },
                    modifier = Modifier.cuttable(Int.MAX_VALUE),
                    shape = ActionShape,
                    color = MaterialTheme.colorScheme.surface,
                    shadowElevation = 3.dp,
                    border = ActionBorder,
                ) {
                    // "Hide" only when tiles can actually show; a layout with none shows the count
                    // even while [showing].
                    val label = if (showing && layout.shown != 0) {
                        stringResource(Res.string.video_hide)
                    } else {
                        stringResource(Res.string.video_count, tiles.size)
                    }
                    Text(
                        label,
                        Modifier.padding(ActionPadding),
                        fontWeight = FontWeight.Medium,
                        softWrap = false,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelLarge,
                    )
                }
            }
        }
        if (tiles.isNotEmpty() && showing && zoomedLayout.shown > 0 &&
            !tilesHidden(zoomedLayout, eventPanelShowing.value, VideoOverlays.open)
        ) {
            Column(
                Modifier.align(Alignment.TopEnd).padding(top = areaTop, end = VIDEO_MAP_MARGIN),
                verticalArrangement = Arrangement.spacedBy(VIDEO_TILE_GAP),
                horizontalAlignment = Alignment.End,
            ) {
                for (tile in visibleVideoTiles(tiles, zoomedPlayer, layout.shown)) {
                    // Keyed by player, so each video view stays with its player as tiles come, go
                    // or reorder.
                    key(tile.player) {
                        Box(Modifier.width(zoomedLayout.width)) {
                            Box(Modifier.width(zoomedLayout.width).height(zoomedLayout.height)) {
                                val decor = VideoDecor(
                                    VideoDecor.colourOf(tile.player, colours),
                                    VideoDecor.nameOf(
                                        tile.isMe,
                                        stringResource(Res.string.video_you),
                                        names[tile.player],
                                        tile.player,
                                    ),
                                    tile.talking,
                                    VideoDecor.textColourOf(tile.player, textColours),
                                )
                                engine.VideoTile(
                                    tile.player.takeUnless { tile.isMe }?.value,
                                    Modifier.matchParentSize(),
                                    decor,
                                )
                            }
                            // Clicking a tile zooms it, or un-zooms it if it is the zoomed one.
                            Box(
                                Modifier.matchParentSize().clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                ) {
                                    // Compares with the zoom seen in this composition, so a second
                                    // click on the zoomed tile clears it.
                                    zoomed = if (zoomedPlayer == tile.player) null else tile.player
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
