/*
 * Checks GameRuleSet loading: the bundled classic set with its map, its factions for three to five
 * players and its hero infos; builtIn answering only the bundled refs; and a set built from sent
 * content that has no map taking the bundled map.
 */
package com.dravalio.client.content

import com.dravalio.protocol.RuleSetContent
import com.dravalio.protocol.RuleSetRef
import com.dravalio.rules.model.RegionId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GameRuleSetTest {

    @Test
    fun `the bundled classic rule set loads with its map and hero infos`() {
        val set = GameRuleSet.bundled

        assertEquals(RuleSetRef.CLASSIC, set.ref)
        assertEquals(listOf(3, 4, 5), set.content.factions.byPlayerCount.keys.sorted())
        assertEquals("Italia", set.map.regionName(RegionId("italia")))
        assertEquals("Caesar", set.heroInfos.of("caesar").name)
    }

    @Test
    fun `only the bundled refs are built in, and a sent rule set without a map takes the bundled one`() {
        // CLASSIC_V2 is built in with 24 heroes, while an unknown ref gives null.
        assertEquals(24, GameRuleSet.builtIn(RuleSetRef.CLASSIC_V2)!!.content.heroes.heroes.size)
        assertNull(GameRuleSet.builtIn(RuleSetRef("other", 1)))

        // Sent content reuses the bundled files under another id, so the ref comes from the
        // content while the map falls back to the bundled one.
        val sent = GameRuleSet.of(
            RuleSetContent("other", 1, "Sent", BundledFiles.RULES, BundledFiles.SETUPS, BundledFiles.FACTIONS, BundledFiles.HEROES),
        )

        assertEquals(RuleSetRef("other", 1), sent.ref)
        assertEquals("Italia", sent.map.regionName(RegionId("italia")))
    }
}
