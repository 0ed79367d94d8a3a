// A stand-in for the game server, which is not part of this project. It answers the HTTP routes and
// socket messages that client/net uses, keeps accounts and games in memory only, and runs the games
// with the project's own rules engine on the classic rule sets bundled in client/content.
// Start it with `main` (port from the first argument or -Dport, host from -Dhost; 127.0.0.1:8080 by
// default). Sign-in: a "dev:<name>" token signs in as that name; a Google ID token is taken as the
// account it names, unchecked, standing in for the sign-in service.
package com.dravalio.stubs.server

import com.dravalio.client.content.BundledFiles
import com.dravalio.client.net.ServerAddress
import com.dravalio.content.ContentLoader
import com.dravalio.content.GameContent
import com.dravalio.content.RuleSets
import com.dravalio.protocol.AccountId
import com.dravalio.protocol.ApiError
import com.dravalio.protocol.ChatLog
import com.dravalio.protocol.ChatMessage
import com.dravalio.protocol.ChatPost
import com.dravalio.protocol.ChatPosted
import com.dravalio.protocol.ChatRead
import com.dravalio.protocol.ClientCommand
import com.dravalio.protocol.ComputerLevelChoice
import com.dravalio.protocol.ComputerRequest
import com.dravalio.protocol.CreateGameRequest
import com.dravalio.protocol.DeviceRegistration
import com.dravalio.protocol.FactionChoice
import com.dravalio.protocol.GameId
import com.dravalio.protocol.GameRecord
import com.dravalio.protocol.InvitableList
import com.dravalio.protocol.InvitablePlayer
import com.dravalio.protocol.InviteRequest
import com.dravalio.protocol.LobbyList
import com.dravalio.protocol.LobbyView
import com.dravalio.protocol.LocalPlayerRequest
import com.dravalio.protocol.Me
import com.dravalio.protocol.NicknameChoice
import com.dravalio.protocol.NicknameSuggestion
import com.dravalio.protocol.PlayMode
import com.dravalio.protocol.PublicChoice
import com.dravalio.protocol.Rejected
import com.dravalio.protocol.RuleSetContent
import com.dravalio.protocol.RuleSetList
import com.dravalio.protocol.RuleSetRef
import com.dravalio.protocol.RuleSetSummary
import com.dravalio.protocol.SeatTakeover
import com.dravalio.protocol.ServerInfo
import com.dravalio.protocol.SignIn
import com.dravalio.protocol.SignInRequest
import com.dravalio.protocol.SuggestedName
import com.dravalio.protocol.TurnTimeChoice
import com.dravalio.protocol.TurnTimes
import com.dravalio.protocol.TvCheck
import com.dravalio.protocol.TvClaim
import com.dravalio.protocol.TvCode
import com.dravalio.protocol.VoiceConfig
import com.dravalio.protocol.protocolJson
import com.dravalio.rules.engine.waiting
import com.dravalio.rules.event.visibleTo
import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.random.RandomSource
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.Parameters
import io.ktor.server.application.Application
import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.request.receiveText
import io.ktor.server.response.respond
import io.ktor.server.response.respondText
import io.ktor.server.routing.Routing
import io.ktor.server.routing.get
import io.ktor.server.routing.route
import io.ktor.server.routing.routing
import io.ktor.server.websocket.WebSockets
import io.ktor.server.websocket.webSocket
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import io.ktor.websocket.readReason
import io.ktor.websocket.readText
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toIntOrNull() ?: System.getProperty("port")?.toIntOrNull() ?: ServerAddress.DEFAULT_PORT
    val host = System.getProperty("host") ?: "127.0.0.1"
    println("Game server stand-in on http://$host:$port")
    startStandIn(host, port, wait = true)
}

/** Starts a fresh stand-in (empty accounts and games) on [host]:[port]; a test may hand in its own [server]. */
fun startStandIn(host: String, port: Int, wait: Boolean = false, server: StandIn = StandIn()): EmbeddedServer<*, *> =
    embeddedServer(CIO, host = host, port = port) { standIn(server) }.start(wait)

/** A built-in rule set: its files from client/content, loaded as a game's content. */
class BuiltInRuleSet(folder: String, files: Map<String, String>, val isDefault: Boolean) {
    private val info = RuleSets.parseInfo(files.getValue(RuleSets.INFO))
    val ref = RuleSetRef(info.name, info.version)
    val powerKinds: List<String> = RuleSets.check(files, BundledFiles.MAP).powerKinds
    val content: GameContent = ContentLoader.loadGame(
        BundledFiles.MAP, files.getValue("factions.json"), files.getValue("heroes.json"),
        files.getValue("rules.json"), files.getValue("setups.json"),
    )
    val summary = RuleSetSummary(info.name, info.version, info.description, isDefault = isDefault, builtIn = true, powerKinds = powerKinds)
    val wire = RuleSetContent(
        info.name, info.version, info.description, files.getValue("rules.json"), files.getValue("setups.json"),
        files.getValue("factions.json"), files.getValue("heroes.json"), powerKinds,
        translations = BundledFiles.TRANSLATIONS[folder].orEmpty(),
    )
}

class Account(val id: AccountId, var name: String, var nicknameChosen: Boolean = false) {
    /** How many nickname and game-name suggestions this account has had, so each ask gives another. */
    var nicknamesSuggested = 0
    var gameNamesSuggested = 0
    fun me() = Me(id, name, nicknameChosen)
}

/** A failed call: the status and the reason the app shows. */
class ApiFailure(val status: HttpStatusCode, val reason: String) : Exception(reason)

fun fail(status: HttpStatusCode, reason: String): Nothing = throw ApiFailure(status, reason)

/** One HTTP call, as the handlers see it: who asks, what was sent. */
class Request(private val account: Account?, private val text: String, val params: Parameters, val query: Parameters) {
    val me: Account get() = checkNotNull(account)
    fun <T> body(serializer: KSerializer<T>): T = protocolJson.decodeFromString(serializer, text)
    fun param(name: String): String = params[name] ?: fail(HttpStatusCode.BadRequest, "Missing $name")
}

fun <T> json(serializer: KSerializer<T>, value: T): String = protocolJson.encodeToString(serializer, value)

/**
 * Accounts, sessions, TV codes, devices and games, all in memory, all touched under [lock]. Games
 * draw their lots from [seed]: a test gives one to replay the same game.
 */
class StandIn(seed: Long = SecureRandom().nextLong()) {
    val lock = Any()
    private val secure = SecureRandom()
    private val accounts = mutableMapOf<AccountId, Account>()
    private val sessions = mutableMapOf<String, AccountId>()
    private val tvCodes = mutableMapOf<String, TvPairing>()
    private val devices = mutableMapOf<String, Pair<AccountId, DeviceRegistration>>()
    val tables = LinkedHashMap<GameId, Table>()
    private var nextGame = 0
    private var nextSeat = 0

    private class TvPairing(val secret: String, val until: Long, var claimedBy: AccountId? = null)

    val random = RandomSource(seed)

    val ruleSets: List<BuiltInRuleSet> by lazy {
        listOf(
            BuiltInRuleSet(
                RuleSets.CLASSIC,
                mapOf(
                    RuleSets.INFO to BundledFiles.RULESET, "rules.json" to BundledFiles.RULES,
                    "setups.json" to BundledFiles.SETUPS, "factions.json" to BundledFiles.FACTIONS,
                    "heroes.json" to BundledFiles.HEROES,
                ),
                isDefault = true,
            ),
            BuiltInRuleSet(
                RuleSets.CLASSIC_V2_FOLDER,
                mapOf(
                    RuleSets.INFO to BundledFiles.CLASSIC_V2_RULESET, "rules.json" to BundledFiles.CLASSIC_V2_RULES,
                    "setups.json" to BundledFiles.CLASSIC_V2_SETUPS, "factions.json" to BundledFiles.CLASSIC_V2_FACTIONS,
                    "heroes.json" to BundledFiles.CLASSIC_V2_HEROES,
                ),
                isDefault = false,
            ),
        )
    }

    private fun ruleSet(ref: RuleSetRef): BuiltInRuleSet =
        ruleSets.firstOrNull { it.ref == ref } ?: fail(HttpStatusCode.NotFound, "There is no rule set ${ref.label}")

    fun accountOf(token: String?): Account? = token?.let { sessions[it] }?.let { accounts[it] }

    private fun displayName(id: AccountId): String = accounts[id]?.name ?: id.value

    // Signing in ------------------------------------------------------------------------------

    private fun session(account: Account): SignIn {
        val token = UUID.randomUUID().toString()
        sessions[token] = account.id
        return SignIn(token, account.me())
    }

    /** "dev:<name>" is that name's account; anything else is read as a Google ID token (a JWT). */
    fun signIn(idToken: String): SignIn {
        val (id, name) = if (idToken.startsWith("dev:")) {
            val name = idToken.removePrefix("dev:").trim().ifEmpty { fail(HttpStatusCode.BadRequest, "A developer sign-in needs a name") }
            "dev-" + name.lowercase().filter { it.isLetterOrDigit() }.ifEmpty { "player" } to name
        } else {
            val claims = runCatching {
                // Only the payload segment is base64url-decoded and read as JSON. The signature,
                // issuer, audience and expiry, which a Google ID token verifier checks, are never
                // looked at here. So any token whose second dot-separated part decodes to a JSON
                // object with a non-blank "sub" signs in.
                protocolJson.parseToJsonElement(String(Base64.getUrlDecoder().decode(idToken.split('.')[1]))).jsonObject
            }.getOrNull() ?: fail(HttpStatusCode.Unauthorized, "That sign-in was not accepted")
            fun claim(key: String) = claims[key]?.jsonPrimitive?.content?.takeIf { it.isNotBlank() }
            val subject = claim("sub") ?: fail(HttpStatusCode.Unauthorized, "That sign-in names no account")
            "g-$subject" to (claim("name") ?: claim("email")?.substringBefore('@') ?: "Player")
        }
        val account = accounts.getOrPut(AccountId(id)) { Account(AccountId(id), name) }
        return session(account)
    }

    fun startTv(): TvCode {
        val alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        var code: String
        do code = (1..6).map { alphabet[secure.nextInt(alphabet.length)] }.joinToString("") while (code in tvCodes)
        val secret = UUID.randomUUID().toString()
        tvCodes[code] = TvPairing(secret, System.currentTimeMillis() + TV_CODE_MILLIS)
        return TvCode(code, secret)
    }

    /** Null while nobody has claimed the code yet. */
    fun checkTv(check: TvCheck): SignIn? {
        val pairing = tvCodes[check.code]?.takeIf { it.secret == check.secret && it.until > System.currentTimeMillis() }
            ?: fail(HttpStatusCode.NotFound, "That code has expired")
        val account = pairing.claimedBy?.let { accounts[it] } ?: return null
        tvCodes.remove(check.code)
        return session(account)
    }

    fun claimTv(me: Account, claim: TvClaim) {
        val code = claim.code.filterNot { it.isWhitespace() }.uppercase()
        val pairing = tvCodes[code]?.takeIf { it.until > System.currentTimeMillis() }
            ?: fail(HttpStatusCode.NotFound, "No TV is showing that code")
        pairing.claimedBy = me.id
    }

    // The account -----------------------------------------------------------------------------

    private fun nameTaken(name: String, by: Account) =
        accounts.values.any { it != by && it.name.equals(name, ignoreCase = true) }

    fun nicknameSuggestion(me: Account): NicknameSuggestion {
        val base = me.name.filter { it.isLetterOrDigit() }.dropWhile { !it.isLetter() }.take(MAX_NICKNAME - 4)
            .takeIf { it.matches(NICKNAME) } ?: "Player"
        val free = generateSequence { ++me.nicknamesSuggested }.map { if (it == 1) base else "$base$it" }.first { !nameTaken(it, me) }
        return NicknameSuggestion(free)
    }

    fun chooseNickname(me: Account, choice: NicknameChoice): Me {
        val nickname = choice.nickname.trim()
        if (nickname.isEmpty()) fail(HttpStatusCode.BadRequest, "Choose a nickname")
        if (!nickname.matches(NICKNAME)) {
            fail(HttpStatusCode.BadRequest, "A nickname has 3 to $MAX_NICKNAME letters, digits, spaces, dots, dashes or underscores, and starts with a letter")
        }
        if (nameTaken(nickname, me)) fail(HttpStatusCode.Conflict, "That nickname is taken")
        me.name = nickname
        me.nicknameChosen = true
        return me.me()
    }

    fun registerDevice(me: Account, device: DeviceRegistration) {
        devices[device.token] = me.id to device
    }

    fun unregisterDevice(me: Account, token: String) {
        if (devices[token]?.first == me.id) devices.remove(token)
    }

    // Lobbies ---------------------------------------------------------------------------------

    fun table(id: String): Table = tables[GameId(id)] ?: fail(HttpStatusCode.NotFound, "There is no game $id")

    /** My games, games I was invited to, and public ones. */
    fun games(me: Account) = LobbyList(
        tables.values.filter { it.seatOf(me.id) != null || me.id in it.invited || it.public }.map { it.view() },
    )

    fun suggestedName(me: Account): SuggestedName {
        val names = tables.values.map { it.name }.toSet()
        return SuggestedName(generateSequence { "${me.name}'s game ${++me.gameNamesSuggested}" }.first { it !in names })
    }

    fun create(me: Account, request: CreateGameRequest): LobbyView {
        val ruleSet = ruleSet(request.ruleSet ?: RuleSetRef.CLASSIC)
        val counts = ruleSet.content.factions.byPlayerCount.keys
        if (request.playerCount !in counts) fail(HttpStatusCode.BadRequest, "${ruleSet.ref.label} is played by ${counts.sorted().joinToString()} players")
        if (request.faction !in ruleSet.content.factions.factionsFor(request.playerCount)) {
            fail(HttpStatusCode.BadRequest, "${request.faction} doesn't play in a ${request.playerCount}-player game")
        }
        request.turnSeconds?.let { checkTurnTime(request.mode, it) }
        val id = GameId("g${++nextGame}")
        val table = Table(
            id, me.id, request.playerCount, request.setup, request.mode, request.name?.trim().orEmpty(), request.public,
            request.turnSeconds ?: TurnTimes.default(request.mode), ruleSet, random, ::displayName,
        )
        table.seats += Seat(me.id, me.name, request.faction)
        tables[id] = table
        return table.view()
    }

    private fun checkTurnTime(mode: PlayMode, seconds: Long) {
        if (!TurnTimes.isAllowed(mode, seconds)) fail(HttpStatusCode.BadRequest, "A $mode game can't have a turn of $seconds seconds")
    }

    private fun Table.requireOpen() {
        if (play != null) fail(HttpStatusCode.Conflict, "The game has already started")
    }

    private fun Table.requireCreator(me: Account) {
        if (creator != me.id) fail(HttpStatusCode.Forbidden, "Only the game's creator can do that")
    }

    private fun Table.requireStarted() {
        val play = play ?: fail(HttpStatusCode.Conflict, "The game has not started")
        if (play.state.winner != null) fail(HttpStatusCode.Conflict, "The game is over")
    }

    private fun Table.requireFree(faction: FactionId) {
        if (faction !in lineup) fail(HttpStatusCode.BadRequest, "$faction doesn't play in this game")
        if (seats.any { it.faction == faction }) fail(HttpStatusCode.Conflict, "$faction is taken")
    }

    /** A new seat for someone the creator adds. */
    private fun Table.addSeat(me: Account, faction: FactionId, seat: (AccountId) -> Seat): LobbyView {
        requireCreator(me); requireOpen(); requireFree(faction)
        if (seats.size >= playerCount) fail(HttpStatusCode.Conflict, "The game is full")
        seats += seat(AccountId("seat${++nextSeat}"))
        return view()
    }

    fun join(me: Account, table: Table, faction: FactionId): LobbyView {
        table.requireOpen()
        if (table.seatOf(me.id) != null) fail(HttpStatusCode.Conflict, "You already play in this game")
        table.requireFree(faction)
        if (table.seats.size >= table.playerCount) fail(HttpStatusCode.Conflict, "The game is full")
        table.seats += Seat(me.id, me.name, faction)
        return table.view()
    }

    fun changeFaction(me: Account, table: Table, faction: FactionId): LobbyView {
        table.requireOpen()
        val seat = table.seatOf(me.id) ?: fail(HttpStatusCode.Conflict, "You don't play in this game")
        if (seat.faction != faction) table.requireFree(faction)
        seat.faction = faction
        return table.view()
    }

    /** Null when the creator left and the lobby is gone. */
    fun leave(me: Account, table: Table): LobbyView? {
        table.requireOpen()
        if (table.creator == me.id) {
            tables.remove(table.id)
            table.conns.forEach { it.close(CloseReason.Codes.VIOLATED_POLICY, "The game was closed") }
            return null
        }
        table.seats.removeAll { it.account == me.id }
        return table.view()
    }

    fun addComputer(me: Account, table: Table, request: ComputerRequest): LobbyView =
        table.addSeat(me, request.faction) { id ->
            Seat(id, "Computer ${table.seats.count { it.computer } + 1}", request.faction, computer = true, level = request.level)
        }

    fun addLocal(me: Account, table: Table, request: LocalPlayerRequest): LobbyView {
        val name = request.name.trim()
        if (name.isEmpty()) fail(HttpStatusCode.BadRequest, "A local player needs a name")
        if (name.length > MAX_NAME) fail(HttpStatusCode.BadRequest, "A name has at most $MAX_NAME characters")
        return table.addSeat(me, request.faction) { id -> Seat(id, name, request.faction, local = true) }
    }

    /** Removes a computer or a local seat. */
    fun removeSeat(me: Account, table: Table, account: String, computer: Boolean): LobbyView {
        table.requireCreator(me); table.requireOpen()
        val seat = table.seatOf(AccountId(account))?.takeIf { if (computer) it.computer else it.local }
            ?: fail(HttpStatusCode.NotFound, "There is no such seat")
        table.seats -= seat
        return table.view()
    }

    fun setComputerLevel(me: Account, table: Table, account: String, choice: ComputerLevelChoice): LobbyView {
        table.requireCreator(me)
        val seat = table.seatOf(AccountId(account))?.takeIf { it.computer } ?: fail(HttpStatusCode.NotFound, "There is no such computer")
        seat.level = choice.level
        table.seatsChanged()
        return table.view()
    }

    fun setTurnTime(me: Account, table: Table, choice: TurnTimeChoice): LobbyView {
        table.requireCreator(me); table.requireOpen()
        checkTurnTime(table.mode, choice.seconds)
        table.turnSeconds = choice.seconds
        return table.view()
    }

    fun setPublic(me: Account, table: Table, choice: PublicChoice): LobbyView {
        table.requireCreator(me)
        table.public = choice.public
        return table.view()
    }

    fun start(me: Account, table: Table): LobbyView {
        table.requireCreator(me); table.requireOpen()
        if (table.seats.size != table.playerCount) fail(HttpStatusCode.Conflict, "Every seat must be taken first")
        table.start()
        return table.view()
    }

    fun giveUp(me: Account, table: Table): LobbyView {
        table.requireStarted()
        val seat = table.seatOf(me.id)?.takeIf { it.isPerson && it.takeover == null }
            ?: fail(HttpStatusCode.Conflict, "You have no seat to give up")
        seat.takeover = SeatTakeover.GAVE_UP
        table.seatsChanged()
        return table.view()
    }

    fun handOver(me: Account, table: Table, account: String): LobbyView {
        table.requireCreator(me); table.requireStarted()
        val seat = table.seatOf(AccountId(account))?.takeIf { it.isPerson && it.takeover == null && it.account != me.id }
            ?: fail(HttpStatusCode.Conflict, "That seat can't be handed over")
        val play = checkNotNull(table.play)
        val waitedOn = play.state.waiting?.players.orEmpty()
        if (seat.player !in waitedOn || System.currentTimeMillis() - play.waitingSince < HAND_OVER_AFTER_MILLIS) {
            fail(HttpStatusCode.Conflict, "The game hasn't waited long enough on that seat")
        }
        seat.takeover = SeatTakeover.HANDED_OVER
        table.seatsChanged()
        return table.view()
    }

    fun takeBack(me: Account, table: Table): LobbyView {
        table.requireStarted()
        val seat = table.seatOf(me.id)?.takeIf { it.takeover == SeatTakeover.HANDED_OVER }
            ?: fail(HttpStatusCode.Conflict, "You have no seat to take back")
        seat.takeover = null
        table.seatsChanged()
        return table.view()
    }

    fun record(me: Account, table: Table): GameRecord {
        val play = table.play ?: fail(HttpStatusCode.Conflict, "The game has not started")
        val viewer = PlayerId(me.id.value)
        return GameRecord(table.id, play.initial.visibleTo(viewer), play.events.map { it.visibleTo(viewer) })
    }

    fun invitable(me: Account, table: Table, query: String?): InvitableList {
        val players = accounts.values
            .filter { it.id != me.id && table.seatOf(it.id) == null }
            .filter { query == null || it.name.contains(query, ignoreCase = true) }
            .sortedBy { it.name.lowercase() }
            .take(MAX_INVITABLE)
            .map { other ->
                val together = tables.values.lastOrNull { it !== table && it.seatOf(me.id) != null && it.seatOf(other.id) != null }
                InvitablePlayer(other.id, other.name, together?.let { it.name.ifEmpty { it.id.value } }, other.id in table.invited)
            }
        return InvitableList(players)
    }

    fun invite(me: Account, table: Table, request: InviteRequest) {
        if (table.seatOf(me.id) == null) fail(HttpStatusCode.Forbidden, "Only the game's players can invite")
        if (request.account !in accounts) fail(HttpStatusCode.NotFound, "There is no such player")
        table.invited += request.account
    }

    // Chat ------------------------------------------------------------------------------------

    fun chat(me: Account, table: Table) = ChatLog(table.chat.toList(), table.readUpTo[me.id] ?: 0)

    fun postChat(me: Account, table: Table, post: ChatPost): ChatMessage {
        val text = post.text.trim()
        if (text.isEmpty()) fail(HttpStatusCode.BadRequest, "The message is empty")
        if (text.length > MAX_CHAT) fail(HttpStatusCode.BadRequest, "A message has at most $MAX_CHAT characters")
        val message = ChatMessage(
            table.chat.size + 1L, me.id, me.name, text, System.currentTimeMillis(), spectator = table.seatOf(me.id) == null,
        )
        table.chat += message
        table.conns.forEach { it.send(ChatPosted(table.id, message)) }
        return message
    }

    fun markRead(me: Account, table: Table, read: ChatRead) {
        table.readUpTo[me.id] = maxOf(table.readUpTo[me.id] ?: 0, minOf(read.upTo, table.chat.size.toLong()))
    }

    // The socket ------------------------------------------------------------------------------

    /** A socket on [gameId] for [token], playing as [playAs] when given; or why it may not. */
    fun open(token: String?, gameId: String, playAs: String?): Result<Conn> {
        val account = accountOf(token) ?: return Result.failure(ApiFailure(HttpStatusCode.Unauthorized, "Please sign in again"))
        val table = tables[GameId(gameId)] ?: return Result.failure(ApiFailure(HttpStatusCode.NotFound, "There is no game $gameId"))
        val viewer = PlayerId(playAs ?: account.id.value)
        if (playAs != null) {
            val seat = table.seatOf(AccountId(playAs))
            val mine = seat != null && (seat.account == account.id || (seat.local && table.creator == account.id))
            if (!mine) return Result.failure(ApiFailure(HttpStatusCode.Forbidden, "You may not play that seat"))
        }
        return Result.success(Conn(table, account.id, viewer).also { table.conns += it })
    }

    fun tick(now: Long) {
        for (table in tables.values) {
            runCatching { table.checkDeadline(now) }.onFailure { System.err.println("stand-in: ${table.id}: $it") }
        }
    }

    companion object {
        const val MAX_NAME = 30
        const val MAX_NICKNAME = 20

        /** The rule the nickname screen states: 3 to 20 letters, digits, spaces, dots, dashes or underscores, a letter first. */
        val NICKNAME = Regex("\\p{L}[\\p{L}\\p{Nd} ._-]{2,${MAX_NICKNAME - 1}}")
        const val MAX_CHAT = 500
        const val MAX_INVITABLE = 20
        const val TV_CODE_MILLIS = 10 * 60_000L

        /** How long the creator waits on a seat before handing it over (SeatActions.HAND_OVER_AFTER_MILLIS). */
        const val HAND_OVER_AFTER_MILLIS = 60_000L
    }
}

/** The stand-in's routes and its game socket. */
fun Application.standIn(server: StandIn) {
    install(WebSockets)
    launch {
        while (isActive) {
            delay(1_000)
            synchronized(server.lock) { server.tick(System.currentTimeMillis()) }
        }
    }
    routing {
        fun api(method: HttpMethod, path: String, signedIn: Boolean = true, handler: Request.() -> String?) =
            answer(server, method, path, signedIn, handler)

        api(HttpMethod.Get, "/health", signedIn = false) { "{}" }
        api(HttpMethod.Get, "/version", signedIn = false) { json(ServerInfo.serializer(), ServerInfo("stand-in ${BundledFiles.VERSION}")) }
        get("/privacy") { call.respondText("<html><body><h1>Privacy</h1><p>This stand-in server keeps everything in memory only.</p></body></html>", ContentType.Text.Html) }
        get("/game/{id}") { call.respondText("<html><body><p>Game ${call.parameters["id"]}: open it in the app.</p></body></html>", ContentType.Text.Html) }

        api(HttpMethod.Post, "/auth/google", signedIn = false) { json(SignIn.serializer(), server.signIn(body(SignInRequest.serializer()).idToken)) }
        api(HttpMethod.Post, "/auth/tv", signedIn = false) { json(TvCode.serializer(), server.startTv()) }
        api(HttpMethod.Post, "/auth/tv/check", signedIn = false) {
            server.checkTv(body(TvCheck.serializer()))?.let { json(SignIn.serializer(), it) }
        }
        api(HttpMethod.Post, "/auth/tv/claim") { server.claimTv(me, body(TvClaim.serializer())); null }

        api(HttpMethod.Get, "/me") { json(Me.serializer(), me.me()) }
        api(HttpMethod.Get, "/nicknames/suggestion") { json(NicknameSuggestion.serializer(), server.nicknameSuggestion(me)) }
        api(HttpMethod.Post, "/me/nickname") { json(Me.serializer(), server.chooseNickname(me, body(NicknameChoice.serializer()))) }
        api(HttpMethod.Post, "/devices") { server.registerDevice(me, body(DeviceRegistration.serializer())); null }
        api(HttpMethod.Delete, "/devices/{token}") { server.unregisterDevice(me, param("token")); null }

        api(HttpMethod.Get, "/rulesets") { json(RuleSetList.serializer(), RuleSetList(server.ruleSets.map { it.summary })) }
        api(HttpMethod.Get, "/rulesets/{name}/{version}") {
            val ref = RuleSetRef(param("name"), param("version").toIntOrNull() ?: fail(HttpStatusCode.NotFound, "No such version"))
            json(RuleSetContent.serializer(), server.ruleSets.firstOrNull { it.ref == ref }?.wire ?: fail(HttpStatusCode.NotFound, "There is no rule set ${ref.label}"))
        }
        api(HttpMethod.Get, "/voice/config") { json(VoiceConfig.serializer(), VoiceConfig(emptyList())) }

        val lobby = LobbyView.serializer()
        api(HttpMethod.Get, "/games") { json(LobbyList.serializer(), server.games(me)) }
        api(HttpMethod.Post, "/games") { json(lobby, server.create(me, body(CreateGameRequest.serializer()))) }
        api(HttpMethod.Get, "/games/suggested-name") { json(SuggestedName.serializer(), server.suggestedName(me)) }
        api(HttpMethod.Get, "/games/{id}") { json(lobby, server.table(param("id")).view()) }
        api(HttpMethod.Post, "/games/{id}/join") { json(lobby, server.join(me, server.table(param("id")), body(FactionChoice.serializer()).faction)) }
        api(HttpMethod.Post, "/games/{id}/faction") { json(lobby, server.changeFaction(me, server.table(param("id")), body(FactionChoice.serializer()).faction)) }
        api(HttpMethod.Post, "/games/{id}/leave") { server.leave(me, server.table(param("id")))?.let { json(lobby, it) } }
        api(HttpMethod.Post, "/games/{id}/computers") { json(lobby, server.addComputer(me, server.table(param("id")), body(ComputerRequest.serializer()))) }
        api(HttpMethod.Post, "/games/{id}/computers/{account}/level") {
            json(lobby, server.setComputerLevel(me, server.table(param("id")), param("account"), body(ComputerLevelChoice.serializer())))
        }
        api(HttpMethod.Delete, "/games/{id}/computers/{account}") { json(lobby, server.removeSeat(me, server.table(param("id")), param("account"), computer = true)) }
        api(HttpMethod.Post, "/games/{id}/locals") { json(lobby, server.addLocal(me, server.table(param("id")), body(LocalPlayerRequest.serializer()))) }
        api(HttpMethod.Delete, "/games/{id}/locals/{account}") { json(lobby, server.removeSeat(me, server.table(param("id")), param("account"), computer = false)) }
        api(HttpMethod.Post, "/games/{id}/turn-time") { json(lobby, server.setTurnTime(me, server.table(param("id")), body(TurnTimeChoice.serializer()))) }
        api(HttpMethod.Post, "/games/{id}/public") { json(lobby, server.setPublic(me, server.table(param("id")), body(PublicChoice.serializer()))) }
        api(HttpMethod.Post, "/games/{id}/start") { json(lobby, server.start(me, server.table(param("id")))) }
        api(HttpMethod.Post, "/games/{id}/give-up") { json(lobby, server.giveUp(me, server.table(param("id")))) }
        api(HttpMethod.Post, "/games/{id}/seats/{account}/hand-over") { json(lobby, server.handOver(me, server.table(param("id")), param("account"))) }
        api(HttpMethod.Post, "/games/{id}/take-back") { json(lobby, server.takeBack(me, server.table(param("id")))) }
        api(HttpMethod.Get, "/games/{id}/record") { json(GameRecord.serializer(), server.record(me, server.table(param("id")))) }
        api(HttpMethod.Get, "/games/{id}/invitable") { json(InvitableList.serializer(), server.invitable(me, server.table(param("id")), query["q"]?.trim()?.ifEmpty { null })) }
        api(HttpMethod.Post, "/games/{id}/invites") { server.invite(me, server.table(param("id")), body(InviteRequest.serializer())); null }
        api(HttpMethod.Get, "/games/{id}/chat") { json(ChatLog.serializer(), server.chat(me, server.table(param("id")))) }
        api(HttpMethod.Post, "/games/{id}/chat") { json(ChatMessage.serializer(), server.postChat(me, server.table(param("id")), body(ChatPost.serializer()))) }
        api(HttpMethod.Post, "/games/{id}/chat/read") { server.markRead(me, server.table(param("id")), body(ChatRead.serializer())); null }

        webSocket("/games/{id}/play") {
            val token = call.request.headers[HttpHeaders.Authorization]?.removePrefix("Bearer ")?.trim()
                ?: call.request.queryParameters["access_token"]
            val opened = synchronized(server.lock) {
                server.open(token, call.parameters["id"].orEmpty(), call.request.queryParameters["as"])
            }
            // Accepted, then closed with a policy violation, so the app stops and shows why.
            val conn = opened.getOrElse {
                close(CloseReason(CloseReason.Codes.VIOLATED_POLICY, it.message.orEmpty()))
                return@webSocket
            }
            val writer = launch {
                for (frame in conn.out) {
                    if (frame is Frame.Close) {
                        close(frame.readReason() ?: CloseReason(CloseReason.Codes.NORMAL, ""))
                        break
                    }
                    send(frame)
                }
            }
            try {
                for (frame in incoming) {
                    if (frame !is Frame.Text) continue
                    val command = runCatching { protocolJson.decodeFromString(ClientCommand.serializer(), frame.readText()) }.getOrNull()
                    synchronized(server.lock) {
                        if (command == null) conn.send(Rejected("", "That command could not be read"))
                        else try {
                            conn.game.handle(conn, command)
                        } catch (failure: RuntimeException) {
                            conn.send(Rejected(command.commandId, failure.message ?: "The server could not do that"))
                        }
                    }
                }
            } finally {
                synchronized(server.lock) { conn.game.drop(conn) }
                conn.out.close()
                writer.cancel()
            }
        }
    }
}

/** One route: the caller's session checked, the body read, the handler run under the lock. */
private fun Routing.answer(server: StandIn, method: HttpMethod, path: String, signedIn: Boolean, handler: Request.() -> String?) {
    route(path, method) {
        handle {
            val text = call.receiveText()
            try {
                val answer = synchronized(server.lock) {
                    val account = if (signedIn) {
                        server.accountOf(call.request.headers[HttpHeaders.Authorization]?.removePrefix("Bearer ")?.trim())
                            ?: fail(HttpStatusCode.Unauthorized, "Please sign in again")
                    } else null
                    Request(account, text, call.parameters, call.request.queryParameters).handler()
                }
                if (answer == null) call.respond(HttpStatusCode.NoContent) else call.respondText(answer, ContentType.Application.Json)
            } catch (failure: ApiFailure) {
                call.respondText(json(ApiError.serializer(), ApiError(failure.reason)), ContentType.Application.Json, failure.status)
            } catch (bad: SerializationException) {
                call.respondText(json(ApiError.serializer(), ApiError("That request could not be read")), ContentType.Application.Json, HttpStatusCode.BadRequest)
            } catch (bad: IllegalArgumentException) {
                call.respondText(json(ApiError.serializer(), ApiError(bad.message ?: "That request is not valid")), ContentType.Application.Json, HttpStatusCode.BadRequest)
            }
        }
    }
}
