package com.dravalio.client.board

import com.dravalio.client.content.BundledFiles
import com.dravalio.content.ContentLoader
import com.dravalio.rules.model.FactionId

/**
 * The nations' looks: their colours and the icons their pieces wear.
 *
 * A nation without a colour of its own takes its Classic colour while that is still free, or
 * else the first free colour of the palette.
 */
class NationLooks(val all: List<NationLook>) {
    /**
     * A faction listed twice keeps its later look here.
     */
    private val byFaction = all.associateBy { it.faction }

    /** Their piece colour, or grey for an unknown faction. */
    fun colour(faction: FactionId): Long = byFaction[faction]?.colour?.piece ?: FactionColors.GREY

    /** Their text colour, for a dark or light background, or grey for an unknown faction. */
    fun textColour(faction: FactionId, dark: Boolean = false): Long =
        byFaction[faction]?.colour?.let { if (dark) it.darkText else it.text } ?: FactionColors.GREY

    /** The nation behind [faction], if there is one. */
    fun of(faction: FactionId): NationLook? = byFaction[faction]

    /** The icon on their pieces, or the shield for an unknown faction. */
    fun icon(faction: FactionId): SvgImage = byFaction[faction]?.icon ?: shield

    /**
     * Built on first use, and rebuilt whenever the display names change.
     */
    private var names: Names? = null

    /** Where each nation is named in [text], in the order they are found. */
    fun spans(text: String): List<Triple<Int, Int, FactionId>> {
        val names = currentNames()
        // With no nations there is no pattern, so nothing is found.
        val pattern = names.pattern ?: return emptyList()
        return pattern.findAll(text).map {
            // The end is exclusive: a four-letter name at the very start gives 0 to 4. getValue
            // cannot miss, since the pattern holds only keys of byName.
            Triple(it.range.first, it.range.last + 1, names.byName.getValue(it.value).faction)
        }.toList()
    }

    private fun currentNames(): Names {
        val live = all.map { it.name }
        // The cache is reused only while the names match those it was built from, in the same
        // order. A change of display names is picked up on the next call.
        names?.let { if (it.names == live) return it }
        // Longest names first, so a name is not matched by a shorter one it contains.
        val pattern = if (all.isEmpty()) null else Regex(
            "(?<![\\p{L}\\p{N}_])(" +
                all.sortedByDescending { it.name.length }.joinToString("|") { Regex.escape(it.name) } +
                ")(?![\\p{L}\\p{N}_])",
        )
        // When two nations share a name, the later one takes every match.
        return Names(live, all.associateBy { it.name }, pattern).also { names = it }
    }

    private class Names(
        val names: List<String>,
        val byName: Map<String, NationLook>,
        val pattern: Regex?,
    )

    companion object {
        /** The icon for a nation with no icon of its own. */
        val shield: SvgImage by lazy { Svg.parse(BundledFiles.ICONS.getValue("shield")) }

        /** The Classic nations' looks. */
        val classic: NationLooks by lazy {
            // No pictures are passed, so each Classic nation wears its bundled icon if there is
            // one, else the shield.
            of(
                "{\n  \"factions\": [\n    { \"id\": \"rome\", \"name\": \"Rome\", \"capital\": \"italia\", \"starting_hero\": \"caesar\", \"main_fighter_in_turn_1\": true, \"colour\": \"red\" },\n    { \"id\": \"greece\", \"name\": \"Greece\", \"capital\": \"achaea\", \"starting_hero\": \"pericles\", \"setup_regions\": [\"asia\", \"thracia\", \"rhodus\", \"creta\"], \"colour\": \"blue\" },\n    { \"id\": \"babylon\", \"name\": \"Babylon\", \"capital\": \"babylonia\", \"starting_hero\": \"hammurabi\", \"colour\": \"green\" },\n    { \"id\": \"egypt\", \"name\": \"Egypt\", \"capital\": \"aegyptus\", \"starting_hero\": \"cleopatra\", \"colour\": \"yellow\" },\n    { \"id\": \"carthage\", \"name\": \"Carthage\", \"capital\": \"africa\", \"starting_hero\": \"hannibal\", \"colour\": \"violet\" }\n  ],\n  \"player_counts\": {\n    \"3\": [\"greece\", \"carthage\", \"babylon\"],\n    \"4\": [\"greece\", \"carthage\", \"rome\", \"egypt\"],\n    \"5\": [\"rome\", \"greece\", \"babylon\", \"egypt\", \"carthage\"]\n  }\n}\n",
            )
        }

        /** The looks [factionsText] and its [pictures] describe, loose nations taking what the palette has left. */
        fun of(factionsText: String, pictures: Map<String, String> = emptyMap()): NationLooks {
            val factions = ContentLoader.parseFactionsFile(factionsText).factions
            // This starts with every stated colour, so a loose nation never takes a colour some
            // nation states, even one further down the list.
            val taken = factions.mapNotNull { it.colour?.let(NationColour::of) }.toMutableSet()
            val assigned = LinkedHashMap<String, NationColour>()
            for (faction in factions) {
                // Loose nations choose in file order, each seeing what the earlier ones took. Once
                // the palette is used up, every later loose nation gets red, so colours can
                // repeat.
                val own = faction.colour?.let(NationColour::of) ?: run {
                    // The Classic colour while it is free, else the first free one, else red.
                    classicColours[faction.id]?.takeIf { it !in taken }
                        ?: NationColour.entries.firstOrNull { it !in taken }
                        ?: NationColour.RED
                }
                // A repeated id leaves both entries with the colour assigned last, since the map
                // is keyed by id.
                assigned[faction.id] = own
                taken += own
            }
            return NationLooks(
                factions.map { faction ->
                    val own = faction.icon?.let(pictures::get)?.let(Svg::parse)
                    // Without a picture of its own, only a Classic nation falls back to its bundled icon.
                    val mark = own ?: faction.id.takeIf(classicColours::containsKey)
                        ?.let(BundledFiles.ICONS::get)?.let(Svg::parse)
                    // An icon name with no entry in pictures falls through to the bundled icon.
                    // The shield flag is set only when neither is found.
                    NationLook(FactionId(faction.id), assigned.getValue(faction.id), mark ?: shield, mark == null)
                },
            )
        }

        /** Each Classic nation's own colour, by its id. */
        private val classicColours: Map<String, NationColour> by lazy {
            // This reads the same text as classic for colours alone, so a faction with no colour
            // is left out.
            ContentLoader.parseFactionsFile(
                "{\n  \"factions\": [\n    { \"id\": \"rome\", \"name\": \"Rome\", \"capital\": \"italia\", \"starting_hero\": \"caesar\", \"main_fighter_in_turn_1\": true, \"colour\": \"red\" },\n    { \"id\": \"greece\", \"name\": \"Greece\", \"capital\": \"achaea\", \"starting_hero\": \"pericles\", \"setup_regions\": [\"asia\", \"thracia\", \"rhodus\", \"creta\"], \"colour\": \"blue\" },\n    { \"id\": \"babylon\", \"name\": \"Babylon\", \"capital\": \"babylonia\", \"starting_hero\": \"hammurabi\", \"colour\": \"green\" },\n    { \"id\": \"egypt\", \"name\": \"Egypt\", \"capital\": \"aegyptus\", \"starting_hero\": \"cleopatra\", \"colour\": \"yellow\" },\n    { \"id\": \"carthage\", \"name\": \"Carthage\", \"capital\": \"africa\", \"starting_hero\": \"hannibal\", \"colour\": \"violet\" }\n  ],\n  \"player_counts\": {\n    \"3\": [\"greece\", \"carthage\", \"babylon\"],\n    \"4\": [\"greece\", \"carthage\", \"rome\", \"egypt\"],\n    \"5\": [\"rome\", \"greece\", \"babylon\", \"egypt\", \"carthage\"]\n  }\n}\n",
            ).factions
                .mapNotNull { faction -> faction.colour?.let(NationColour::of)?.let { faction.id to it } }
                .toMap()
        }
    }
}
