package com.dravalio.client.board

import com.dravalio.client.content.HeroInfos
import com.dravalio.client.content.displayName
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.popup_battle_in
import com.dravalio.client.generated.resources.popup_blockade_in
import com.dravalio.client.generated.resources.popup_hero_recruited
import com.dravalio.client.generated.resources.popup_sea_battle_in
import com.dravalio.client.generated.resources.rec_recruited
import com.dravalio.client.i18n.UiText
import com.dravalio.client.i18n.uiText
import com.dravalio.client.ui.lossesText
import com.dravalio.client.ui.shipsText
import com.dravalio.rules.battle.Losses
import com.dravalio.rules.event.BattleFought
import com.dravalio.rules.event.HeroRecruited
import com.dravalio.rules.event.SeaBattleFought
import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.RegionId
import com.dravalio.rules.model.SeaId
import kotlin.ranges.coerceIn

/**
 * The show as the player watches it. Pure and timewise: the canvas asks how much
 * of the moment has passed and gets back what to draw, the dice flicker included.
 */
object EventShows {
    /** Rolled numbers show only from here on: the dice tumble before, then they settle. */
    const val ROLL_END = 0.40f

    /** The totals are counted out from here on, off the settled dice. */
    const val TOTAL_AT = 0.55f

    /** The casualties are taken only once the count is made. */
    const val LOST_AT = 0.75f

    /** How fast the unsettled dice change face: this many ticks over the whole show. */
    private const val FLICKERS = 24

    /** The hero grows until here. */
    const val GROW_END = 0.5f

    /** …and then fades out by the end. */
    const val FADE_AT = 0.8f

    /**
     * Throws on any event outside EventShow.shows, so callers filter with it first.
     */
    fun view(
        show: EventShow,
        progress: Float,
        regionName: (RegionId) -> String,
        seaName: (SeaId) -> String,
        heroes: HeroInfos = HeroInfos.bundled,
    ): ShowView = when (val event = show.event) {
        is BattleFought -> ShowView(
            title = uiText(Res.string.popup_battle_in, regionName(event.region)),
            sides = listOf(
                side(event.attacker, event.attackerDice, event.attackerBonuses.sumOf { it.amount },
                    event.attackerLosses.lost(), progress, index = 0),
                side(event.defender, event.defenderDice, event.defenderBonuses.sumOf { it.amount },
                    event.defenderLosses.lost(), progress, index = 1),
            ),
        )
        is SeaBattleFought -> ShowView(
            title = uiText(
                if (event.blockade) Res.string.popup_blockade_in else Res.string.popup_sea_battle_in,
                seaName(event.sea),
            ),
            sides = listOf(
                side(event.attacker, event.attackerDice, 0,
                    event.attackerLosses.ships(), progress, index = 0),
                side(event.defender, event.defenderDice, 0,
                    event.defenderLosses.ships(), progress, index = 1),
            ),
        )
        is HeroRecruited -> {
            val hero = heroes.of(event.hero.value)
            ShowView(
                title = uiText(Res.string.popup_hero_recruited),
                sides = emptyList(),
                note = uiText(Res.string.rec_recruited, show.game.player(event.player).faction.displayName, hero.name),
                picture = hero.picture,
            )
        }
        else -> error("Not shown: $event")
    }

    /** The enlarged hero's picture: grows, then fades out, turning as it goes. */
    fun burst(progress: Float): HeroBurst {
        // Clamped so overshooting frames keep scale, fade and turn within their end values.
        val clamped = progress.coerceIn(0f, 1f)
        val grow = MoveAnimation.ease(clamped / GROW_END)
        val scale = 0.3f + 0.7f * grow
        // Fades linearly over the last fifth: at 0.9 the opacity is 1 - 0.1 / 0.2 = 0.5.
        val opacity = if (clamped < FADE_AT) 1f else 1f - (clamped - FADE_AT) / (1f - FADE_AT)
        return HeroBurst(scale, opacity, turn = clamped * 45f)
    }

    /**
     * The stages switch on in order, each at its threshold: faces settle, then totals appear, then
     * losses.
     */
    private fun side(faction: FactionId, dice: List<Int>, bonus: Int, lost: UiText, progress: Float, index: Int): ShowSide {
        val settled = progress >= ROLL_END
        val counted = progress >= TOTAL_AT
        return ShowSide(
            faction = faction,
            dice = if (settled) dice else flickering(dice, progress, index),
            bonus = bonus,
            total = if (counted) dice.sum() + bonus else null,
            hits = if (counted) (dice.sum() + bonus) / 5 else null,
            lost = if (progress >= LOST_AT) lost else null,
        )
    }

    /** The side's dice, spinning between faces until they fall still. */
    private fun flickering(dice: List<Int>, progress: Float, side: Int): List<Int> {
        // Derived from progress alone, so a redrawn frame shows the same faces and they change
        // only 24 times per show.
        val tick = (progress * FLICKERS).toInt()
        // Always a face from 1 to 6 for non-negative rolls. The side term keeps the two sides from
        // flickering alike. With tick 3, die 1, side 0 and a roll of 4, the face is 21 % 6 + 1 =
        // 4.
        return dice.indices.map { die -> (tick * 5 + die * 2 + side * 3 + dice[die]) % 6 + 1 }
    }

    private fun Losses.lost(): UiText = lossesText(this)
    private fun Int.ships(): UiText = shipsText(this)
}
