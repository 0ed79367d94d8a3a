package com.dravalio.client.net

import com.dravalio.protocol.GameId

/**
 * Builds game addresses and recognizes a game address on any server, yielding its id.
 */
object GameLinks {
    // `/game/<id>` at the end of the address, optional trailing slash, optional
    // query or fragment.
    private val path = Regex("/game/([A-Za-z0-9-]+)/?(?:[?#].*)?$")

    /** The `…/game/<id>` address for a server origin (trailing slash optional). */
    fun linkTo(server: String, id: GameId): String = "${server.trimEnd('/')}/game/${id.value}"

    /** The game a `…/game/<id>` address names, on any host, or null when it names
     * none. */
    fun parse(address: String): GameId? =
        path.find(address)?.groupValues?.get(1)
            ?.let(::GameId)
}
