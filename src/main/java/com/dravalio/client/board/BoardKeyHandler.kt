package com.dravalio.client.board

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import com.dravalio.client.ui.RemoteKeys
import com.dravalio.rules.model.Location

/**
 * The board's keys. The arrows move the cursor and the map scrolls with it; the select keys open
 * what is under it; the unit keys step through the units; the zoom keys zoom.
 * Other keys are left unhandled.
 */
internal class BoardKeyHandler(
    private val selected: Location,
    private val map: MapGeometry,
    private val remote: Boolean,
    private val unitStep: ((at: Location, next: Boolean) -> Location?)?,
    cursorState: MutableState<Location?>,
    viewportState: MutableState<Viewport?>,
    onSelectState: State<(Location) -> Unit>,
) : (KeyEvent) -> Boolean {

    private var cursor by cursorState
    private var viewport by viewportState
    private val onSelect by onSelectState

    override fun invoke(event: KeyEvent): Boolean {
        val native = event.nativeKeyEvent
        // Key releases and other event types are left unhandled.
        if (KeyEvent(native).type != KeyEventType.KeyDown) return false
        val key = KeyEvent(native).key
        val direction = when (key) {
            Key.DirectionUp -> Direction.UP
            Key.DirectionDown -> Direction.DOWN
            Key.DirectionLeft -> Direction.LEFT
            Key.DirectionRight -> Direction.RIGHT
            else -> null
        }
        return when {
            direction != null -> {
                // Before the first arrow press there is no cursor, so movement starts from the
                // selected place.
                val at = cursor ?: selected
                val next = map.nextPlace(at, direction)
                // At the edge of the map: a remote keeps the key, otherwise it may move focus on.
                if (next == at) return@invoke remote
                cursor = next
                // While the viewport is still null it stays null, but the cursor still moves.
                viewport = viewport?.showing(map.place(next).anchor)
                true
            }
            // Handled only when a cursor exists: onSelect returns Unit, so the result is non-null
            // exactly when it ran.
            key in SELECT_KEYS -> cursor?.let(onSelect) != null
            unitStep != null && (key in RemoteKeys.PREVIOUS_UNIT || key in RemoteKeys.NEXT_UNIT) -> {
                // When there is no unit to step to, the key is still consumed and the cursor
                // stays.
                val next = unitStep(cursor ?: selected, key in RemoteKeys.NEXT_UNIT)
                    ?: return@invoke true
                cursor = next
                viewport = viewport?.showing(map.place(next).anchor)
                true
            }
            key in ZOOM_IN_KEYS -> {
                viewport = viewport?.zoomedIn()
                true
            }
            key in ZOOM_OUT_KEYS -> {
                viewport = viewport?.zoomedOut()
                true
            }
            else -> false
        }
    }
}
