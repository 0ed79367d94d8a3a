package com.dravalio.client

import com.dravalio.client.i18n.Language
import com.dravalio.client.ui.ThemeChoice

/** The chosen theme together with the callback that picks another. */
class ThemeSetting(val choice: ThemeChoice, val choose: (ThemeChoice) -> Unit)

/** The chosen language together with the callback that picks another. */
class LanguageSetting(val choice: Language, val choose: (Language) -> Unit)
