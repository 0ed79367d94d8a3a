package com.dravalio.client.i18n

import android.content.res.Resources
import android.os.LocaleList
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import java.util.Locale

/**
 * Makes [tag] (or the OS locale for null) the default locale, again whenever
 * the configuration or the tag changes.
 */
@Composable
fun rememberAppLocale(tag: String?) {
    val configuration = LocalConfiguration.current
    // Keyed on configuration and tag, so the locale is applied again after a configuration change.
    remember(configuration, tag) {
        applyAppLocale(tag)
    }
}

/** Sets the default locale to [tag], or back to the OS locales for null. */
fun applyAppLocale(tag: String?) {
    if (tag == null) {
        // Null restores the OS locale list rather than a single locale.
        LocaleList.setDefault(Resources.getSystem().configuration.locales)
    } else {
        Locale.setDefault(Locale.forLanguageTag(tag))
    }
}
