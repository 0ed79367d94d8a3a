/*
 * Describes a game's rule settings as decoded by kotlinx.serialization, with @SerialName mapping
 * snake_case keys onto the properties.
 */
package com.dravalio.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys with a default, such as trade ("classic") or victory (null), may be missing from the input.
 * A missing key that has no default makes decoding fail. The inner keys of shared_pools are read
 * as integers.
 */
@Serializable
data class RulesFile(
    val costs: Map<String, Int>,
    @SerialName("hero_cost") val heroCost: HeroCostEntry,
    @SerialName("great_wonder_cost") val greatWonderCost: Int,
    @SerialName("heroes_and_wonders_to_win") val heroesAndWondersToWin: Int,
    @SerialName("coins_kept") val coinsKept: Int,
    @SerialName("goods_returned_after_building") val goodsReturnedAfterBuilding: Boolean = false,
    val trade: String = "classic",
    val bank: BankEntry,
    @SerialName("shared_pools") val sharedPools: Map<String, Map<Int, Int>>,
    @SerialName("per_player") val perPlayer: Map<String, Int>,
    val victory: VictoryEntry? = null,
    @SerialName("required_goods") val requiredGoods: Map<String, RequiredGoodEntry> = emptyMap(),
    @SerialName("lord_of_straits") val lordOfStraits: LordOfStraitsEntry? = null,
)
