/*
 * Turns land battles, sea battles and pillages into localized UiText built from resource
 * templates, and returns null for any other event. of picks a template by event type and fills it
 * with pieces from the private helpers. side sums up one combatant's dice, bonuses, total and
 * hits, lossesText and shipsText word what was lost, and building, times and name word the pillage
 * target, the loot multiplier and a bonus source. Region and sea names come from the constructor's
 * functions and hero names from heroes, while sentence ends the line from of with a period.
 */
package com.dravalio.client.ui

import com.dravalio.client.content.HeroInfos
import com.dravalio.client.content.displayName
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.battle_and
import com.dravalio.client.generated.resources.battle_armies
import com.dravalio.client.generated.resources.battle_blockade
import com.dravalio.client.generated.resources.battle_extra_dice
import com.dravalio.client.generated.resources.battle_fortress
import com.dravalio.client.generated.resources.battle_hits
import com.dravalio.client.generated.resources.battle_land
import com.dravalio.client.generated.resources.battle_lost
import com.dravalio.client.generated.resources.battle_no_ships
import com.dravalio.client.generated.resources.battle_nothing
import com.dravalio.client.generated.resources.battle_pillaged
import com.dravalio.client.generated.resources.battle_pillaged_loot
import com.dravalio.client.generated.resources.battle_points
import com.dravalio.client.generated.resources.battle_points_ships
import com.dravalio.client.generated.resources.battle_sea
import com.dravalio.client.generated.resources.battle_ships
import com.dravalio.client.generated.resources.battle_side
import com.dravalio.client.generated.resources.battle_side_extra
import com.dravalio.client.generated.resources.battle_side_extra_points
import com.dravalio.client.generated.resources.battle_side_points
import com.dravalio.client.generated.resources.battle_the_fortress
import com.dravalio.client.generated.resources.building_caravan
import com.dravalio.client.generated.resources.building_city
import com.dravalio.client.generated.resources.building_marker
import com.dravalio.client.generated.resources.building_market
import com.dravalio.client.generated.resources.building_temple
import com.dravalio.client.generated.resources.loot_doubles
import com.dravalio.client.generated.resources.loot_multiplies
import com.dravalio.client.generated.resources.loot_triples
import com.dravalio.client.i18n.UiText
import com.dravalio.client.i18n.uiPlural
import com.dravalio.client.i18n.uiText
import com.dravalio.client.i18n.verbatim
import com.dravalio.rules.battle.BattleBonus
import com.dravalio.rules.battle.Losses
import com.dravalio.rules.event.BattleFought
import com.dravalio.rules.event.BuildingPillaged
import com.dravalio.rules.event.GameEvent
import com.dravalio.rules.event.SeaBattleFought
import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.OccupationTarget
import com.dravalio.rules.model.RegionId
import com.dravalio.rules.model.SeaId

/**
 * Phrases land battles, sea battles and pillages as localized text, from the data the event
 * carries.
 *
 * The region and sea display names are supplied by the caller rather than looked up here.
 */
class BattleText(
    private val regionName: (RegionId) -> String,
    private val seaName: (SeaId) -> String,
    private val heroes: HeroInfos = HeroInfos.bundled,
) {
    /**
     * Land battles report army and fortress losses through lost, while sea battles pass each
     * faction's display name and its ship count to the template separately; both put the
     * attacker's side before the defender's.
     */
    fun of(event: GameEvent): UiText? =
        when (event) {
            is BattleFought -> uiText(
                Res.string.battle_land,
                regionName(event.region),
                side(event.attacker, event.attackerDice, event.attackerBonuses),
                side(event.defender, event.defenderDice, event.defenderBonuses),
                lost(event.attacker, event.attackerLosses),
                lost(event.defender, event.defenderLosses),
            )
            // A sea battle (or blockade) reports the ships each side lost.
            is SeaBattleFought -> uiText(
                if (event.blockade) Res.string.battle_blockade else Res.string.battle_sea,
                seaName(event.sea),
                side(event.attacker, event.attackerDice, event.attackerBonuses),
                side(event.defender, event.defenderDice, event.defenderBonuses),
                event.attacker.displayName,
                ships(event.attackerLosses),
                event.defender.displayName,
                ships(event.defenderLosses),
            )
            // With a loot factor, the line also names its source and the multiplier.
            is BuildingPillaged -> {
                // Looked up once, since both pillage templates take the region name.
                val region = regionName(event.region)
                // A null loot factor selects the shorter template, without a source or multiplier.
                val loot = event.lootFactor
                if (loot != null) {
                    // If the loot template yields null, the plain pillage wording is built
                    // instead, dropping the source and multiplier.
                    uiText(
                        Res.string.battle_pillaged_loot,
                        event.pillager.displayName,
                        building(event.target),
                        region,
                        name(loot.source),
                        times(loot.amount),
                    )
                        ?: uiText(
                            Res.string.battle_pillaged,
                            event.pillager.displayName,
                            building(event.target),
                            region,
                        )
                } else {
                    uiText(
                        Res.string.battle_pillaged,
                        event.pillager.displayName,
                        building(event.target),
                        region,
                    )
                }
            }

            else -> null
        }

    /**
     * The [of] line followed by a period, or null when the event is not one this class phrases.
     */
    fun sentence(event: GameEvent): UiText? = of(event)?.let { reported ->
        UiText.Joined(listOf(reported, verbatim("")), ".")
    }

    /** One side of a battle: faction, dice rolled, extra dice and point bonuses, the total and its hits. */
    private fun side(faction: FactionId, dice: List<Int>, bonuses: List<BattleBonus>): UiText {
        // Each bonus that adds dice gets its own extra-dice phrase, pluralized on the dice count
        // and naming its source; a bonus with both dice and a nonzero amount shows up here and in
        // points.
        val extras = bonuses.filter { it.dice > 0 }.map { bonus ->
            uiPlural(Res.plurals.battle_extra_dice, bonus.dice, bonus.dice, name(bonus.source))
        }
        // Only nonzero amounts are listed, negative ones included; a bonus with ships is worded
        // with the amount alone, and any other bonus names its source.
        val points = bonuses.filter { it.amount != 0 }.map { bonus ->
            if (bonus.ships > 0) {
                // Ship bonuses show only the amount.
                uiText(Res.string.battle_points_ships, bonus.amount)
            } else {
                uiText(Res.string.battle_points, name(bonus.source), bonus.amount)
            }
        }
        // Every bonus amount counts toward the total, ship bonuses too, but extra-dice counts are
        // not added, since only the values in dice are summed. Example: dice [4, 6, 3] with a +2
        // bonus gives 15.
        val total = dice.sum() + bonuses.sumOf { it.amount }

        // Every five points make one hit.
        val hits = total / 5
        val extra = UiText.Joined(extras, ", ")
        // Point phrases are joined with plus signs so they read as an addition.
        val sums = UiText.Joined(points, " + ")
        // Integer division drops the remainder, so a total of 15 gives 3 hits, 14 gives 2, and 0
        // to 4 give none.
        val hitsText = uiPlural(Res.plurals.battle_hits, hits)
        // The default joinToString separator gives "4, 6, 3" for three dice, and an empty list
        // gives an empty string.
        val rolled = dice.joinToString()
        // The template is chosen by which optional parts exist, so no template ever gets an empty
        // extras or points text.
        return when {
            extras.isEmpty() && points.isEmpty() -> uiText(Res.string.battle_side, faction.displayName, rolled, total, hitsText)
            points.isEmpty() -> uiText(Res.string.battle_side_extra, faction.displayName, rolled, extra, total, hitsText)
            extras.isEmpty() -> uiText(Res.string.battle_side_points, faction.displayName, rolled, sums, total, hitsText)
            else -> uiText(Res.string.battle_side_extra_points, faction.displayName, rolled, extra, sums, total, hitsText)
        }
    }

    /** `"<faction> lost <losses>"`. */
    private fun lost(faction: FactionId, losses: Losses): UiText = uiText(Res.string.battle_lost, faction.displayName, lossesText(losses))

    /** The ships lost, or the no-ships wording. */
    private fun ships(count: Int): UiText = shipsText(count)

    /** The wording for the pillaged building. */
    private fun building(target: OccupationTarget): UiText = uiText(
        when (target) {
            is OccupationTarget.City -> Res.string.building_city
            is OccupationTarget.Temple -> Res.string.building_temple
            is OccupationTarget.Caravan -> Res.string.building_caravan
            // Market and Marker are matched by equality rather than by type, as single objects;
            // since the when has no else, every OccupationTarget kind needs a branch here for the
            // code to compile.
            OccupationTarget.Market -> Res.string.building_market
            OccupationTarget.Marker -> Res.string.building_marker
        },
    )

    /** The loot multiplier: two and three have their own wording, any other factor is a number. */
    private fun times(factor: Int): UiText = when (factor) {
        // Factors 2 and 3 get fixed wordings; any other value, 1 or 0 included, is passed in as a
        // number.
        2 -> uiText(Res.string.loot_doubles)
        3 -> uiText(Res.string.loot_triples)
        else -> uiText(Res.string.loot_multiplies, factor)
    }

    /** A hero's name, or the fortress. */
    private fun name(source: String): UiText = if (source == "fortress") {
        // Only the exact source string fortress maps to the fortress wording; every other source
        // is looked up as a hero id.
        uiText(Res.string.battle_fortress)
    } else {
        // The hero's name is shown as stored, not localized.
        verbatim(heroes.of(source).name)
    }
}

/** `"2 armies and the fortress"`, either part alone, or the nothing-lost wording. */
fun lossesText(losses: Losses): UiText {
    // Each kind of loss becomes a phrase or null, and the nulls are dropped, which keeps armies
    // before the fortress.
    val parts = listOf(
        if (losses.armies > 0) uiPlural(Res.plurals.battle_armies, losses.armies) else null,
        if (losses.fortress) uiText(Res.string.battle_the_fortress) else null,
    ).filterNotNull()
    // Example: 2 armies plus the fortress gives two parts joined by battle_and, while 0 armies and
    // no fortress gives the nothing-lost wording.
    return when (parts.size) {
        0 -> uiText(Res.string.battle_nothing)
        1 -> parts.first()
        else -> uiText(Res.string.battle_and, parts[0], parts[1])
    }
}

/** `"2 ships"`, or the no-ships wording when none were lost. */
fun shipsText(count: Int): UiText = if (count == 0) uiText(Res.string.battle_no_ships) else uiPlural(Res.plurals.battle_ships, count)
