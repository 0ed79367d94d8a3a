package com.dravalio.client.play

import com.dravalio.client.content.displayName
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.tr_a_coin
import com.dravalio.client.generated.resources.tr_claim_next
import com.dravalio.client.generated.resources.tr_claim_next_barred
import com.dravalio.client.generated.resources.tr_claims_next
import com.dravalio.client.generated.resources.tr_gift_prompt
import com.dravalio.client.generated.resources.tr_gift_status
import com.dravalio.client.generated.resources.tr_only_own
import com.dravalio.client.generated.resources.tr_pick_classic
import com.dravalio.client.generated.resources.tr_pick_from
import com.dravalio.client.generated.resources.tr_pick_next
import com.dravalio.client.generated.resources.tr_pick_yours
import com.dravalio.client.generated.resources.tr_start_claim
import com.dravalio.client.generated.resources.tr_start_draft
import com.dravalio.client.generated.resources.tr_then
import com.dravalio.client.generated.resources.tr_title_claim
import com.dravalio.client.generated.resources.tr_title_pick
import com.dravalio.client.generated.resources.tr_took_from
import com.dravalio.client.i18n.UiText
import com.dravalio.client.i18n.uiText
import com.dravalio.client.i18n.verbatim
import com.dravalio.rules.engine.Engine
import com.dravalio.rules.engine.Give
import com.dravalio.rules.engine.Pick
import com.dravalio.rules.model.Claim
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.Goods
import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.model.Stake
import com.dravalio.rules.plan.TradePlanner
import com.dravalio.rules.trade.giftReceiver

/** A player's nation, by the display name of their faction. */
private fun GameState.nation(id: PlayerId): UiText = verbatim(player(id).faction.displayName)

/** The line under the title: what to do, and whose turn it is. */
internal fun TradePlanner.whyYouPick(state: GameState, me: PlayerId): UiText {
    // With no trade running this returns empty text rather than null, so callers always get a line
    // to show.
    val t = state.trade ?: return verbatim("")
    return if (state.buildRules.claimingTrade) {
        // Claims are kept in order, so the last entry is the most recent claim and names the
        // nation shown next.
        val last = t.lastClaims.lastOrNull()
        when {
            last == null -> uiText(Res.string.tr_start_claim)
            else -> {
                // After you and one rival claimed from each other, that rival is named as barred.
                val barred = t.lastClaims.firstOrNull()?.let {
                    // This compares the whole list, so only an exact two-claim exchange between
                    // you and that rival names anyone; a third claim, or any other pair, leaves
                    // barred null.
                    if (t.lastClaims == listOf(Claim(me, it.from), Claim(it.from, me))) it.from else null
                }
                if (barred == null) uiText(Res.string.tr_claim_next, state.nation(last.taker))
                else uiText(Res.string.tr_claim_next_barred, state.nation(last.taker), state.nation(barred))
            }
        }
    } else when (t.lastTaker) {
        null -> uiText(Res.string.tr_start_draft)
        // When you were the last taker, the line names nobody.
        me -> uiText(Res.string.tr_only_own)
        else -> uiText(Res.string.tr_pick_next, state.nation(t.lastTaker!!))
    }
}

/** Title over the pick grid. */
internal fun TradePlanner.pickTitle(state: GameState): UiText = uiText(
    if (state.buildRules.claimingTrade) Res.string.tr_title_claim
    else Res.string.tr_title_pick,
)

/** What one card reads: a coin or a good by name, and whom it comes from. */
internal fun TradePlanner.pickLabel(state: GameState, me: PlayerId, pick: Pick): UiText {
    // Coins take precedence over goods. Without coins the stake must hold exactly one good type,
    // because single() throws on none or several.
    val what: UiText = if (pick.stake.coins > 0) uiText(Res.string.tr_a_coin)
    else verbatim(pick.stake.goods.types.single().displayName)
    return when {
        // The claiming trade always names the source nation, even when it is you. The "yours"
        // wording appears only in the classic draft.
        state.buildRules.claimingTrade -> uiText(Res.string.tr_pick_from, what, state.nation(pick.from))
        pick.from == me -> uiText(Res.string.tr_pick_yours, what)
        else -> uiText(Res.string.tr_pick_classic, what, state.nation(pick.from))
    }
}

/** Whose turn it is to claim, when the claiming trade is running. */
internal fun TradePlanner.whoseClaim(state: GameState): UiText? =
    if (state.buildRules.claimingTrade) state.trade?.picker?.let { uiText(Res.string.tr_claims_next, state.nation(it)) }
    else null

/** Who took from whom in the last claims, in order. */
internal fun TradePlanner.lastClaimsText(state: GameState): UiText? {
    if (!state.buildRules.claimingTrade) return null
    // An empty list makes reduceOrNull return null. Three claims a, b, c nest left as then(then(a,
    // b), c).
    val claims = state.trade?.lastClaims ?: return null
    // Chains the claims in order: the first, then the next…
    return claims.map { uiText(Res.string.tr_took_from, state.nation(it.taker), state.nation(it.from)) }
        .reduceOrNull { acc, next -> uiText(Res.string.tr_then, acc, next) }
}

/** Status line naming who a tribute goes to, while one is owed. */
internal fun TradePlanner.giftStatus(state: GameState): UiText? =
    state.giftReceiver()?.let { uiText(Res.string.tr_gift_status, state.nation(it)) }

/** Prompt naming who a tribute goes to, while one is owed. */
internal fun TradePlanner.giftPrompt(state: GameState): UiText? =
    state.giftReceiver()?.let { uiText(Res.string.tr_gift_prompt, state.nation(it)) }

/** What a tribute can be: any one good you hold, or one coin, as far as the engine allows it. */
internal fun TradePlanner.giftChoices(state: GameState, me: PlayerId): List<Stake> =
    state.player(me).let { player ->
        player.goods.types.sortedBy { it.value }.map { Stake(Goods.of(it to 1)) } +
            (if (player.coins > 0) listOf(Stake(coins = 1)) else emptyList())
    }.filter { Engine.problem(state, me, Give(it)) == null }
