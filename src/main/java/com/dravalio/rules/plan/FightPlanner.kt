package com.dravalio.rules.plan

import com.dravalio.rules.battle.attackStillDue
import com.dravalio.rules.engine.Action
import com.dravalio.rules.engine.Attack
import com.dravalio.rules.engine.AttackAtSea
import com.dravalio.rules.engine.DeclarePeace
import com.dravalio.rules.engine.Engine
import com.dravalio.rules.engine.MoveArmies
import com.dravalio.rules.engine.MoveShips
import com.dravalio.rules.engine.Occupy
import com.dravalio.rules.engine.Pillage
import com.dravalio.rules.engine.TakeOverNow
import com.dravalio.rules.engine.WithdrawArmies
import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.Location
import com.dravalio.rules.model.OccupationTarget
import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.model.Region
import com.dravalio.rules.model.RegionId
import com.dravalio.rules.model.Sea
import com.dravalio.rules.movement.movableArmies
import com.dravalio.rules.occupation.occupationLimit as factionOccupationLimit
import com.dravalio.rules.power.armiesToWithdraw
import com.dravalio.rules.power.withdrawalTargets

/** Discovery for the actions that *fight*. Every candidate is checked with the engine, so the planner
 *  only offers moves the engine would accept. */
object FightPlanner {

    // ── How many of a thing am I allowed to move? ───────────────────────────
    //
    // Units that have just arrived may not move again, so the answer is the free count, not the total.

    /** How many of my units I could actually send from [from] right now. */
    fun available(state: GameState, me: PlayerId, from: Location, units: Units): Int {
        val faction = state.player(me).faction
        // Armies in a region: the movement rules already know how many of them may still leave.
        if (from is Location.InRegion && units == Units.ARMIES) {
            // Returns early, so the later branches only ever count ships, or armies at sea.
            return state.movableArmies(faction, from.region)
        }
        val held = when (from) {
            is Location.InRegion -> state.board.region(from.region)
                .let { if (units == Units.ARMIES) it.armies else it.ships }[faction] ?: 0
            is Location.AtSea -> if (units == Units.SHIPS) state.board.sea(from.sea).ships[faction] ?: 0 else 0
        }
        // Everything held here... minus what arrived here this very turn.
        val stuck = when {
            from is Location.InRegion && units == Units.ARMIES -> state.armiesArrived[from.region]?.get(faction) ?: 0
            from is Location.AtSea -> state.shipsArrived[from.sea]?.get(faction) ?: 0
            else -> 0
        }
        // Armies asked for at sea hold 0 but may still subtract ships arrived there, so the result
        // is floored. For example, 0 held minus 2 arrived gives 0, not -2.
        return (held - stuck).coerceAtLeast(0)
    }

    /**
     * Every place the units in [selection] could actually go.
     */
    fun targets(state: GameState, me: PlayerId, selection: Selection): Set<Location> {
        val candidates = when (selection.units) {
            // The explicit type argument makes both branches a List<Location>, so they unify.
            Units.SHIPS -> state.map.seas.map<Sea, Location> { Location.AtSea(it.id) }
            Units.ARMIES -> state.map.regions.map<Region, Location> { Location.InRegion(it.id) }
        }
        // The origin is excluded. Every move is built with the selection's own count, so a
        // destination only counts if that exact count may go there.
        return candidates
            .filter { it != selection.from && Engine.problem(state, me, move(selection, it)) == null }
            .toSet()
    }

    // ── Fighting ──

    /** Every attack on land the engine would accept. */
    fun attacks(state: GameState, me: PlayerId): List<Attack> =
        state.map.regions.flatMap { r -> state.factions.map { Attack(r.id, it.id) } }
            .filter { Engine.problem(state, me, it) == null }

    /**
     * Where you may fight at sea: every sea against every faction, kept if the engine accepts it.
     */
    fun seaAttacks(state: GameState, me: PlayerId): List<AttackAtSea> =
        state.map.seas.flatMap { s -> state.factions.map { AttackAtSea(s.id, it.id) } }
            .filter { Engine.problem(state, me, it) == null }

    /** The attack still due for my faction, if any. */
    fun attackDue(state: GameState, me: PlayerId): RegionId? =
        state.attackStillDue(state.player(me).faction)

    /** Every occupation target in [region] the engine would let me occupy. */
    fun occupationTargets(state: GameState, me: PlayerId, region: RegionId): List<OccupationTarget> =
        occupationTargets(state, region).filter {
            // Each target is checked alone in a one-element Occupy. Accepting each one alone does
            // not show that several of them together would be accepted.
            Engine.problem(state, me, Occupy(region, listOf(it))) == null
        }

    /** How many targets my faction may occupy in [region]. */
    fun occupationLimit(state: GameState, me: PlayerId, region: RegionId): Int =
        state.factionOccupationLimit(state.player(me).faction, region)

    /** What my faction currently occupies in [region]. */
    fun currentOccupation(state: GameState, me: PlayerId, region: RegionId): List<OccupationTarget> {
        val faction = state.player(me).faction
        // Only entries whose occupier is my faction are kept. Other factions' occupations of the
        // same region are dropped.
        return state.board.region(region).occupations
            .filter { it.occupier == faction }
            .map { it.target }
    }

    /** Every pillage in [region] the engine would accept. */
    fun pillages(state: GameState, me: PlayerId, region: RegionId): List<Pillage> =
        occupationTargets(state, region).map { Pillage(region, it) }
            .filter { Engine.problem(state, me, it) == null }

    /** Every region I could take over now. */
    fun takeovers(state: GameState, me: PlayerId): List<TakeOverNow> =
        state.map.regions.map { TakeOverNow(it.id) }
            .filter { Engine.problem(state, me, it) == null }

    /**
     * What peace may you declare? `null` means with anyone.
     */
    fun peaceChoices(state: GameState, me: PlayerId): List<DeclarePeace> =
        (listOf<FactionId?>(null) + state.factions.map { it.id })
            .map { DeclarePeace(it) }
            .filter { Engine.problem(state, me, it) == null }

    /**
     * Every withdrawal of my whole stack from a region that must be left, to each allowed target.
     */
    fun withdrawals(state: GameState, me: PlayerId): List<WithdrawArmies> {
        val faction = state.player(me).faction
        return state.armiesToWithdraw().flatMap { r ->
            val armies = state.board.region(r).armies[faction] ?: 0
            // Always withdraws the whole stack, and the engine filter below decides whether that
            // is allowed.
            state.withdrawalTargets(faction, r).map { WithdrawArmies(r, it, armies) }
        }.filter { Engine.problem(state, me, it) == null }
    }

    /**
     * One move of the chosen number of units. The caller asks the engine about this before sending it.
     */
    fun move(selection: Selection, to: Location): Action = when (selection.units) {
        // Both casts throw if the kinds don't match. The caller must pair armies with regions
        // only, as targets does.
        Units.ARMIES -> MoveArmies((selection.from as Location.InRegion).region, (to as Location.InRegion).region, selection.count)
        // Ships may leave from a region or a sea, so the origin stays a Location. Only the
        // destination must be a sea.
        Units.SHIPS -> MoveShips(selection.from, (to as Location.AtSea).sea, selection.count)
    }

    // Cities, temples and caravans of the region, plus its market and marker.
    private fun occupationTargets(state: GameState, region: RegionId): List<OccupationTarget> {
        val regionState = state.board.region(region)
        // A city with a temple yields both a City and a Temple target. Market and Marker are
        // always added once. For example, cities {1, 2 with temple} and caravan {0} give City 1,
        // City 2, Temple 2, Caravan 0, Market, Marker.
        return regionState.cities.keys.map<Int, OccupationTarget> { OccupationTarget.City(it) } +
            regionState.cities.filterValues { it.temple }.keys.map<Int, OccupationTarget> { OccupationTarget.Temple(it) } +
            regionState.caravans.keys.map<Int, OccupationTarget> { OccupationTarget.Caravan(it) } +
            OccupationTarget.Market + OccupationTarget.Marker
    }
}
