package com.dravalio.client.content

import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.bonus_builder
import com.dravalio.client.generated.resources.bonus_fighter
import com.dravalio.client.generated.resources.bonus_trader
import com.dravalio.client.i18n.UiText
import com.dravalio.client.i18n.uiText
import com.dravalio.rules.model.ScoreKind
import org.jetbrains.compose.resources.StringResource

/** Static info for one hero card: its name, kind, power text, per-[ScoreKind] bonuses and picture. */
data class HeroInfo(
    val id: String,
    val name: String,
    /** The hero's optional one-word kind, as a string resource shown beside the name. */
    val kind: StringResource?,
    val power: String,
    val bonuses: Map<ScoreKind, Int>,
    val picture: String?,
    val extraName: String? = null,
) {
    /** "+2 Traders" style line for the bonuses this hero actually carries, in [ScoreKind] order. Each
     *  ScoreKind maps to its own resource so translations get exact plural rules. */
    val bonusText: UiText
        get() = UiText.Joined(
            ScoreKind.entries.filter { (bonuses[it] ?: 0) > 0 }.map { kind ->
                val n = bonuses.getValue(kind)
                // This when has no else branch, so a new ScoreKind entry does not compile until it
                // gets its own resource here.
                when (kind) {
                    ScoreKind.TRADER -> uiText(Res.string.bonus_trader, n)
                    ScoreKind.BUILDER -> uiText(Res.string.bonus_builder, n)
                    ScoreKind.FIGHTER -> uiText(Res.string.bonus_fighter, n)
                }
            },
            " \u00b7 ",
        )

    /** Compact line: kind (when there is one) then the bonus text, separated by " · ". */
    val subtitle: UiText
        get() = UiText.Joined(
            buildList {
                kind?.let { add(uiText(it)) }
                // The filter in bonusText drops zero and negative values. For {TRADER: 2, FIGHTER:
                // 0}, only the trader line appears. With no positive bonus, the bonus part is left
                // out, so only the kind is shown, or nothing.
                if (bonuses.values.any { it > 0 }) add(bonusText)
            },
            " \u00b7 ",
        )
}
