/*
 * Turns mouse-wheel scrolls into zoom steps on the shared viewport, centred on the pointer
 * position. Events of any other type, and scrolls without Ctrl inside a scrolling page, are left
 * unconsumed.
 */
package com.dravalio.client.board

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.isCtrlPressed

/**
 * Scrolling zooms the map. Inside a scrolling page only Ctrl-scroll zooms, so that plain
 * scrolling moves the page.
 */
internal class BoardScrollZoomHandler(
    private val inScrollingPage: Boolean,
    viewportState: MutableState<Viewport?>,
) : PointerInputEventHandler {

    private var viewport by viewportState

    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            while (true) {
                val event = awaitPointerEvent()
                if (event.type != PointerEventType.Scroll) continue
                if (inScrollingPage && !event.keyboardModifiers.isCtrlPressed) continue
                // Only the first change's scroll delta and position are used.
                val change = event.changes.first()
                // A positive y delta zooms by 1/1.15 (about 0.87); any other delta, zero included,
                // zooms by 1.15.
                val factor = if (change.scrollDelta.y > 0f) 1f / 1.15f else 1.15f
                // While the viewport is null it stays null, yet the scroll is still consumed.
                viewport = viewport?.zoomed(factor, Point(change.position.x, change.position.y))
                change.consume()
            }
        }
    }
}
