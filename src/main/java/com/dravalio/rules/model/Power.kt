/*
 * Defines each power as a case of one sealed interface, so kotlinx.serialization can encode it
 * polymorphically with that case's SerialName as the type tag. Parametrized cases carry their
 * numbers as data class fields, and cases without parameters are data objects that encode no
 * fields. Some cases check their arguments in init blocks, which run on direct construction and on
 * decoding alike; the other cases accept any value. The copyable extension excludes two cases by
 * equality.
 */
package com.dravalio.rules.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This is false only for WinFirst and CopyPower, and every other case yields true, including any
 * data class instance; for example, ExtraCoins(3).copyable is true. Comparing with a data object
 * matches only that single instance.
 */
val Power.copyable: Boolean
    get() = this != Power.WinFirst && this != Power.CopyPower

/**
 * A nation's special power. Each case is serialized under its own type name.
 */
@Serializable
sealed interface Power {

    // ── Parametrized primitives ────────────────────────────────────
    @Serializable @SerialName("extra_coins") data class ExtraCoins(val coins: Int) : Power
    /**
     * These cases and ExtraCoins above have no init check, so zero or negative values are kept as
     * given.
     */
    @Serializable @SerialName("first_attack_bonus") data class FirstAttackBonus(val bonus: Int) : Power
    @Serializable @SerialName("free_contribution") data class FreeContribution(val max: Int) : Power
    @Serializable @SerialName("attack_bonus_per_army") data class AttackBonusPerArmy(val bonus: Int) : Power
    @Serializable @SerialName("defense_bonus_per_army") data class DefenseBonusPerArmy(val bonus: Int) : Power
    @Serializable @SerialName("home_battle_bonus") data class HomeBattleBonus(val bonus: Int) : Power
    @Serializable @SerialName("capital_defense_bonus") data class CapitalDefenseBonus(val bonus: Int) : Power
    @Serializable @SerialName("loot_multiplier") data class LootMultiplier(val factor: Int) : Power
    @Serializable @SerialName("extra_land_dice") data class ExtraLandDice(val dice: Int) : Power
    @Serializable @SerialName("sea_roll_bonus") data class SeaRollBonus(val bonus: Int) : Power

    /** `extraSeas` is the number of additional seas a voyage may cross; never negative. */
    @Serializable @SerialName("sea_voyage") data class SeaVoyage(
        @SerialName("extra_seas") val extraSeas: Int,
    ) : Power {
        init {
            // A negative value throws IllegalArgumentException, but zero is allowed, so
            // SeaVoyage(0) is valid.
            require(extraSeas >= 0) { "Extra seas must not be negative: $extraSeas" }
        }
    }

    @Serializable @SerialName("sea_support") data class SeaSupport(val bonus: Int) : Power

    /** `extraRegions` is the number of additional regions a road move may cover; never negative. */
    @Serializable @SerialName("road_move") data class RoadMove(
        @SerialName("extra_regions") val extraRegions: Int,
    ) : Power {
        init {
            // This is the same kind of check as in SeaVoyage: 0 passes and -1 throws.
            require(extraRegions >= 0) { "Extra regions must not be negative: $extraRegions" }
        }
    }

    /** A fixed price for a piece; the price is at least 1. */
    @Serializable @SerialName("piece_price") data class PiecePrice(
        val piece: PieceType,
        val cost: Int,
    ) : Power {
        init {
            require(cost >= 1) { "A price is at least 1: $cost" }
        }
    }

    /** Disbanding yields `count` of `good`; `count` is at least 1. */
    @Serializable @SerialName("disband_for_good") data class DisbandForGood(
        val good: GoodType, val count: Int = 1,
    ) : Power {
        /**
         * Because count has a default, an encoded case without count decodes with count 1; an
         * explicit 0 fails here.
         */
        init {
            require(count >= 1) { "Disbanding brings at least 1: $count" }
        }
    }

    /**
     * These data objects encode only their type tag.
     */
    @Serializable @SerialName("temples_count_double") data object TemplesCountDouble : Power
    @Serializable @SerialName("free_marker") data object FreeMarker : Power

    // ── Payment rules ──────────────────────────────────────────────
    @Serializable @SerialName("cheap_build") data class CheapBuild(
        val piece: PieceType,
        val coins: Int,
        val good: GoodType? = null,
        val coastal: Boolean = false,
    ) : Power
    /**
     * When decoding CheapBuild above, only piece and coins are needed; good stays null and coastal
     * stays false unless they are present.
     */
    @Serializable @SerialName("chosen_good") data object ChosenGood : Power
    /**
     * Unlike DisbandForGood, this count has no range check.
     */
    @Serializable @SerialName("extra_goods") data class ExtraGoods(
        val good: GoodType, val count: Int,
    ) : Power
    @Serializable @SerialName("double_good") data object DoubleGood : Power
    @Serializable @SerialName("keep_goods") data class KeepGoods(val count: Int) : Power
    /** Lowers the price of the given items by `by`, which is at least 1. */
    @Serializable @SerialName("discount") data class Discount(
        val items: Set<Discounted>, val by: Int = 1,
    ) : Power {
        init {
            // by may be omitted when decoding, in which case it counts as 1; an explicit 0 throws
            // here.
            require(by >= 1) { "A discount is at least 1: $by" }
        }
    }

    @Serializable @SerialName("payment_swap") data object PaymentSwap : Power

    /** Like [PiecePrice], but limited to once per turn. */
    @Serializable @SerialName("piece_price_once_per_turn") data class PiecePriceOncePerTurn(
        val piece: PieceType,
        val cost: Int,
    ) : Power {
        init {
            // This is the same check as in PiecePrice, so both cases reject cost 0 in the same
            // way.
            require(cost >= 1) { "A price is at least 1: $cost" }
        }
    }
    @Serializable @SerialName("pursuit") data object Pursuit : Power
    @Serializable @SerialName("armies_produce") data object ArmiesProduce : Power
    @Serializable @SerialName("instant_takeover") data object InstantTakeover : Power

    @Serializable @SerialName("free_armies_per_held_region") data object FreeArmiesPerHeldRegion : Power
    @Serializable @SerialName("peace") data object Peace : Power
    /**
     * Its serial name does not match its class name, so encoded data carries build_first_to_win.
     */
    @Serializable @SerialName("build_first_to_win") data object WinFirst : Power
    /**
     * Like WinFirst, this case is excluded by copyable.
     */
    @Serializable @SerialName("copy_power") data object CopyPower : Power
}
