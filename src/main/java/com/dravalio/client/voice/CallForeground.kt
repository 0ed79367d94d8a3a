package com.dravalio.client.voice

/** Keeps a call running in the foreground while it lasts. */
interface CallForeground {
    /** Starts the foreground for the call's [game]. */
    fun start(game: String)

    /** Tells the foreground whether the camera is [on]; a no-op by default. */
    fun camera(on: Boolean) {}

    /** The call is over: ends the foreground. */
    fun stop()
}
