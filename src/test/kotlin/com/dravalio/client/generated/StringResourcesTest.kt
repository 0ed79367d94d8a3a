package com.dravalio.client.generated

import com.dravalio.stubs.screen.ComposeScreen
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.allPluralStringResources
import com.dravalio.client.generated.resources.allStringResources
import com.dravalio.client.generated.resources.battle_armies
import com.dravalio.client.generated.resources.cancel
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getPluralString
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/**
 * The texts as the library reads them from the .cvr files: by language and plural category, and
 * every record an accessor points at.
 */
@RunWith(RobolectricTestRunner::class)
class StringResourcesTest {

    private val system = Locale.getDefault()

    @Before
    fun androidContext() {
        // The library takes its Android context from its own provider, which the manifest
        // declares; Robolectric does not start providers by itself.
        ComposeScreen.startHost()
    }

    @After
    fun restoreLocale() = Locale.setDefault(system)

    private fun <T> inLanguage(tag: String, read: suspend () -> T): T {
        Locale.setDefault(Locale.forLanguageTag(tag))
        return runBlocking { read() }
    }

    @Test
    fun `Ukrainian plurals pick one, few and many, other languages fall back to English`() {
        val forms = inLanguage("uk") { listOf(1, 3, 5, 21, 22, 11).map { getPluralString(Res.plurals.battle_armies, it, it) } }
        assertEquals(listOf("1 армія", "3 армії", "5 армій", "21 армія", "22 армії", "11 армій"), forms)
        assertEquals(listOf("1 army", "5 armies"), inLanguage("fr") { listOf(1, 5).map { getPluralString(Res.plurals.battle_armies, it, it) } })
        assertEquals("Abbrechen", inLanguage("de-AT") { getString(Res.string.cancel) })
    }

    @Test
    fun `every accessor's record decodes in every language`() {
        for (tag in listOf("en", "de", "uk")) {
            inLanguage(tag) {
                // A window that misses its record fails to split or to decode.
                for ((key, resource) in Res.allStringResources) {
                    val text = getString(resource)
                    // The record's spare room lies outside its value, never at its end.
                    assertTrue("$tag $key", text.isNotBlank() && text == text.trim())
                }
                for ((key, resource) in Res.allPluralStringResources) {
                    for (n in listOf(1, 3, 5)) {
                        val text = getPluralString(resource, n)
                        assertTrue("$tag $key $n", text.isNotBlank() && text == text.trim())
                    }
                }
            }
        }
    }
}
