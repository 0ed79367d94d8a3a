package com.dravalio.client.ui

import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.theme_dark
import com.dravalio.client.generated.resources.theme_light
import com.dravalio.client.generated.resources.theme_system
import com.dravalio.client.net.ClientSettings
import org.jetbrains.compose.resources.StringResource

/**
 * The user's appearance preference, stored as its lowercase name: a missing
 * or unknown value reads back as [SYSTEM], meaning "follow the platform".
 */
enum class ThemeChoice(val label: StringResource) {
    SYSTEM(Res.string.theme_system),
    LIGHT(Res.string.theme_light),
    DARK(Res.string.theme_dark);

    /** Whether dark colours apply, given whether the platform itself is dark. */
    fun dark(systemDark: Boolean): Boolean = when (this) {
        SYSTEM -> systemDark
        LIGHT -> false
        DARK -> true
    }

    companion object {
        /** Settings key. */
        const val KEY = "theme"

        fun load(settings: ClientSettings): ThemeChoice {
            val name = settings.getString(KEY)
            // The match is exact against the lowercase name, so a stored "Dark" falls back to
            // SYSTEM.
            return entries.firstOrNull { it.name.lowercase() == name } ?: SYSTEM
        }

        fun save(settings: ClientSettings, choice: ThemeChoice) {
            // Saving the lowercase name keeps load's comparison working; renaming an entry makes
            // earlier saved values read as SYSTEM.
            settings.putString(KEY, choice.name.lowercase())
        }
    }
}
