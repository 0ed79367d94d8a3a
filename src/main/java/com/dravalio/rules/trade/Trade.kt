package com.dravalio.rules.trade

import com.dravalio.rules.model.Claim
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.Goods
import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.model.Power
import com.dravalio.rules.model.ScoreKind
import com.dravalio.rules.model.Stake
import com.dravalio.rules.model.TradeState
import com.dravalio.rules.model.TradeStep
import com.dravalio.rules.power.powersOf
import com.dravalio.rules.refusal.Refusal
import com.dravalio.rules.refusal.RefusalCode

/** What [player] could contribute: goods plus coins. */
fun GameState.holdings(player: PlayerId): Int {
    val p = player(player)
    return p.goods.total + p.coins
}

/** The largest free contribution this player's faction powers offer, or null if they offer none. */
fun GameState.freeContributionLimit(player: PlayerId): Int? {
    val faction = player(player).faction
    // Null when the faction has no FreeContribution power; several powers keep the largest max.
    return powersOf(faction).filterIsInstance<Power.FreeContribution>().maxOfOrNull { it.max }
}

/** The total shortfall of the other payers: for every non-trader player without a free
 *  contribution, `n - holdings` floored at 0, summed. Zero in a claims trade or when the
 *  trader has a free contribution. */
private fun GameState.othersShortfall(n: Int): Int {
    val trader = leaders.getValue(ScoreKind.TRADER)
    // In a claims trade the trader covers only n, never the others' shortfall.
    if (buildRules.claimingTrade || freeContributionLimit(trader) != null) return 0
    return players.filter { it.id != trader && freeContributionLimit(it.id) == null }
        .sumOf { (n - holdings(it.id)).coerceAtLeast(0) }
}

/** Whether a trade of size [n] can be held. With a free-contributing trader, [n] may not exceed
 *  the largest holdings among the other participants; otherwise the trader must cover [n] plus
 *  the other payers' shortfall. */
fun GameState.canAfford(n: Int): Boolean {
    val trader = leaders.getValue(ScoreKind.TRADER)
    if (freeContributionLimit(trader) != null) {
        // With no other participants the fallback is 0, so only n = 0 is affordable.
        return n >= 0 && n <= (tradeParticipants().filter { it != trader }.maxOfOrNull { holdings(it) } ?: 0)
    }
    // Trader must pay n plus everyone else's shortfall. For example, n = 3, trader holds 5, and
    // others hold 1 and 4: othersShortfall = 2 + 0 = 2, so 5 >= 5 and the trade is affordable.
    return n >= 0 && holdings(trader) >= n + othersShortfall(n)
}

/** The largest trade size accepted by [canAfford], counting up from 0. */
fun GameState.maxAffordableN(): Int =
    generateSequence(0) { it + 1 }.takeWhile { canAfford(it) }.last()

/** The stake [player] must contribute for this trade: 0 when skipped, the trade size plus the
 *  other payers' shortfall for the trader, otherwise all they hold up to the trade size. */
fun GameState.requiredStakeSize(player: PlayerId): Int {
    val n = trade?.n ?: error("There is no trade")
    // Skipped is checked before the trader role, so a skipped trader also owes 0.
    if (player in checkNotNull(trade).skipped) return 0
    return if (leaders[ScoreKind.TRADER] == player) {
        n + othersShortfall(n)
    } else minOf(n, holdings(player))
}

/** True when the engine contributes this player's stake itself: either they were skipped this
 *  trade, or they are not the trader, have no free contribution and hold less than the trade size. */
fun GameState.contributesAutomatically(player: PlayerId): Boolean =
    player in checkNotNull(trade).skipped ||
        (leaders[ScoreKind.TRADER] != player &&
            freeContributionLimit(player) == null &&
            holdings(player) < checkNotNull(trade).n)

/** Reason a pick of [stake] from [from]'s pot slot is not allowed for [picker], or null
 *  when it is. Only the current picker may pick, exactly one item that the slot holds.
 *  Claims trades are checked by [claimProblem]; straight drafts take own goods last and
 *  never straight back from the last taker while others remain. */
fun GameState.pickProblem(picker: PlayerId, from: PlayerId, stake: Stake): Refusal? {
    val t = trade ?: return RefusalCode.NO_TRADE()
    if (t.step != TradeStep.DRAFT || t.picker == null) return RefusalCode.DRAFT_NOT_STARTED()
    if (picker != t.picker) return RefusalCode.NOT_YOUR_PICK(t.picker)
    // Size is checked before the pot lookup, so multi-item picks are refused even when the slot
    // holds them.
    if (stake.size != 1) return RefusalCode.PICK_EXACTLY_ONE()
    if (!(t.pot[from] ?: Stake()).contains(stake)) return RefusalCode.NO_SUCH_GOOD_IN_POT(from)
    if (buildRules.claimingTrade) return claimProblem(t, picker, from)
    val others = t.pot.keys - picker
    // Own slot is pickable only once no other player has a slot in the pot.
    if (from == picker && others.isNotEmpty()) return RefusalCode.OWN_GOODS_LAST()
    val lastTaker = t.lastTaker
    // The straight-back ban is lifted when the last taker holds the only other slot, so the picker
    // is never left with no legal pick.
    if (lastTaker != null && from == lastTaker && (others - lastTaker).isNotEmpty())
        return RefusalCode.NO_TAKING_STRAIGHT_BACK(lastTaker)
    return null
}

/** A claim may target anyone but the claimer, except the player with whom the claimer has
 *  just taken from each other. */
private fun claimProblem(t: TradeState, claimer: PlayerId, from: PlayerId): Refusal? {
    if (from == claimer) return RefusalCode.NO_CLAIMING_OWN()
    val last = t.lastClaims
    // Mutual only when lastClaims is exactly these two claims in this order; any other history
    // allows the claim.
    val mutual = last == listOf(claimer to from, from to claimer).map { Claim(it.first, it.second) }
    if (mutual) return RefusalCode.JUST_TAKEN_FROM_EACH_OTHER(from)
    return null
}

/** Every single-item pick [picker] may legally make right now: one of each good type (sorted)
 *  and one coin from every player's pot slot, in player order, kept when [pickProblem] allows it. */
fun GameState.allowedPicks(picker: PlayerId): List<Pair<PlayerId, Stake>> {
    val pot = trade?.pot ?: return emptyList()
    return players.map { it.id }.flatMap { owner ->
        val stake = pot[owner] ?: return@flatMap emptyList()
        // Sorting by type value keeps the pick list in a stable order across calls.
        stake.goods.types.sortedBy { it.value }.map { owner to Stake(Goods.of(it to 1)) } +
            if (stake.coins > 0) listOf(owner to Stake(coins = 1)) else emptyList()
    }.filter { (o, s) -> pickProblem(picker, o, s) == null }
}

/** Claims trade only: the draft is over when there is no active claimer or the active
 *  claimer has nothing left to take. */
val GameState.claimingOver: Boolean get() {
    val t = trade ?: return false
    if (!buildRules.claimingTrade || t.step != TradeStep.DRAFT) return false
    // A draft with no active claimer counts as over.
    return t.picker?.let { allowedPicks(it).isEmpty() } ?: true
}

/** The receiver of the trader's gift: only in a claims trade whose trader has a balance of +1,
 *  the single player at -1. Null otherwise, including when more than one player is at -1. */
fun GameState.giftReceiver(): PlayerId? {
    val t = trade ?: return null
    if (!buildRules.claimingTrade) return null
    val trader = leaders[ScoreKind.TRADER] ?: return null
    if (t.balance[trader] != 1) return null
    // singleOrNull yields null when no player or several players are at -1.
    return t.balance.filterValues { it == -1 }.keys.singleOrNull()
}

/** Reason [giver] cannot give [stake] as the gift, or null when they can.
 *  The gift is always exactly one item, held by the giver, and only the trader can make it. */
fun GameState.giftProblem(giver: PlayerId, stake: Stake): Refusal? {
    val t = trade ?: return RefusalCode.NO_TRADE()
    if (t.step != TradeStep.GIVE || giftReceiver() == null) return RefusalCode.NO_GIFT_NOW()
    if (giver != leaders[ScoreKind.TRADER]) return RefusalCode.ONLY_TRADER_GIVES()
    if (stake.size != 1) return RefusalCode.GIVE_EXACTLY_ONE()
    // Both the goods and the coins of the stake must be held by the giver.
    if (player(giver).goods.contains(stake.goods) && stake.coins <= player(giver).coins) return null
    return RefusalCode.GIFT_NOT_HELD(giver)
}
