package com.dravalio.client.ui

import com.dravalio.client.ClientServices
import com.dravalio.client.game.GameModel
import com.dravalio.client.game.LocalTable
import com.dravalio.client.net.GameConnection
import com.dravalio.client.net.LiveGameChannel
import com.dravalio.client.voice.VoiceCall
import com.dravalio.protocol.GameId
import com.dravalio.protocol.Me
import com.dravalio.rules.model.PlayerId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Client-side state of one game: its local table, the shared voice call and the connection of the
 * current viewer.
 */
class GameSession private constructor(
    val id: GameId,
    me: PlayerId,
    parent: CoroutineScope,
    private val openConnection: (PlayerId, CoroutineScope) -> LiveGameChannel,
    newVoice: (CoroutineScope) -> VoiceCall?,
) {
    /** A viewer's connection and model, closed when another viewer connects or the session closes. */
    class Link(
        val viewer: PlayerId,
        val connection: LiveGameChannel,
        val model: GameModel,
        internal val job: Job,
    )

    /** The open link; null before the first [connect] and after [close]. */
    var link: Link? = null
        private set

    /** Child of the parent's job; the voice call and each link run under it. */
    private val job = SupervisorJob(parent.coroutineContext[Job])
    /**
     * Cancelling this job ends the session without cancelling the parent. Cancelling the parent
     * still ends the session.
     */
    private val scope = CoroutineScope(parent.coroutineContext + job)

    internal val table = LocalTable(me)

    /** Null without a voice engine; shared by all links of this game. */
    val voice = newVoice(scope)

    constructor(services: ClientServices, id: GameId, me: Me, parent: CoroutineScope) : this(
        id,
        PlayerId(me.accountId.value),
        parent,
        { viewer, scope ->
            GameConnection(
                client = services.http,
                baseUrl = services.serverUrl,
                sessions = services.sessions,
                gameId = id,
                scope = scope,
                playAs = viewer.takeIf { it.value != me.accountId.value }?.value,
                tokenInUrl = services.tokenInUrl,
            )
        },
        { scope ->
            services.voice?.let { voice ->
                VoiceCall(
                    voice,
                    PlayerId(me.accountId.value),
                    scope,
                    { services.api.voiceConfig().iceServers },
                    services.settings,
                    id,
                )
            }
        },
    )

    /**
     * Returns the link of [viewer], reusing the current one if it belongs to the same viewer. Otherwise
     * the current link is closed and a new connection is opened, with the voice call attached to it.
     */
    fun connect(viewer: PlayerId): Link {
        // The same viewer keeps its link, connection and model. The model is only settled, so
        // repeated calls do not reconnect.
        link?.takeIf { it.viewer == viewer }?.let {
            it.model.settle()
            return it
        }
        // The previous viewer's connection is closed and its job cancelled before the new one
        // opens. Its voice collectors stop, but the shared voice call stays.
        link?.let(::close)
        // A link cancelling cannot take the shared bundle with it, and child jobs keep that promise.
        val linkJob = SupervisorJob(job)
        val linkScope = CoroutineScope(scope.coroutineContext + linkJob)
        val connection = openConnection(viewer, linkScope)
        val model = GameModel(channel = connection, me = viewer).also { it.start(linkScope) }
        connection.start()
        voice?.let { call ->
            call.attach(connection)
            // These collectors run in the link's scope, so they end when this link is closed and
            // never outlive the viewer that fed them.
            linkScope.launch { model.voiceRoster.collect(call::onRoster) }
            linkScope.launch { model.voiceSignals.collect(call::onSignal) }
            linkScope.launch { model.voiceReplaced.collect(call::onReplaced) }
        }
        return Link(viewer, connection, model, linkJob).also { link = it }
    }

    /** Whether the current link's viewer can join voice; false without a link. */
    fun canJoinVoice(): Flow<Boolean> =
        link?.let { current ->
            current.model.view
                .map { com.dravalio.client.voice.canJoinVoice(it.state, current.viewer) }
                .distinctUntilChanged()
        } ?: flowOf(false)

    private fun close(link: Link) {
        link.connection.close()
        // Only this link's job is cancelled; the session job and the voice call keep running.
        link.job.cancel()
    }

    fun close() {
        voice?.close()
        link?.let(::close)
        link = null
        // Cancelled last, after voice and link are closed, to stop any remaining children of the
        // session.
        job.cancel()
    }
}
