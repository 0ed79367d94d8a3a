package com.dravalio.client.voice

/** ICE candidates can arrive before the remote description has. Hold them until it is applied,
    then deliver them in arrival order. */
internal class CandidateQueue<T> {
    private val waiting = mutableListOf<T>()
    private var remoteSet = false

    fun add(candidate: T, apply: (T) -> Unit) {
        if (remoteSet) apply(candidate) else waiting.add(candidate)
    }

    fun remoteDescriptionSet(apply: (T) -> Unit) {
        remoteSet = true
        // Snapshot and empty the list first; later add calls apply directly because remoteSet is
        // already true.
        val held = waiting.toList()
        waiting.clear()
        held.forEach(apply)
    }
}
