package com.dravalio.client.voice

import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.PlayerId

/**
 * The session id of an SDP: the second of the space-separated fields of its
 * "o=" line. Null when there is no "o=" line or that field is missing or empty.
 */
internal fun sdpSessionId(sdp: String): String? = sdp
    .lineSequence()
    .map(String::trim)
    .firstOrNull { it.startsWith("o=") }
    ?.removePrefix("o=")
    ?.split(' ', limit = 3)
    ?.getOrNull(1)
    ?.takeIf(String::isNotEmpty)

/**
 * Whether [viewer] may join the call: only one of the game's own players can.
 * False when there is no game.
 */
internal fun canJoinVoice(state: GameState?, viewer: PlayerId): Boolean {
    // Without a game there is no player list to check against, so nobody may join.
    if (state == null) return false
    // Matching is by id alone, so a viewer missing from the game's player list is refused.
    return state.players.any { it.id == viewer }
}

/**
 * Whether the caller has to be asked before a call runs on mobile data they
 * have not yet allowed.
 */
internal fun mustAskAboutMobileData(onMobileData: Boolean, allowed: Boolean): Boolean =
    onMobileData && !allowed
