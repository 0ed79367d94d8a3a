package com.dravalio.client.i18n

import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringResource

/**
 * A localisable message held as a reference rather than a resolved string.
 * A composable turns it into text in the active locale via [asString].
 */
sealed interface UiText {
    /** A plain resource string. Each [args] item is either a raw formatting value or a nested [UiText]. */
    data class Res(val string: StringResource, val args: List<Any> = emptyList()) : UiText

    /** A plural resource string; [quantity] selects the rule and is, by default, the only argument. */
    data class Plural(
        val string: PluralStringResource,
        val quantity: Int,
        val args: List<Any> = listOf(quantity),
    ) : UiText

    /** Text that is shown as is, without resource lookup. */
    data class Verbatim(val text: String) : UiText

    /** Several [UiText] parts joined by [separator]. */
    data class Joined(val parts: List<UiText>, val separator: String) : UiText
}
