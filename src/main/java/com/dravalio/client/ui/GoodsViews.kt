package com.dravalio.client.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.dravalio.client.board.GoodIconView
import com.dravalio.client.board.GoodIcons
import com.dravalio.client.content.ContentNames
import com.dravalio.client.content.displayName
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.battle_nothing
import com.dravalio.client.generated.resources.goods_hold_every
import com.dravalio.client.generated.resources.goods_missing
import com.dravalio.rules.model.GoodType
import com.dravalio.rules.model.Goods
import com.dravalio.rules.model.Stake

import org.jetbrains.compose.resources.stringResource

/** Renders the [good] icon with its optional name and count. */
@Composable
fun GoodLabel(good: String, count: Int? = null, showName: Boolean = true) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        GoodIconView(good, size = 20.dp)
        // Falls back to the raw id when no display name is known.
        val name = if (showName) ContentNames.good(good) ?: good else null
        // Only null drops the count. A count of 0 still shows "×0".
        val countText = count?.let { "×$it" }
        // Name and count are joined with a space, so "Iron" and 3 give "Iron ×3". With no name and
        // no count the label is empty and only the icon is drawn.
        val label = listOfNotNull(name, countText).joinToString(" ")
        if (label.isNotEmpty()) {
            Text(text = label, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/**
 * Renders a bag (goods + coins) as icons with counts, or [empty] when there is
 * nothing. Entries are sorted by id so the order is stable.
 */
@Composable
fun GoodsLine(goods: Goods, coins: Int, empty: String = stringResource(Res.string.battle_nothing)) {
    // Sorting by the string id gives lexicographic order, so "iron" comes before "wood".
    val entries = goods.asMap().entries.sortedBy { it.key.value }
    // The empty text shows only when there are no goods and coins is exactly 0.
    if (entries.isEmpty() && coins == 0) {
        Text(empty, style = MaterialTheme.typography.bodySmall)
        return
    }
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Names are hidden here, so each entry is just an icon and its count.
        for ((type, amount) in entries) GoodLabel(type.value, amount, showName = false)
        // Coins always come after the goods and use the "coins" id for the icon. Zero coins are
        // left out.
        if (coins > 0) GoodLabel(GoodIcons.COINS, coins, showName = false)
    }
}

/** A [stake] (goods + coins) rendered as the shared goods line. */
@Composable
fun StakeLine(stake: Stake) =
    GoodsLine(goods = stake.goods, coins = stake.coins)

/**
 * Lists the [missing] goods, or a bold note when every good is held.
 */
@Composable
fun MissingGoods(missing: List<GoodType>) {
    if (missing.isEmpty()) {
        Text(stringResource(Res.string.goods_hold_every), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodySmall)
        return
    }
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(
            stringResource(Res.string.goods_missing, missing.size),
            modifier = Modifier.align(Alignment.CenterVertically),
            style = MaterialTheme.typography.bodySmall,
        )
        missing.forEach { good ->
            Row(
                // Missing goods are shown faded.
                modifier = Modifier.alpha(0.55f),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                GoodIconView(good.value, size = 18.dp)
                Text(good.displayName, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
