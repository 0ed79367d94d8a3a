/*
 * Shows BoardView on a ComposeScreen for a three-player classic game started with seed 1, then
 * checks pixels, tap selection, arrow-key movement and zoom. The layout callback records the
 * board's window corner and size. Viewport is then used to compute where map points land on the
 * board; the corner is added to those board-relative points before reading pixels or tapping. The
 * steps must run in order, because each expected viewport is derived from the previous one: first,
 * then moved, then zoomed.
 */
package com.dravalio.client.board

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import com.dravalio.client.content.GameRuleSet
import com.dravalio.content.GameSetup
import com.dravalio.rules.engine.Engine
import com.dravalio.rules.model.Location
import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.random.RandomSource
import com.dravalio.stubs.screen.ComposeScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.math.hypot

@RunWith(RobolectricTestRunner::class)
class BoardViewTest {

    @Test
    fun `the board draws the armies, a tap selects the place under it, an arrow moves the selection, a zoom key zooms`() {
        val ruleSet = GameRuleSet.bundled
        val map = ruleSet.map
        // Seats p0, p1 and p2 are paired with the factions the content gives for three players.
        val seats = ruleSet.content.factions.factionsFor(3).mapIndexed { i, faction -> PlayerId("p$i") to faction }
        // A fixed seed gives the same army placement on every run, so the pixel checks see the
        // same pieces.
        val state = Engine.begin(GameSetup.create(ruleSet.content, seats), RandomSource(1)).state
        // The selection is held in state, so the board's select callback writes it and the board
        // recomposes with the new value.
        val selected = mutableStateOf<Location?>(null)
        val focus = FocusRequester()
        // The corner, width and height are written by onGloballyPositioned and read only after
        // show returns; the viewports below are built from them.
        var corner = Offset.Zero
        var width = 0f
        var height = 0f
        val screen = ComposeScreen.show {
            BoardView(
                state, selected.value, { selected.value = it },
                Modifier.fillMaxSize().onGloballyPositioned {
                    corner = it.positionInWindow()
                    width = it.size.width.toFloat()
                    height = it.size.height.toFloat()
                },
                map = map, focusRequester = focus,
            )
            // Focus is requested at launch so that the key events sent later reach the board.
            LaunchedEffect(Unit) { focus.requestFocus() }
        }
        // The board first shows the whole map filling its box, centred.
        val first = Viewport.filled(width, height, map.width, map.height, null)

        // Each army on screen shows its nation's colour where it stands.
        val view = screen.activity.window.decorView
        // The whole window is drawn into an ARGB bitmap so that pixels can be read at the army
        // centres.
        val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(picture))
        // Each army's drawn centre goes from map to board coordinates through the first viewport
        // and is then shifted by the corner. Armies that fall outside the window are dropped, and
        // the non-empty check ensures that at least one army is tested.
        val armies = Pieces.of(state, map).filter { it.kind == PieceKind.ARMY }.mapNotNull { army ->
            val at = first.toScreen(army.drawnCentre().let { Point(it.x, it.y) })
            val x = (corner.x + at.x).toInt()
            val y = (corner.y + at.y).toInt()
            if (x in 0 until view.width && y in 0 until view.height) army to picture.getPixel(x, y) else null
        }
        assertTrue(armies.isNotEmpty())
        // The pixel must equal the nation's classic colour exactly, so anything drawn over an
        // army's centre fails the test.
        for ((army, pixel) in armies) assertEquals(NationLooks.classic.colour(army.faction).toInt(), pixel)

        // The region whose anchor lies nearest the middle of the map.
        val middle = map.regions.minBy { hypot(it.anchor.x - map.width / 2f, it.anchor.y - map.height / 2f) }
        tap(screen, first.toScreen(middle.anchor), corner)
        assertEquals(middle.location, selected.value)

        // The place to the right must differ from the middle one, or the key check below would
        // prove nothing.
        val right = map.nextPlace(middle.location, Direction.RIGHT)
        assertNotEquals(middle.location, right)
        // The arrow key only moves the cursor; the selection is expected to change once enter is
        // pressed.
        screen.key("right")
        screen.key("enter")
        assertEquals(right, selected.value)

        // The cursor's move keeps its place on screen, then the zoom key zooms about the middle.
        val moved = first.showing(map.place(right).anchor)
        val zoomed = moved.zoomedIn()
        screen.key("plus")
        // Searches a 9×9 grid at tenths of the board's size for the first point whose place
        // differs between the moved and zoomed views, so that the tap tells whether the zoom
        // happened. If no point differs, first throws.
        val spot = (1..9).flatMap { i -> (1..9).map { j -> Point(width * i / 10f, height * j / 10f) } }
            .first { map.placeAt(moved.toMap(it)) != map.placeAt(zoomed.toMap(it)) }
        tap(screen, spot, corner)
        assertEquals(map.placeAt(zoomed.toMap(spot)), selected.value)
    }

    /**
     * Points are relative to the board, so the board's window corner is added before tapping.
     */
    private fun tap(screen: ComposeScreen, at: Point, corner: Offset) = screen.tapAt(corner.x + at.x, corner.y + at.y)
}
