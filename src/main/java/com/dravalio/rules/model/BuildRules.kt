package com.dravalio.rules.model

import kotlinx.serialization.Serializable

/**
 * An expansion's building rules: what each piece costs, how many of each there are, and the victory and
 * tie-break settings that go with them.
 */
@Serializable
data class BuildRules(
    /** What each piece costs to build; every cost is at least 1. */
    val costs: Map<PieceType, Int> = emptyMap(),

    /** Pieces of a kind that all players draw from together. */
    val sharedPools: Map<PieceType, Int> = emptyMap(),

    /** Pieces of a kind each player has on their own. A piece has either this or a shared pool, not both. */
    val perPlayer: Map<PieceType, Int> = emptyMap(),

    /** Base cost of a hero and the step by which it rises; neither is negative. */
    val heroBaseCost: Int = 0,
    val heroCostStep: Int = 0,

    /** Cost of a great wonder; zero when a great wonder does not win the game. */
    val greatWonderCost: Int = 0,

    /** Heroes and wonders needed to win; zero when they do not win by themselves. */
    val heroesAndWondersToWin: Int = 0,

    /** Coins a player keeps. */
    val coinsKept: Int = 0,

    /** Whether goods spent on building go back to the supply. */
    val goodsReturnedAfterBuilding: Boolean = false,

    val claimingTrade: Boolean = false,

    /** The region to hold; needed by the region-holding tie-breaks. */
    val holdRegion: HoldRegion? = null,

    /** Pieces that need a good; without it they cost no less than their plain cost. */
    val requiredGoods: Map<PieceType, RequiredGood> = emptyMap(),

    /** The Lord of the Straits; needed by the straits tie-break. */
    val lordOfStraits: LordOfStraits? = null,

    /** How the last turn is played; its tie-breaks need the matching settings above. */
    val lastTurn: LastTurn? = null,
) {
    /**
     * These checks also run when an instance is decoded, so bad settings fail at load time rather
     * than in play.
     */
    init {
        require(costs.values.all { it >= 1 }) { "Every cost is at least 1: $costs" }
        // A piece with a required good must have a plain cost, and going without the good must not make it cheaper.
        for ((piece, price) in requiredGoods) {
            // This fails with the same exception type as the require calls around it.
            val plain = costs[piece]
                ?: throw IllegalArgumentException("$piece has a required good but no cost")
            // Equal is allowed: with a plain cost of 3, going without the good may cost 3 but not
            // 2.
            require(price.without >= plain) {
                "$piece costs $plain with ${price.good}, so not less (${price.without}) without it"
            }
        }
        // A limit of zero is allowed.
        require(sharedPools.values.all { it >= 0 } && perPlayer.values.all { it >= 0 }) {
            "Limits must not be negative"
        }
        // A piece may be in neither map; only being in both is rejected.
        require((sharedPools.keys intersect perPlayer.keys).isEmpty()) {
            "A piece has either a shared pool or a per-player limit"
        }
        // Each tie-break needs the setting it is decided by.
        lastTurn?.tieBreaks?.forEach { tieBreak ->
            when (tieBreak) {
                TieBreak.HOLDS_REGION, TieBreak.HOLD_TURNS -> require(holdRegion != null) {
                    "The tie-break $tieBreak needs a region to hold"
                }
                TieBreak.STRAITS -> require(lordOfStraits != null) {
                    "The tie-break $tieBreak needs a Lord of the Straits"
                }
                // These tie-breaks are decided without any of the optional settings.
                TieBreak.REGIONS, TieBreak.COINS -> Unit
            }
        }
        require(heroBaseCost >= 0 && heroCostStep >= 0) { "Hero costs must not be negative" }
        // Zero is accepted because it switches the great wonder and the heroes-and-wonders win
        // off, as the getters below read it.
        require(greatWonderCost >= 0 && heroesAndWondersToWin >= 0 && coinsKept >= 0) {
            "Victory numbers must not be negative"
        }
    }

    /** Whether building a great wonder wins the game. */
    val greatWonderWins: Boolean get() = greatWonderCost > 0

    /** Whether heroes and wonders win the game by themselves. */
    val heroesAndWondersWin: Boolean get() = heroesAndWondersToWin > 0
}
