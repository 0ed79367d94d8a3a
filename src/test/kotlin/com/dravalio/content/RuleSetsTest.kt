/*
 * RuleSets.check takes a rule set as file names mapped to their texts, plus the map text. It
 * returns whether the set passed, its problems, its info and the power kinds its heroes use. The
 * tests check that the bundled five files pass, that a broken set names every fault instead of
 * stopping at the first, and that content which fails to load on the map counts as a problem. The
 * file also defines replaceOnce, which the content tests use to change one spot in a bundled file.
 */
package com.dravalio.content

import com.dravalio.client.content.BundledFiles
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RuleSetsTest {
    /**
     * The map is not among these files; check takes it separately.
     */
    private val classic = mapOf(
        "ruleset.json" to BundledFiles.RULESET,
        "rules.json" to BundledFiles.RULES,
        "setups.json" to BundledFiles.SETUPS,
        "factions.json" to BundledFiles.FACTIONS,
        "heroes.json" to BundledFiles.HEROES,
    )

    @Test
    fun `the bundled classic rule set passes with the powers its heroes use`() {
        val check = RuleSets.check(classic, BundledFiles.MAP)

        assertEquals(emptyList<String>(), check.problems)
        assertTrue(check.passed)
        assertEquals("classic", check.info?.name)
        // Caesar's two powers.
        assertTrue(check.powerKinds.containsAll(listOf("attack_bonus_per_army", "piece_price")))
    }

    @Test
    fun `a broken rule set is refused with every fault named`() {
        // Removing setups.json, renaming, changing a power and adding a stray file gives four
        // faults, each checked below.
        val broken = classic - "setups.json" + mapOf(
            "ruleset.json" to BundledFiles.RULESET.replaceOnce("\"classic\"", "\"Classic!\""),
            "heroes.json" to BundledFiles.HEROES.replaceOnce("attack_bonus_per_army", "attack_bonus_per_legion"),
            "notes.txt" to "",
        )

        val check = RuleSets.check(broken, BundledFiles.MAP)

        assertFalse(check.passed)
        assertTrue(check.problems.toString(), check.problems.contains("setups.json is missing"))
        assertTrue(check.problems.toString(), check.problems.any { it.startsWith("notes.txt is not a rule set file") })
        // Only the start of the message is checked, up to the quoted name.
        assertTrue(check.problems.toString(), check.problems.any { it.startsWith("ruleset.json: the name \"Classic!\"") })
        assertTrue(check.problems.toString(), check.problems.any { it.startsWith("heroes.json: unknown power kind \"attack_bonus_per_legion\" (caesar)") })
    }

    @Test
    fun `content that doesn't load on the map is a problem`() {
        // Every file is there and well formed, but the bank lacks a good of the map.
        val files = classic + ("rules.json" to BundledFiles.RULES.replaceOnce("\"slaves\": 11", "\"salt\": 11"))

        val check = RuleSets.check(files, BundledFiles.MAP)

        // The loader's message comes back behind the prefix, as the only problem.
        assertEquals(
            listOf("The content doesn't load: The bank must hold exactly the map's good types"),
            check.problems,
        )
    }
}

/** Replaces [old], which must stand in the text exactly once. */
internal fun String.replaceOnce(old: String, new: String): String {
    // For n occurrences, split returns n+1 parts: "a-b".split("-") has 2 parts and passes, while
    // "a-b-c" has 3 and is refused.
    require(split(old).size == 2) { "\"$old\" is not in the text exactly once" }
    return replace(old, new)
}
