package com.dravalio.rules.battle

import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.Power
import com.dravalio.rules.model.RegionId
import com.dravalio.rules.power.mayUse
import com.dravalio.rules.power.peacePartner
import com.dravalio.rules.power.powerSources
import com.dravalio.rules.power.powersOf
import com.dravalio.rules.refusal.Refusal
import com.dravalio.rules.refusal.RefusalCode

/*
 * Land and sea battle resolution, and the checks that decide whether an
 * attack may be ordered.
 */
const val FORTRESS_VALUE = 6

/** Hits are the dice total, plus the fortress value for its owner,
 *  divided by five (rounded down). */
fun hits(
    dice: List<Int>,
    ownsFortress: Boolean,
): Int = (dice.sum() + if (ownsFortress) FORTRESS_VALUE else 0) / 5

/** How much the side taking the hits loses: never more armies than it
 *  has. The fortress is taken only when the hits exceed the armies. */
fun losses(
    hits: Int,
    armies: Int,
    ownsFortress: Boolean,
): Losses = Losses(minOf(hits, armies), ownsFortress && hits > armies)

/** The faction's capital, or a region carrying its control marker. */
fun GameState.isOwnRegion(
    faction: FactionId,
    region: RegionId,
): Boolean =
    this.faction(faction).capital == region ||
        board
            .region(region)
            .controlMarker == faction

/** Extra land dice granted by all of the faction's powers. */
fun GameState.extraLandDice(faction: FactionId): Int =
    powersOf(faction)
        .filterIsInstance<Power.ExtraLandDice>()
        .sumOf { it.dice }

/**
 * The bonuses one side has in a land battle: the fortress first, then
 * one per power source. Bonuses that add neither points nor dice are
 * dropped.
 */
fun GameState.landBonuses(
    faction: FactionId,
    region: RegionId,
    armies: Int,
    attacking: Boolean,
): List<BattleBonus> =
    listOfNotNull(board.region(region).fortress.takeIf { it == faction }?.let { BattleBonus(BattleBonus.FORTRESS, FORTRESS_VALUE) }) +
        powerSources(faction)
            .mapNotNull { (source, power) ->
                when (power) {
                    is Power.HomeBattleBonus ->
                        if (isOwnRegion(faction, region)) BattleBonus(source, power.bonus) else null

                    is Power.SeaSupport -> {
                        val ships = supportingShips(faction, region)
                        // Scales with ship count: bonus 2 and 3 ships give 6. With no ships both
                        // amount and dice are zero, so the filter below drops it.
                        BattleBonus(source, power.bonus * ships, ships = ships)
                    }

                    is Power.ExtraLandDice ->
                        BattleBonus(source, dice = power.dice)

                    is Power.FirstAttackBonus ->
                        if (attacking && mayUse(faction, power)) BattleBonus(source, power.bonus) else null

                    is Power.DefenseBonusPerArmy ->
                        if (!attacking) BattleBonus(source, power.bonus * armies) else null

                    is Power.CapitalDefenseBonus ->
                        if (!attacking && this.faction(faction).capital == region) {
                            // Only the capital itself counts here, not regions carrying the
                            // control marker.
                            BattleBonus(source, power.bonus)
                        } else {
                            null
                        }

                    is Power.AttackBonusPerArmy ->
                        if (attacking) BattleBonus(source, power.bonus * armies) else null

                    else -> null
                }
            }.filter { it.amount != 0 || it.dice != 0 }

/** Ships the faction has in the seas bordering the region. */
fun GameState.supportingShips(
    faction: FactionId,
    region: RegionId,
): Int =
    map.coasts
        .filter { it.region == region }
        .sumOf { coast ->
            board
                .sea(coast.sea)
                .ships[faction] ?: 0
        }

/** Sea roll bonuses, scaled by the number of dice; zero amounts are dropped. */
fun GameState.seaBonuses(
    faction: FactionId,
    dice: Int,
): List<BattleBonus> =
    powerSources(faction)
        .mapNotNull { (source, power) ->
            when (power) {
                is Power.SeaRollBonus -> BattleBonus(source, power.bonus * dice)
                else -> null
            }
        }.filter { it.amount != 0 }

/** Dice total plus the amounts of all land bonuses. */
fun GameState.landTotal(
    faction: FactionId,
    region: RegionId,
    dice: List<Int>,
    armies: Int,
    attacking: Boolean,
): Int = dice.sum() + landBonuses(faction, region, armies, attacking).sumOf { it.amount }

/**
 * Losses of both sides in a land battle, attacker first. Each side's
 * hits are its total divided by five and are taken by the other side;
 * the attacker fights with its fresh armies only.
 */
fun GameState.landBattleLosses(
    attacker: FactionId,
    defender: FactionId,
    region: RegionId,
    attackerDice: List<Int>,
    defenderDice: List<Int>,
): Pair<Losses, Losses> {
    val here = board.region(region)
    // Only fresh armies absorb the defender's hits, so armies that already fought here are neither
    // counted nor lost.
    val attackingArmies = freshArmies(attacker, region)
    val defendingArmies = here.armies[defender] ?: 0
    // The total already holds the fortress bonus from landBonuses: dice 4, 5, 6 plus fortress 6
    // give 21, so 4 hits.
    val attackerHits = landTotal(attacker, region, attackerDice, attackingArmies, true) / 5
    val defenderHits = landTotal(defender, region, defenderDice, defendingArmies, false) / 5
    // The attacker's losses come first and use the defender's hits. A side can lose the fortress
    // only if it owns it.
    return Pair(
        losses(defenderHits, attackingArmies, here.fortress == attacker),
        losses(attackerHits, defendingArmies, here.fortress == defender),
    )
}

// ---------- attack legality ----------

/** Armies the faction has in the region that have not fought there yet. */
fun GameState.freshArmies(
    faction: FactionId,
    region: RegionId,
): Int {
    val present = board.region(region).armies[faction] ?: 0
    val used = armiesFought[region]?.get(faction) ?: 0
    return present - used
}

/** Other factions with armies or the fortress here. */
fun GameState.enemiesIn(
    faction: FactionId,
    region: RegionId,
): Set<FactionId> {
    val here = board.region(region)
    // The fortress owner counts as an enemy even with no armies in the region.
    return (here.armies.keys + listOfNotNull(here.fortress))
        .toSet() - faction
}

/** A region is at war while more than one faction is present in it. */
fun GameState.isAtWar(region: RegionId): Boolean {
    val here = board.region(region)
    // A faction holding both armies and the fortress counts once, so its own region is not at war.
    val occupants = (here.armies.keys + listOfNotNull(here.fortress)).toSet()
    return occupants.size > 1
}

/** Why the faction may not attack in the region, or null if it may.
 *  Without a target, the only enemy present is attacked. */
fun GameState.attackProblem(
    faction: FactionId,
    region: RegionId,
    target: FactionId?,
): Refusal? {
    if (!map.contains(region)) return RefusalCode.UNKNOWN_REGION_NAMED(region)
    // This is checked before enemies, so a region with neither fresh armies nor enemies gives this
    // refusal.
    if (freshArmies(faction, region) < 1) return RefusalCode.NO_FRESH_ARMIES(region)
    val enemies = enemiesIn(faction, region)
    if (enemies.isEmpty()) return RefusalCode.NO_ENEMIES_IN_REGION(region)
    // With no target, exactly one enemy must be present, so the single() below has one element.
    if (target == null && enemies.size > 1) {
        return RefusalCode.SEVERAL_ENEMIES_CHOOSE(region)
    }
    if (target != null && target !in enemies) {
        return RefusalCode.NOT_AN_ENEMY_IN_REGION(target, region)
    }
    val defender = target ?: enemies.single()
    // the faction's peace partner may not be attacked this turn
    if (peacePartner(faction) == defender) return RefusalCode.AT_PEACE_THIS_TURN(defender)
    return null
}

/**
 * The first region where the faction must still attack and can: enemies
 * are present and it has fresh armies there. Null if there is none.
 */
fun GameState.attackStillDue(faction: FactionId): RegionId? =
    mustAttack.firstNotNullOfOrNull { (region, factions) ->
        val due = factions.contains(faction) && (enemiesIn(faction, region) - listOfNotNull(peacePartner(faction))).isNotEmpty()
        // A due region with no fresh armies is skipped, so a later region in mustAttack order may
        // be returned.
        if (due && freshArmies(faction, region) > 0) region else null
    }

/** The named target, or the only enemy in the region. */
fun GameState.defenderOf(
    faction: FactionId,
    region: RegionId,
    target: FactionId?,
): FactionId =
    target ?: enemiesIn(faction, region).single()
