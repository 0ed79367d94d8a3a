/*
 * Wraps inviting one fixed player as a no-argument callback.
 */
package com.dravalio.client.ui

import com.dravalio.client.lobby.InviteModel
import com.dravalio.protocol.InvitablePlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class InviteLaunch(
    private val scope: CoroutineScope,
    private val model: InviteModel,
    private val player: InvitablePlayer,
) : Function0<Unit> {
    override fun invoke() {
        // Returns at once while the invite runs in the scope, and cancelling that scope stops it.
        scope.launch { model.invite(player) }
    }
}
