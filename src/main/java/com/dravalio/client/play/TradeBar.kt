package com.dravalio.client.play

import com.dravalio.client.content.displayName
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.tb_choose
import com.dravalio.client.generated.resources.tb_contributed
import com.dravalio.client.generated.resources.tb_lord
import com.dravalio.client.generated.resources.tb_picks_next
import com.dravalio.client.generated.resources.tb_put_in
import com.dravalio.client.generated.resources.tb_put_in_all
import com.dravalio.client.generated.resources.tb_sat_out
import com.dravalio.client.generated.resources.tb_toll_title
import com.dravalio.client.generated.resources.tb_tolls
import com.dravalio.client.generated.resources.tb_trade
import com.dravalio.client.i18n.UiText
import com.dravalio.client.i18n.uiText
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.Phase
import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.model.TradeState
import com.dravalio.rules.model.TradeStep
import com.dravalio.rules.plan.TradePlanner
import com.dravalio.rules.trade.freeContributionLimit

/**
 * The trade-phase status lines: the Lord, who sat out, the trade size, your own share, and the
 * progress of the current step.
 *
 * During the toll, each player other than the Lord shows "…" until they have paid, then ✓, or – when
 * they paid nothing.
 *
 * Each line is a [UiText] part the screen formats for the active locale.
 */
fun tradeBar(state: GameState, me: PlayerId?): List<UiText> {
    // With no trade under way, the bar shows no lines.
    val trade = state.trade ?: return emptyList()
    val lordName = trade.lord?.let { id -> state.player(id).faction.displayName }
    // The toll step shows only its title and the paid marks, never the Lord, sat-out or share
    // lines.
    if (trade.step == TradeStep.TOLL) {
        // Players show whether they have paid, not the amount.
        val tolls = state.players.filter { it.id != trade.lord }
            .joinToString { p ->
                val stake = trade.toll[p.id]
                "${p.faction.displayName} ${if (stake == null) "…" else if (stake.size == 0) "–" else "✓"}"
            }
        // With no Lord, the title is formatted with an empty name.
        return listOf(uiText(Res.string.tb_toll_title, lordName ?: ""), uiText(Res.string.tb_tolls, tolls))
    }
    val lines = buildList {
        if (lordName != null) add(uiText(Res.string.tb_lord, lordName))
        // The players sat out of this trade.
        if (trade.skipped.isNotEmpty()) add(uiText(Res.string.tb_sat_out, trade.skipped.joinToString { pid -> state.player(pid).faction.displayName }))
    }
    // Until the trade size is chosen there is nothing per-player to show.
    if (trade.step == TradeStep.CHOOSE_N || trade.n == 0) return lines
    // An id that is not a seated player is dropped, so spectators never see a share line.
    val me = me?.takeIf { id -> state.players.any { it.id == id } }
    // Trade N first, then the lines above, then your share and the step's progress.
    return buildList {
        add(uiText(Res.string.tb_trade, trade.n))
        addAll(lines)
        if (me != null) share(state, me)?.let(::add)
        when (trade.step) {
            // Both are handled above.
            TradeStep.TOLL, TradeStep.CHOOSE_N -> Unit
            TradeStep.CONTRIBUTE -> add(
                uiText(
                    Res.string.tb_contributed,
                    state.players.joinToString { p ->
                        "${p.faction.displayName} ${if (p.id in trade.submitted) "✓" else "…"}"
                    },
                ),
            )
            // A pending claim takes precedence over the next picker. With neither, no progress
            // line is added.
            TradeStep.DRAFT -> (TradePlanner.whoseClaim(state)
                ?: trade.picker?.let { uiText(Res.string.tb_picks_next, state.player(it).faction.displayName) })?.let(::add)
            TradeStep.GIVE -> TradePlanner.giftStatus(state)?.let(::add)
        }
    }
}

/**
 * Whether the collapsed bar should offer "take over this seat": only with [autoTrade], during
 * trading, and only to a seated player.
 */
fun showsTakeOver(state: GameState, me: PlayerId?, autoTrade: Boolean): Boolean {
    if (!autoTrade || state.phase != Phase.TRADING || me == null) return false
    return state.players.any { it.id == me }
}

/** Your own part of this trade, the way it was put — or is going — in. Null when you took no part. */
private fun share(state: GameState, me: PlayerId): UiText? {
    // Only reached after tradeBar has found a trade. Calling it without one throws
    // IllegalStateException.
    val trade = checkNotNull(state.trade)
    val free = state.freeContributionLimit(me) != null
    return when {
        // Already submitted: the size of your hidden stake.
        trade.step == TradeStep.CONTRIBUTE && me in trade.submitted ->
            trade.hidden[me]?.size?.let { sharePutIn(trade, free, it) }
        trade.step == TradeStep.CONTRIBUTE -> {
            val size = TradePlanner.contributionSize(state, me)
            // With a free contribution, show the whole range you may choose from.
            if (free) uiText(Res.string.tb_choose, size.first, size.last) else sharePutIn(trade, free, size.first)
        }
        // Outside the contribution step: what you offered, if anything.
        else -> trade.offered[me]?.let { sharePutIn(trade, free, it) }
    }
}

/**
 * Example: with trade.n 3 and no free contribution, 2 reads as tb_put_in_all and 3 as tb_put_in. A
 * free contribution always uses tb_put_in.
 */
private fun sharePutIn(trade: TradeState, free: Boolean, n: Int): UiText =
    if (free || n >= trade.n) uiText(Res.string.tb_put_in, n)
    else uiText(Res.string.tb_put_in_all, n)
