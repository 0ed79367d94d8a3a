/*
 * Builds the localized panel lines for one player from a PlayerSummary: a name line, a score line,
 * a hand line and, only when heroes exist, a heroes line. The function of assembles each line as
 * UiText or plain data, and label gives each score kind its caption.
 */
package com.dravalio.client.board

import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.coins_count
import com.dravalio.client.generated.resources.goods_count
import com.dravalio.client.generated.resources.hand_line
import com.dravalio.client.generated.resources.score_build
import com.dravalio.client.generated.resources.score_fight
import com.dravalio.client.generated.resources.score_trade
import com.dravalio.client.generated.resources.seat_you
import com.dravalio.client.i18n.UiText
import com.dravalio.client.i18n.uiPlural
import com.dravalio.client.i18n.uiText
import com.dravalio.client.i18n.verbatim
import com.dravalio.rules.model.ScoreKind

/** The panel lines shown for one player. */
data class PlayerLines(
    val name: UiText,
    val scores: ScoresLine,
    val hand: UiText,
    val heroes: List<String>?,
) {
    /** How many panel lines this player takes: three, plus one when heroes are listed. */
    val count: Int get() = if (heroes != null) 4 else 3

    /**
     * values follows enum order and leads is sorted by ordinal too, so both list kinds in the same
     * order.
     */
    data class ScoresLine(val values: List<Pair<ScoreKind, Int>>, val leads: List<ScoreKind>)

    companion object {
        /**
         * Pieces join with " · ": faction F, name N and note X for the local player give "F · N
         * <you> · X"; a null name or null note drops that piece and its separator.
         */
        fun of(summary: PlayerSummary, playerName: String?, note: UiText? = null): PlayerLines {
            val faction: UiText = verbatim(summary.faction)
            val seat: UiText? = playerName?.let { verbatim(it) }
            val name = UiText.Joined(listOfNotNull(faction, seat), " · ")
            val youTagged = if (summary.isMe) {
                UiText.Joined(listOf(name, uiText(Res.string.seat_you)), " ")
            } else {
                name
            }
            val pieces = listOfNotNull(youTagged, note)
            val playerLine = UiText.Joined(pieces, " · ")
            // summary.scores is read by ScoreKind ordinal, so it needs one entry per kind or this
            // throws IndexOutOfBoundsException.
            val scores = ScoresLine(
                values = ScoreKind.entries.map { it to summary.scores[it.ordinal] },
                leads = summary.leads.sortedBy { it.ordinal },
            )
            val hand = uiText(
                Res.string.hand_line,
                uiPlural(Res.plurals.coins_count, summary.coins),
                uiPlural(Res.plurals.goods_count, summary.goods),
            )
            // An empty list becomes null, which keeps count at 3.
            val heroes = summary.heroes.takeIf { it.isNotEmpty() }
            return PlayerLines(
                name = playerLine,
                scores = scores,
                hand = hand,
                heroes = heroes,
            )
        }

        /**
         * The when has no else branch, so a new ScoreKind won't compile until it gets a caption
         * here.
         */
        fun label(kind: ScoreKind): UiText = uiText(
            when (kind) {
                ScoreKind.TRADER -> Res.string.score_trade
                ScoreKind.BUILDER -> Res.string.score_build
                ScoreKind.FIGHTER -> Res.string.score_fight
            }
        )
    }
}
