package com.dravalio.client.voice

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that reacts to channel online changes: when the channel comes
 * back up a join is sent if the call is wanted, and when it goes down the peers,
 * camera and member lists are dropped.
 */
internal class ConnectionCollector(
    private val call: VoiceCall,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Read the old value before overwriting it so that only real online or offline transitions
        // act. Repeated values change nothing.
        val wasOnline = call.connected
        call.connected = value
        if (value && !wasOnline) {
            if (call.wanted) call.sendJoin()
        } else if (!value && wasOnline) {
            // All per-call state is reset before the single publish, so observers see one
            // consistent state.
            call.closePeers()
            call.dropCamera()
            call.roster = emptyList()
            call.mutedMembers = emptySet()
            call.cameraMembers = emptySet()
            call.justJoined = false
            call.publish()
        }
    }
}
