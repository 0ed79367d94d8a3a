package com.dravalio.client.i18n

import com.dravalio.stubs.screen.ComposeScreen
import com.dravalio.rules.refusal.Refusal
import com.dravalio.rules.refusal.RefusalCode
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getPluralString
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** A refusal's text is found by its code, in the language the app is set to. */
@RunWith(RobolectricTestRunner::class)
class RefusalTextTest {

    private val system = Locale.getDefault()

    @Before
    fun androidContext() {
        ComposeScreen.startHost()
    }

    @After
    fun restoreLocale() = Locale.setDefault(system)

    /** Resolves the text the way UiText.asString does, outside composition. */
    private fun shown(text: UiText, language: String): String = runBlocking {
        applyAppLocale(language)
        when (text) {
            is UiText.Res -> getString(text.string, *text.args.toTypedArray())
            is UiText.Plural -> getPluralString(text.string, text.quantity, *text.args.toTypedArray())
            is UiText.Verbatim -> text.text
            is UiText.Joined -> error("not a refusal text")
        }
    }

    @Test
    fun `a refusal's text is found by its code, with its arguments and plural form`() {
        // A plain text from the refusal texts that sit between the generated blocks.
        val turn = Refusal(RefusalCode.NOT_YOUR_TURN, listOf("p2")).text()
        assertEquals("It is not your turn.", shown(turn, "en"))
        assertEquals("Du bist nicht am Zug.", shown(turn, "de"))
        assertEquals("Зараз не ваш хід.", shown(turn, "uk"))
        // A counted refusal reads its plural form from the argument its code names.
        val ships = Refusal(RefusalCode.ONLY_N_SHIPS_THERE, listOf("3")).text()
        assertEquals("Only 3 ships there.", shown(ships, "en"))
        assertEquals("Там лише 3 кораблі.", shown(ships, "uk"))
    }

    @Test
    fun `every refusal code has a localized text`() {
        for (code in RefusalCode.entries) {
            val args = List(code.arity) { "1" }
            val text = Refusal(code, args).text()
            // Codes the rules use never fall back to the verbatim English sentence.
            if (text is UiText.Verbatim) error("$code has no localized text")
        }
    }
}
