package com.dravalio.content.analysis

import com.dravalio.content.CitySymbol
import com.dravalio.content.MapFile
import com.dravalio.content.ResourceSymbol
import com.dravalio.content.SymbolEntry

/**
 * Rozklad [MapFile] na grafy susedstiev regiónov a morí.
 *
 * Susedstvá z JSON nemusia byť symetrické, takže symetrizáciu robíme tu, nie
 * predpokladáme. Pobrežia sa zbierajú z oboch strán: more → pobrežie aj
 * pobrežie → more.
 */
class MapGraph(val file: MapFile) {

    val regions = file.regions.map { it.id }
    val seas = file.seas.map { it.id }

    private val regionIds = regions.toSet()
    private val seaIds = seas.toSet()

    /** Suchozemské susedstvá — symetrický uzáver JSON-relácie. */
    private val land: Map<String, Set<String>> = buildMap<String, MutableSet<String>> {
        for (id in regions) put(id, mutableSetOf())
        for (r in file.regions) {
            for (n in r.neighbors) {
                if (n in regionIds && n != r.id) {
                    // Each kept link is stored both ways; self-links and ids that are not regions
                    // are dropped.
                    getValue(r.id) += n
                    getValue(n) += r.id
                }
            }
        }
    }

    /** More → pobrežia. */
    private val coastsOf: Map<String, Set<String>> = buildMap<String, MutableSet<String>> {
        for (id in seas) put(id, mutableSetOf())
        for (r in file.regions) {
            for (sea in r.seas) if (sea in seaIds) getValue(sea) += r.id
        }
        for (s in file.seas) {
            for (region in s.coasts) if (region in regionIds) getValue(s.id) += region
        }
    }

    /** Región → priľahlé moria (naplnené aj zo sea.coasts). */
    private val seasOf: Map<String, Set<String>> =
        regions.associateWith { id -> seas.filter { id in coastsOf.getValue(it) }.toSet() }

    /** Moria navzájom. */
    private val seaBorders: Map<String, Set<String>> = buildMap<String, MutableSet<String>> {
        for (id in seas) put(id, mutableSetOf())
        for (s in file.seas) {
            for (n in s.neighbors) {
                if (n in seaIds && n != s.id) {
                    getValue(s.id) += n
                    getValue(n) += s.id
                }
            }
        }
    }

    private val symbols: Map<String, List<SymbolEntry>> =
        file.regions.associate { it.id to it.symbols }

    /**
     * Throws NoSuchElementException for an unknown id.
     */
    fun landNeighbours(region: String): Set<String> = land.getValue(region)
    fun seasOf(region: String): Set<String> = seasOf.getValue(region)
    fun coasts(sea: String): Set<String> = coastsOf.getValue(sea)
    fun seaNeighbours(sea: String): Set<String> = seaBorders.getValue(sea)

    /** Mená miest v regióne, v poradí symbolov. */
    fun cities(region: String): List<String> =
        symbols.getValue(region).filterIsInstance<CitySymbol>().map { it.name }

    fun goods(region: String): List<String> =
        symbols.getValue(region).filterIsInstance<ResourceSymbol>().map { it.good }

    /**
     * Searches regions in file order and returns null when no region has this city.
     */
    fun regionOfCity(name: String): String? =
        regions.firstOrNull { name in cities(it) }

    /**
     * Susedstvo v režime hýbania. Pri LAND_AND_SEA sa pridajú aj všetky
     * pobrežia priľahlých morí (jeden skok loďou), bez samotného regiónu.
     */
    fun neighbours(region: String, moves: Moves): Set<String> = when (moves) {
        Moves.LAND -> landNeighbours(region)
        // A region is usually a coast of its own adjacent sea, so it is removed after the sea
        // coasts are added.
        Moves.LAND_AND_SEA ->
            landNeighbours(region) + seasOf(region).flatMap(::coasts) - region
    }

    /**
     * Dĺžka najkratšej trasy v ťahoch (každý skok = 1 ťah) zo zdrojov, v tomto
     * režime. Čo zo `from` nie je dosiahnuteľné bez prechodu cez `blocked`,
     * vo výsledku chýba.
     */
    fun distances(from: Set<String>, moves: Moves, blocked: Set<String> = emptySet()): Map<String, Int> {
        // Sources get distance 0 even when they are listed in blocked.
        val result = from.associateWith { 0 }.toMutableMap()
        var wave = from.toList()
        var depth = 0
        while (wave.isNotEmpty()) {
            // Depth rises before expanding, so neighbours of the sources get 1. With land links
            // A–B and B–C, from {A} gives A=0, B=1, C=2.
            depth++
            val next = mutableListOf<String>()
            for (r in wave) {
                for (n in neighbours(r, moves)) {
                    // The first wave to reach a place sets its distance, which is the shortest;
                    // later waves skip it.
                    if (n !in result && n !in blocked) {
                        result[n] = depth
                        next += n
                    }
                }
            }
            wave = next
        }
        return result
    }

    /**
     * Spoločný graf regiónov a morí: región susedí so susednými regiónmi a
     * priľahlými moriami, more so svojimi pobrežiami a susednými moriami.
     */
    fun places(): Map<Place, Set<Place>> = buildMap {
        for (id in regions) put(
            Place.Region(id),
            buildSet {
                for (n in landNeighbours(id)) add(Place.Region(n))
                for (s in seasOf(id)) add(Place.Sea(s))
            },
        )
        for (id in seas) put(
            Place.Sea(id),
            buildSet {
                for (r in coasts(id)) add(Place.Region(r))
                for (n in seaNeighbours(id)) add(Place.Sea(n))
            },
        )
    }

    /**
     * Súvislé suchozemské skupiny regiónov, voliteľne bez jedného regiónu.
     */
    fun landGroups(without: String? = null): List<List<String>> =
        groups(regions.filter { it != without }.toSet()) { landNeighbours(it) }

    companion object {
        /**
         * Komponenty obmedzeného grafu, deterministicky: každá komponenta je
         * (rastúco) triedený zoznam a komponenty sú zoradené podľa veľkosti
         * zostupne, potom podľa prvého prvku.
         */
        fun <T : Comparable<T>> groups(
            nodes: Set<T>,
            next: (T) -> Set<T>,
        ): List<List<T>> {
            val seen = mutableSetOf<T>()
            val result = mutableListOf<List<T>>()
            // Starting from sorted nodes keeps the result the same however the set iterates.
            for (start in nodes.sorted()) {
                if (start in seen) continue
                val component = mutableListOf(start)
                seen += start
                var i = 0
                while (i < component.size) {
                    for (n in next(component[i])) {
                        // Only nodes in the set are followed, so the excluded region splits
                        // groups; seen.add is false for nodes already taken, which stops revisits.
                        if (n in nodes && seen.add(n)) component += n
                    }
                    i++
                }
                result += component.sorted()
            }
            // Components are never empty, so first() cannot throw; equal-size groups are ordered
            // by their smallest member.
            return result.sortedWith(compareByDescending<List<T>> { it.size }.thenBy { it.first() })
        }
    }
}
