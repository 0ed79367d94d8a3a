/*
 * Runs MapAnalysis over the bundled map, factions, rules and setups, each parsed on its own, and
 * checks both the analysis and the markdown MapReport made from it. JUnit 4 builds a fresh test
 * instance for each test, so each test runs its own analysis.
 */
package com.dravalio.content

import com.dravalio.client.content.BundledFiles
import com.dravalio.content.analysis.MapAnalysis
import com.dravalio.content.analysis.MapReport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MapAnalysisTest {
    private val analysis = MapAnalysis.analyse(
        ContentLoader.parseMapFile(BundledFiles.MAP),
        ContentLoader.parseFactionsFile(BundledFiles.FACTIONS),
        ContentLoader.parseRulesFile(BundledFiles.RULES),
        ContentLoader.parseSetupsFile(BundledFiles.SETUPS),
    )

    @Test
    fun `the bundled map is analysed nation by nation`() {
        assertEquals("mediterranean", analysis.map)
        // Nations come in this order.
        assertEquals(listOf("rome", "greece", "babylon", "egypt", "carthage"), analysis.nations.map { it.nation })
        // The one check the map fails: Corsica has nothing to build on.
        assertEquals(
            listOf("Every region has a symbol" to listOf("corsica has no city or resource symbol: nothing can be built there but armies, ships and fortresses")),
            analysis.findings.filterNot { it.passed }.map { it.check to it.details },
        )
        // The bank's supplies, with the symbols the rarity pattern expects for them.
        val gold = analysis.goods.single { it.good == "gold" }
        assertEquals(5, gold.supply)
        // The bank holds 5 gold, while the rarity pattern expects 2 gold symbols on the map.
        assertEquals(2, gold.expected)

        val rome = analysis.nation("rome")
        assertEquals("italia", rome.capital)
        // Capital first, then the setup's one marker in gallia.
        assertEquals(listOf("italia", "gallia"), rome.start)
        assertEquals(listOf(1, 2), rome.landReach.map { it.moves })
        assertTrue(rome.landReach[0].regions.containsAll(rome.capitalLandNeighbours))
        // Distances to each other nation's capital; Rome itself has no entry.
        assertEquals(setOf("greece", "babylon", "egypt", "carthage"), rome.capitalDistances.keys)
        // Rome sits out of the three-player game.
        assertEquals(listOf(3, 4, 5), analysis.spheresByPlayers.keys.toList())
        assertFalse("rome" in analysis.spheresByPlayers.getValue(3))
    }

    @Test
    fun `the markdown report covers the map and every nation`() {
        val report = MapReport.markdown(analysis)

        assertTrue(report.startsWith("# Map analysis: mediterranean"))
        // Case is ignored, so "Rome" in the report also counts for "rome".
        for (nation in analysis.nations) assertTrue(nation.nation, report.contains(nation.nation, ignoreCase = true))
        // The table row carries the same supply of 5 as the analysis.
        assertTrue(report.contains("| gold | 5 |"))
    }
}
