/*
 * Checks that ContentLoader.loadGame accepts the bundled classic files and refuses files that are
 * each well formed alone but contradict one another. Each refusal case starts from the bundled
 * text, changes one spot with replaceOnce or a regex, loads all five files, and expects an
 * IllegalArgumentException whose message contains a given fragment. Because replaceOnce fails when
 * its anchor isn't there exactly once, a change to the bundled files breaks the test instead of
 * silently leaving the content valid.
 */
package com.dravalio.content

import com.dravalio.client.content.BundledFiles
import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.PieceType
import com.dravalio.rules.model.RegionId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ContentLoaderTest {
    /**
     * Every file defaults to its bundled text, so a case passes only the one file it alters.
     */
    private fun load(
        map: String = BundledFiles.MAP,
        factions: String = BundledFiles.FACTIONS,
        heroes: String = BundledFiles.HEROES,
        rules: String = BundledFiles.RULES,
        setups: String = BundledFiles.SETUPS,
    ) = ContentLoader.loadGame(map, factions, heroes, rules, setups)

    private fun assertRefused(message: String, load: () -> Unit) {
        // The message is matched by contains, so a case can give just its start; it is also the
        // assertion message, so a failure shows the actual text.
        val refused = assertThrows(IllegalArgumentException::class.java) { load() }
        assertTrue(refused.message, refused.message!!.contains(message))
    }

    @Test
    fun `the bundled classic content loads with its fixed starts`() {
        val content = load()

        // Rome starts with a single marker in gallia; the setup cases below rewrite that marker.
        val rome = content.setups.fixed.getValue(FactionId("rome"))
        assertEquals(listOf(RegionId("gallia")), rome.markers)
        // Each shared pool takes its size for the player count.
        assertEquals(4, content.rules.forPlayers(3).sharedPools.getValue(PieceType.TEMPLE))
        assertEquals(setOf(3, 4, 5), content.rules.playerCounts)
    }

    @Test
    fun `files that don't fit together are refused`() {
        // A victory that asks for holding achaea is refused because achaea is a faction's capital.
        assertRefused("rules.json's victory: the region to hold, achaea, is the capital of ") {
            load(rules = BundledFiles.RULES.replaceOnce(
                "\"coins_kept\": 2,",
                "\"coins_kept\": 2, \"victory\": { \"great_wonder\": true, \"hold_region\": { \"region\": \"achaea\", \"turns\": 2 } },",
            ))
        }
        assertRefused("puts a marker in creta, which is not next to its capital") {
            // Rome's one marker is moved to creta, which doesn't border Rome's capital.
            load(setups = BundledFiles.SETUPS.replaceOnce("\"markers\": [\"gallia\"]", "\"markers\": [\"creta\"]"))
        }
        assertRefused("puts a marker in the capital achaea") {
            // The marker moved into achaea, a capital, is refused for that reason alone.
            load(setups = BundledFiles.SETUPS.replaceOnce("\"markers\": [\"gallia\"]", "\"markers\": [\"achaea\"]"))
        }
        assertRefused("The fixed setup of ") {
            load(setups = BundledFiles.SETUPS.replaceOnce("\"budget\": 36", "\"budget\": 20"))
        }
        assertRefused("rules.json has no shared pools for [5] players") {
            // The regex removes every 5-player pool size, while 5 stays a valid player count.
            load(rules = BundledFiles.RULES.replace(Regex(""", "5": \d+"""), ""))
        }
        assertRefused("is not a starting hero") {
            load(heroes = BundledFiles.HEROES.replaceOnce(
                "\"id\": \"caesar\", \"name\": \"Caesar\", \"kind\": \"starting\"",
                "\"id\": \"caesar\", \"name\": \"Caesar\", \"kind\": \"hero\"",
            ))
        }
    }
}
