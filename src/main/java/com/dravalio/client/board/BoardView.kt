/*
 * Draws the game board with Compose and turns pinch, drag, wheel, tap and key input into viewport
 * changes and selection callbacks. The static map (water, land, terrain marks, rivers, highlights,
 * goods, cities, pieces and names) is drawn by drawMap in map units. drawMap runs only when the
 * LayerKey reports a change. In local mode its output is recorded into a GraphicsLayer, and in
 * remote mode it is rasterised into a bitmap. Every frame then scales that cached map through the
 * Viewport. On top of it the frame draws any animation frame, the picked-up piece, the selection
 * outline, the keyboard cursor and the focus frame. Paths that depend only on the map geometry are
 * built once per map by the helper functions and kept with remember.
 */
package com.dravalio.client.board

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.GoodType
import com.dravalio.rules.model.Location
import com.dravalio.rules.plan.Selection
import com.dravalio.rules.plan.Units
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.round

/** Size a capital standing on a city is drawn at. */
private const val CAPITAL_CHIP_SIZE = 24f

/** Size a city picture is drawn at. */
private const val CITY_IMAGE_SIZE = 45f

/** Size a sea decoration is drawn at. */
private const val DECOR_SIZE = 34f

/** Size a fortress is drawn at. */
private const val FORTRESS_SIZE = 18f

/** Number of glow rings round a picked-up piece. */
private const val GLOW_RINGS = 5

/** Radius step between glow rings. */
private const val GLOW_STEP = 2.2f

/** Size a good's icon is drawn at. */
private const val GOOD_SIZE = 19.5f

/** Margin round the map inside the recorded graphics layer. */
private const val LAYER_MARGIN = 1500f

/** Zoom factor between the scales the map layer is redrawn at. */
private const val LAYER_ZOOM_STEP = 1.25f

/** Largest width of the bitmap picture, in px. */
private const val MAX_PICTURE_PX = 3072f

/** Size of the army icon that marks an occupier. */
private const val OCCUPIER_SIZE = 13f

/** Scale a picked-up piece is drawn at. */
private const val PICKED_GROWTH = 1.5f

/** Margin round the map inside the bitmap picture. */
private const val PICTURE_MARGIN = 150f

/** Halo width round a piece icon. */
private const val PIECE_HALO = 3.4f

private const val TOUCH_SLOP = 12f

/**
 * HIGHLIGHT has a partial alpha, and it is drawn after terrain and rivers, so a highlighted
 * place's ground and marks stay visible beneath it.
 */
private val WATER = Color(0xFFBFDDF0)
private val SEA = Color(0xFFA7CDE8)
private val LAND = Color(0xFFF1E9D6)
private val OUTLINE = Color(0xFF6D6A63)
private val SELECTED = Color(0xFF111111)
private val HIGHLIGHT = Color(0x5500C853)
private val SEA_NAME = Color(0xFF2C5D7C)
internal val PARCHMENT = Color(0xFFE8DCC0)
private val RIVER = Color(0xFF6FA3C8)
private val RIVER_BANK = Color(0x806D6A63)
internal val HATCH = Color(0x338C7653)
private val EDGE = Color(0xFF8C7653)
internal val EDGE_SHADOW = Color(0x26000000)
private val WAVE = Color(0x99FFFFFF)

/**
 * Keyed by the terrain name that map.terrain returns; a terrain missing here is painted with LAND.
 */
private val TERRAIN_GROUND: Map<String, Color> = mapOf(
    "desert" to Color(0xFFEDDDAB),
    "farmland" to Color(0xFFE9E7C6),
    "forest" to Color(0xFFD3DFB5),
    "hills" to Color(0xFFE6DCBE),
    "mountains" to Color(0xFFDDD6C7),
)

/**
 * A terrain missing here draws its marks in OUTLINE.
 */
private val TERRAIN_MARK: Map<String, Color> = mapOf(
    "desert" to Color(0x99B8975A),
    "farmland" to Color(0x998F9C4E),
    "forest" to Color(0xA65A8A45),
    "hills" to Color(0x99997F55),
    "mountains" to Color(0xA6857A6D),
)

/**
 * Keyed by GoodType.value and consulted only for goods that GoodIcons has no picture for.
 */
private val goodColours: Map<String, Long> = mapOf(
    "wine" to 0xFF7B1F3A,
    "oil" to 0xFF8D6E33,
    "fruit" to 0xFFEF6C00,
    "grain" to 0xFFE0B300,
    "fish" to 0xFF2E7D32,
    "gems" to 0xFF8E24AA,
    "gold" to 0xFFFFC107,
    "papyrus" to 0xFFBCAAA4,
    "iron" to 0xFF455A64,
    "incense" to 0xFFEC407A,
    "slaves" to 0xFF795548,
    "cattle" to 0xFF558B2F,
)

/**
 * None of these three key sets shares a key with another, so a key matches at most one of them.
 */
internal val SELECT_KEYS: Set<Key> = setOf(Key.DirectionCenter, Key.Enter, Key.NumPadEnter, Key.Spacebar)

internal val ZOOM_IN_KEYS: Set<Key> =
    setOf(Key.Plus, Key.Equals, Key.NumPadAdd, Key.ZoomIn, Key.ChannelUp, Key.PageUp)

internal val ZOOM_OUT_KEYS: Set<Key> =
    setOf(Key.Minus, Key.NumPadSubtract, Key.ZoomOut, Key.ChannelDown, Key.PageDown)

/**
 * Used for both the keyboard cursor and the focus frame; FOCUS_FRAME is converted with toPx at
 * draw time, so the frame keeps the same physical width on any density.
 */
private val FOCUS = Color(0xFF1565C0)
private val FOCUS_FRAME = 3.dp

/** Where a piece standing on a city sits relative to the city. */
private val CITY_CHIP = Offset(17f, -13f)
/**
 * These chip offsets are shared by drawnCentre and by the occupier placement in drawPiece, so an
 * occupier lands on the same spot as the piece it occupies.
 */
private val CARAVAN_CHIP = Offset(14.75f, -12.75f)
private val TEMPLE_CHIP = Offset(31f, -9f)

private val CITY_NAME = Color(0xFF5D4037)

/**
 * Kinds not listed here, such as FORTRESS, MARKER and OCCUPIER, fall back to 14f wherever this map
 * is read with a default.
 */
private val ICON_SIZE: Map<PieceKind, Float> = mapOf(
    PieceKind.CAPITAL to 28f,
    PieceKind.CITY to 22f,
    PieceKind.TEMPLE to 15f,
    PieceKind.CARAVAN to 18f,
    PieceKind.MARKET to 18f,
    PieceKind.ARMY to 22f,
    PieceKind.SHIP to 22f,
)

/**
 * A good missing from goodColours gets a fixed fallback colour rather than failing.
 */
private fun colourOf(good: GoodType): Color = Color(goodColours[good.value] ?: 0xFF9E9E9E)

/**
 * The game board: terrain, seas, rivers, goods, cities and pieces, with
 * pan, zoom, keyboard cursor and tap handling.
 */
@Composable
fun BoardView(
    state: GameState,
    selected: Location?,
    onSelect: (Location) -> Unit,
    modifier: Modifier = Modifier,
    /** Locations filled with the highlight colour. */
    highlighted: Set<Location> = emptySet(),
    /** The board's shape and terrain. Defaults to the bundled one. */
    map: MapGeometry = MapGeometry.bundled,
    nations: NationLooks = NationLooks.classic,
    /** City pictures; the bundled set by default. */
    cityImages: CityImages = CityImages.bundled,
    /** Place to centre on when the viewport is first laid out. */
    centre: Location? = null,
    /**
     * Draws the map from a bitmap picture instead of a graphics layer, and
     * ignores animation frames.
     */
    remote: Boolean = false,
    focusRequester: FocusRequester? = null,
    unitStep: ((Location, Boolean) -> Location)? = null,
    /** Draws a frame round the board while it has focus. */
    frame: Boolean = true,
    /** Selects the dark surround. */
    dark: Boolean = false,
    /** Called each time the map layer has been redrawn. */
    onDrawn: () -> Unit = {},
    /** Animation frame to draw over the map, if any. */
    moving: State<MapFrame?>? = null,
    /** Leaves the mouse wheel to the enclosing scrolling page. */
    inScrollingPage: Boolean = false,
    /** The faction whose pieces can be picked up; null picks none. */
    ownPieces: FactionId? = null,
    /** Called when one of [ownPieces]' pieces is tapped. */
    onPiece: (Location, PieceKind) -> Unit = { _, _ -> },
    /** Selection whose source piece is drawn picked up. */
    picked: Selection? = null,
    /** How many pieces are at the picked source; 0 uses the piece's own count. */
    pickedOf: Int = 0,
) {
    // Read through State so the Canvas draw block always calls the latest callback without being
    // rebuilt.
    val onDrawn by rememberUpdatedState(onDrawn)
    val surround = MapSurround.of(dark)
    // Stays null until the first onSizeChanged; until then the Canvas paints only the parchment.
    val vp = remember { mutableStateOf<Viewport?>(null) }
    val focused = remember { mutableStateOf(false) }
    // The location the keyboard cursor is on.
    val cursorState = remember { mutableStateOf<Location?>(null) }
    val graphicsLayer = rememberGraphicsLayer()
    // What the map layer was last drawn for.
    val layer = remember(map, nations, cityImages) { LayerKey() }
    // Holds the last bitmap rendered in remote mode; it is remembered so that it survives
    // recomposition.
    val pictures = remember { MapPicture() }
    // The pointer handlers below are remembered only per map, so they read the callbacks and game
    // data through these State holders and never work from stale values.
    val onSelectState = rememberUpdatedState(onSelect)
    val highlightedState = rememberUpdatedState(highlighted)
    val onPieceState = rememberUpdatedState(onPiece)
    val ownState = rememberUpdatedState(ownPieces)
    val gameState = rememberUpdatedState(state)
    // Laid out only when a picked piece has to be looked up.
    val pieces = remember(state, map) { lazy { Pieces.of(state, map) } }
    val shown = remember(map) { ShownPieces(map) }
    // Each of these values depends only on the map geometry, so it is built once per map rather
    // than on every layer redraw.
    val terrain = remember(map) { terrainPaths(map) }
    val waves = remember(map) { wavePath(map) }
    val decor = remember(map) { MapArt.decorSpots(map) }
    val label = remember(map) { MapArt.labels(map) }
    val edge = remember(map) { MapArt.edge(map).toPath() }
    val sea = remember(map) { waterShapes(map) }
    val hatch = remember(map) { hatchPath(map) }
    val river = remember(map) { map.rivers.map { it.toOpenPath() } }
    val measurer = rememberTextMeasurer()

    // Draws the whole map in map coordinates; recorded into the layer or picture.
    val drawMap: DrawScope.(Float, Boolean, GameState, List<PieceMark>) -> Unit = { zoom, names, game, marks ->
        val line = 1.2f / zoom
        drawPath(hatch, surround.hatch, style = Stroke(1f))
        drawPath(edge, surround.edgeShadow, style = Stroke(7f))
        clipPath(edge) {
            // The rect overshoots the map by 50 units on every side; the edge clip, not the rect,
            // gives the water its outline.
            drawRect(WATER, Offset(-50f, -50f), Size(map.width + 100f, map.height + 100f))
            // Seas are painted before regions, so land always covers sea where the two overlap.
            for (place in map.seas) {
                drawPlace(place, SEA, line)
            }
            drawPath(waves, WAVE, style = Stroke(1.1f, cap = StrokeCap.Round))
            // Decoration pictures are reused in turn by index modulo their count; a name with no
            // picture is skipped.
            decor.forEachIndexed { i, spot ->
                val name = MapArt.decorPictures[i % MapArt.decorPictures.size]
                SeaPictures.image(name)?.let { drawSvg(it, spot.offset, DECOR_SIZE) }
            }
            for (place in map.regions) {
                val region = (place.location as Location.InRegion).region
                var ground = TERRAIN_GROUND[map.terrain(region)] ?: LAND
                // A null controlMarker leaves the region's terrain colour unchanged.
                val owner = game.board.region(region).controlMarker
                if (owner != null) {
                    // A controlled region takes a wash of its controller's colour.
                    ground = Color(nations.colour(owner)).copy(alpha = 0.28f).compositeOver(ground)
                }
                drawPlace(place, ground, line)
            }
            // All regions of one terrain share one stroke path and one fill path, so each terrain
            // costs two draw calls.
            for ((terrainName, terrainMarks) in terrain) {
                val colour = TERRAIN_MARK[terrainName] ?: OUTLINE
                drawPath(
                    terrainMarks.strokes, colour,
                    style = Stroke(1f, cap = StrokeCap.Round, join = StrokeJoin.Round),
                )
                drawPath(terrainMarks.fills, colour)
            }
            // Every bank is drawn before any river body, so where rivers meet a bank never covers
            // water; the 5f bank under the 3.2f body leaves 0.9 units of bank on each side.
            for (path in river) {
                drawPath(path, RIVER_BANK, style = Stroke(5f, cap = StrokeCap.Round, join = StrokeJoin.Round))
            }
            for (path in river) {
                drawPath(path, RIVER, style = Stroke(3.2f, cap = StrokeCap.Round, join = StrokeJoin.Round))
            }
            // Highlights are fill-only. Seas use their land-cut shape from sea, so the fill stops
            // at the coast; regions have no entry in sea and use their own outline.
            for (place in map.regions + map.seas) {
                if (place.location in highlighted) {
                    drawPlace(place, HIGHLIGHT, line, true, sea[place.location])
                }
            }
            // A good with an icon is drawn as that picture; otherwise it falls back to a coloured
            // dot with a white ring.
            for (place in map.regions) {
                val region = (place.location as Location.InRegion).region
                for ((good, at) in map.resources(region)) {
                    val image = GoodIcons.image(good.value)
                    if (image != null) {
                        drawSvg(image, at.offset, GOOD_SIZE)
                        continue
                    }
                    drawCircle(colourOf(good), 4.5f, at.offset)
                    drawCircle(Color.White, 4.5f, at.offset, style = Stroke(1f))
                }
                map.cities(region).forEachIndexed { i, at ->
                    drawSvg(cityImages.image(map.cityName(region, i)), at.offset, CITY_IMAGE_SIZE)
                }
            }
            // Pieces come after goods and cities, so they sit on top of both.
            for (mark in marks) {
                drawPiece(mark, measurer, nations)
            }
            // Labels are rotated about their own centre, so an angled sea or region name stays
            // centred on its point.
            if (names) {
                for (mapLabel in label) {
                    val atSea = mapLabel.location is Location.AtSea
                    rotate(mapLabel.angle, mapLabel.center.offset) {
                        drawLabel(
                            measurer, mapLabel.text, mapLabel.center.offset, mapLabel.size,
                            if (atSea) SEA_NAME else OUTLINE, atSea,
                        )
                    }
                }
                // A city name is placed 21 units below the city point, clear of its 45-unit
                // picture's centre; a city without a name gets no label.
                for (place in map.regions) {
                    val region = (place.location as Location.InRegion).region
                    map.cities(region).forEachIndexed { i, at ->
                        val name = map.cityNameOrNull(region, i)
                        if (name != null) {
                            drawLabel(measurer, name, at.offset + Offset(0f, 21f), 6.5f, CITY_NAME, true)
                        }
                    }
                }
            }
        }
        drawPath(edge, EDGE, style = Stroke(1.6f, join = StrokeJoin.Round))
    }

    Box(modifier) {
        // focusRequester, onFocusChanged and onKeyEvent come before focusable, so they act on the
        // focus target it creates. The key handler starts from selected, then centre, then the
        // first region, and map.regions.first() throws if the map has no regions.
        Canvas(
            Modifier.matchParentSize()
                .clipToBounds()
                .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
                .onFocusChanged { focused.value = it.isFocused }
                .onKeyEvent(
                    BoardKeyHandler(selected ?: centre ?: map.regions.first().location, map, remote, unitStep, cursorState, vp, onSelectState),
                )
                .focusable()
                .onSizeChanged { s ->
                    val w = s.width.toFloat()
                    val h = s.height.toFloat()
                    vp.value = vp.value.let { current ->
                        when {
                            // A first layout or a new width builds a fresh filled viewport,
                            // centred on centre's anchor when one is given; this discards pan and
                            // zoom.
                            current == null || current.screenWidth != w ->
                                Viewport.filled(w, h, map.width, map.height,
                                    centre?.let { map.place(it).anchor })
                            // A change of height alone keeps the current view through resized, so
                            // pan and zoom survive.
                            current.screenHeight != h -> current.resized(w, h)
                            else -> current
                        }
                    }
                }
                .pointerInput(map) {
                    // Pinch to zoom, drag to pan.
                    detectTransformGestures { centroid, pan, zoom, _ ->
                        vp.value = vp.value?.zoomed(zoom, Point(centroid.x, centroid.y))?.panned(pan.x, pan.y)
                    }
                }
                // The mouse wheel zooms about the pointer.
                .pointerInput(map, inScrollingPage, remember(inScrollingPage) { BoardScrollZoomHandler(inScrollingPage, vp) })
                .pointerInput(
                    map,
                    remember(map) { BoardTapHandler(vp, map, ownState, gameState, highlightedState, onPieceState, onSelectState) },
                )
        ) {
            // The parchment is painted first, so it shows around the map and before any viewport
            // exists.
            drawRect(surround.parchment)
            val view = vp.value ?: return@Canvas
            // Quantises the scale to a power of LAYER_ZOOM_STEP. Scale 2.0 gives ln 2 / ln 1.25 ≈
            // 3.11, which rounds to 3, so the layer is drawn for zoom 1.25³ ≈ 1.95 and redrawn
            // only when the scale crosses a half step.
            val zoomLevel = round(ln(view.scale) / ln(LAYER_ZOOM_STEP))
            // Names show once the board is zoomed in past its fitted scale.
            val showNames = view.scale / view.minScale > 1.15f
            // In remote mode any animation frame is ignored, so the layer always shows state.
            val animation = moving?.value?.takeIf { !remote }
            val move: MapAnimation? = when (animation) {
                is MoveFrame -> animation.move
                is LossFrame -> animation.loss
                is ShowFrame -> animation.show
                null -> null
            }
            // Picks the game state the layer shows: before a move, since the moving piece is drawn
            // separately; after a loss, since the lost pieces are drawn fading over it; the
            // event's game for a show; otherwise the current state.
            val layerState = when (move) {
                is PieceMove -> move.before
                is PieceLoss -> move.after
                is EventShow -> move.game
                null -> state
            }
            // The key is updated before drawing, and drawing happens only when the inputs differ
            // from the last recorded ones.
            if (!layer.isFor(layerState, move, highlighted, zoomLevel, showNames, dark)) {
                layer.set(layerState, move, highlighted, zoomLevel, showNames, dark)
                val marks = shown.of(layerState, move)
                // drawMap scales outline widths by 1/zoom. At zoom 1.95 a 1.2 line becomes 0.61
                // map units, which is about 1.2 px at view scale 2.
                val zoom = LAYER_ZOOM_STEP.pow(zoomLevel)
                val layerDensity = Density(density, fontScale)
                if (remote) {
                    // The bitmap width is capped at MAX_PICTURE_PX. For a map 2000 wide, 3072 /
                    // 2300 ≈ 1.34, so zoom 1.95 is cut to 1.34 and the bitmap becomes 3072 px
                    // wide; the height is scaled by the same factor.
                    val pictureScale = min(zoom, MAX_PICTURE_PX / (map.width + 2 * PICTURE_MARGIN))
                    val bitmap = ImageBitmap(
                        ((map.width + 2 * PICTURE_MARGIN) * pictureScale).toInt(),
                        ((map.height + 2 * PICTURE_MARGIN) * pictureScale).toInt(),
                    )
                    // Renders off-screen into the bitmap through a fresh CanvasDrawScope, using
                    // the current density and layout direction.
                    CanvasDrawScope().draw(
                        layerDensity,
                        layoutDirection,
                        androidx.compose.ui.graphics.Canvas(bitmap),
                        Size(bitmap.width.toFloat(), bitmap.height.toFloat()),
                    ) {
                        // Scale is applied outside translate, so map point (0,0) lands
                        // PICTURE_MARGIN × pictureScale px inside the bitmap.
                        scale(pictureScale, pictureScale, Offset.Zero) {
                            translate(PICTURE_MARGIN, PICTURE_MARGIN) {
                                drawMap(zoom, showNames, layerState, marks)
                            }
                        }
                    }
                    pictures.image = bitmap
                } else {
                    // The layer is recorded in map units with no view scale; the view transform
                    // below scales it. The 1500-unit margin keeps hatching and shadow outside the
                    // map from being cut off at the layer's bounds.
                    graphicsLayer.record(
                        layerDensity,
                        layoutDirection,
                        IntSize((map.width + 2 * LAYER_MARGIN).toInt(), (map.height + 2 * LAYER_MARGIN).toInt()),
                    ) {
                        translate(LAYER_MARGIN, LAYER_MARGIN) {
                            drawMap(zoom, showNames, layerState, marks)
                        }
                    }
                }
                // Runs after every redraw, in both remote and local modes.
                onDrawn()
            }
            // Translation is applied before scale, so a map point p appears on screen at offset +
            // scale × p.
            withTransform({
                translate(view.offsetX, view.offsetY)
                scale(view.scale, view.scale, Offset.Zero)
            }) {
                val image = pictures.image
                if (remote && image != null) {
                    // The bitmap is stretched back to map-unit size with its margin at
                    // -PICTURE_MARGIN, so it lines up with the local layer; the view scale then
                    // resamples it with Medium filtering.
                    drawImage(
                        image,
                        dstOffset = IntOffset(-PICTURE_MARGIN.toInt(), -PICTURE_MARGIN.toInt()),
                        dstSize = IntSize(
                            (map.width + 2 * PICTURE_MARGIN).toInt(),
                            (map.height + 2 * PICTURE_MARGIN).toInt(),
                        ),
                        filterQuality = FilterQuality.Medium,
                    )
                } else {
                    // Undoes the translate used while recording, so the layer's map origin lines
                    // up with map (0,0).
                    translate(-LAYER_MARGIN, -LAYER_MARGIN) {
                        drawLayer(graphicsLayer)
                    }
                }
                // Animation overlays are drawn over the cached layer each frame. A move draws the
                // piece at its current point animation.at, and a loss draws each lost piece at the
                // frame's progress.
                when (animation) {
                    is MoveFrame -> drawPiece(
                        PieceMark(
                            animation.move.kind,
                            animation.move.owner,
                            animation.move.to,
                            animation.at,
                            animation.move.count,
                        ),
                        measurer,
                        nations,
                    )
                    is LossFrame -> for (mark in animation.loss.lost) {
                        drawLoss(mark, animation.progress, measurer, nations)
                    }
                    is ShowFrame, null -> Unit
                }
                // The picked piece is drawn only while no animation runs, and it is looked up in
                // the current state, not layerState; a picked selection with no matching piece
                // draws nothing.
                if (picked != null && ownPieces != null && animation == null) {
                    val kind = if (picked.units == Units.ARMIES) PieceKind.ARMY else PieceKind.SHIP
                    val mark = pieces.value.firstOrNull {
                        it.faction == ownPieces && it.kind == kind && it.location == picked.from
                    }
                    if (mark != null) {
                        // Example: with pickedOf 0, a mark count of 4 and picked.count 2, the
                        // badge reads "2/4"; with picked.count 4 it shows a plain 4.
                        drawPicked(
                            mark, picked.count, pickedOf.takeIf { it > 0 } ?: mark.count,
                            measurer, nations,
                        )
                    }
                }
                // The selection is drawn with no fill, so drawPlace outlines it in SELECTED;
                // dividing 3.5 by view.scale keeps the outline 3.5 px wide on screen at any zoom.
                clipPath(edge) {
                    if (selected != null) {
                        drawPlace(map.place(selected), null, 3.5f / view.scale, shape = sea[selected])
                    }
                    if (focused.value) {
                        val cursor = cursorState.value
                        if (cursor != null) {
                            drawCursor(map.place(cursor), view.scale, sea[cursor])
                        }
                    }
                }
            }
            // Drawn after the view transform ends, so the frame runs round the canvas edge in
            // screen pixels.
            if (focused.value && frame) {
                drawRect(FOCUS, style = Stroke(FOCUS_FRAME.toPx()))
            }
        }
    }
}

/** The place's outline as an even-odd path over all its rings. */
private fun MapPlace.path(): Path {
    val path = Path()
    // Even-odd filling makes an inner ring cut a hole in the place rather than fill it again.
    path.fillType = PathFillType.EvenOdd
    for (ring in rings) {
        // Each ring is closed on its own, so several rings give several separate subpaths; an
        // empty ring would throw at ring[0].
        path.moveTo(ring[0].x, ring[0].y)
        for (point in ring.drop(1)) {
            path.lineTo(point.x, point.y)
        }
        path.close()
    }
    return path
}

/** Each sea's shape with the land cut out of it. */
private fun waterShapes(map: MapGeometry): Map<Location, Path> {
    // Land is gathered by appending every region's path, not by a boolean union.
    val land = Path()
    for (place in map.regions) {
        land.addPath(place.path())
    }
    // A sea whose shape cannot be built has no entry in the result, so drawing falls back to that
    // sea's plain outline.
    return seaShapes(map) { sea -> Path.combine(PathOperation.Difference, sea.path(), land) }
}

/** Builds a shape for every sea, leaving out the seas [shape] rejects. */
fun <T> seaShapes(map: MapGeometry, shape: (MapPlace) -> T): Map<Location, T> =
    map.seas.mapNotNull { place ->
        try {
            // Only IllegalArgumentException is caught; any other exception from shape propagates
            // to the caller.
            place.location to shape(place)
        } catch (e: IllegalArgumentException) {
            println("DravaLio: no coast-following shape for ${place.name}: ${e.message}")
            null
        }
    }.toMap()

/**
 * A white stroke 11/scale wide under a FOCUS stroke 6/scale wide leaves a white rim 2.5 px wide on
 * each side on screen; the shape argument lets seas use their land-cut outline.
 */
private fun DrawScope.drawCursor(place: MapPlace, scale: Float, shape: Path? = null) {
    val path = shape ?: place.path()
    drawPath(path, Color.White, style = Stroke(11f / scale, join = StrokeJoin.Round))
    drawPath(path, FOCUS, style = Stroke(6f / scale, join = StrokeJoin.Round))
}

/**
 * Builds an open polyline for rivers; an empty list throws at first().
 */
private fun List<Point>.toOpenPath(): Path {
    val path = Path()
    path.moveTo(first().x, first().y)
    for (point in drop(1)) {
        path.lineTo(point.x, point.y)
    }
    return path
}

/**
 * Same as toOpenPath but closed, for the map edge polygon.
 */
private fun List<Point>.toPath(): Path {
    val path = Path()
    path.moveTo(first().x, first().y)
    for (point in drop(1)) {
        path.lineTo(point.x, point.y)
    }
    path.close()
    return path
}

/** Diagonal lines every 12 units, reaching well past the map on every side. */
private fun hatchPath(map: MapGeometry): Path {
    val path = Path()
    val reach = max(map.width, map.height) * 2f
    val top = -reach
    var x = -reach
    // Each line falls 2·reach while moving 2·reach left, giving 45° hatching. A 1000×800 map has
    // reach 2000, so x runs from -2000 to just under 5000 in steps of 12, which is 584 lines.
    while (x < map.width + 2f * reach) {
        path.moveTo(x, top)
        path.lineTo(x - 2f * reach, reach)
        x += 12f
    }
    return path
}

private val Point.offset: Offset
    get() = Offset(x, y)

/** This colour over [background], as an opaque colour. */
private fun Color.compositeOver(background: Color): Color {
    // Straight alpha blend that ignores the background's own alpha and always returns an opaque
    // colour. With alpha 0.28, a red of 1.0 over a ground red of 0.9 gives 0.28 + 0.648 = 0.928.
    val a = alpha
    return Color(
        red * a + background.red * (1f - a),
        green * a + background.green * (1f - a),
        blue * a + background.blue * (1f - a),
        1f,
    )
}

/** Fills the place, if [fill] is given, and outlines it unless [fillOnly]. */
private fun DrawScope.drawPlace(
    place: MapPlace,
    fill: Color?,
    line: Float,
    fillOnly: Boolean = false,
    shape: Path? = null,
) {
    // A null fill is what marks the selection outline: it is stroked in SELECTED, while a filled
    // place is stroked in OUTLINE.
    val path = shape ?: place.path()
    if (fill != null) {
        drawPath(path, fill)
    }
    if (!fillOnly) {
        drawPath(path, if (fill == null) SELECTED else OUTLINE, style = Stroke(line))
    }
}

/**
 * Draws one piece in map units, tinted with the faction colour unless tint overrides it. An
 * occupier becomes a small army moved onto the chip of the piece it occupies and then lifted up
 * and right. Kinds with a PieceIcons icon use drawnCentre and drawnSize, and armies and ships also
 * get a count badge 10 right and 9 up from their point. A fortress without a picture becomes a
 * drawn keep, and any other kind becomes a ringed disc.
 */
fun DrawScope.drawPiece(
    piece: PieceMark,
    text: TextMeasurer,
    nations: NationLooks,
    alpha: Float = 1f,
    tint: Color? = null,
) {
    val colour = tint ?: Color(nations.colour(piece.faction))
    var at = piece.at.offset
    if (piece.kind == PieceKind.OCCUPIER) {
        // An occupier is a small army on the piece it occupies.
        when (piece.over) {
            PieceKind.CARAVAN -> at += CARAVAN_CHIP
            PieceKind.CITY, PieceKind.CAPITAL -> at += CITY_CHIP
            PieceKind.TEMPLE -> at += TEMPLE_CHIP
            else -> Unit
        }
        // Example: an occupier over a CITY sits at point + (17, -13) + (7.7, -7.7), since 22 ×
        // 0.35 = 7.7.
        val lift = (ICON_SIZE[piece.over] ?: 14f) * 0.35f
        drawPieceIcon(PieceIcon.ARMY, at + Offset(lift, -lift), OCCUPIER_SIZE, colour, 3f, alpha)
        return
    }
    val icon = PieceIcons.of(piece.kind)
    if (icon != null) {
        drawPieceIcon(icon, piece.drawnCentre(), piece.drawnSize(), colour, PIECE_HALO, alpha)
        if (piece.kind == PieceKind.ARMY || piece.kind == PieceKind.SHIP) {
            drawCount(text, piece.count, at + Offset(10f, -9f), colour, alpha)
        }
    } else {
        when (piece.kind) {
            PieceKind.FORTRESS -> {
                // The fortress picture gets a 7f halo, wider than the PIECE_HALO that icons use.
                val image = GoodIcons.image(GoodIcons.FORTRESS)
                if (image != null) {
                    drawSvg(image, at, FORTRESS_SIZE, colour, 7f, alpha)
                    return
                }
                // A plain keep with three merlons.
                drawRect(colour, at - Offset(5f, 4f), Size(10f, 9f), alpha)
                for (dx in listOf(-5f, -1f, 3f)) {
                    drawRect(colour, Offset(at.x + dx, at.y - 7f), Size(2f, 3f), alpha)
                }
            }
            else -> {
                drawCircle(colour, 7f, at, alpha)
                drawCircle(Color.White, 7f, at, alpha, style = Stroke(1.5f))
                drawCircle(Color.White, 2.5f, at, alpha)
            }
        }
    }
}

/**
 * Caravans and temples always sit on their chip offset; other kinds shift to CITY_CHIP only when
 * onCity.
 */
fun PieceMark.drawnCentre(): Offset {
    val centre = at.offset
    if (kind == PieceKind.CARAVAN) return centre + CARAVAN_CHIP
    if (kind == PieceKind.TEMPLE) return centre + TEMPLE_CHIP
    return if (onCity) centre + CITY_CHIP else centre
}

fun PieceMark.drawnSize(): Float {
    // A capital standing on a city uses the 24-unit chip size instead of its 28-unit icon size.
    if (kind == PieceKind.CAPITAL && onCity) return CAPITAL_CHIP_SIZE
    if (kind == PieceKind.FORTRESS) return FORTRESS_SIZE
    if (kind == PieceKind.MARKER) return 14f
    return ICON_SIZE[kind] ?: 14f
}

/** Terrain marks of every region, gathered into one stroke and one fill path per terrain. */
private fun terrainPaths(map: MapGeometry): Map<String, TerrainMarks> =
    map.regions
        .groupBy { map.terrain((it.location as Location.InRegion).region) }
        .mapValues { (terrainName, places) ->
            val strokes = Path()
            val fills = Path()
            for (place in places) {
                for (point in MapArt.terrainMarks(map, (place.location as Location.InRegion).region)) {
                    val x = point.x
                    val y = point.y
                    // Shapes are centred on each mark point. "farmland" has no case here, so it
                    // gets the tuft drawn in the else branch.
                    when (terrainName) {
                        "desert" -> {
                            strokes.moveTo(x - 5f, y + 1f)
                            strokes.quadraticTo(x, y - 3f, x + 5f, y + 1f)
                            // A low arc with a small dot 1.4 units across placed below and to its
                            // right.
                            fills.addOval(Rect(x + 3f, y + 3f, x + 4.4f, y + 4.4f))
                        }
                        "forest" -> {
                            fills.addOval(Rect(x - 3f, y - 5f, x + 3f, y + 1f))
                            strokes.moveTo(x, y + 1f)
                            strokes.lineTo(x, y + 4f)
                        }
                        "hills" -> {
                            strokes.moveTo(x - 6f, y + 2f)
                            strokes.quadraticTo(x - 1f, y - 5f, x + 4f, y + 2f)
                        }
                        "mountains" -> {
                            strokes.moveTo(x - 6f, y + 4f)
                            strokes.lineTo(x, y - 5f)
                            strokes.lineTo(x + 6f, y + 4f)
                            strokes.moveTo(x - 2f, y - 2f)
                            strokes.lineTo(x, y - 1f)
                            strokes.lineTo(x + 2f, y - 2f)
                        }
                        else -> {
                            // A tuft of three blades.
                            strokes.moveTo(x, y + 3f)
                            strokes.lineTo(x, y - 3f)
                            strokes.moveTo(x, y + 3f)
                            strokes.lineTo(x - 3f, y - 2f)
                            strokes.moveTo(x, y + 3f)
                            strokes.lineTo(x + 3f, y - 2f)
                        }
                    }
                }
            }
            TerrainMarks(strokes, fills)
        }

/**
 * Each wave mark is a 14-unit S curve built from two quadratics; all the marks share one path and
 * are stroked once.
 */
private fun wavePath(map: MapGeometry): Path {
    val path = Path()
    for (point in MapArt.waveMarks(map)) {
        path.moveTo(point.x - 7f, point.y)
        path.quadraticTo(point.x - 3.5f, point.y - 3f, point.x, point.y)
        path.quadraticTo(point.x + 3.5f, point.y + 3f, point.x + 7f, point.y)
    }
    return path
}

/** A picked-up piece: enlarged, glowing, with how many of [all] are taken. */
private fun DrawScope.drawPicked(
    piece: PieceMark,
    count: Int,
    all: Int,
    text: TextMeasurer,
    nations: NationLooks,
) {
    // Only kinds that have a PieceIcons icon can be drawn picked up; others draw nothing.
    val icon = PieceIcons.of(piece.kind) ?: return
    val colour = Color(nations.colour(piece.faction))
    val glow = lerp(colour, Color.White, 0.55f)
    val centre = piece.drawnCentre()
    val size = piece.drawnSize() * PICKED_GROWTH
    // The rings are drawn from largest to smallest at alpha 0.1, so their overlaps build up toward
    // the centre. An army's size of 22 × 1.5 = 33 gives radii from 27.5 down to 18.7, then a core
    // of 16.5 at 0.55.
    for (ring in GLOW_RINGS downTo 1) {
        drawCircle(glow, 0.5f * size + ring * GLOW_STEP, centre, 0.1f)
    }
    drawCircle(glow, size * 0.5f, centre, 0.55f)
    drawPieceIcon(icon, centre, size, colour, PIECE_HALO)
    // The badge offset is scaled by PICKED_GROWTH to (15, -13.5), so it clears the enlarged icon;
    // all and count are passed in the order the pill overload expects.
    drawCount(text, all, count, piece.at.offset + Offset(10f, -9f) * PICKED_GROWTH, colour)
}

private fun DrawScope.drawCount(
    text: TextMeasurer,
    count: Int,
    center: Offset,
    colour: Color,
    alpha: Float = 1f,
) {
    // The text colour comes from FactionColors.textOn for the badge colour, and then alpha is
    // applied to it.
    drawCircle(colour, 5.5f, center, alpha)
    drawCircle(Color.White, 5.5f, center, alpha, style = Stroke(1.2f))
    drawLabel(
        text, count.toString(), center, 7.5f,
        Color(FactionColors.textOn(colour.toArgbLong())).copy(alpha = alpha),
    )
}

/** A "picked/all" pill, or a plain count when everything is picked. */
private fun DrawScope.drawCount(
    text: TextMeasurer,
    all: Int,
    picked: Int,
    center: Offset,
    colour: Color,
) {
    // A picked count equal to or above all shows only all.
    if (picked >= all) {
        drawCount(text, all, center, colour)
        return
    }
    // A corner radius of half the 13-unit height gives the pill fully rounded ends.
    drawRoundRect(colour, center - Offset(9f, 6.5f), Size(18f, 13f), CornerRadius(6.5f))
    drawRoundRect(
        Color.White, center - Offset(9f, 6.5f), Size(18f, 13f), CornerRadius(6.5f),
        style = Stroke(1.2f),
    )
    drawLabel(text, "$picked/$all", center, 7.5f, Color(FactionColors.textOn(colour.toArgbLong())))
}

/**
 * Packs each channel, truncated to 0–255, into 0xAARRGGBB order for FactionColors.textOn.
 */
private fun Color.toArgbLong(): Long =
    ((alpha * 255f).toLong() shl 24) or
        ((red * 255f).toLong() shl 16) or
        ((green * 255f).toLong() shl 8) or
        (blue * 255f).toLong()

/** Bold text centred on [center]; [size] is in sp, scaled so it stays the same on any density. */
private fun DrawScope.drawLabel(
    text: TextMeasurer,
    label: String,
    center: Offset,
    size: Float,
    colour: Color,
    italic: Boolean = false,
) {
    // Dividing by density cancels the sp-to-px conversion. At density 2, size 7.5 becomes 3.75 sp,
    // which is 7.5 px, so the size reads as drawing units; fontScale still applies.
    val style = TextStyle(
        color = colour,
        fontSize = size.sp / density,
        fontWeight = FontWeight.Bold,
        fontStyle = if (italic) FontStyle.Italic else FontStyle.Normal,
    )
    val result = text.measure(label, style)
    // Offsets by half the measured size, so the text's centre falls on center.
    drawText(result, topLeft = center - Offset(result.size.width / 2f, result.size.height / 2f))
}
