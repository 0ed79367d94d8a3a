package com.dravalio.client.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dravalio.client.game.Replay
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.recent_moves
import com.dravalio.client.generated.resources.recent_nothing_yet
import com.dravalio.client.i18n.asString
import com.dravalio.client.net.ClientSettings
import com.dravalio.protocol.RecentMoves
import com.dravalio.rules.model.PlayerId
import org.jetbrains.compose.resources.stringResource

/**
 * The data layer of the "recent moves" view: which text phases, and how many,
 * are displayed, kept out of Compose.
 */
internal class RecentMovesText(private val record: RecordText) {
    /**
     * Up to the two most recent phases that have at least one event, newest
     * first, each rendered via the shared [RecordText.lines] renderer. Fewer
     * when the history is shorter; empty until the first move is played.
     */
    fun phases(recent: RecentMoves): List<RecentPhase> =
        Replay.steps(recent.start, recent.events).filter { it.events.isNotEmpty() }.takeLast(2).reversed()
            .map { step -> RecentPhase(stepTitle(step), record.lines(step, false)) }

    companion object {
        /**
         * The collapsed preview: a budget of [n] lines spent on the last lines
         * of each phase in order. [phases] arrives newest-first; the first
         * (newest) phase is always kept, even with no lines left, while later
         * phases are dropped once they would be left with no lines.
         */
        fun collapsed(phases: List<RecentPhase>, n: Int = 2): List<RecentPhase> {
            val out = ArrayList<RecentPhase>(phases.size)
            var remaining = n
            // With n = 2, a newest phase of 3 lines keeps its last 2 and an older phase is
            // dropped. If the newest phase has 1 line, the next phase keeps its last 1.
            phases.forEachIndexed { index, phase ->
                val lines = phase.lines.takeLast(remaining)
                // This never goes below zero because `takeLast` returns at most `remaining` lines.
                // A negative `n` makes `takeLast` throw.
                remaining -= lines.size
                if (index == 0 || lines.isNotEmpty()) out.add(phase.copy(lines = lines))
            }
            return out
        }
    }
}

@Composable
fun RecentMovesSection(recent: RecentMoves, names: Map<PlayerId, String>, settings: ClientSettings) {
    val geometry = LocalMap.current
    // Rebuilt only when the names or the map geometry change, so the lambdas never read a stale
    // map.
    val text = remember(names, geometry) {
        RecentMovesText(
            RecordText(
                { geometry.region(it).name },
                { geometry.sea(it).name },
                names,
                geometry::spotName,
            )
        )
    }
    // Recomputed only when the recent moves or the text builder change; other recompositions reuse
    // the phases.
    val phases = remember(recent, text) { text.phases(recent) }
    // Read from settings on first composition only; a different settings object passed later is
    // not reread.
    val expanded = remember { mutableStateOf(RecentMovesFold.load(settings)) }

    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // Toggling the header persists the fold state in the client settings.
        Row(
            modifier = Modifier.fillMaxWidth().clickable {
                expanded.value = !expanded.value
                // Saved after the flip, so the stored value matches what is now shown.
                RecentMovesFold.save(settings, expanded.value)
            },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight takes all free width, keeping the arrow at the row's end.
            Box(Modifier.weight(1f)) { SectionTitle(stringResource(Res.string.recent_moves)) }
            Text(
                if (expanded.value) "▲" else "▼",
                style = MaterialTheme.typography.bodySmall,
            )
        }

        val shown = if (expanded.value) phases else RecentMovesText.collapsed(phases)
        shown.forEach { phase ->
            Text(phase.title.asString(), style = MaterialTheme.typography.labelLarge)
            // An empty phase still shows its title, followed by a placeholder line.
            if (phase.lines.isEmpty()) {
                Text(
                    stringResource(Res.string.recent_nothing_yet),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            phase.lines.forEach { line ->
                NationText(line.asString(), style = MaterialTheme.typography.bodySmall)
            }
        }

        HorizontalDivider()
    }
}
