package com.dravalio.rules.building

import com.dravalio.rules.model.City
import com.dravalio.rules.model.Discounted
import com.dravalio.rules.model.Faction
import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.GameMap
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.PieceType
import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.model.Power
import com.dravalio.rules.model.RegionBorder
import com.dravalio.rules.model.RegionId
import com.dravalio.rules.model.RegionState
import com.dravalio.rules.model.SeaId
import com.dravalio.rules.power.mayUse
import com.dravalio.rules.power.powersOf
import com.dravalio.rules.refusal.Refusal
import com.dravalio.rules.refusal.RefusalCode

import kotlin.collections.ArrayDeque

private val onSymbols: Set<PieceType> = setOf(PieceType.CITY, PieceType.CARAVAN, PieceType.TEMPLE)
private val unitsInCapital: Set<PieceType> = setOf(PieceType.ARMY, PieceType.FORTRESS, PieceType.SHIP)

private fun chooseSymbolFor(piece: PieceType): Refusal = when (piece) {
    PieceType.CITY -> RefusalCode.CHOOSE_SYMBOL_FOR_CITY()
    PieceType.CARAVAN -> RefusalCode.CHOOSE_SYMBOL_FOR_CARAVAN()
    PieceType.TEMPLE -> RefusalCode.CHOOSE_SYMBOL_FOR_TEMPLE()
    else -> error("$piece does not go on a symbol")
}

private fun notOnSymbol(piece: PieceType): Refusal = when (piece) {
    PieceType.MARKET -> RefusalCode.MARKET_NOT_ON_SYMBOL()
    PieceType.ARMY -> RefusalCode.ARMY_NOT_ON_SYMBOL()
    PieceType.SHIP -> RefusalCode.SHIP_NOT_ON_SYMBOL()
    PieceType.FORTRESS -> RefusalCode.FORTRESS_NOT_ON_SYMBOL()
    PieceType.CONTROL_MARKER -> RefusalCode.MARKER_NOT_ON_SYMBOL()
    else -> error("$piece goes on a symbol")
}

private fun noneLeft(piece: PieceType, pool: Int): Refusal = when (piece) {
    PieceType.CITY -> RefusalCode.NONE_LEFT_CITY(pool)
    PieceType.CARAVAN -> RefusalCode.NONE_LEFT_CARAVAN(pool)
    PieceType.TEMPLE -> RefusalCode.NONE_LEFT_TEMPLE(pool)
    PieceType.MARKET -> RefusalCode.NONE_LEFT_MARKET(pool)
    PieceType.ARMY -> RefusalCode.NONE_LEFT_ARMY(pool)
    PieceType.SHIP -> RefusalCode.NONE_LEFT_SHIP(pool)
    PieceType.FORTRESS -> RefusalCode.NONE_LEFT_FORTRESS(pool)
    PieceType.CONTROL_MARKER -> RefusalCode.NONE_LEFT_CONTROL_MARKER(pool)
}

private fun limitReached(piece: PieceType, limit: Int): Refusal = when (piece) {
    PieceType.CITY -> RefusalCode.LIMIT_REACHED_CITY(limit)
    PieceType.CARAVAN -> RefusalCode.LIMIT_REACHED_CARAVAN(limit)
    PieceType.TEMPLE -> RefusalCode.LIMIT_REACHED_TEMPLE(limit)
    PieceType.MARKET -> RefusalCode.LIMIT_REACHED_MARKET(limit)
    PieceType.ARMY -> RefusalCode.LIMIT_REACHED_ARMY(limit)
    PieceType.SHIP -> RefusalCode.LIMIT_REACHED_SHIP(limit)
    PieceType.FORTRESS -> RefusalCode.LIMIT_REACHED_FORTRESS(limit)
    PieceType.CONTROL_MARKER -> RefusalCode.LIMIT_REACHED_CONTROL_MARKER(limit)
}

/**
 * The coin the player's next Hero (or, with [wonder], Wonder) costs. The cost climbs with
 * every Hero and Wonder already owned; the one that would reach the win count is never
 * discounted.
 */
fun GameState.heroCost(player: PlayerId, wonder: Boolean = false): Int {
    val who = this.player(player)
    val owned = who.heroes.size + who.wonders.size
    // With base cost 5, step 2 and three Heroes or Wonders owned, this is 5 + 2 * 3 = 11.
    val base = buildRules.heroBaseCost + buildRules.heroCostStep * owned
    // A win count of zero or less turns this rule off, so every Hero and Wonder may then be
    // discounted.
    if (buildRules.heroesAndWondersToWin > 0 && owned + 1 >= buildRules.heroesAndWondersToWin) {
        return base
    }
    return discounted(who.faction, base, if (wonder) Discounted.WONDER else Discounted.HERO)
}

/**
 * The cheapest the faction could build one this turn, or null if the piece has no cost.
 */
fun GameState.pieceCost(faction: FactionId, piece: PieceType): Int? {
    // A once-per-turn price replaces the steady price only when it is lower. The Temple discount
    // is then taken off whichever price won.
    var cost = steadyPrice(faction, piece) ?: return null
    oncePerTurnPrice(faction, piece)?.cost?.let { if (it < cost) cost = it }
    if (piece == PieceType.TEMPLE) return discounted(faction, cost, Discounted.TEMPLE)
    return cost
}

/**
 * What the piece costs without its required good, or null if it needs no good or has no cost.
 */
fun GameState.pieceCostWithout(faction: FactionId, piece: PieceType): Int? {
    val required = buildRules.requiredGoods[piece] ?: return null
    val charge = pieceCost(faction, piece) ?: return null
    // The faction's saving on the piece also lowers the price without the good, but never
    // below the price with it.
    val goodPrice = buildRules.costs.getValue(piece) - charge
    // With a base cost of 5, a charge of 3 and a no-good price of 8, the good is worth 2 and the
    // result is max(6, 3) = 6. With a no-good price of 4 it is max(2, 3) = 3.
    return maxOf(required.without - goodPrice, charge)
}

/** Minimum of base cost and every power's non-once-per-turn price on this piece. */
private fun GameState.steadyPrice(faction: FactionId, piece: PieceType): Int? {
    var cost = buildRules.costs[piece] ?: return null
    for (power in powersOf(faction)) {
        if (power is Power.PiecePrice && power.piece == piece && power.cost < cost) cost = power.cost
    }
    return cost
}

/** The cheapest strictly-better price power available *this turn* for the piece, if one exists. */
fun GameState.oncePerTurnPrice(faction: FactionId, piece: PieceType): Power.PiecePriceOncePerTurn? {
    val steady = steadyPrice(faction, piece) ?: return null
    return powersOf(faction)
        .filterIsInstance<Power.PiecePriceOncePerTurn>()
        .filter { it.piece == piece && it.cost < steady && mayUse(faction, it) }
        .minByOrNull { it.cost }
}

/**
 * Each Discount power reduces only the items it names; the deepest qualifying cut wins,
 * so two discounts never combine.
 *
 * A discount can never push a cost below one coin.
 */
private fun GameState.discounted(faction: FactionId, cost: Int, item: Discounted): Int {
    val cut = powersOf(faction).filterIsInstance<Power.Discount>()
        .filter { item in it.items }
        .maxOfOrNull { it.by } ?: 0
    // With no discount the cost is returned unchanged, even if it is below one. With cost 3 and a
    // cut of 5 the result is 1.
    return if (cut == 0) cost else (cost - cut).coerceAtLeast(1)
}

/**
 * Only entries with at least one army count, so an entry of zero does not block a marker.
 */
private fun GameState.enemyForcesBlockMarker(faction: FactionId, region: RegionId): Boolean =
    board.region(region).armies
        .filter { (owner, count) -> count > 0 && owner != faction }
        .isNotEmpty()

/**
 * May this piece go here, and if not, why not? Null when it may.
 */
fun GameState.placementProblem(
    faction: FactionId,
    piece: PieceType,
    region: RegionId,
    symbol: Int?,
    replaying: Boolean = false,
): Refusal? {
    // This check comes before anything reads the region's state.
    if (!map.contains(region)) return RefusalCode.UNKNOWN_REGION_NAMED(region)
    if (isFreeSetup) return freeSetupProblem(faction, piece, region, symbol, replaying)
    // Outside setup, markers have their own rules and skip the capital-or-marker checks.
    if (piece == PieceType.CONTROL_MARKER) return markerProblem(faction, region, symbol, replaying)

    val here = board.region(region)
    // In the capital, none of the three marker checks below apply.
    if (this.faction(faction).capital != region) {
        // Outside the capital, only where the faction's own marker stands.
        if (here.controlMarker != faction) return RefusalCode.BUILD_ONLY_IN_CAPITAL_OR_MARKER()
        // Not where the marker was placed this turn.
        if (here.markerPlacedTurn == turn) return RefusalCode.MARKER_PLACED_THIS_TURN(region)
        // Not while any other faction has armies listed here.
        val rivalArmies = here.armies.keys.any { it != faction }
        // Any other faction's key counts here, whatever its army count.
        if (rivalArmies) return RefusalCode.NO_BUILDING_AMONG_ENEMY_ARMIES()
    }
    return pieceProblem(faction, piece, region, here, symbol)
}

/**
 * Placement during free setup: markers go in setup regions or next to the capital, units
 * only in the capital, and other pieces in the capital or under the faction's marker.
 */
private fun GameState.freeSetupProblem(
    faction: FactionId,
    piece: PieceType,
    region: RegionId,
    symbol: Int?,
    replaying: Boolean,
): Refusal? {
    val own = this.faction(faction)
    val here = board.region(region)

    if (piece == PieceType.CONTROL_MARKER) {
        basicMarkerProblem(region, symbol)?.let { return it }
        if (!isSetupMarkerRegion(map, own, region)) return RefusalCode.SETUP_MARKERS_NEXT_TO_CAPITAL()
        // Enemy armies are not checked while replaying.
        if (!replaying && enemyForcesBlockMarker(faction, region)) {
            return RefusalCode.NO_MARKER_AMONG_ENEMY_ARMIES()
        }
        return null
    }

    // A region that is neither the capital nor marked gets this refusal before the unit rule
    // below.
    if (own.capital != region && here.controlMarker != faction) {
        return RefusalCode.BUILD_ONLY_IN_CAPITAL_OR_MARKER()
    }
    if (piece in unitsInCapital && region != own.capital) return RefusalCode.SETUP_UNITS_IN_CAPITAL()
    return pieceProblem(faction, piece, region, here, symbol)
}

/** Shared by setup and play: a marker goes on no symbol, in no capital, and in an unmarked region. */
private fun GameState.basicMarkerProblem(region: RegionId, symbol: Int?): Refusal? {
    if (symbol != null) return RefusalCode.MARKER_NOT_ON_SYMBOL()
    if (factions.any { it.capital == region }) return RefusalCode.MARKER_NOT_IN_CAPITAL()
    if (board.region(region).controlMarker != null) return RefusalCode.REGION_HAS_MARKER(region)
    return null
}

/**
 * Whether a setup marker may go in [region]: one of the faction's setup regions, or any
 * other region bordering its capital.
 */
fun isSetupMarkerRegion(map: GameMap, faction: Faction, region: RegionId): Boolean =
    region in faction.setupRegions ||
    region != faction.capital &&
    RegionBorder.between(faction.capital, region) in map.regionBorders

private fun GameState.pieceProblem(
    faction: FactionId,
    piece: PieceType,
    region: RegionId,
    here: RegionState,
    symbol: Int?,
): Refusal? {
    // Together these make sure CITY, CARAVAN and TEMPLE always reach symbolProblem with a symbol,
    // which its `!!` and getValue calls rely on.
    if (piece in onSymbols && symbol == null) return chooseSymbolFor(piece)
    if (piece !in onSymbols && symbol != null) return notOnSymbol(piece)

    symbolProblem(faction, piece, region, here, symbol)?.let { return it }

    // The shared pool counts every faction's pieces on the board, while the per-player cap counts
    // only this faction's. The pool is checked first.
    buildRules.sharedPools[piece]?.let { pool ->
        if (board.count(piece) >= pool) return noneLeft(piece, pool)
    }
    buildRules.perPlayer[piece]?.let { cap ->
        if (board.count(piece, faction) >= cap) return limitReached(piece, cap)
    }
    return null
}

private fun GameState.symbolProblem(
    faction: FactionId,
    piece: PieceType,
    region: RegionId,
    here: RegionState,
    symbol: Int?,
): Refusal? {
    val regionDef = map.region(region)
    return when (piece) {
        PieceType.CITY -> {
            val maxSymbols = regionDef.citySymbols
            val slot = symbol!!
            // Symbols are numbered from 0, so with 3 city symbols the valid numbers are 0, 1 and
            // 2.
            if (slot !in 0 until maxSymbols) RefusalCode.NO_CITY_SYMBOL(region, slot)
            else if (slot in here.cities) RefusalCode.CITY_SYMBOL_TAKEN(slot, region)
            else null
        }
        PieceType.CARAVAN -> {
            val maxSymbols = regionDef.resourceSymbols.size
            val slot = symbol!!
            if (slot !in 0 until maxSymbols) RefusalCode.NO_RESOURCE_SYMBOL(region, slot)
            else if (slot in here.caravans) RefusalCode.RESOURCE_SYMBOL_TAKEN(slot, region)
            else null
        }
        PieceType.TEMPLE -> {
            val city = here.cities[symbol]
            when {
                // A missing city and another faction's city give the same refusal.
                city == null || city.owner != faction -> RefusalCode.TEMPLE_ON_OWN_CITY()
                here.cities.getValue(symbol!!).temple -> RefusalCode.CITY_HAS_TEMPLE()
                else -> null
            }
        }
        PieceType.MARKET -> when {
            here.market != null -> RefusalCode.REGION_HAS_MARKET(region)
            here.caravans.isEmpty() -> RefusalCode.MARKET_NEEDS_CARAVAN()
            else -> null
        }
        PieceType.ARMY, PieceType.CONTROL_MARKER -> null
        PieceType.SHIP -> if (map.isCoastal(region)) null else RefusalCode.SHIPS_ON_COAST_ONLY()
        PieceType.FORTRESS -> if (here.fortress != null) RefusalCode.REGION_HAS_FORTRESS(region) else null
    }
}

private fun GameState.markerProblem(
    faction: FactionId,
    region: RegionId,
    symbol: Int?,
    replaying: Boolean,
): Refusal? {
    basicMarkerProblem(region, symbol)?.let { return it }
    // Markers placed this turn are left out, so a new marker cannot serve as the stepping stone
    // for another one in the same turn.
    val held = heldAtTurnStart(faction)
    // A marker goes next to a held region, by a land border or across a chain of own ships.
    val reachesLand = held.any { RegionBorder.between(it, region) in map.regionBorders }
    if (!reachesLand && !linkedByShips(faction, held, region)) return RefusalCode.NOT_NEXT_TO_HELD_REGION(region)
    if (!replaying && enemyForcesBlockMarker(faction, region)) return RefusalCode.NO_MARKER_AMONG_ENEMY_ARMIES()
    return null
}

// The faction's marked regions, less those marked this turn, plus its capital.
private fun GameState.heldAtTurnStart(faction: FactionId): Set<RegionId> =
    board.regions
        .filter { (_, here) ->
            here.controlMarker == faction &&
                (here.markerPlacedTurn == null || here.markerPlacedTurn != turn)
        }
        .keys +
        this.faction(faction).capital

/** Whether the faction has at least one ship in the sea. */
private fun GameState.hasShip(faction: FactionId, sea: SeaId): Boolean = (board.sea(sea).ships[faction] ?: 0) > 0

/**
 * Whether [target] borders a sea reached from one of [bases] through a chain of seas, each
 * holding at least one of the faction's ships.
 */
fun GameState.linkedByShips(faction: FactionId, bases: Set<RegionId>, target: RegionId): Boolean {
    // A base region bordering a sea that holds none of the faction's ships does not start a chain.
    val seedSeas = map.coasts
        .filter { it.region in bases && hasShip(faction, it.sea) }
        .map { it.sea }
    val reached = seedSeas.toMutableSet()
    val queue = ArrayDeque(seedSeas)
    while (queue.isNotEmpty()) {
        val sea = queue.removeFirst()
        for (border in map.seaBorders) {
            val next = when (sea) {
                border.a -> border.b
                border.b -> border.a
                else -> continue
            }
            // reached.add is false for a sea already seen, so each sea is queued at most once and
            // the search ends. Only seas holding one of the faction's ships join the chain.
            if (hasShip(faction, next) && reached.add(next)) queue.addLast(next)
        }
    }
    // The target itself needs no ship. It only has to border a sea the chain reached.
    return map.coasts.any { it.region == target && it.sea in reached }
}

/**
 * This region with one more [piece] of [owner]'s on it; a control marker also records the
 * [turn] it was placed.
 */
fun RegionState.withPiece(owner: FactionId, piece: PieceType, symbol: Int?, turn: Int?): RegionState = when (piece) {
    PieceType.CITY -> {
        val slot = symbol!!
        // A city on an already used symbol replaces that entry.
        copy(cities = cities + (slot to City(owner)))
    }
    PieceType.CARAVAN -> {
        val slot = symbol!!
        copy(caravans = caravans + (slot to owner))
    }
    PieceType.TEMPLE -> {
        val slot = symbol!!
        // getValue throws if no city stands on the symbol. placementProblem refuses a temple in
        // that case.
        copy(cities = cities + (slot to cities.getValue(slot).copy(temple = true)))
    }
    PieceType.MARKET -> copy(market = owner)
    // A faction's first army here starts the count at 1.
    PieceType.ARMY -> copy(armies = armies + (owner to (armies[owner] ?: 0) + 1))
    PieceType.SHIP -> copy(ships = ships + (owner to (ships[owner] ?: 0) + 1))
    PieceType.FORTRESS -> copy(fortress = owner)
    PieceType.CONTROL_MARKER -> copy(controlMarker = owner, markerPlacedTurn = turn)
}
