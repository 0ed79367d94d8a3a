package com.dravalio.client.board

import com.dravalio.rules.event.ArmiesDismissed
import com.dravalio.rules.event.BattleFought
import com.dravalio.rules.event.BuildingPillaged
import com.dravalio.rules.event.GameEvent
import com.dravalio.rules.event.InstantTakeover
import com.dravalio.rules.event.MarkerTakenOver
import com.dravalio.rules.event.SeaBattleFought
import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.Location

/**
 * Works out which pieces were lost by comparing the pieces before and after a change.
 *
 * Pieces are grouped by kind, faction, place and spot; whatever count a group has fewer of
 * afterwards is the count that was lost. [scope] narrows the comparison to the pieces an event
 * can actually take.
 */
object LostPieces {

    /** Which pieces an event can lose. Null for events that lose none. */
    fun scope(event: GameEvent): ((PieceMark) -> Boolean)? = when (event) {
        is BattleFought -> { m ->
            m.location == Location.InRegion(event.region) &&
                (m.kind == PieceKind.ARMY || m.kind == PieceKind.FORTRESS) &&
                (m.faction == event.attacker || m.faction == event.defender)
        }
        is SeaBattleFought -> { m ->
            m.location == Location.AtSea(event.sea) && m.kind == PieceKind.SHIP &&
                (m.faction == event.attacker || m.faction == event.defender)
        }
        is BuildingPillaged ->
            { m -> m.location == Location.InRegion(event.region) && isBuilding(m) }
        is MarkerTakenOver ->
            { m -> m.location == Location.InRegion(event.region) && m.faction == event.oldOwner && isMarker(m) }
        // Either the old owner's marker or the new owner's army is lost.
        is InstantTakeover -> { m ->
            m.location == Location.InRegion(event.region) &&
                ((m.faction == event.oldOwner && isMarker(m)) ||
                    (m.faction == event.newOwner && m.kind == PieceKind.ARMY))
        }
        is ArmiesDismissed ->
            { m -> m.location == Location.InRegion(event.region) && m.faction == event.faction && m.kind == PieceKind.ARMY }
        else -> null
    }

    /** The pieces in [before] that [after] no longer has, within [scope]. */
    fun lost(
        before: List<PieceMark>,
        after: List<PieceMark>,
        scope: (PieceMark) -> Boolean = { true },
    ): List<PieceMark> {
        // Counts still standing per key, summed over every mark that shares it.
        val standing = after.groupBy { it.key() }.mapValues { (_, l) -> l.sumOf { it.count } }
        // Occupiers are never reported lost.
        return before
            .filter { it.kind != PieceKind.OCCUPIER && scope(it) }
            .groupBy { it.key() }
            .mapNotNull { (key, marks) ->
                val gone = marks.sumOf { it.count } - (standing[key] ?: 0)
                // A group that kept or gained pieces yields nothing. Before 3 + 1 armies and after
                // 2, the first mark is kept with count 2.
                if (gone > 0) marks.first().copy(count = gone) else null
            }
    }

    /** The loss between two states, read straight off them. Nothing when nothing went missing. */
    fun between(before: GameState, after: GameState, map: MapGeometry = MapGeometry.bundled): PieceLoss? {
        // No scope here, so every piece gone between the states counts, whatever removed it.
        val pieces = lost(Pieces.of(before, map), Pieces.of(after, map))
        // Null rather than an empty loss, so callers need check only for null.
        if (pieces.isEmpty()) return null
        return PieceLoss(pieces, after)
    }

    private data class Key(val kind: PieceKind, val faction: FactionId, val location: Location, val onCity: Boolean, val spot: Point?)

    /**
     * Other pieces get a null spot, so one that only moves within its place is not seen as lost.
     */
    private fun PieceMark.key() = Key(
        kind, faction, location, onCity,
        // Only pieces on a city and caravans are told apart by the spot they stand on.
        spot = if (onCity || kind == PieceKind.CARAVAN) at else null,
    )

    /**
     * Unlike isBuilding, a capital counts here whether or not it stands on a city.
     */
    private fun isMarker(mark: PieceMark) =
        mark.kind == PieceKind.MARKER || mark.kind == PieceKind.CAPITAL

    /** Whether the piece is a building; a capital counts only when it stands on a city. */
    private fun isBuilding(mark: PieceMark) =
        mark.kind == PieceKind.CITY || mark.kind == PieceKind.TEMPLE ||
            mark.kind == PieceKind.CARAVAN || mark.kind == PieceKind.MARKET ||
            (mark.kind == PieceKind.CAPITAL && mark.onCity)
}
