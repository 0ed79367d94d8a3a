package com.dravalio.rules.model

import com.dravalio.rules.battle.PendingTransport
import kotlinx.serialization.Serializable

/**
 * The complete state of the game.
 */
@Serializable
public data class GameState(
    val map: GameMap,
    val factions: List<Faction>,
    val players: List<Player>,
    val board: Board = Board.EMPTY,
    val bank: Bank,
    val turn: Int = 1,
    val phase: Phase = Phase.SETUP,
    /** Who leads each score kind. */
    val leaders: Map<ScoreKind, PlayerId> = emptyMap(),
    /** The heroes in the game; players may only own these. */
    val heroes: List<Hero> = emptyList(),
    /** The wonders in the game; players may only own these. */
    val wonders: List<Wonder> = emptyList(),
    /** Number of events so far. */
    val eventCount: Long = 0,
    /** The event number of each player's last gain per score kind. */
    val lastGain: Map<PlayerId, Map<ScoreKind, Long>> = emptyMap(),
    /** Order in which the players act this turn. */
    val order: List<PlayerId> = emptyList(),
    /** Who has already ended their turn. */
    val finished: Set<PlayerId> = emptySet(),
    /** The trade in progress; only in the trading phase. */
    val trade: TradeState? = null,
    val buildRules: BuildRules = BuildRules(),
    /** Who won. */
    val winner: PlayerId? = null,
    /** How this game is set up. */
    val setup: SetupMode = SetupMode.FIXED,
    /** The setup points of each player. */
    val setupPoints: Map<PlayerId, Int> = emptyMap(),
    /** Armies that arrived in each region, per faction. */
    val armiesArrived: Map<RegionId, Map<FactionId, Int>> = emptyMap(),
    val shipsArrived: Map<SeaId, Map<FactionId, Int>> = emptyMap(),
    val armiesFought: Map<RegionId, Map<FactionId, Int>> = emptyMap(),
    val mustAttack: Map<RegionId, Set<FactionId>> = emptyMap(),
    val shipsFought: Map<SeaId, Map<FactionId, Int>> = emptyMap(),
    /** A transport in progress. */
    val transport: PendingTransport? = null,
    val pillaged: Map<RegionId, Set<FactionId>> = emptyMap(),
    val instantTakeoverUsed: Set<FactionId> = emptySet(),
    /** Whether the peace was already decided. */
    val peaceDecided: Boolean = false,
    /** The peace in force, if any. */
    val peace: Peace? = null,
    val lastPeace: Map<FactionId, FactionId> = emptyMap(),
    /** The powers each faction already used. */
    val powersUsed: Map<FactionId, List<Power>> = emptyMap(),
    val buildingActed: Boolean = false,
    val goodChoices: Map<FactionId, GoodType> = emptyMap(),
    /** The goods each faction prefers to keep. */
    val keepPreferences: Map<FactionId, List<GoodType>> = emptyMap(),
    /** Battles won per region and faction, and the same at sea. */
    val battlesWon: Map<RegionId, Map<FactionId, Int>> = emptyMap(),
    val seaBattlesWon: Map<SeaId, Map<FactionId, Int>> = emptyMap(),
    /** The region to hold and its current holder, if any. */
    val hold: Hold? = null,
    val holdRecords: Map<PlayerId, HoldRecord> = emptyMap(),
    val pursuits: Map<FactionId, Pursuing> = emptyMap(),
    /** Each player's coins before building. */
    val coinsBeforeBuilding: Map<PlayerId, Int> = emptyMap(),
) {
    init {
        require(turn >= 1) { "Turn must be at least 1" }
        // Definition ids must be unique before they are collected into sets, or two heroes could
        // share one id unnoticed.
        requireUnique(heroes.map { it.id }, "hero definition")
        requireUnique(wonders.map { it.id }, "wonder definition")
        val heroIds = heroes.map { it.id }.toSet()
        val wonderIds = wonders.map { it.id }.toSet()
        for (player in players) {
            require(heroIds.containsAll(player.heroes)) { "Player ${player.id} owns an undefined hero: ${player.heroes - heroIds}" }
            require(wonderIds.containsAll(player.wonders)) { "Player ${player.id} owns an undefined wonder: ${player.wonders - wonderIds}" }
        }
        require(eventCount >= 0) { "Event count must not be negative" }
        for ((player, gains) in lastGain) {
            require(players.any { it.id == player }) { "Gain recorded for unknown player $player" }
            // Event numbers start at 1, so while eventCount is 0 no gain may be recorded; with
            // eventCount 5, a gain at event 5 passes and one at 6 fails.
            require(gains.values.all { it in 1..eventCount }) { "Gains of $player must be event numbers from 1 to $eventCount: $gains" }
        }
        // Zero factions flagged this way is also valid.
        require(factions.count { it.mainFighterInTurn1 } <= 1) {
            "At most one faction can be main fighter in turn 1"
        }
        // An empty order is allowed; any other order must list every player exactly once.
        require(order.isEmpty() || isEveryPlayerOnce(order)) {
            "The order must list every player once: $order"
        }
        // So while the order is empty, no player can be finished.
        require(order.containsAll(finished)) {
            "Finished players must be in the order: $finished"
        }
        // The trading phase may have no trade, but a trade outside it is rejected.
        require(trade == null || phase == Phase.TRADING) {
            "A trade exists only in the trading phase"
        }
        require(winner == null || players.any { it.id == winner }) {
            "The winner must be a player"
        }
        buildRules.holdRegion?.let { require(map.contains(it.region)) { "The region to hold is not on the map: ${it.region}" } }
        buildRules.lordOfStraits?.straits?.forEach { strait ->
            require(map.contains(strait)) { "The strait is not on the map: $strait" }
        }
        hold?.let {
            // A hold must sit on the region named by the build rules, and its holder must be a
            // known player.
            require(it.region == buildRules.holdRegion?.region) { "${it.region} is not the region to hold" }
            require(players.any { p -> p.id == it.player }) { "The region's holder must be a player" }
        }
        for (player in holdRecords.keys) require(players.any { it.id == player }) { "A hold record of the unknown player $player" }
        // Zero setup points are allowed; only negative totals fail.
        require(setupPoints.all { (player, pts) -> players.any { it.id == player } && pts >= 0 }) {
            "Setup points must belong to players and not be negative"
        }
        for (faction in factions) for (region in faction.setupRegions) {
            require(map.contains(region)) { "Setup regions of ${faction.id} must be on the map" }
        }
        // Counts of zero are not stored; a faction with no arrivals has no entry at all.
        for (arrivals in armiesArrived.values + shipsArrived.values) {
            require(arrivals.values.all { it > 0 }) { "Arrival counts must be positive" }
        }
        for (player in trade?.submitted ?: emptySet()) require(players.any { it.id == player }) { "Unknown player $player in the trade" }
        requireUnique(factions.map { it.id }, "faction")
        val factionIds = factions.map { it.id }.toSet()
        for (faction in factions) {
            require(map.contains(faction.capital)) {
                "Capital of ${faction.id} is not on the map: ${faction.capital}"
            }
        }
        requireUnique(players.map { it.id }, "player")
        // Each faction has at most one player; factions without a player are allowed.
        requireUnique(players.map { it.faction }, "faction among players")
        for (player in players) {
            require(player.faction in factionIds) {
                "Player ${player.id} plays ${player.faction}, which is not in the game"
            }
        }
        // Each hero and each wonder may be owned by at most one player.
        requireUnique(players.flatMap { it.heroes }, "hero")
        requireUnique(players.flatMap { it.wonders }, "wonder")
        val playerIds = players.map { it.id }.toSet()
        for ((track, leader) in leaders) {
            require(leader in playerIds) { "Leader for $track is not a player: $leader" }
        }
        // Runs last, once faction ids are known to be unique.
        validateBoard(factionIds)
    }

    /** The player with that id. */
    public fun player(id: PlayerId): Player =
        players.firstOrNull { it.id == id } ?: throw IllegalArgumentException("Unknown player $id")

    // Linear search; an unknown id throws IllegalArgumentException instead of returning null.
    public fun faction(id: FactionId): Faction =
        factions.firstOrNull { it.id == id } ?: throw IllegalArgumentException("Unknown faction $id")

    // The size check catches duplicates that toSet would hide: with players a and b, the order [a,
    // b, a] has the right set but size 3, so it fails.
    public fun isEveryPlayerOnce(order: List<PlayerId>): Boolean {
        return order.size == players.size &&
            order.toSet() == players.map { it.id }.toSet()
    }

    /** Free setup in course: the turn 1 building of a game with FREE setup. */
    public val isFreeSetup: Boolean get() = setup == SetupMode.FREE && turn == 1 && phase == Phase.BUILDING

    /** The state as the viewer sees it: the hidden trade stakes of other players are removed. */
    public fun visibleTo(viewer: PlayerId): GameState = copy(
        trade = trade?.copy(hidden = trade.hidden.filterKeys { it == viewer }),
    )

    /** The player about to act, or null when all ended the turn. */
    public val activePlayer: PlayerId? get() = order.firstOrNull { it !in finished }

    // Looks up only defined heroes, not the ones a player owns.
    public fun hero(id: HeroId): Hero =
        heroes.firstOrNull { it.id == id } ?: throw IllegalArgumentException("Unknown hero $id")

    public fun wonder(id: WonderId): Wonder =
        wonders.firstOrNull { it.id == id } ?: throw IllegalArgumentException("Unknown wonder $id")

    private fun validateBoard(factionIds: Set<FactionId>) {
        // A null faction means the piece or marker has no owner and always passes.
        fun requireFaction(factionIds: Set<FactionId>, factionId: FactionId?, owner: Any) {
            if (factionId != null && factionId !in factionIds) {
                throw IllegalArgumentException("Piece in $owner belongs to $factionId, which is not in the game")
            }
        }

        for ((id, region) in board.regions) {
            require(map.contains(id)) { "Board uses unknown region $id" }
            // Looked up only after contains succeeds, so the lookup is for a region on the map.
            val data = map.region(id)
            require(
                region.cities.keys.all { it < data.citySymbols },
            ) { "City on a missing symbol in $id: ${region.cities.keys}" }
            require(
                region.caravans.keys.all {
                    // Caravan keys index the region's resource symbols in the same way.
                    it < data.resourceSymbols.size
                },
            ) { "Caravan on a missing symbol in $id: ${region.caravans.keys}" }
            requireFaction(factionIds, region.controlMarker, id)
            requireFaction(factionIds, region.market, id)
            requireFaction(factionIds, region.fortress, id)
            region.cities.values.forEach { requireFaction(factionIds, it.owner, id) }
            region.caravans.values.forEach { requireFaction(factionIds, it, id) }
            region.armies.keys.forEach { requireFaction(factionIds, it, id) }
            region.ships.keys.forEach { requireFaction(factionIds, it, id) }
        }
        // Seas carry only ships, so only their owners are checked.
        for ((id, sea) in board.seas) {
            require(map.contains(id)) { "Board uses unknown sea $id" }
            sea.ships.keys.forEach { requireFaction(factionIds, it, id) }
        }
    }
}
