package com.dravalio.client.board

import com.dravalio.client.content.displayName
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.tl_days
import com.dravalio.client.generated.resources.tl_hours
import com.dravalio.client.generated.resources.tl_minutes
import com.dravalio.client.generated.resources.tl_up
import com.dravalio.client.i18n.UiText
import com.dravalio.client.i18n.uiPlural
import com.dravalio.client.i18n.uiText
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.GoodType
import com.dravalio.rules.model.HeroKind
import com.dravalio.rules.model.Location
import com.dravalio.rules.model.Player
import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.model.ScoreKind
import com.dravalio.rules.movement.movableArmies
import com.dravalio.rules.score.score

/**
 * Read-only presentation derivations of [GameState]. No rules logic.
 */
object GameInfo {

    /**
     * Per-player summary: score per category, coins, goods, the current
     * category leads and the player's heroes and wonders.
     */
    fun players(state: GameState, me: PlayerId?): List<PlayerSummary> {
        // Each player's list holds heroes first, then wonders. A player missing from the map gets
        // an empty list.
        val heroesByPlayer = heroesAndWonders(state).nations.associate { it.player to it.heroes + it.wonders }
        return state.players.map { p -> summary(state, p, me, heroesByPlayer[p.id].orEmpty()) }
    }

    private fun summary(state: GameState, player: Player, me: PlayerId?, heroes: List<String>): PlayerSummary =
        PlayerSummary(
            player = player.id,
            faction = player.faction.displayName,
            isMe = me != null && player.id == me,
            coins = player.coins,
            goods = player.goods.total,
            scores = ScoreKind.entries.map { score(state, player.id, it) },
            leads = state.leaders.filterValues { it == player.id }.keys,
            heroes = heroes,
        )

    /** Heroes and wonders of all players plus the ones nobody holds yet
     *  (starting heroes excluded). */
    fun heroesAndWonders(state: GameState): HeroesAndWonders {
        val nations = state.players.map { player ->
            val starting = state.faction(player.faction).startingHero
            NationHeroes(
                player = player.id,
                faction = player.faction,
                // The starting hero first, then the rest by id.
                heroes = player.heroes.map { it.value }.sortedWith(compareBy({ it != starting.value }, { it })),
                wonders = player.wonders.map { it.value }.sorted(),
            )
        }
        // Taken is judged across all players, so anything any nation holds is kept out of the
        // reserve.
        val takenHeroes = state.players.flatMap { it.heroes }.toSet()
        val takenWonders = state.players.flatMap { it.wonders }.toSet()
        // Starting heroes are left out even when no player holds them. Reserve heroes come before
        // reserve wonders.
        val reserve = state.heroes
            .filter { it.kind != HeroKind.STARTING && it.id !in takenHeroes }
            .map { it.id.value } +
            state.wonders.filter { it.id !in takenWonders }.map { it.id.value }
        return HeroesAndWonders(nations, reserve)
    }

    /** The own hand: goods sorted by type, coins, heroes and wonders. */
    fun hand(state: GameState, me: PlayerId): Hand {
        val player = state.player(me)
        return Hand(
            goods = player.goods.asMap().entries.sortedBy { it.key.value }
                .map { "${it.key.displayName} ${it.value}" },
            coins = player.coins,
            heroes = player.heroes.map { it.value }.sorted(),
            wonders = player.wonders.map { it.value }.sorted(),
        )
    }

    /** Own units by location — only non-empty locations. */
    fun units(state: GameState, me: PlayerId): List<UnitsAt> {
        val faction = state.player(me).faction
        val regions = state.board.regions.entries
            .sortedBy { it.key.value }
            .mapNotNull { (region, regionState) ->
                val armies = regionState.armies[faction] ?: 0
                val ships = regionState.ships[faction] ?: 0
                // A region is listed when it has armies or ships, not only armies.
                if (armies + ships == 0) return@mapNotNull null
                // Immobile is clamped at zero, so it never goes negative if movable armies exceed
                // the armies present.
                UnitsAt(
                    Location.InRegion(region), armies, ships,
                    moved = (armies - state.movableArmies(faction, region)).coerceAtLeast(0),
                    battlesWon = state.battlesWon[region]?.get(faction) ?: 0,
                )
            }
        val seas = state.board.seas.entries
            .sortedBy { it.key.value }
            .mapNotNull { (sea, seaState) ->
                val ships = seaState.ships[faction] ?: 0
                if (ships == 0) return@mapNotNull null
                // Ships that have already arrived this turn take the immobile slot.
                UnitsAt(
                    Location.AtSea(sea), 0, ships,
                    moved = state.shipsArrived[sea]?.get(faction) ?: 0,
                    battlesWon = state.seaBattlesWon[sea]?.get(faction) ?: 0,
                )
            }
        // Regions come before seas, and each group is ordered by id.
        return regions + seas
    }

    /** Goods that appear on the map but of which the player holds none. */
    fun missingGoods(state: GameState, me: PlayerId): List<GoodType> {
        val goods = state.player(me).goods
        // The set keeps a good once even when several regions show its symbol.
        val present = state.map.regions.flatMap { it.resourceSymbols }.toSet()
        // Only goods whose held count is exactly zero count as missing. Sorting by id gives a
        // stable order.
        return present.filter { goods[it] == 0 }.sortedBy { it.value }
    }

    /**
     * Remaining time until a deadline: days and hours, else hours and
     * minutes, else minutes and zero-padded seconds; "up" once elapsed.
     */
    fun timeLeft(millis: Long): UiText {
        // Zero counts as elapsed too, so a deadline reached exactly shows "up" and never "0
        // minutes".
        if (millis <= 0) return uiText(Res.string.tl_up)
        // Each step truncates. For example, 90_061_000 ms is 90061 s, 1501 min, 25 h and 1 day,
        // which shows as 1 day and 1 hour.
        val total = millis / 1000
        val minutes = total / 60
        val hours = minutes / 60
        val days = hours / 24
        return when {
            // Days is passed twice: once as the plural count and once as a format argument,
            // followed by the leftover hours.
            days > 0 -> uiPlural(Res.plurals.tl_days, days.toInt(), days, hours % 24)
            hours > 0 -> uiText(Res.string.tl_hours, hours, minutes % 60)
            else -> uiText(Res.string.tl_minutes, minutes, (total % 60).toString().padStart(2, '0'))
        }
    }
}
