package com.dravalio.client.board

import com.dravalio.client.content.BundledFiles
import com.dravalio.rules.model.Phase
import com.dravalio.rules.model.ScoreKind

/**
 * The [PieceIcon]s for pieces, leaderships and phases, as path layers parsed from the bundled SVGs.
 */
object PieceIcons {
    /** The square the icon is cut from, in the SVG's units. */
    const val BOX = 24f

    /**
     * This matches only self-closing paths whose fill comes before d. Other elements are skipped.
     */
    private val path = Regex("<path\\s+fill=\"([^\"]+)\"\\s+d=\"([^\"]+)\"\\s*/>")

    /** Each icon's layers, parsed once; a missing bundled file is an error. */
    private val cache: Map<PieceIcon, List<IconLayer>> = PieceIcon.entries.associateWith { icon ->
        val source = requireNotNull(BundledFiles.ICONS[icon.file]) { "No icon ${icon.file}.svg" }
        // A file with no matching paths gives an empty layer list, not an error.
        path.findAll(source).map {
            // Only a fill of exactly currentColor marks the layer as not filled.
            IconLayer(it.groupValues[2], light = it.groupValues[1] != "currentColor")
        }.toList()
    }

    /**
     * getValue cannot miss, since the cache holds every PieceIcon.
     */
    fun layers(icon: PieceIcon): List<IconLayer> = cache.getValue(icon)

    /** The icon for a kind of piece, or null for markers, fortresses and occupiers. */
    fun of(kind: PieceKind): PieceIcon? = when (kind) {
        PieceKind.ARMY -> PieceIcon.ARMY
        PieceKind.SHIP -> PieceIcon.SHIP
        PieceKind.CITY -> PieceIcon.CITY
        PieceKind.CAPITAL -> PieceIcon.CAPITAL
        PieceKind.TEMPLE -> PieceIcon.TEMPLE
        PieceKind.CARAVAN -> PieceIcon.CARAVAN
        PieceKind.MARKET -> PieceIcon.MARKET
        // These kinds are drawn without an icon.
        PieceKind.MARKER, PieceKind.FORTRESS, PieceKind.OCCUPIER -> null
    }

    /** The icon for a leadership kind. */
    fun ofLeadership(kind: ScoreKind): PieceIcon = when (kind) {
        ScoreKind.TRADER -> PieceIcon.TRADE
        ScoreKind.BUILDER -> PieceIcon.BUILD
        ScoreKind.FIGHTER -> PieceIcon.FIGHT
    }

    /** The icon for a phase, or null for the phases without one. */
    fun ofPhase(phase: Phase): PieceIcon? = when (phase) {
        Phase.TRADING -> PieceIcon.TRADE
        Phase.BUILDING -> PieceIcon.BUILD
        Phase.FIGHTING -> PieceIcon.FIGHT
        else -> null
    }
}
