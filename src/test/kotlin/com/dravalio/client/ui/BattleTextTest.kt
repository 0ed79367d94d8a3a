/*
 * Renders the sentences BattleText builds for a land battle, a sea battle and a pillage on a
 * Compose screen, then switches the app's language through English, German and Ukrainian and
 * checks how each line ends. The language is a mutable state read inside the composable, so
 * changing it and settling recomposes the same screen in the new language. The Compose host is
 * started before each test, and the default Locale taken when the class was built is set back
 * afterwards.
 */
package com.dravalio.client.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import com.dravalio.client.i18n.asString
import com.dravalio.client.i18n.rememberAppLocale
import com.dravalio.rules.battle.Losses
import com.dravalio.rules.event.BattleFought
import com.dravalio.rules.event.BuildingPillaged
import com.dravalio.rules.event.SeaBattleFought
import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.OccupationTarget
import com.dravalio.rules.model.RegionId
import com.dravalio.rules.model.SeaId
import com.dravalio.stubs.screen.ComposeScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** Battle and pillage sentences as the fight panel shows them, in each language. */
@RunWith(RobolectricTestRunner::class)
class BattleTextTest {

    /**
     * Captured when the test instance is built, before any language switch, so restoreLocale can
     * put it back.
     */
    private val system = Locale.getDefault()

    @Before
    fun androidContext() {
        ComposeScreen.startHost()
    }

    @After
    fun restoreLocale() = Locale.setDefault(system)

    @Test
    fun `a battle and a pillage each end in one full stop`() {
        val egypt = FactionId("egypt")
        val babylon = FactionId("babylon")
        val events = listOf(
            BattleFought(RegionId("sinai"), babylon, egypt, listOf(6, 4), listOf(2), Losses(), Losses(armies = 1)),
            SeaBattleFought(SeaId("mare"), babylon, egypt, listOf(3), listOf(5), 0, 0, blockade = false),
            BuildingPillaged(RegionId("sinai"), babylon, OccupationTarget.Caravan(0)),
        )
        // The two lambdas supply the names for regions and seas; here each gives one fixed name.
        val text = BattleText({ "Sinai" }, { "Mare" })
        val language = mutableStateOf("en")
        val screen = ComposeScreen.show {
            rememberAppLocale(language.value)
            // sentence returns null for an event it has no text for, and the !! makes such an
            // event fail the test.
            Column { for (event in events) Text(text.sentence(event)!!.asString()) }
        }
        // Checked once in English before the loop, pinning the pillage wording exactly.
        assertEquals("Babylon pillaged caravan in Sinai.", screen.texts().last())
        for (tag in listOf("en", "de", "uk")) {
            language.value = tag
            // Lets the recomposition in the new language finish before the texts are read.
            screen.settle()
            for (line in screen.texts()) {
                // Each line must end in exactly one full stop and have no space before a comma or
                // stop, as an empty part between words and punctuation would leave.
                assertTrue("$tag: $line", line.endsWith(".") && !line.endsWith("..") && " ," !in line && " ." !in line)
            }
        }
    }
}
