package com.dravalio.client.ui

/**
 * Un hijo de la fila: ancho `natural` que ocupa por completo, el `floor` por
 * debajo del cual nunca se encoge, y su `rank` de recorte. Menor rank = cae
 * antes.
 */
data class CutItem(
    val natural: Int,
    val floor: Int,
    val rank: Int,
)

object CutWidths {

    /**
     * Ancho que cede cada hijo para que la suma de [items] más [gap] entre
     * hijos no supere [available]. Los grupos caen uno por uno, de `rank`
     * menor a mayor, cada uno hasta su `floor`. Nunca se omite un hijo ni se
     * baja de su suelo: si ni agotando todos los cortes cabe, se devuelven
     * los anchos ya recortados y la fila recorta el sobrante centrado.
     */
    fun allocate(available: Int, gap: Int, items: List<CutItem>): List<Int> {
        val widths = items.map { it.natural }.toMutableList()
        // With naturals 100, 80 and 60, gap 6 and available 240, this gives 240 + 12 - 240 = 12
        // pixels to cut.
        var over = widths.sum() + gap * (items.size - 1).coerceAtLeast(0) - available
        if (over <= 0) return widths
        for (rank in items.map { it.rank }.distinct().sorted()) {
            // Unmarked children carry rank Int.MAX_VALUE, which sorts last, so they are never cut.
            if (rank == Int.MAX_VALUE) break
            val group = items.indices.filter { items[it].rank == rank }
            while (over > 0) {
                val cuttable = group.filter { widths[it] > items[it].floor }
                // Taking one pixel at a time from the widest keeps the widths in a group
                // converging. Once all reach their floor, the next rank is tried.
                val widest = cuttable.maxByOrNull { widths[it] } ?: break
                widths[widest]--
                over--
            }
        }
        return widths
    }

    /**
     * Offset x con el que se centra la fila. Si [total] excede [available]
     * el resultado es negativo y los extremos se salen por igual a cada lado,
     * en vez de quedar uno solo cubierto.
     */
    fun start(available: Int, total: Int): Int =
        if (total > available) (available - total) / 2 else 0
}
