package com.dravalio.client.i18n

import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource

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

/** Wraps [string] with [args] — raw values, or nested [UiText] resolved recursively when rendered. */
fun uiText(string: StringResource, vararg args: Any): UiText = UiText.Res(string, args.toList())

/**
 * With no args the quantity becomes the only format argument; once any args are given, quantity
 * only selects the plural rule and must be passed again if the string shows it.
 */
fun uiPlural(string: PluralStringResource, quantity: Int, vararg args: Any): UiText =
    UiText.Plural(string, quantity, if (args.isEmpty()) listOf(quantity) else args.toList())

fun verbatim(text: String): UiText = UiText.Verbatim(text)

/** Renders the text in the active Compose locale. Call from a composable. */
@Composable
fun UiText.asString(): String = when (this) {
    is UiText.Res -> stringResource(string, *args.map { it.asArgument() }.toTypedArray())
    is UiText.Plural -> pluralStringResource(string, quantity, *args.map { it.asArgument() }.toTypedArray())
    is UiText.Verbatim -> text
    is UiText.Joined -> parts.map { it.asString() }.joinToString(separator)
}

/**
 * Nested UiText resolves in the same locale, recursing to any depth; other values reach the
 * formatter unchanged.
 */
@Composable
private fun Any.asArgument(): Any = if (this is UiText) asString() else this
