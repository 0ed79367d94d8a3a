package com.dravalio.client.i18n

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.battle_armies
import com.dravalio.client.generated.resources.google_failed
import com.dravalio.stubs.screen.ComposeScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** Texts on screen follow the language picked in the settings, as App.kt applies it. */
@RunWith(RobolectricTestRunner::class)
class UiTextTest {

    private val system = Locale.getDefault()

    @Before
    fun androidContext() {
        ComposeScreen.startHost()
    }

    @After
    fun restoreLocale() = Locale.setDefault(system)

    @Test
    fun `the language picked in the settings shows its texts, with arguments and plurals`() {
        val language = mutableStateOf(Language.GERMAN)
        val screen = ComposeScreen.show {
            rememberAppLocale(language.value.tag)
            Column {
                Text(uiText(Res.string.google_failed, "offline").asString())
                Text(uiPlural(Res.plurals.battle_armies, 3).asString())
            }
        }
        assertEquals(listOf("Google-Anmeldung fehlgeschlagen: offline", "3 Armeen"), screen.texts())

        language.value = Language.UKRAINIAN
        screen.settle()
        assertEquals(listOf("Вхід через Google не вдався: offline", "3 армії"), screen.texts())

        language.value = Language.ENGLISH
        screen.settle()
        assertEquals(listOf("Google sign-in failed: offline", "3 armies"), screen.texts())
    }
}
