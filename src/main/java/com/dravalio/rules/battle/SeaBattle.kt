package com.dravalio.rules.battle

import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.Power
import com.dravalio.rules.model.RegionId
import com.dravalio.rules.model.SeaId
import com.dravalio.rules.power.peacePartner
import com.dravalio.rules.power.powersOf
import com.dravalio.rules.refusal.Refusal
import com.dravalio.rules.refusal.RefusalCode

/** Barcos de la facción en este mar que todavía no han combatido. */
internal fun GameState.freshShips(faction: FactionId, sea: SeaId): Int =
    (board.sea(sea).ships[faction] ?: 0) - (shipsFought[sea]?.get(faction) ?: 0)

/**
 * Bajas de una batalla naval: cada 5 puntos (dados propios + bonificaciones) hunden un barco del
 * rival, sin pasar del número de dados que tiró el rival. Devuelve (bajas del atacante, bajas del defensor).
 */
internal fun GameState.seaBattleLosses(
    attacker: FactionId, defender: FactionId,
    attackerDice: List<Int>, defenderDice: List<Int>,
): Pair<Int, Int> {
    // The bonuses depend on how many dice this side rolled.
    val towardsDefender = attackerDice.sum() + seaBonuses(attacker, attackerDice.size).sumOf { it.amount }
    val towardsAttacker = defenderDice.sum() + seaBonuses(defender, defenderDice.size).sumOf { it.amount }
    // Integer division drops the remainder: 18 points sink 3 ships. Each side's losses come from
    // the other side's points and are capped by its own dice count.
    return (towardsAttacker / 5).coerceAtMost(attackerDice.size) to (towardsDefender / 5).coerceAtMost(defenderDice.size)
}

/** Facciones con barcos en este mar, salvo la propia. */
internal fun GameState.enemyShipsIn(faction: FactionId, sea: SeaId): Set<FactionId> =
    board.sea(sea).ships.keys - faction

internal fun GameState.seaAttackProblem(faction: FactionId, sea: SeaId, target: FactionId?): Refusal? {
    if (!map.contains(sea)) return RefusalCode.UNKNOWN_SEA(sea)
    if (freshShips(faction, sea) < 1) return RefusalCode.NO_FRESH_SHIPS(sea)
    val enemies = enemyShipsIn(faction, sea)
    if (enemies.isEmpty()) return RefusalCode.NO_ENEMY_SHIPS_IN_SEA(sea)
    if (target == null && enemies.size > 1) return RefusalCode.SEVERAL_ENEMIES_CHOOSE(sea)
    if (target != null && target !in enemies) return RefusalCode.HAS_NO_SHIPS_IN_SEA(target, sea)
    // The checks above leave exactly one enemy when no target is given.
    val chosen = target ?: enemies.single()
    if (peacePartner(faction) == chosen) return RefusalCode.AT_PEACE_THIS_TURN(chosen)
    return null
}

/**
 * Qué mares hay que cruzar para pasar de `from` a `to`, sólo por mares con barcos propios.
 *
 * El coste no es la distancia sino los mares con barcos enemigos que se cruzan (búsqueda 0-1):
 * un mar sin enemigos cuesta 0, uno con enemigos cuesta 1. Devuelve null si no hay ruta.
 */
internal fun GameState.transportRoute(faction: FactionId, from: RegionId, to: RegionId): List<SeaId>? {
    fun ours(sea: SeaId) = (board.sea(sea).ships[faction] ?: 0) > 0
    fun cost(sea: SeaId) = if (enemyShipsIn(faction, sea).isNotEmpty()) 1 else 0

    val dist = mutableMapOf<SeaId, Int>()
    val previous = mutableMapOf<SeaId, SeaId>()
    val queue = ArrayDeque<SeaId>()

    map.coasts.filter { it.region == from && ours(it.sea) }.map { it.sea }.forEach {
        // Starting seas already pay their own cost. Zero-cost seas go to the front of the queue,
        // so it stays ordered by crossing count.
        if (cost(it) < (dist[it] ?: Int.MAX_VALUE)) { dist[it] = cost(it); if (cost(it) == 0) queue.addFirst(it) else queue.addLast(it) }
    }
    while (queue.isNotEmpty()) {
        val sea = queue.removeFirst()
        for (border in map.seaBorders) {
            // Borders are unordered pairs, so both ends are checked.
            val next = when (sea) { border.a -> border.b; border.b -> border.a; else -> continue }
            if (!ours(next)) continue
            // Only the sea being entered adds its cost, so a route's total counts each enemy-held
            // sea once.
            val d = dist.getValue(sea) + cost(next)
            if (d < (dist[next] ?: Int.MAX_VALUE)) {
                dist[next] = d; previous[next] = sea
                if (cost(next) == 0) queue.addFirst(next) else queue.addLast(next)
            }
        }
    }
    // The arrival coast with the fewest enemy seas crossed wins. This is null when no reached sea
    // touches `to`.
    val coast = map.coasts.filter { it.region == to && it.sea in dist }.minByOrNull { dist.getValue(it.sea) } ?: return null
    // Start seas have no predecessor, which ends the walk back. Reversing gives the order from
    // `from` to `to`.
    return generateSequence(coast.sea) { previous[it] }.toList().reversed()
}

/**
 * Facciones en juego que pueden bloquear cada mar de la ruta, salvo el socio de paz.
 * Con el poder SeaVoyage no hay bloqueadores.
 */
internal fun GameState.blockersOn(faction: FactionId, route: List<SeaId>): List<Blocker> {
    if (powersOf(faction).any { it is Power.SeaVoyage }) return emptyList()
    return route.flatMap { sea ->
        enemyShipsIn(faction, sea)
            .filter { enemy -> players.any { it.faction == enemy } && enemy != peacePartner(faction) }
            .sortedBy { it.value }
            .map { Blocker(sea, it) }
    }
}

internal fun GameState.blockersStillToAsk(faction: FactionId, route: List<SeaId>): List<Blocker> {
    // With no transport under way, no one has been asked yet.
    val asked = transport?.asked ?: emptyList()
    return blockersOn(faction, route).filter { it !in asked }
}

/** Jugador al que le toca decidir si nos deja pasar: el del primer bloqueador pendiente. */
internal val GameState.blockadeDecider
    get() = transport?.blockers?.firstOrNull()?.let { blocker -> players.first { it.faction == blocker.faction }.id }
