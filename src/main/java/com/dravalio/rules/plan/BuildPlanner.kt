package com.dravalio.rules.plan

import com.dravalio.rules.building.heroCost
import com.dravalio.rules.building.pieceCost
import com.dravalio.rules.building.pieceCostWithout
import com.dravalio.rules.building.placementProblem
import com.dravalio.rules.engine.Action
import com.dravalio.rules.engine.Build
import com.dravalio.rules.engine.BuildGreatWonder
import com.dravalio.rules.engine.BuildWonder
import com.dravalio.rules.engine.DisbandArmy
import com.dravalio.rules.engine.Engine
import com.dravalio.rules.engine.Recruit
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.GoodType
import com.dravalio.rules.model.Goods
import com.dravalio.rules.model.HeroId
import com.dravalio.rules.model.HeroKind
import com.dravalio.rules.model.PieceType
import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.model.Power
import com.dravalio.rules.model.RegionId
import com.dravalio.rules.model.Stake
import com.dravalio.rules.payment.paymentProblem
import com.dravalio.rules.power.copyTargets
import com.dravalio.rules.power.mayUse
import com.dravalio.rules.power.powersOf
import com.dravalio.rules.refusal.Refusal
import com.dravalio.rules.refusal.RefusalCode

/**
 * Works out what a player can build, recruit or found, together with a
 * payment the engine accepts for each.
 */
object BuildPlanner {

    /**
     * Every piece [me] can build in [region], at each position the placement
     * rules accept, with the first payment the engine accepts. Options that
     * can't be paid keep `payment = null` and still show their cost.
     */
    fun options(state: GameState, me: PlayerId, region: RegionId): List<BuildOption> {
        val faction = state.player(me).faction
        val mapRegion = state.map.region(region)
        // No position first, then every slot the region has.
        val slots = listOf<Int?>(null) +
            (0 until maxOf(mapRegion.citySymbols, mapRegion.resourceSymbols.size))
        return buildList {
            for (piece in PieceType.entries) {
                val cost = state.pieceCost(faction, piece) ?: continue
                val required = state.buildRules.requiredGoods[piece]
                // Under free setup no good is required.
                val good = if (required != null && !state.isFreeSetup) required.good else null
                val goodCost = if (good != null) state.pieceCostWithout(faction, piece) else null
                for (slot in slots) {
                    // Positions the placement rules refuse are left out entirely rather than
                    // listed as refused.
                    if (state.placementProblem(faction, piece, region, slot) != null) continue
                    // Discounted prices first, then the regular payments.
                    val candidates = cheapPrices(state, me, piece) + when {
                        state.isFreeSetup -> listOf(Stake())
                        good != null && goodCost != null ->
                            withRequired(state, me, cost = cost, required = good) +
                                listOfNotNull(payment(state, me, goodCost))
                        else -> listOfNotNull(payment(state, me, cost))
                    }
                    // Candidates are tried in list order, so a discounted price always wins over
                    // the regular payments when the engine accepts it.
                    val payment = candidates.firstOrNull {
                        Engine.problem(state, me, Build(piece, region, slot, it)) == null
                    }
                    // The option is added even when payment is null, so its cost can still be
                    // shown.
                    add(BuildOption(piece, region, slot, cost, payment, good, goodCost))
                }
            }
        }
    }

    /**
     * Why [me] may not put a control marker in [region], but only when enemy
     * armies are the reason; otherwise null.
     */
    fun markerProblem(state: GameState, me: PlayerId, region: RegionId): Refusal? {
        val faction = state.player(me).faction
        val r = state.placementProblem(faction, PieceType.CONTROL_MARKER, region, null)
        return r?.takeIf { it.code == RefusalCode.NO_MARKER_AMONG_ENEMY_ARMIES }
    }

    /**
     * Payments for a build that needs [required]: that good plus the richest
     * other kinds, that good plus crowns, or the regular payment.
     */
    private fun withRequired(
        state: GameState, me: PlayerId, cost: Int, required: GoodType,
    ): List<Stake> {
        val player = state.player(me)
        val hand = player.goods
        // Without at least one of the required good this gives nothing, not even the regular
        // payment; the caller still adds a payment priced at goodCost.
        if (hand[required] < 1) return emptyList()
        val otherKinds = hand.types.filter { it != required }
            .sortedWith(compareByDescending<GoodType> { player.goods[it] }.thenBy { it.value })
        return buildList {
            // Needs cost - 1 distinct other kinds. For a cost of 3, that is the required good plus
            // one each of the two richest other kinds.
            if (otherKinds.size >= cost - 1) add(
                Stake(
                    Goods.of(*(listOf(required) + otherKinds.take(cost - 1))
                        .map { it to 1 }.toTypedArray())
                )
            )
            // The required good plus crowns for the rest. For a cost of 3, that is one good and 2
            // crowns.
            add(Stake(Goods.of(required to 1), cost - 1))
            payment(state, me, cost)?.let(::add)
        }
    }

    /** Does [option] go through as [payment]? Null when it does. */
    fun problem(state: GameState, me: PlayerId, option: BuildOption, payment: Stake): Refusal? =
        Engine.problem(state, me, option.action(payment))

    /** The first payment for [cost] that [me] can afford and the rules accept, or null. */
    fun payment(state: GameState, me: PlayerId, cost: Int): Stake? {
        val player = state.player(me)
        val faction = player.faction
        val swap = state.mayUse(faction, Power.PaymentSwap)
        val double = state.mayUse(faction, Power.DoubleGood)
        val kindsRichestFirst = player.goods.types
            .sortedWith(compareByDescending<GoodType> { player.goods[it] }.thenBy { it.value })
        val candidates = buildList {
            // The canonical payment: goods from the richest kind down.
            if (kindsRichestFirst.size >= cost) add(Stake(Goods.of(*kindsRichestFirst.take(cost).map { it to 1 }.toTypedArray())))
            // Double good: one good each of cost - 1 kinds, plus a second unit
            // of the first of them held at least twice.
            if (double && cost >= 2 && kindsRichestFirst.size >= cost - 1) {
                val taken = kindsRichestFirst.take(cost - 1)
                // The extra unit goes to the first taken kind held at least twice. For a cost of
                // 3, that is two kinds at one each plus a second unit of one of them, 3 goods in
                // all.
                taken.firstOrNull { player.goods[it] >= 2 }
                    ?.let { twice ->
                        add(Stake(Goods.of(*taken.map { it to 1 }.toTypedArray()).plus(Goods.of(twice to 1))))
                    }
            }
            // Payment swap: one crown stands in for a good.
            if (swap && cost >= 2 && kindsRichestFirst.size >= cost - 1)
                // For a cost of 3, that is one good each of the two richest kinds plus 1 crown.
                add(Stake(Goods.of(*kindsRichestFirst.take(cost - 1).map { it to 1 }.toTypedArray()), 1))
            // Crowns alone.
            add(Stake(coins = cost))
            // Payment swap the other way: one good, the rest in crowns.
            if (swap && kindsRichestFirst.isNotEmpty())
                // For a cost of 1, this is a single good and 0 crowns.
                add(Stake(Goods.of(kindsRichestFirst.first() to 1), cost - 1))
        }
        // Order is preference. A candidate must pass the payment rules and be covered by the goods
        // and crowns actually held.
        return candidates.firstOrNull {
            paymentProblem(it, cost, swap, double) == null
                && player.goods.contains(it.goods) && it.coins <= player.coins
        }
    }

    // ---- heroes and wonders --------------------------------------------------

    /**
     * Building the great wonder, or null when it has no cost, when no
     * affordable payment exists, or when the engine refuses it.
     */
    fun greatWonder(state: GameState, me: PlayerId): Action? {
        // A cost of zero or less means no great wonder can be built.
        val cost = state.buildRules.greatWonderCost.takeIf { it > 0 } ?: return null
        val payment = payment(state, me, cost) ?: return null
        val action = BuildGreatWonder(payment)
        return action.takeIf { Engine.problem(state, me, it) == null }
    }

    /**
     * Disbanding in every region holding an army of [me]'s, sorted by region,
     * keeping only those the engine accepts.
     */
    fun disbands(state: GameState, me: PlayerId): List<DisbandArmy> =
        state.board.regions
            .filter { (it.value.armies[state.player(me).faction] ?: 0) > 0 }
            .keys
            .sortedBy { it.value }
            .map { DisbandArmy(it) }
            .filter { Engine.problem(state, me, it) == null }

    /**
     * Each unhired hero and each unbuilt wonder at its current cost, with an
     * action only when a payment goes through.
     */
    fun heroesAndWonders(state: GameState, me: PlayerId): List<Offer> {
        // Heroes and wonders taken by any player are excluded, not just those of me.
        val hired = state.players.flatMap { it.heroes }.toSet()
        val founded = state.players.flatMap { it.wonders }.toSet()
        val heroCost = state.heroCost(me)
        val wonderCost = state.heroCost(me, true)
        // With the free-setup rule, recruiting and founding need no payment.
        val heroPayment = if (state.isFreeSetup) Stake() else payment(state, me, heroCost)
        // The same cost gives the same payment, so it is reused.
        val wonderPayment = if (wonderCost == heroCost) heroPayment
            else if (state.isFreeSetup) Stake() else payment(state, me, wonderCost)

        // && binds tighter than ||, so this keeps every unhired non-starting hero, and under free
        // setup also this faction's own starting hero while nobody has hired it.
        val heroes = state.heroes.asSequence()
            .filter { it.id !in hired && it.kind != HeroKind.STARTING || (state.isFreeSetup && it.id == state.faction(state.player(me).faction).startingHero && it.id !in hired) }
            .map { hero ->
                // A copying hero is offered with its first copy target preselected.
                val targets = if (hero.power == Power.CopyPower) state.copyTargets(me) else emptyList()
                // Null when no payment was found for the hero cost.
                val recruit = heroPayment?.let { Recruit(hero.id, it, targets.firstOrNull()) }
                offer(state, me, hero.id.value, isWonder = false, cost = heroCost, recruit, targets)
            }
            .toList()
        val wonders = state.wonders.asSequence()
            .filter { it.id !in founded }
            .map { wonder ->
                offer(
                    state, me, wonder.id.value, isWonder = true, cost = wonderCost,
                    action = wonderPayment?.let { BuildWonder(wonder.id, it) },
                )
            }
            .toList()
        return heroes + wonders
    }

    private fun offer(
        state: GameState, me: PlayerId, id: String, isWonder: Boolean, cost: Int, action: Action?,
        copyTargets: List<HeroId> = emptyList(),
    ): Offer {
        // A missing action means no payment was found, so the refusal reports the cost. Otherwise
        // the engine's own refusal is used.
        val refusal = if (action == null) RefusalCode.CANT_PAY(cost) else Engine.problem(state, me, action)
        // The action is kept only when nothing refuses it, so callers can show the offer but not
        // take it.
        return Offer(id, isWonder, cost, action.takeIf { refusal == null }, refusal, copyTargets)
    }

    /** The discounted prices [me] may pay for [piece]. */
    private fun cheapPrices(state: GameState, me: PlayerId, piece: PieceType): List<Stake> {
        // Free setup already pays nothing, so discounts add nothing.
        if (state.isFreeSetup) return emptyList()
        val player = state.player(me)
        return buildList {
            // With the free marker power, a control marker costs nothing.
            if (piece == PieceType.CONTROL_MARKER && state.mayUse(player.faction, Power.FreeMarker))
                add(Stake())
            // The payments each usable discount for this piece allows.
            state.powersOf(player.faction)
                .filterIsInstance<Power.CheapBuild>()
                .filter { it.piece == piece && state.mayUse(player.faction, it) }
                .forEach { addAll(Engine.cheapPayments(state, it)) }
        }
    }
}
