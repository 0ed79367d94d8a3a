/*
 * Maps a list index to the content type of the lobby view at that position; an index outside the
 * list throws.
 */
package com.dravalio.client.ui

import com.dravalio.protocol.LobbyView

private class GamesContentTypeAtIndex(
    private val contentType: (LobbyView) -> Any?,
    private val items: List<LobbyView>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
