package com.dravalio.client.net

import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.error_please_sign_in
import com.dravalio.client.generated.resources.error_server_answered
import com.dravalio.client.generated.resources.error_server_answered_code
import com.dravalio.client.i18n.uiText
import com.dravalio.protocol.AccountId
import com.dravalio.protocol.ApiError
import com.dravalio.protocol.ChatLog
import com.dravalio.protocol.ChatMessage
import com.dravalio.protocol.ChatPost
import com.dravalio.protocol.ChatRead
import com.dravalio.protocol.ComputerLevel
import com.dravalio.protocol.ComputerLevelChoice
import com.dravalio.protocol.ComputerRequest
import com.dravalio.protocol.CreateGameRequest
import com.dravalio.protocol.DevicePlatform
import com.dravalio.protocol.DeviceRegistration
import com.dravalio.protocol.FactionChoice
import com.dravalio.protocol.GameId
import com.dravalio.protocol.GameRecord
import com.dravalio.protocol.InvitableList
import com.dravalio.protocol.InviteRequest
import com.dravalio.protocol.LobbyList
import com.dravalio.protocol.LobbyView
import com.dravalio.protocol.LocalPlayerRequest
import com.dravalio.protocol.Me
import com.dravalio.protocol.NicknameChoice
import com.dravalio.protocol.NicknameSuggestion
import com.dravalio.protocol.PublicChoice
import com.dravalio.protocol.RuleSetContent
import com.dravalio.protocol.RuleSetList
import com.dravalio.protocol.RuleSetRef
import com.dravalio.protocol.ServerInfo
import com.dravalio.protocol.SignIn
import com.dravalio.protocol.SignInRequest
import com.dravalio.protocol.SuggestedName
import com.dravalio.protocol.TurnTimeChoice
import com.dravalio.protocol.TvCheck
import com.dravalio.protocol.TvClaim
import com.dravalio.protocol.TvCode
import com.dravalio.protocol.VoiceConfig
import com.dravalio.protocol.protocolJson
import com.dravalio.rules.model.FactionId

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.appendPathSegments
import io.ktor.http.isSuccess
import io.ktor.http.takeFrom
import io.ktor.http.content.TextContent

import kotlinx.coroutines.CancellationException
import kotlinx.serialization.KSerializer

/**
 * The client's side of the server's HTTP API.
 *
 * The [HttpClient] does not throw on unsuccessful statuses; every call is the same shape: build a
 * request, say who is asking, decode the answer. Error bodies arrive as [ApiError]; a body that is
 * not one becomes a failure phrased in the application's own words ([uiText]).
 */
class ServerApi(
    private val baseUrl: String,
    private val sessions: SessionStorage,
    client: HttpClient,
) {
    /**
     * Non-2xx answers must come back as an HttpResponse rather than be thrown by Ktor, so that
     * call() can clear a rejected session and failureOf() can read the ApiError body.
     */
    private val http = client.config { expectSuccess = false }

    /** The shareable link to a game. */
    fun linkTo(id: GameId): String = GameLinks.linkTo(baseUrl, id)

    /** The privacy policy page of this server. */
    val privacyPolicy: String get() = baseUrl.trimEnd('/') + "/privacy"

    /**
     * This only says a token is stored, not that the server still accepts it. A 401 on a signed-in
     * call clears it.
     */
    val isSignedIn: Boolean get() = sessions.load() != null

    // Signing in -------------------------------------------------------------

    /** Exchange a Google ID token for a session, and keep it. */
    suspend fun signIn(idToken: String): Me {
        // No session exists yet, so this call must not demand a stored token.
        val answer = call(HttpMethod.Post, listOf("auth", "google"), signedIn = false) {
            json(SignInRequest.serializer(), SignInRequest(idToken))
        }
        val session = answer.decode(SignIn.serializer())
        // The token is stored before returning, so the caller's next signed-in call already
        // carries it.
        sessions.save(session.sessionToken)
        return session.me
    }

    /** Ask for a code to show on a TV; signing in happens later, elsewhere. */
    suspend fun startTv(): TvCode =
        call(HttpMethod.Post, listOf("auth", "tv"), signedIn = false).decode(TvCode.serializer())

    /** Whether another device has signed in on the code's behalf. `null` means not yet. */
    suspend fun checkTv(code: TvCode): Me? {
        val answer = call(HttpMethod.Post, listOf("auth", "tv", "check"), signedIn = false) {
            json(TvCheck.serializer(), TvCheck(code.code, code.secret))
        }
        // A 204 counts as success in call(), so it arrives here. It must be checked before decode,
        // because an empty body does not decode as SignIn.
        if (answer.status == HttpStatusCode.NoContent) return null

        val session = answer.decode(SignIn.serializer())
        // As in signIn, the session is stored before the account is returned.
        sessions.save(session.sessionToken)
        return session.me
    }

    /** Approve, from this signed-in device, the code a TV is showing. */
    suspend fun claimTv(code: String) {
        call(HttpMethod.Post, listOf("auth", "tv", "claim")) {
            json(TvClaim.serializer(), TvClaim(code))
        }
    }

    // The account ------------------------------------------------------------

    suspend fun me(): Me = call(HttpMethod.Get, listOf("me")).decode(Me.serializer())

    /** The nickname the server suggests. */
    suspend fun nicknameSuggestion(): String? =
        call(HttpMethod.Get, listOf("nicknames", "suggestion")).decode(NicknameSuggestion.serializer()).nickname

    /** Adopt a nickname. */
    suspend fun chooseNickname(nickname: String): Me =
        call(HttpMethod.Post, listOf("me", "nickname")) {
            json(NicknameChoice.serializer(), NicknameChoice(nickname))
        }.decode(Me.serializer())

    /** Unregister this device's push token while still signed in, then drop the local session. */
    suspend fun signOut(pushToken: String? = null) {
        // Server first, local second - once the token is deleted this device cannot ask the server
        // to forget it. A failed server call does not stop the sign-out.
        if (pushToken != null) {
            try {
                // unregisterDevice is a signed-in call and would throw without a token, so it is
                // only attempted while one is stored.
                if (isSignedIn) unregisterDevice(pushToken)
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (_: Exception) {
            }
        }
        // The local session is cleared whether or not unregistering succeeded, unless the sign-out
        // was cancelled.
        sessions.save(null)
    }

    // Games ------------------------------------------------------------------

    suspend fun games(): LobbyList = call(HttpMethod.Get, listOf("games")).decode(LobbyList.serializer())

    suspend fun createGame(request: CreateGameRequest): LobbyView =
        call(HttpMethod.Post, listOf("games")) { json(CreateGameRequest.serializer(), request) }
            .decode(LobbyView.serializer())

    suspend fun game(id: GameId): LobbyView =
        call(HttpMethod.Get, listOf("games", id.value)).decode(LobbyView.serializer())

    suspend fun join(id: GameId, faction: FactionId): LobbyView =
        call(HttpMethod.Post, listOf("games", id.value, "join")) {
            json(FactionChoice.serializer(), FactionChoice(faction))
        }.decode(LobbyView.serializer())

    suspend fun changeFaction(id: GameId, faction: FactionId): LobbyView =
        call(HttpMethod.Post, listOf("games", id.value, "faction")) {
            json(FactionChoice.serializer(), FactionChoice(faction))
        }.decode(LobbyView.serializer())

    suspend fun leave(id: GameId): LobbyView? {
        // A 204 answer means there is no lobby left to show, so the result is null.
        val answer = call(HttpMethod.Post, listOf("games", id.value, "leave"))
        // No content: there is no lobby left to show.
        if (answer.status == HttpStatusCode.NoContent) return null
        // Without the 204 check above, decode would fail on the empty body.
        return answer.decode(LobbyView.serializer())
    }

    /** Seat a computer player at [level]. */
    suspend fun addComputer(
        id: GameId,
        faction: FactionId,
        level: ComputerLevel = ComputerLevel.NORMAL,
    ): LobbyView =
        call(HttpMethod.Post, listOf("games", id.value, "computers")) {
            json(ComputerRequest.serializer(), ComputerRequest(faction, level))
        }.decode(LobbyView.serializer())

    suspend fun setComputerLevel(id: GameId, computer: AccountId, level: ComputerLevel): LobbyView =
        call(HttpMethod.Post, listOf("games", id.value, "computers", computer.value, "level")) {
            json(ComputerLevelChoice.serializer(), ComputerLevelChoice(level))
        }.decode(LobbyView.serializer())

    suspend fun removeComputer(id: GameId, computer: AccountId): LobbyView =
        call(HttpMethod.Delete, listOf("games", id.value, "computers", computer.value))
            .decode(LobbyView.serializer())

    /** Add a local player under [name]. */
    suspend fun addLocal(id: GameId, faction: FactionId, name: String): LobbyView =
        call(HttpMethod.Post, listOf("games", id.value, "locals")) {
            json(LocalPlayerRequest.serializer(), LocalPlayerRequest(faction, name))
        }.decode(LobbyView.serializer())

    suspend fun removeLocal(id: GameId, local: AccountId): LobbyView =
        call(HttpMethod.Delete, listOf("games", id.value, "locals", local.value))
            .decode(LobbyView.serializer())

    /** Time allowed per turn, in seconds. */
    suspend fun setTurnTime(id: GameId, seconds: Long): LobbyView =
        call(HttpMethod.Post, listOf("games", id.value, "turn-time")) {
            json(TurnTimeChoice.serializer(), TurnTimeChoice(seconds))
        }.decode(LobbyView.serializer())

    /** Show or hide it on the public games board. */
    suspend fun setPublic(id: GameId, isPublic: Boolean): LobbyView =
        call(HttpMethod.Post, listOf("games", id.value, "public")) {
            json(PublicChoice.serializer(), PublicChoice(isPublic))
        }.decode(LobbyView.serializer())

    suspend fun record(id: GameId): GameRecord =
        call(HttpMethod.Get, listOf("games", id.value, "record")).decode(GameRecord.serializer())

    // The game's chat ---------------------------------------------------------

    suspend fun chat(id: GameId): ChatLog =
        call(HttpMethod.Get, listOf("games", id.value, "chat")).decode(ChatLog.serializer())

    suspend fun postChat(id: GameId, text: String): ChatMessage =
        call(HttpMethod.Post, listOf("games", id.value, "chat")) {
            json(ChatPost.serializer(), ChatPost(text))
        }.decode(ChatMessage.serializer())

    suspend fun markChatRead(id: GameId, upTo: Long) {
        call(HttpMethod.Post, listOf("games", id.value, "chat", "read")) {
            json(ChatRead.serializer(), ChatRead(upTo))
        }
    }

    /** Who can be invited to this game, optionally narrowed by a search. */
    suspend fun invitable(id: GameId, query: String? = null): InvitableList =
        call(HttpMethod.Get, listOf("games", id.value, "invitable")) {
            // A null, empty or blank query sends no "q" parameter at all. " ab " is sent as "ab".
            query?.trim()?.takeIf { it.isNotEmpty() }?.let { url.parameters.append("q", it) }
        }.decode(InvitableList.serializer())

    /** Invite an account to the game. */
    suspend fun invite(id: GameId, account: AccountId) {
        call(HttpMethod.Post, listOf("games", id.value, "invites")) {
            json(InviteRequest.serializer(), InviteRequest(account))
        }
    }

    suspend fun start(id: GameId): LobbyView =
        call(HttpMethod.Post, listOf("games", id.value, "start")).decode(LobbyView.serializer())

    /** Give up on a game in play. */
    suspend fun giveUp(id: GameId): LobbyView =
        call(HttpMethod.Post, listOf("games", id.value, "give-up")).decode(LobbyView.serializer())

    /** Hand a seat over. */
    suspend fun handOver(id: GameId, seat: AccountId): LobbyView =
        call(HttpMethod.Post, listOf("games", id.value, "seats", seat.value, "hand-over"))
            .decode(LobbyView.serializer())

    /** Take back a seat that was handed over. */
    suspend fun takeBack(id: GameId): LobbyView =
        call(HttpMethod.Post, listOf("games", id.value, "take-back")).decode(LobbyView.serializer())

    // Devices and rules -------------------------------------------------------

    /** Tell the server this device's push token; [language] is optional. */
    suspend fun registerDevice(token: String, platform: DevicePlatform, language: String? = null) {
        call(HttpMethod.Post, listOf("devices")) {
            json(DeviceRegistration.serializer(), DeviceRegistration(token, platform, language))
        }
    }

    suspend fun unregisterDevice(token: String) {
        // The push token travels as a path segment. If it contains a slash, it is escaped by
        // call() rather than split.
        call(HttpMethod.Delete, listOf("devices", token))
    }

    suspend fun ruleSets(): RuleSetList =
        call(HttpMethod.Get, listOf("rulesets")).decode(RuleSetList.serializer())

    /** The content of one version of a rule set. */
    suspend fun ruleSet(ref: RuleSetRef): RuleSetContent =
        call(HttpMethod.Get, listOf("rulesets", ref.name, ref.version.toString()))
            .decode(RuleSetContent.serializer())

    /** The human-readable name to offer for a new game. */
    suspend fun suggestedName(): String =
        call(HttpMethod.Get, listOf("games", "suggested-name")).decode(SuggestedName.serializer()).name

    /** The voice chat configuration. */
    suspend fun voiceConfig(): VoiceConfig =
        call(HttpMethod.Get, listOf("voice", "config")).decode(VoiceConfig.serializer())

    /** The server this deployment is running; asked without signing in. */
    suspend fun serverInfo(): ServerInfo =
        call(HttpMethod.Get, listOf("version"), signedIn = false).decode(ServerInfo.serializer())

    /**
     * Can this deployment be reached at all right now?
     *
     * Any failure of the request is a plain "no", so the caller does not have to know what a failed
     * HTTP call can look like on each platform.
     */
    suspend fun isReachable(): Boolean = try {
        // This goes around call(), so no token is sent and a 401 here never clears the session.
        // Any non-2xx status counts as unreachable.
        http.get(baseUrl) { url { appendPathSegments("health") } }.status.isSuccess()
    } catch (cancelled: CancellationException) {
        throw cancelled
    } catch (_: Exception) {
        false
    }

    // Plumbing ----------------------------------------------------------------

    /**
     * One request. A signed-in call without a stored token fails at once, and a token the server no
     * longer accepts is thrown out; either way the failure says why.
     */
    private suspend fun call(
        method: HttpMethod,
        path: List<String>,
        signedIn: Boolean = true,
        configure: HttpRequestBuilder.() -> Unit = {},
    ): HttpResponse {
        // With no stored token, a signed-in call fails with a 401 ApiException before any request
        // is made.
        val token = if (signedIn) {
            sessions.load()
                ?: throw ApiException(401, "Please sign in", uiText(Res.string.error_please_sign_in))
        } else {
            null
        }

        val answer = http.request {
            this.method = method
            url {
                takeFrom(baseUrl)
                // encodeSlash keeps each element one segment even if it contains '/'. A push token
                // or ID with a slash is escaped rather than splitting the path.
                appendPathSegments(path, encodeSlash = true)
            }
            // Unsigned calls carry no Authorization header, even when a session is stored.
            if (token != null) bearerAuth(token)
            // configure runs after method, URL and auth are set, so it can add a body or query
            // parameters to the finished request.
            configure()
        }

        if (!answer.status.isSuccess()) {
            // Only a token that was actually sent is thrown out. A 401 on an unsigned call, such
            // as signIn with a rejected ID token, leaves storage alone. Once cleared, isSignedIn
            // turns false.
            if (answer.status == HttpStatusCode.Unauthorized && token != null) sessions.save(null)
            throw answer.failureOf()
        }
        return answer
    }

    /**
     * Say what the server said. An [ApiError] body keeps its reason; any other answer is reported in
     * the application's own words.
     */
    private suspend fun HttpResponse.failureOf(): ApiException {
        // A body that is not JSON, or is not an ApiError, decodes to null here and falls through
        // to the generic message below.
        val reason = runCatching { protocolJson.decodeFromString(ApiError.serializer(), bodyAsText()).reason }.getOrNull()
        if (reason != null) return ApiException(status.value, reason)

        // With a blank description this would end in a space ("The server answered 418 "); trim
        // drops it.
        val text = "The server answered ${status.value} ${status.description}".trim()
        return ApiException(
            status.value,
            text,
            if (status.description.isBlank()) {
                // This variant avoids showing an empty description in the localized text.
                uiText(Res.string.error_server_answered_code, status.value)
            } else {
                uiText(Res.string.error_server_answered, status.value, status.description)
            },
        )
    }

    private fun <T> HttpRequestBuilder.json(serializer: KSerializer<T>, body: T) {
        // The body is encoded to text here, and TextContent carries the JSON Content-Type with it.
        setBody(TextContent(protocolJson.encodeToString(serializer, body), ContentType.Application.Json))
    }

    /**
     * This reads the whole body as text and decodes it with the same protocolJson used to encode
     * requests. An empty body throws, so callers that can get 204 must check for it first.
     */
    private suspend fun <T> HttpResponse.decode(serializer: KSerializer<T>): T =
        protocolJson.decodeFromString(serializer, bodyAsText())
}
