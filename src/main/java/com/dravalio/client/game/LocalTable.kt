package com.dravalio.client.game

import com.dravalio.protocol.LobbyView
import com.dravalio.protocol.Me
import com.dravalio.rules.model.PlayerId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * La mise en place d'une partie locale et la passe d'appareil :
 * `seen` désigne le premier siège en attente, `ready` y fait basculer
 * l'observateur.
 */
internal class LocalTable(first: PlayerId) {
    /**
     * The order of this list decides which waiting seat the device is passed to first.
     */
    var seats = listOf(first)

    private val _viewer = MutableStateFlow(first)
    private val _passTo = MutableStateFlow<PlayerId?>(null)
    val viewer: StateFlow<PlayerId> = _viewer.asStateFlow()
    val passTo: StateFlow<PlayerId?> = _passTo.asStateFlow()

    /**
     * Null leaves everything as is. If the current viewer is still waiting, no pass is needed. If
     * no seat is waiting, the pending pass is kept.
     */
    fun seen(waiting: Collection<PlayerId>?) {
        if (waiting == null) return
        if (_viewer.value in waiting) {
            _passTo.value = null
            return
        }
        seats.firstOrNull { it in waiting }?.let { _passTo.value = it }
    }

    /**
     * Does nothing until `seen` has named a seat. The pass is then cleared, so a second call is a
     * no-op.
     */
    fun ready() {
        val next = _passTo.value ?: return
        _viewer.value = next
        _passTo.value = null
    }

    companion object {
        /**
         * Les sièges d'une partie locale : le mien, plus les sièges locaux
         * du salon quand je l'ai créé.
         */
        fun seatsOf(
            lobby: LobbyView,
            me: Me,
        ): List<PlayerId> =
            lobby.seats
                .filter { it.accountId == me.accountId || (it.local && lobby.creator == me.accountId) }
                .map { PlayerId(it.accountId.value) }
    }
}
