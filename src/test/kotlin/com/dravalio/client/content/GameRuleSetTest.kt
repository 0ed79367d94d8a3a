package com.dravalio.client.content

import com.dravalio.client.board.CityImages
import com.dravalio.client.board.PieceIcon
import com.dravalio.client.board.PieceIcons
import com.dravalio.client.board.Svg
import com.dravalio.client.sound.SoundKind
import com.dravalio.protocol.RuleSetContent
import com.dravalio.protocol.RuleSetRef
import com.dravalio.rules.model.RegionId
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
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
        assertEquals(24, GameRuleSet.builtIn(RuleSetRef.CLASSIC_V2)!!.content.heroes.heroes.size)
        assertNull(GameRuleSet.builtIn(RuleSetRef("other", 1)))

        val sent = GameRuleSet.of(
            RuleSetContent("other", 1, "Sent", BundledFiles.RULES, BundledFiles.SETUPS, BundledFiles.FACTIONS, BundledFiles.HEROES),
        )

        assertEquals(RuleSetRef("other", 1), sent.ref)
        assertEquals("Italia", sent.map.regionName(RegionId("italia")))
    }

    @Test
    fun `every bundled picture reads whole and every sound has its files`() {
        for ((name, text) in BundledFiles.ICONS + BundledFiles.IMAGES) {
            assertEquals(name, emptyList<String>(), Svg.parse(text).unsupported)
        }
        for (icon in PieceIcon.entries) assertTrue(icon.file, PieceIcons.layers(icon).isNotEmpty())
        assertSame(CityImages.generic, CityImages.bundled.image("Nowhere"))

        assertEquals(SoundKind.entries.map { it.folder }.toSet(), BundledFiles.SOUNDS.keys)
        for ((folder, variants) in BundledFiles.SOUNDS) {
            val shipped = File("src/main/assets/sounds/$folder").list().orEmpty().toSet()
            assertEquals(folder, (1..variants).map { "$it.ogg" }.toSet(), shipped)
        }
    }
}
