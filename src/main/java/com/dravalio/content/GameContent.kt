package com.dravalio.content

import com.dravalio.rules.model.BuildRules
import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.GameMap
import com.dravalio.rules.model.PieceType

/**
 * The content a game is created from: map, factions, heroes, rules and setups.
 */
data class GameContent(
    val map: GameMap,
    val factions: FactionSetup,
    val heroes: HeroCatalog,
    val rules: RulesTable,
    val setups: Setups,
) {
    /** Build rules for a given player count, from the variant table. */
    fun buildRules(players: Int): BuildRules = rules.forPlayers(players)

    /**
     * What a faction's fixed start is worth: the hero base cost plus its control markers, plus
     * the cost of every placed piece.
     */
    fun fixedSetupPoints(faction: FactionId): Int {
        // Throws if the faction has no fixed start or if a placed piece has no listed cost.
        val setup = setups.fixed.getValue(faction)
        val costs = rules.costs
        // With heroBaseCost 10, three markers at 2 and placements costing 5 and 4, the start is
        // worth 10 + 6 + 9 = 25.
        val heroSlots = rules.heroBaseCost + setup.markers.size * costs.getValue(PieceType.CONTROL_MARKER)
        val build = setup.placements.sumOf { costs.getValue(it.piece) }
        return heroSlots + build
    }
}
