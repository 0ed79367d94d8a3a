package com.dravalio.client.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dravalio.client.board.FactionColors
import com.dravalio.client.content.VictoryText
import com.dravalio.client.content.displayName
import com.dravalio.client.content.regionNameOf
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.game_over
import com.dravalio.client.generated.resources.over_headline
import com.dravalio.client.generated.resources.over_headline_you
import com.dravalio.client.generated.resources.over_text
import com.dravalio.client.generated.resources.over_text_game_over
import com.dravalio.client.generated.resources.replay_game
import com.dravalio.client.generated.resources.won_you
import com.dravalio.client.generated.resources.won_you_named
import com.dravalio.client.i18n.UiText
import com.dravalio.client.i18n.asString
import com.dravalio.client.i18n.uiText
import com.dravalio.client.i18n.verbatim
import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.model.RegionId
import org.jetbrains.compose.resources.stringResource

/**
 * The end of a match spelled out: the title names it, the text explains it,
 * the headline is the verdict.
 */
data class GameOver(
    /** The page title. */
    val title: UiText,
    /** The text that goes with the title. */
    val text: UiText,
    /** The verdict, spoken alone. */
    val headline: UiText,
    /** The faction that won the match. */
    val winner: FactionId,
)

/**
 * Describes the finished game for [viewer]: the title addresses the viewer directly when
 * they won, names the winner when another local seat won, and is neutral otherwise.
 *
 * Null while nobody has won, so the caller can show nothing rather than guard.
 */
fun gameOver(
    state: GameState,
    viewer: PlayerId,
    names: Map<PlayerId, String>,
    localSeats: Collection<PlayerId> = emptyList(),
    regionName: (RegionId) -> String = ::regionNameOf,
): GameOver? {
    // Returns before any player lookup, so a game without a winner yields null rather than a
    // partly built result.
    val winnerId = state.winner ?: return null
    val winner = state.player(winnerId)
    // The reason comes from the same state and winner and goes back into the same VictoryText, so
    // how and its reason always describe one victory.
    val how = VictoryText(regionName).let { it.how(state, winnerId, it.reasonOf(state, winnerId)) }
    // The winner's faction, joined with the player's name when one is known.
    val faction = verbatim(winner.faction.displayName)
    val winnerName = names[winnerId]?.let { verbatim(it) }
    // For example, faction "Red" and name "Player 2" give "Red · Player 2". Without a name, this
    // is the faction alone.
    val factionAndName = winnerName?.let { UiText.Joined(listOf(faction, it), " · ") } ?: faction
    // Every branch sets winner to the winner's faction. Only title, text and headline differ.
    return when {
        // Checked before localSeats, so a viewer who also holds a local seat gets the direct "you
        // won" wording. Its text uses the bare faction, because the viewer needs no name.
        winnerId == viewer -> GameOver(
            title = uiText(Res.string.won_you),
            text = uiText(Res.string.over_text_game_over, faction, how),
            headline = uiText(Res.string.over_headline_you),
            winner = winner.faction,
        )
        winnerId in localSeats -> {
            // Falls back to the faction's display name when names has no entry for the winner. The
            // title takes this plain string, not factionAndName, so it never carries the " · " join.
            val heading = names[winnerId] ?: winner.faction.displayName
            GameOver(
                title = uiText(Res.string.won_you_named, heading),
                text = uiText(Res.string.over_text_game_over, factionAndName, how),
                headline = uiText(Res.string.over_headline, factionAndName),
                winner = winner.faction,
                )
        }
        else -> GameOver(
            title = uiText(Res.string.game_over),
            text = uiText(Res.string.over_text, factionAndName, how),
            headline = uiText(Res.string.over_headline, factionAndName),
            winner = winner.faction,
        )
    }
}

/**
 * The result as a card in the winner's faction colour, with its text coloured by
 * [FactionColors.textOn] so it stays readable on any faction colour.
 */
@Composable
fun GameOverCard(over: GameOver, onReplay: () -> Unit, modifier: Modifier = Modifier) {
    // The winner's own colour, read from the current nation looks.
    val nations = LocalNations.current
    val background = Color(nations.colour(over.winner))
    // Text colour chosen by [FactionColors.textOn] to stay readable on the winner's colour.
    val contentColour = Color(FactionColors.textOn(nations.colour(over.winner)))
    // The Text calls below set no colour, so they inherit contentColour from this Surface.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = background,
        contentColor = contentColour,
        shadowElevation = 2.dp,
    ) {
        Row(
            modifier = Modifier.padding(14.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The winner's nation icon beside the verdict.
            NationIcon(over.winner, size = 40.dp)
            // weight(1f) gives the text the width left after the 40 dp icon and the 12 dp gap, so
            // long titles wrap instead of widening the row.
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(over.title.asString(), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
                Text(over.text.asString(), style = MaterialTheme.typography.bodyMedium)
                // Outlined in the content colour, so it stays readable on the winner's colour.
                OutlinedButton(
                    onClick = onReplay,
                    border = BorderStroke(1.dp, contentColour),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = contentColour),
                ) { Text(stringResource(Res.string.replay_game)) }
            }
        }
    }
}
