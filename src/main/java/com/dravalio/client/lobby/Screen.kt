/*
 * Lists the lobby screens and gives each one a string key, which fromKey turns back into a screen.
 * Screens that carry a game put their GameId value after a prefix; fromKey strips that prefix and
 * wraps the remaining text in a new GameId. Only Games, NewGame, Rules, Lobby, Game and Replay are
 * rebuilt: Loading, Offline, SignIn, Nickname and any null or unknown key give null.
 */
package com.dravalio.client.lobby

import com.dravalio.protocol.GameId

/**
 * Écrans du lobby.
 */
sealed interface Screen {
    data object Loading : Screen
    data object Offline : Screen
    data object SignIn : Screen
    data object Nickname : Screen
    data object Games : Screen
    data object NewGame : Screen
    data object Rules : Screen
    data class Lobby(val id: GameId) : Screen
    data class Game(val id: GameId) : Screen
    /** Replay d'une partie. [fromGame] : ouvert depuis la partie. */
    data class Replay(val id: GameId, val fromGame: Boolean = false) : Screen

    /** Clé stable de l'écran, relue par [fromKey]. */
    val key: String
        get() = when (this) {
            Loading -> "loading"
            Offline -> "offline"
            SignIn -> "sign-in"
            Nickname -> "nickname"
            Games -> "games"
            NewGame -> "new-game"
            Rules -> "rules"
            is Lobby -> "lobby:${id.value}"
            is Game -> "game:${id.value}"
            is Replay -> if (fromGame) "replay-game:${id.value}" else "replay:${id.value}"
        }

    companion object {
        /** Reconstruit un écran depuis [key]. Null si inconnu ou non restaurable. */
        fun fromKey(key: String?): Screen? = when {
            key == null -> null
            key.startsWith("lobby:") -> Lobby(GameId(key.removePrefix("lobby:")))
            key.startsWith("game:") -> Game(GameId(key.removePrefix("game:")))
            // The prefix carries fromGame: "replay-game:42" gives Replay(GameId("42"), true),
            // while "replay:42" goes on to the next branch, where fromGame keeps its default of
            // false.
            key.startsWith("replay-game:") -> Replay(GameId(key.removePrefix("replay-game:")), true)
            key.startsWith("replay:") -> Replay(GameId(key.removePrefix("replay:")))
            key == Games.key -> Games
            key == NewGame.key -> NewGame
            key == Rules.key -> Rules
            else -> null
        }
    }
}
