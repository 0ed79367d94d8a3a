package com.dravalio.client.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import com.dravalio.rules.model.GoodType

/**
 * Declare that [ruleSet]'s names are the active name source. A DisposableEffect clears only its own book,
 * so a later screen's book is not cleared by an earlier one leaving.
 */
@Composable
fun UseContentNames(ruleSet: GameRuleSet) {
    val book = ruleSet.names
    // This runs on every recomposition, so the book is set active again whenever this screen
    // recomposes.
    ContentNames.use(book)
    // Keyed on the book, so switching rule sets disposes the old effect, which clears only a book
    // that is still active.
    DisposableEffect(book) { onDispose { ContentNames.clearIf(book) } }
}

/**
 * Localize a good's **display name** for the active pack: its translation under the active language,
 * else the id unchanged.
 */
val GoodType.displayName: String
    get() = ContentNames.good(value) ?: value
