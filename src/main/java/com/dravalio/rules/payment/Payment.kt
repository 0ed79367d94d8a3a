/*
 * Checks whether a planned payment of coins and goods matches a cost, and turns a payment into
 * events that move it from the player to the bank. The check functions return null when the
 * payment fits, or a Refusal saying why it does not. Without options, plainPaymentProblem wants
 * either exactly cost coins or cost goods of cost distinct types, never both. paymentEvents itself
 * does not check the payment.
 */
package com.dravalio.rules.payment

import com.dravalio.rules.event.CoinsMoved
import com.dravalio.rules.event.GameEvent
import com.dravalio.rules.event.GoodsMoved
import com.dravalio.rules.event.Holder
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.GoodType
import com.dravalio.rules.model.Goods
import com.dravalio.rules.model.Player
import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.model.Stake
import com.dravalio.rules.refusal.Refusal
import com.dravalio.rules.refusal.RefusalCode

/**
 * Pay-cost rules: what a planned payment must be, and the payment events.
 * With a swap, one coin may stand in for one good, or one good for one coin.
 */
fun paymentProblem(
    payment: Stake,
    cost: Int,
    swap: Boolean = false,
    oneTypeShort: Boolean = false,
): Refusal? {
    // Only the strict rules give specific refusal codes; with options on, any misfit is
    // PAYMENT_DOESNT_FIT.
    if (!swap && !oneTypeShort) return plainPaymentProblem(payment, cost)
    if (cost < 1) return RefusalCode.COST_AT_LEAST_ONE()
    val plainOk =
        payment.goods.isEmpty() && payment.coins == cost ||
            payment.coins == 0 && goodsFit(oneTypeShort, payment.goods, cost)
    // For cost 3, one coin plus two goods of two types fits, and so do one good plus two coins.
    val withSwap =
        swap && payment.coins == 1 && cost > 1 && goodsFit(oneTypeShort, payment.goods, cost - 1) ||
            swap && payment.goods.total == 1 && payment.coins == cost - 1
    return if (plainOk || withSwap) null else RefusalCode.PAYMENT_DOESNT_FIT(cost)
}

/**
 * With oneTypeShort one type may repeat: for n 3, three goods of two types fit.
 */
private fun goodsFit(oneTypeShort: Boolean, goods: Goods, n: Int) =
    goods.total == n && (goods.types.size == n || (oneTypeShort && goods.types.size == n - 1))

/** The payment rules for a build which must use a specific good type [required]. */
fun requiredGoodPaymentProblem(
    payment: Stake,
    cost: Int,
    without: Int,
    required: GoodType,
    swap: Boolean = false,
    oneTypeShort: Boolean = false,
): Refusal? {
    val offersRequiredGood = payment.goods[required] >= 1
    val problem = paymentProblem(payment, cost, swap, oneTypeShort)
    // A single required good plus cost minus one coins is accepted even without swap.
    if (offersRequiredGood && (problem == null ||
            payment.goods == Goods.of(required to 1) && payment.coins == cost - 1)
    ) return null
    // If the payment fits the cost without the required good, it is accepted at that full price.
    val full = paymentProblem(payment, without, swap, oneTypeShort)
    return when {
        full == null -> null
        offersRequiredGood -> RefusalCode.REQUIRED_GOOD_PAYMENT(required, cost)
        else -> RefusalCode.REQUIRED_GOOD_MISSING(required, without)
    }
}

private fun plainPaymentProblem(payment: Stake, cost: Int): Refusal? = when {
    cost < 1 -> RefusalCode.COST_AT_LEAST_ONE()
    !payment.goods.isEmpty() && payment.coins > 0 -> RefusalCode.NO_MIXED_PAYMENT()
    payment.coins > 0 ->
        if (payment.coins != cost) RefusalCode.WRONG_COIN_COUNT(cost, payment.coins) else null
    payment.goods.total != cost -> RefusalCode.WRONG_GOOD_COUNT(cost, payment.goods.total)
    // For cost 2, two goods of one type fail here.
    payment.goods.types.size != cost -> RefusalCode.PAYMENT_NEEDS_DIFFERENT_TYPES()
    else -> null
}

/**
 * Swap and oneTypeShort are not considered here.
 */
fun Player.canPay(cost: Int): Boolean =
    cost >= 1 && (goods.types.size >= cost || coins >= cost)

/**
 * Goods move before coins, and an empty part adds no event.
 */
fun GameState.paymentEvents(player: PlayerId, payment: Stake): List<GameEvent> = buildList {
    if (!payment.goods.isEmpty()) {
        add(GoodsMoved(Holder.Player(player), Holder.Bank, payment.goods))
    }
    if (payment.coins > 0) {
        add(CoinsMoved(Holder.Player(player), Holder.Bank, payment.coins))
    }
}
