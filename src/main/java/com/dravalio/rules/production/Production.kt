/*
 * Computes the production phase: productionShares collects every payout from the base game
 * (caravans, markets, cities, temples, producing armies) and from powers as ProductionShare
 * entries through owe. It then regroups them per player into one plain share plus the separate
 * power shares. production merges each player's shares into at most one GoodsMoved and one
 * CoinsMoved event from the bank. powerYields returns only the non-empty power shares.
 */
package com.dravalio.rules.production

import com.dravalio.rules.battle.isOwnRegion
import com.dravalio.rules.event.CoinsMoved
import com.dravalio.rules.event.GameEvent
import com.dravalio.rules.event.GoodsMoved
import com.dravalio.rules.event.Holder
import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.GoodType
import com.dravalio.rules.model.Goods
import com.dravalio.rules.model.OccupationTarget
import com.dravalio.rules.model.Power
import com.dravalio.rules.model.RegionId
import com.dravalio.rules.occupation.holderOf
import com.dravalio.rules.power.powerSources
import com.dravalio.rules.power.powersOf
import com.dravalio.rules.power.rarestFirst

/** Emite los eventos de la fase de producción (juego base + poderes). */
fun GameState.production(): List<GameEvent> {
    val events = mutableListOf<GameEvent>()
    val shares = productionShares()

    for (player in players) {
        val playerShares = shares.filter { it.player == player.id }

        // Events are added only for non-zero totals, so a player who produced nothing gets no
        // event.
        val goods = playerShares.fold(Goods.NONE) { acc, s -> acc + s.goods }
        if (!goods.isEmpty()) events += GoodsMoved(Holder.Bank, Holder.Player(player.id), goods)

        val coins = playerShares.sumOf { it.coins }
        if (coins > 0) events += CoinsMoved(Holder.Bank, Holder.Player(player.id), coins)
    }
    return events
}

/** Desglose de la producción de poderes. */
fun GameState.powerYields(): List<ProductionShare> =
    productionShares().filter { it.power != null && (!it.goods.isEmpty() || it.coins > 0) }

/** Calcula quién produce qué y por qué (juego base + poderes). */
private fun GameState.productionShares(): List<ProductionShare> {
    // Raw entries, several per player; they are regrouped at the end of this function.
    val owed = mutableListOf<ProductionShare>()
    // Facciones cuyos ejércitos producen gracias a un poder.
    val armyFactions = players.map { it.faction }.filter { Power.ArmiesProduce in powersOf(it) }.toSet()

    // ── Juego base: trabajadores (caravanas), ciudades y ejércitos ──────────
    for ((regionId, occ) in board.regions) {
        val resources = map.region(regionId).resourceSymbols
        // A slot index gives one unit of the resource symbol at that index in the region.
        fun Int.goods() = Goods.of(resources[this] to 1)

        for (slot in occ.caravans.keys) {
            val goods = slot.goods()
            // Every caravan slot must have a holder, or !! throws. A market holder also gets the
            // same good once per caravan, so two caravans give the market two goods.
            owe(owed, occ.holderOf(OccupationTarget.Caravan(slot))!!, goods)
            occ.holderOf(OccupationTarget.Market)?.let { owe(owed, it, goods) } // el mercado extra
        }
        for ((slot, city) in occ.cities) {
            // Each city pays its holder one coin, and a temple pays its own holder one more.
            owe(owed, occ.holderOf(OccupationTarget.City(slot))!!, coins = 1)
            if (city.temple) owe(owed, occ.holderOf(OccupationTarget.Temple(slot))!!, coins = 1)
        }

        val armies = occ.armies.filterKeys { it in armyFactions }
        if (armies.isNotEmpty()) {
            // Los colores sin caravana se cuentan de más escaso a más común;
            // cada ejército toma tantos como fichas tiene.
            val basicColors = resources.indices.filter { it !in occ.caravans }.map { resources[it] }
            val orderedColors = rarestFirst(basicColors)
            for ((faction, count) in armies) {
                // Goods are doubled only when the region has a market and is the faction's own
                // region.
                val isLocal = occ.market != null && isOwnRegion(faction, regionId)
                val goods = orderedColors.take(count).fold(Goods.NONE) { acc, color ->
                    acc + Goods.of(color to if (isLocal) 2 else 1)
                }
                if (!goods.isEmpty()) owe(owed, faction, goods, power = Power.ArmiesProduce, region = regionId)
            }
        }
    }

    // ── Poderes de cada jugador ──────────────────────────────────────────────
    for (player in players) {
        val faction = player.faction
        val factionPowers = powersOf(faction)

        // Each ExtraCoins or ExtraGoods instance adds its own share, so the breakdown keeps them
        // apart.
        for (power in factionPowers.filterIsInstance<Power.ExtraCoins>()) {
            owe(owed, faction, coins = power.coins, power = power)
        }
        for (power in factionPowers.filterIsInstance<Power.ExtraGoods>()) {
            owe(owed, faction, Goods.of(power.good to power.count), power = power)
        }

        if (Power.ChosenGood in factionPowers) {
            // An explicit choice takes priority. Otherwise the first type from rarestFirst over
            // every known type is used, and nothing is paid if no type is known.
            val color = (goodChoices[faction]
                ?: rarestFirst(goodTypes()).firstOrNull())
            if (color != null) owe(owed, faction, Goods.of(color to 1), power = Power.ChosenGood)
        }
    }

    // Every player gets exactly one plain share, even an empty one, followed by their power shares
    // in collection order.
    return players.flatMap { player ->
        val shares = owed.filter { it.player == player.id }
        val plain = shares.filter { it.power == null }
        listOf(
            ProductionShare(
                player = player.id,
                goods = plain.fold(Goods.NONE) { acc, s -> acc + s.goods },
                coins = plain.sumOf { it.coins },
            ),
        ) + shares.filter { it.power != null }
    }
}

private fun GameState.owe(
    owed: MutableList<ProductionShare>,
    faction: FactionId,
    goods: Goods = Goods.NONE,
    coins: Int = 0,
    power: Power? = null,
    region: RegionId? = null,
) {
    // A faction that no player controls is skipped without error.
    val player = playerOf(faction) ?: return
    owed += ProductionShare(
        player = player,
        goods = goods,
        coins = coins,
        power = power,
        source = power?.let { powerSources(faction).find { (_, p) -> p == power }?.first },
        region = region,
    )
}

/**
 * Gathers the good types present in the bank's stock, in its lent goods, or in any player's goods.
 */
private fun GameState.goodTypes(): Set<GoodType> =
    bank.goods.types + bank.lent.types + players.flatMap { it.goods.types }

/**
 * Maps a faction to the id of the first player holding it, or null.
 */
private fun GameState.playerOf(faction: FactionId) = players.find { it.faction == faction }?.id
