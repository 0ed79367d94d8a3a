package com.dravalio.client.ui

import com.dravalio.protocol.InvitablePlayer

// Default content type for the invite list: none for every item.
private object InviteNoContentType : Function1<InvitablePlayer, Nothing?> {
    /**
     * Ignores its argument, so every invite row gets the same null type.
     */
    override fun invoke(item: InvitablePlayer) = null
}
