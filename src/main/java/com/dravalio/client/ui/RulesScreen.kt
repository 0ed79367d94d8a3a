/*
 * Shows the game's rules either as a full page that loads its rule set through a suspend function
 * or as a modal dialog that is handed a rule set. Both paths render through RulesText, which
 * builds the section list from RulesGuide using the current locale's strings. Each section is then
 * laid out as a title, an optional row of good icons, its paragraphs and, when flagged, the rule
 * set's own hero and wonder cards.
 */
package com.dravalio.client.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.dravalio.client.board.GoodIconView
import com.dravalio.client.content.GameRuleSet
import com.dravalio.client.content.RulesGuide
import com.dravalio.client.content.UseContentNames
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.allStringResources
import com.dravalio.client.generated.resources.loading
import com.dravalio.client.generated.resources.rules
import com.dravalio.client.generated.resources.rules_rule_set
import org.jetbrains.compose.resources.stringResource

@Composable
fun RulesScreen(
    onBack: () -> Unit,
    ruleSet: suspend () -> GameRuleSet = { GameRuleSet.bundled },
) {
    // produceState starts at null and runs the loader once in a coroutine. Its result replaces
    // null and triggers recomposition, so the page never shows a partly loaded set.
    val active by produceState<GameRuleSet?>(null) { value = ruleSet() }
    Page(stringResource(Res.string.rules), onBack, wide = true) {
        // While the set is still null, only the loading text is shown, and the early return from
        // the Page content skips everything below.
        val set = active ?: run {
            Text(stringResource(Res.string.loading))
            return@Page
        }
        UseContentNames(set)
        // Code under RulesText that reads LocalHeroInfos gets the loaded set's hero infos.
        CompositionLocalProvider(LocalHeroInfos provides set.heroInfos) { RulesText(set) }
    }
}

/**
 * The rules as a modal dialog.
 */
@Composable
fun RulesDialog(ruleSet: GameRuleSet, onClose: () -> Unit) {
    HidesVideoTiles()
    Dialog(onDismissRequest = onClose) {
        // The surface takes 90% of the available height, and the inner column scrolls whatever
        // does not fit.
        Surface(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(0.9f),
            shape = RoundedCornerShape(16.dp),
            shadowElevation = 6.dp,
        ) {
            Column(Modifier.padding(12.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        stringResource(Res.string.rules),
                        style = MaterialTheme.typography.titleMedium,
                        modifier = Modifier.weight(1f),
                    )
                    TextButton(onClose) { Text("✕") }
                }
                // RulesText extends ColumnScope, so it must sit inside a Column; this one adds
                // scrolling and 10dp gaps between items.
                Column(
                    Modifier.verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    RulesText(ruleSet)
                }
            }
        }
    }
}

@Composable
private fun ColumnScope.RulesText(ruleSet: GameRuleSet) {
    // The keys and the sections depend only on the rule set and the
    // locale's strings.
    val keys = remember { RulesGuide.keys() }
    // getValue throws if a key has no string resource. The map is rebuilt on every recomposition,
    // but Map equality is structural, so the sections below are rebuilt only when a string
    // actually changes.
    val values = keys.associateWith { stringResource(Res.allStringResources.getValue(it)) }
    val sections = remember(ruleSet, values) {
        RulesGuide.sections(values::getValue, content = ruleSet.content) { ruleSet.map.region(it).name }
    }
    // The hero/wonder cards referenced by the text are the rule set's own.
    val ownHeroes = remember(ruleSet) {
        val h = ruleSet.content.heroes
        (h.heroes.map { it.id.value } + h.wonders.map { it.id.value })
    }
    Text(
        stringResource(Res.string.rules_rule_set, ruleSet.ref.label, ruleSet.description),
        style = MaterialTheme.typography.bodySmall,
    )
    for (section in sections) {
        SectionTitle(section.title)
        // The icon row is composed only for sections that list goods.
        if (section.icons.isNotEmpty()) {
            FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)) {
                for (good in section.icons) {
                    GoodIconView(good, size = 26.dp, tint = MaterialTheme.colorScheme.onSurface)
                }
            }
        }
        for (paragraph in section.paragraphs) {
            Text(paragraph, style = MaterialTheme.typography.bodyMedium)
        }
        // Hero cards follow the paragraphs only in sections whose heroes flag is set.
        if (section.heroes) OwnHeroes(ownHeroes)
    }
}
