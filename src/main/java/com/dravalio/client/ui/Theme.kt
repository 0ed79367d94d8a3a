/*
 * Wraps app content in a Material 3 theme that picks a dark or light color scheme and publishes
 * that flag through LocalDarkTheme, and draws a gear button that opens a settings dropdown. The
 * dropdown keeps no settings of its own: it shows the theme, language, sound and animation values
 * passed in and reports each pick through a callback. The caller must store the new value and
 * recompose for the marks to move. Only the menu's open flag is held locally.
 */
package com.dravalio.client.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.language_system
import com.dravalio.client.generated.resources.settings_animations
import com.dravalio.client.generated.resources.settings_sound
import com.dravalio.client.generated.resources.settings_language
import com.dravalio.client.generated.resources.settings_theme
import com.dravalio.client.i18n.Language

import org.jetbrains.compose.resources.stringResource

/**
 * Whether the dark color scheme is active; false unless provided by [AppTheme].
 */
val LocalDarkTheme: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }

@Composable
fun AppTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    // Uses Material's stock dark or light scheme with no custom colors.
    MaterialTheme(
        colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme(),
    ) {
        // Provided inside MaterialTheme, so content sees both the scheme and the flag; since the
        // local is static, a new darkTheme value recomposes the whole content subtree.
        CompositionLocalProvider(LocalDarkTheme provides darkTheme, content = content)
    }
}

/**
 * The animation and language parameters default to true, SYSTEM and no-op callbacks, so callers
 * that omit them get rows that report nowhere.
 */
@Composable
fun SettingsButton(
    current: ThemeChoice,
    onChoose: (ThemeChoice) -> Unit,
    soundOn: Boolean,
    onSound: (Boolean) -> Unit,
    animationsOn: Boolean = true,
    onAnimations: (Boolean) -> Unit = {},
    language: Language = Language.SYSTEM,
    onLanguage: (Language) -> Unit = {},
) {
    // remember keeps the open flag across recompositions; it starts closed again if the button
    // leaves composition.
    var expanded by remember { mutableStateOf(false) }
    Box(contentAlignment = Alignment.TopStart) {
        TextButton(onClick = { expanded = true }) {
            Text("⚙")
        }
        // Tapping outside the menu or pressing back calls onDismissRequest, which closes it.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            Text(stringResource(Res.string.settings_theme), modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp), style = MaterialTheme.typography.labelMedium)
            // One row per ThemeChoice entry in declaration order; a pick closes the menu before
            // reporting. The radio's onClick is null, so taps go to the row.
            ThemeChoice.entries.forEach { choice ->
                DropdownMenuItem(
                    text = { Text(stringResource(choice.label)) },
                    onClick = { expanded = false; onChoose(choice) },
                    leadingIcon = { RadioButton(selected = choice == current, onClick = null) },
                )
            }
            HorizontalDivider()
            Text(stringResource(Res.string.settings_language), modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp), style = MaterialTheme.typography.labelMedium)
            // An entry with a null nativeName is labelled with the localized system-language
            // string instead.
            Language.entries.forEach { lang ->
                DropdownMenuItem(
                    text = { Text(lang.nativeName ?: stringResource(Res.string.language_system)) },
                    onClick = { expanded = false; onLanguage(lang) },
                    leadingIcon = { RadioButton(selected = lang == language, onClick = null) },
                )
            }
            HorizontalDivider()
            // Unlike the radio rows, toggle rows leave the menu open; each reports the negation of
            // the value passed in, so soundOn = true sends false.
            DropdownMenuItem(
                text = { Text(stringResource(Res.string.settings_sound)) },
                onClick = { onSound(!soundOn) },
                leadingIcon = { Checkbox(checked = soundOn, onCheckedChange = null) },
            )
            DropdownMenuItem(
                text = { Text(stringResource(Res.string.settings_animations)) },
                onClick = { onAnimations(!animationsOn) },
                leadingIcon = { Checkbox(checked = animationsOn, onCheckedChange = null) },
            )
        }
    }
}
