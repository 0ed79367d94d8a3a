package com.dravalio.client.lobby

import com.dravalio.protocol.GameId

/**
 * Keeps at most one game session open: it opens on [Screen.Game], stays open
 * on [Screen.Replay] of the same game and closes on any other screen.
 */
class GameSessions<S>(
    private val open: (GameId) -> S,
    private val close: (S) -> Unit,
) {
    private var game: GameId? = null
    private var session: S? = null

    /**
     * The session for [screen]: the live one while on [Screen.Game] or
     * [Screen.Replay] (same game id), else null after closing it.
     */
    fun showing(screen: Screen): S? {
        val gameScreen = screen is Screen.Game
        val id = when (screen) {
            is Screen.Game -> screen.id
            is Screen.Replay -> screen.id
            else -> null
        }
        // A different game id, or a screen with no id at all (null), closes the current session
        // before anything new opens.
        if (id != game) {
            closeAll()
        }
        // Only Game opens a session; Replay can only keep one already open for the same game.
        if (session == null && gameScreen) {
            session = open(screen.id)
            game = screen.id
        }
        return session
    }

    fun closeAll() {
        val current = session
        if (current != null) close(current)
        session = null
        game = null
    }
}
