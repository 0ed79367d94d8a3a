package com.dravalio.client.voice

/** Runs asynchronous steps one after another: each posted task receives a finish callback and
    the next task starts when it is called. */
internal class SerialQueue {
    private val tasks = ArrayDeque<(() -> Unit) -> Unit>()
    private var running = false
    private var closed = false

    fun post(task: (() -> Unit) -> Unit) {
        // After close, new posts are dropped without running.
        if (closed) return
        tasks.addLast(task)
        // Only start when idle; otherwise the running task's finish callback starts the next one.
        if (!running) next()
    }

    fun close() {
        closed = true
        // A task already running still finishes; its callback then finds the queue empty and
        // stops.
        tasks.clear()
    }

    private fun next() {
        val task = tasks.removeFirstOrNull() ?: run {
            running = false
            return
        }
        running = true
        // The finish callback only advances the queue the first time it is called.
        var done = false
        task {
            if (!done) {
                done = true
                next()
            }
        }
    }
}
