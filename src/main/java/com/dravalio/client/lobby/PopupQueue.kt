/*
 * Shows popups one at a time, in arrival order. show displays a popup at once when none is
 * current; otherwise it adds the popup to the end of a deque. Each display launches a coroutine in
 * scope that waits for the duration of the popup's kind, then calls next. next shows the oldest
 * waiting popup, or sets current to null when none is waiting. close and clear end the current
 * popup early through the same path.
 */
package com.dravalio.client.lobby

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** File FIFO de popups : un toast visible à la fois, délais 7 s / 12 s par défaut. */
class PopupQueue(
    private val scope: CoroutineScope,
    private val shownFor: Duration = 7.seconds,
    private val urgentFor: Duration = 12.seconds,
) {
    private val _current = MutableStateFlow<Popup?>(null)
    val current: StateFlow<Popup?> = _current.asStateFlow()

    private val waiting = ArrayDeque<Popup>()
    /**
     * Countdown for the current popup. close cancels it so that the expired timer cannot advance
     * the queue a second time.
     */
    private var timer: Job? = null

    fun show(popup: Popup) {
        if (_current.value == null) display(popup) else waiting.addLast(popup)
    }

    fun close() {
        timer?.cancel()
        next()
    }

    /** Retire tout popup en attente (et le courant) de ce kind. */
    fun clear(kind: Popup.Kind) {
        waiting.removeAll { it.kind == kind }
        if (_current.value?.kind == kind) close()
    }

    private fun display(popup: Popup) {
        _current.value = popup
        timer = scope.launch {
            delay(if (popup.kind == Popup.Kind.URGENT) urgentFor else shownFor)
            next()
        }
    }

    private fun next() {
        val upcoming = waiting.removeFirstOrNull()
        if (upcoming != null) display(upcoming) else _current.value = null
    }
}
