package com.dravalio.client.ui

import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipAnchorPosition
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Datos de recorte que cada hijo expone como parentData a CutRow.
class CutData(val rank: Int, val floor: Dp, val top: Boolean) : ParentDataModifier {
    /**
     * Returns itself whatever parentData comes in, so any earlier parent data on the child is
     * replaced by this CutData.
     */
    override fun Density.modifyParentData(parentData: Any?): Any = this@CutData
}

/**
 * `CutRow` reparte el ancho cuando la fila no cabe en una pantalla estrecha.
 *
 * Sin recortes, una fila de controles se mide a su ancho natural.
 * Cuando la suma + separaciones supera el ancho disponible, se descuentan
 * píxeles empezando por el grupo de menor `rank`, siempre al hijo más ancho,
 * hasta que todos alcanzan su `floor`, y sólo entonces se pasa al siguiente
 * grupo. Nunca se omite ni se encoge por debajo de su mínimo. Si aún así no
 * cabe, la fila queda centrada y recorta el sobrante por ambos lados — jamás
 * descarta un control.
 */
fun Modifier.cuttable(
    rank: Int,
    floor: Dp = 56.dp,
    top: Boolean = false,
): Modifier = then(CutData(rank, floor, top))

/**
 * Fila de controles que sabe cortarse. `content` debe marcar cada hijo con
 * [cuttable]; un hijo sin ese origen se mide a su ancho natural y nunca se
 * reparte.
 */
@Composable
fun CutRow(
    modifier: Modifier = Modifier,
    gap: Dp = 6.dp,
    content: @Composable () -> Unit,
) {
    // Keyed on gap, so the policy is rebuilt only when the gap changes.
    val policy = remember(gap) {
        MeasurePolicy { measurables, constraints ->
            val gapPx = gap.roundToPx()
            val data = measurables.map { it.parentData as? CutData }
            // The natural width is the max intrinsic width with unlimited height.
            val naturals = measurables.map { it.maxIntrinsicWidth(Int.MAX_VALUE) }
            val items = measurables.indices.map { index ->
                val slot = data[index]
                CutItem(
                    natural = naturals[index],
                    floor = slot?.floor?.roundToPx()?.coerceAtMost(naturals[index]) ?: naturals[index],
                    rank = slot?.rank ?: Int.MAX_VALUE,
                )
            }
            // Unbounded width becomes Int.MAX_VALUE, which keeps the overflow negative, so nothing
            // is cut.
            val width = if (constraints.hasBoundedWidth) constraints.maxWidth else Int.MAX_VALUE
            val allocated = CutWidths.allocate(width, gapPx, items)

            val placeables = measurables.mapIndexed { index, measurable ->
                measurable.measure(Constraints.fixedWidth(allocated[index]).copy(maxHeight = constraints.maxHeight))
            }
            val height = placeables.maxOfOrNull { it.height } ?: 0
            // Gaps sit only between children, and the coercion keeps an empty row at zero instead
            // of subtracting one gap.
            val total = allocated.sum() + gapPx * (placeables.size - 1).coerceAtLeast(0)

            layout(
                width = total.coerceIn(constraints.minWidth, constraints.maxWidth.coerceAtLeast(constraints.minWidth)),
                height = height.coerceIn(constraints.minHeight, constraints.maxHeight.coerceAtLeast(constraints.minHeight)),
            ) {
                // This is negative when the row overflows, so the excess spills equally past both
                // edges. With unbounded width, placement starts at 0.
                var x = if (constraints.hasBoundedWidth) CutWidths.start(constraints.maxWidth, total) else 0
                placeables.forEachIndexed { index, placeable ->
                    val top = data[index]?.top == true
                    // Children marked top sit at y 0, and the others are centred vertically
                    // against the tallest child.
                    val y = if (top) 0 else (height - placeable.height) / 2
                    placeable.placeRelative(x, y)
                    x += placeable.width + gapPx
                }
            }
        }
    }
    Layout(content = content, modifier = modifier, measurePolicy = policy)
}

/**
 * Muestra [label] en un tooltip simple situado debajo de [content].
 */
@Composable
fun LabelTooltip(
    label: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    TooltipBox(
        positionProvider = TooltipDefaults.rememberTooltipPositionProvider(TooltipAnchorPosition.Below),
        tooltip = { PlainTooltip { Text(label) } },
        state = rememberTooltipState(),
        modifier = modifier,
        content = content,
    )
}
