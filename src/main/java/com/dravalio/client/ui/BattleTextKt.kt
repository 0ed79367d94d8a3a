@file:JvmName("BattleTextKt")

package com.dravalio.client.ui

import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.battle_and
import com.dravalio.client.generated.resources.battle_armies
import com.dravalio.client.generated.resources.battle_nothing
import com.dravalio.client.generated.resources.battle_no_ships
import com.dravalio.client.generated.resources.battle_ships
import com.dravalio.client.generated.resources.battle_the_fortress
import com.dravalio.client.i18n.UiText
import com.dravalio.client.i18n.uiPlural
import com.dravalio.client.i18n.uiText
import com.dravalio.rules.battle.Losses

/** `"2 armies and the fortress"`, either part alone, or the nothing-lost wording. */
fun lossesText(losses: Losses): UiText {
    // Armies come first, so the armies phrase always fills the first slot of battle_and.
    val parts = listOf(
        if (losses.armies > 0) uiPlural(Res.plurals.battle_armies, losses.armies) else null,
        if (losses.fortress) uiText(Res.string.battle_the_fortress) else null,
    ).filterNotNull()
    return when (parts.size) {
        // Zero armies and no fortress lost produce the nothing-lost wording, never an empty
        // string.
        0 -> uiText(Res.string.battle_nothing)
        1 -> parts.first()
        else -> uiText(Res.string.battle_and, parts[0], parts[1])
    }
}

/** `"2 ships"`, or the no-ships wording when none were lost. */
fun shipsText(count: Int): UiText = if (count == 0) uiText(Res.string.battle_no_ships) else uiPlural(Res.plurals.battle_ships, count)
