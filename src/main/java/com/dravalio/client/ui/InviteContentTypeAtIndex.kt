/*
 * Maps a list index to the content type of the invitable player at that position.
 */
package com.dravalio.client.ui

import com.dravalio.protocol.InvitablePlayer

private class InviteContentTypeAtIndex(
    private val contentType: (InvitablePlayer) -> Any?,
    private val items: List<InvitablePlayer>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
