package com.dravalio.client.net

import com.dravalio.protocol.ServerMessage
import com.dravalio.protocol.VoiceSignalKind
import com.dravalio.rules.engine.Action
import com.dravalio.rules.model.PlayerId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * One game's link to the server: the messages it pushes and the requests we send.
 */
interface GameChannel {
    /** All server messages for the current game. */
    val messages: Flow<ServerMessage>

    /** Connectivity; defaults to always `true`. */
    val online: Flow<Boolean> get() = flowOf(true)

    /**
     * Unlike [undo], [redo] and [act], this takes no event count and does not suspend.
     */
    fun resync()

    /** Undo, checked against the number of events the caller has seen. */
    suspend fun undo(expectedEventCount: Long): String?
    /**
     * Redo, checked like [undo] against the number of events the caller has seen.
     */
    suspend fun redo(expectedEventCount: Long): String?

    /** Sends an action, checked against the number of events the caller has seen. */
    suspend fun act(expectedEventCount: Long, action: Action): String?

    suspend fun setAutoTrade(on: Boolean): String?

    /** Voice calls default to null for channels without voice. */
    suspend fun voiceJoin(): String? = null

    /**
     * Each voice call here defaults to null, like [voiceJoin], for channels without voice.
     */
    suspend fun voiceLeave(): String? = null

    suspend fun voiceMute(muted: Boolean): String? = null

    suspend fun voiceCamera(on: Boolean): String? = null

    /** Forwards a voice signalling message of [kind] with [data] to peer [to]. */
    suspend fun voiceSignal(to: PlayerId, kind: VoiceSignalKind, data: String): String? = null
}
