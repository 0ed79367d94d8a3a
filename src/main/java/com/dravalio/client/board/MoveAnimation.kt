package com.dravalio.client.board

import com.dravalio.rules.battle.transportRoute
import com.dravalio.rules.event.ArmiesMoved
import com.dravalio.rules.event.ArmiesWithdrawn
import com.dravalio.rules.event.GameEvent
import com.dravalio.rules.event.ShipsMoved
import com.dravalio.rules.event.applyEvent
import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.Location
import com.dravalio.rules.model.RegionBorder
import com.dravalio.rules.model.RegionId
import com.dravalio.rules.model.SeaId
import kotlin.math.hypot

/**
 * Turns an event batch into the steps a board plays as it lands.
 *
 * A move of armies or ships is a [PieceMove]: the batch says which pieces
 * moved, but not through what, so the route is recovered from the border graph
 * (one region border, else a transport route or the fewest seas between the
 * coasts). Pieces that an event takes off the board become a [PieceLoss] when
 * losses are asked for.
 *
 * [EventShow] steps are only produced when a caller asks for them.
 */
object MoveAnimation {

    /**
     * The moves in a batch, for callers that only animate movement. Losses are
     * not traced.
     */
    fun of(events: List<GameEvent>, before: GameState?, map: MapGeometry = MapGeometry.bundled): List<PieceMove> =
        steps(events, before, map, losses = false).filterIsInstance<PieceMove>()

    /** Which pieces [event] can take off the board, when [losses] are animated. */
    private fun lossScope(losses: Boolean, event: GameEvent): ((PieceMark) -> Boolean)? =
        if (losses) LostPieces.scope(event) else null

    /** Whether [event] gets its own note step, when [shows] is on. */
    private fun isShown(shows: Boolean, event: GameEvent): Boolean =
        shows && EventShow.shows(event)

    /**
     * One step per event worth watching, in the order they happened.
     *
     * The events in a batch depend on one another, so the batch is replayed one
     * event at a time, starting from the state its first event found. Replay
     * stops at the first event that cannot be applied; the steps found up to
     * there are kept.
     */
    fun steps(
        events: List<GameEvent>,
        before: GameState?,
        map: MapGeometry = MapGeometry.bundled,
        losses: Boolean = true,
        // Off by default, unlike `losses`.
        shows: Boolean = false,
    ): List<MapAnimation> {
        // Nothing to animate without a starting state or an event worth a step.
        if (before == null || events.none { it is ArmiesMoved || it is ArmiesWithdrawn || it is ShipsMoved || lossScope(losses, it) != null || isShown(shows, it) }) return emptyList()
        return buildList {
            var state: GameState = before
            var pieces: List<PieceMark>? = null
            for (event in events) {
                // A failed event, whether it throws or yields no state, ends the replay, and the
                // steps already built are still returned.
                val next = runCatching { state.applyEvent(event) }.getOrNull() ?: break
                val loss = lossScope(losses, event)
                // The note goes ahead of the event's own move or loss step and carries the state
                // from before the event.
                if (isShown(shows, event)) add(EventShow(event, state))
                if (event is ArmiesMoved || event is ArmiesWithdrawn || event is ShipsMoved || loss != null) {
                    // The pieces are read on the state the event found, not the
                    // one it left: animating a move from where it ended is a jump.
                    val from = pieces ?: Pieces.of(state, map)
                    val to = Pieces.of(next, map)
                    // A loss scope takes priority: an event that has one yields only a loss step,
                    // never a move step.
                    if (loss != null) {
                        // When nothing within the scope vanished, no step is added.
                        LostPieces.lost(from, to, loss).takeIf { it.isNotEmpty() }?.let { add(PieceLoss(it, next)) }
                    } else {
                        add(move(event, state, from, to, map))
                    }
                    pieces = to
                } else {
                    // An event with no step still changes the state, so the cached marks no longer
                    // fit it.
                    pieces = null
                }
                state = next
            }
        }
    }

    /** What a move has in common, whichever event expressed it. */
    private data class MoveFacts(val kind: PieceKind, val owner: FactionId, val count: Int, val route: List<Location>)

    private fun move(
        event: GameEvent,
        state: GameState,
        here: List<PieceMark>,
        there: List<PieceMark>,
        map: MapGeometry,
    ): PieceMove {
        /**
         * steps only reaches this for the three move events, so the error branch is never hit from
         * there.
         */
        val moved: MoveFacts = when (event) {
            is ArmiesMoved -> MoveFacts(PieceKind.ARMY, event.owner, event.count, armyRoute(state, event.owner, event.from, event.to))
            is ArmiesWithdrawn -> MoveFacts(PieceKind.ARMY, event.faction, event.count, armyRoute(state, event.faction, event.from, event.to))
            is ShipsMoved -> MoveFacts(PieceKind.SHIP, event.owner, event.count, shipRoute(state, event.from, event.to))
            else -> error("Not a move: $event")
        }
        val (kind, owner, count, route) = moved

        // Where the moving pieces stand at [at] among [marks], else the map's
        // own anchor for that place.
        fun spot(marks: List<PieceMark>, at: Location): Point =
            marks.firstOrNull { it.kind == kind && it.faction == owner && it.location == at }?.at
                ?: map.place(at).anchor
        /**
         * The start comes from the marks before the move and the end from the marks after it.
         */
        val source = spot(here, route.first())
        val destination = spot(there, route.last())
        // The ends follow the pieces; the places between use the map's anchors.
        val points = listOf(source) + route.drop(1).dropLast(1).map { map.place(it).anchor } + destination
        return PieceMove(kind, owner, count, route.first(), route.last(), route, points, state)
    }

    /**
     * The places an army passes from one region to another: straight across a
     * shared border, else over the seas between them.
     */
    fun armyRoute(state: GameState, owner: FactionId, from: RegionId, to: RegionId): List<Location> {
        val ends = Location.InRegion(from) to Location.InRegion(to)
        // Regions that share a border need no seas in between.
        if (RegionBorder.between(from, to) in state.map.regionBorders) return listOf(ends.first, ends.second)
        // The transport route first; failing that, the fewest seas between the
        // coasts of the two regions.
        val seas = state.transportRoute(owner, from, to) ?: run {
            val starts = state.map.coasts.filter { it.region == from }.map { it.sea }.toSet()
            val goals = state.map.coasts.filter { it.region == to }.map { it.sea }.toSet()
            fewestSeas(state, starts, goals)
        } ?: emptyList()
        // For example, seas S1 and S2 give InRegion(from), AtSea(S1), AtSea(S2), InRegion(to).
        return listOf(ends.first) + seas.map { Location.AtSea(it) } + ends.second
    }

    /** The way from a place to a sea square. */
    fun shipRoute(state: GameState, from: Location, to: SeaId): List<Location> {
        val start = when (from) {
            is Location.InRegion -> return listOf(from, Location.AtSea(to))
            is Location.AtSea -> from.sea
        }
        // The start sea is included. When the start is already the goal, the route is that one
        // sea.
        return (fewestSeas(state, setOf(start), setOf(to)) ?: listOf(start, to)).map { Location.AtSea(it) }
    }

    /**
     * Breadth-first out over the sea borders: the shortest chain of seas from
     * any of [starts] to any of [goals], or null when none connects them.
     */
    private fun fewestSeas(state: GameState, starts: Set<SeaId>, goals: Set<SeaId>): List<SeaId>? {
        // An empty side returns null, so the caller falls back to its direct route.
        if (starts.isEmpty() || goals.isEmpty()) return null
        // Each square remembers the square it was reached from, so the path is
        // read back instead of threaded through the queue.
        val prev = mutableMapOf<SeaId, SeaId?>()
        val queue = ArrayDeque<SeaId>()
        // Ordered, so two equal-length ways round always light the same squares.
        for (sea in starts.sortedBy { it.value }) { prev[sea] = null; queue.addLast(sea) }
        while (queue.isNotEmpty()) {
            val sea = queue.removeFirst()
            // Starts map to null, which ends the read-back. A start that is also a goal gives a
            // one-sea path.
            if (sea in goals) return generateSequence(sea) { prev[it] }.toList().reversed()
            for (border in state.map.seaBorders) {
                val next = when (sea) {
                    border.a -> border.b
                    border.b -> border.a
                    else -> continue
                }
                // The first square to reach a sea keeps it, and starts are never re-entered.
                if (next !in prev) { prev[next] = sea; queue.addLast(next) }
            }
        }
        return null
    }

    /**
     * Where a piece is at fraction [t] of its way along [path], on a
     * Catmull-Rom spline through the points.
     */
    fun pointAt(path: List<Point>, t: Float): Point {
        // The path must not be empty, since last() throws on an empty list.
        if (path.size == 1) return path.single()
        // The length of each leg, to find the leg that [t] falls on.
        val lengths = path.zipWithNext { a, b -> hypot(b.x - a.x, b.y - a.y) }
        val total = lengths.sum()
        // When every point coincides, there is no leg to walk.
        if (total == 0f) return path.last()
        var walked = t.coerceIn(0f, 1f) * total
        var index = 0
        // The walk never goes past the last leg, so index + 1 stays valid. For lengths [3, 4] and
        // t = 0.5: walked = 3.5, index = 1, u = 0.5 / 4 = 0.125.
        while (index < lengths.lastIndex && walked > lengths[index]) {
            walked -= lengths[index]
            index++
        }
        // A zero-length leg is treated as already finished.
        val u = if (lengths[index] == 0f) 1f else (walked / lengths[index]).coerceIn(0f, 1f)

        // Neighbours past either end of the path repeat the end point.
        val p0 = path[(index - 1).coerceAtLeast(0)]
        val p1 = path[index]
        val p2 = path[index + 1]
        val p3 = path[(index + 2).coerceAtMost(path.lastIndex)]
        fun axis(a: Float, b: Float, c: Float, d: Float): Float {
            val u2 = u * u
            val u3 = u2 * u
            // This gives b at u = 0 and c at u = 1, so the curve passes through every point.
            return 0.5f * ((2 * b) + (c - a) * u +
                (2 * a - 5 * b + 4 * c - d) * u2 +
                (-a + 3 * b - 3 * c + d) * u3)
        }
        return Point(axis(p0.x, p1.x, p2.x, p3.x), axis(p0.y, p1.y, p2.y, p3.y))
    }

    /** Smoothstep easing of [t], clamped to 0..1. */
    fun ease(t: Float): Float {
        val c = t.coerceIn(0f, 1f)
        // Maps 0 to 0, 0.5 to 0.5 and 1 to 1, with zero slope at both ends.
        return c * c * (3f - 2f * c)
    }
}

/**
 * The marks to draw under [move] while it plays: the moving pieces are taken
 * off the mark they start from, which disappears when none are left.
 */
internal fun Pieces.under(move: PieceMove, map: MapGeometry = MapGeometry.bundled): List<PieceMark> =
    of(move.before, map).mapNotNull {
        // For example, 5 pieces with 3 moving leaves 2 drawn.
        if (it.kind == move.kind && it.faction == move.owner && it.location == move.from) {
            val remaining = it.count - move.count
            // The mark is removed once the move takes all its pieces.
            if (remaining > 0) it.copy(count = remaining) else null
        } else it
    }
