package com.dravalio.rules.model

import kotlinx.serialization.Serializable

@Serializable
data class Bank(
  val goods: Goods,
  val coins: Int,
  val lent: Goods = Goods.NONE,
  val lentCoins: Int = 0,
) {
  /**
   * Each good type, and the coins, is either in stock or owed but never both, so each can be read
   * as one signed balance.
   */
  init {
    require(coins >= 0) {
      "The bank has negative coins"
    }
    require(lentCoins >= 0) {
      "The bank has lent negative coins"
    }
    for (type in lent.types) {
      require(goods[type] <= 0) {
        "The bank lends only goods it has none of"
      }
    }
    require(lentCoins == 0 || coins == 0) {
      "The bank lends coins only when it has none"
    }
  }

  /**
   * Net stock of a type, which goes negative when the bank owes that type.
   */
  fun left(type: GoodType) = goods[type] - lent[type]

  fun give(out: Goods): Bank {
    // Hands out what stock covers and records the shortfall as lent: with 2 in stock and 5 asked,
    // stock becomes 0 and lent 3.
    val outExisting = Goods.of(out.asMap().mapValues { (type, count) -> minOf(count, goods[type]) })
    return copy(
      goods = goods - outExisting,
      lent = lent + (out - outExisting),
    )
  }

  fun giveCoins(amount: Int): Bank {
    require(amount >= 0) {
      "The bank can't give negative coins"
    }
    val amountExisting = minOf(amount, coins)
    return copy(
      coins = coins - amountExisting,
      lentCoins = lentCoins + amount - amountExisting,
    )
  }

  fun receive(back: Goods): Bank {
    // Returns clear debt first and only the excess refills stock, which keeps the init rules.
    val backExisting = Goods.of(back.asMap().mapValues { (type, count) -> minOf(count, lent[type]) })
    return copy(
      goods = goods + (back - backExisting),
      lent = lent - backExisting,
    )
  }

  fun receiveCoins(amount: Int): Bank {
    // With 4 coins lent, receiving 6 clears the debt and adds 2 to coins.
    val amountBack = minOf(amount, lentCoins)
    return copy(
      coins = coins + amount - amountBack,
      lentCoins = lentCoins - amountBack,
    )
  }
}
