package com.dravalio.client.board

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Dp
import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.Location
import kotlin.math.max

/**
 * Taps on the board, converted into map coordinates. A tap on one of the player's own armies or
 * fleets goes to that piece where [Pieces.pieceTapWins] allows it; any other tap selects the
 * place under it.
 */
internal class BoardTapHandler(
    viewportState: MutableState<Viewport?>,
    private val map: MapGeometry,
    ownState: State<FactionId?>,
    gameState: State<GameState>,
    highlightedState: State<Set<Location>>,
    onPieceState: State<(at: Location, kind: PieceKind) -> Unit>,
    onSelectState: State<(Location) -> Unit>,
) : PointerInputEventHandler {

    private val viewport by viewportState
    private val own by ownState
    private val state by gameState
    private val highlighted by highlightedState
    private val onPiece by onPieceState
    private val onSelect by onSelectState

    override suspend fun PointerInputScope.invoke() {
        detectTapGestures { pointer ->
            val current = viewport ?: return@detectTapGestures
            val tapped = current.toMap(Point(pointer.x, pointer.y))
            // Only the player's own armies and fleets can be tapped as pieces.
            val mine = own?.let { faction ->
                Pieces.of(state, map).filter {
                    it.faction == faction && (it.kind == PieceKind.ARMY || it.kind == PieceKind.SHIP)
                }
            }
            // Hit radius in map units, never less than 12dp on screen.
            val direct = mine?.let {
                // At density 1, scale 1 gives max(12, 24 - 11) = 13 px, so 13 map units; scale 2
                // gives max(12, 2) = 12 px, so 6 map units.
                Pieces.markAt(
                    it,
                    tapped,
                    max(Dp(12f).toPx(), Dp(48f).toPx() / 2f - current.scale * 11f) / current.scale,
                )
            }
            // The place is found for every tap, since pieceTapWins compares it with the piece's
            // location.
            val at = map.placeAt(tapped)
            // Without an own faction no piece can match, so every tap selects a place; otherwise
            // pieceTapWins decides between the piece and the place.
            if (direct != null && Pieces.pieceTapWins(direct.location, at, highlighted)) {
                onPiece(direct.location, direct.kind)
            } else {
                onSelect(at)
            }
        }
    }
}
