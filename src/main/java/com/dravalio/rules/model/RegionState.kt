package com.dravalio.rules.model

import kotlinx.serialization.Serializable

/**
 * Everything that can stand in one region: markers, settlements, caravans,
 * markets, armies, fortresses and ships.
 */
@Serializable
data class RegionState(
    /** The faction of the control marker, or `null` for no marker. */
    val controlMarker: FactionId? = null,
    /** Cities by non-negative symbol index. */
    val cities: Map<Int, City> = emptyMap(),
    /** Caravans by non-negative resource index. */
    val caravans: Map<Int, FactionId> = emptyMap(),
    val market: FactionId? = null,
    val armies: Map<FactionId, Int> = emptyMap(),
    val fortress: FactionId? = null,
    val ships: Map<FactionId, Int> = emptyMap(),
    /** The turn on which [controlMarker] was placed; only set together with a marker. */
    val markerPlacedTurn: Int? = null,
    /** Occupied buildings or marker, each at most once. */
    val occupations: List<Occupation> = emptyList(),
    /** The turn since which the marker is occupied; set exactly when the marker is occupied. */
    val markerOccupiedSince: Int? = null,
) {
    init {
        cities.keys.forEach {
            require(it >= 0) { "City symbol indices must not be negative: ${cities.keys}" }
        }
        caravans.keys.forEach {
            require(it >= 0) { "Resource symbol indices must not be negative: ${caravans.keys}" }
        }
        // Any caravan in the region satisfies this, whatever its faction.
        require(market == null || caravans.isNotEmpty()) {
            "A market needs a caravan in the same region"
        }
        // Zero counts are rejected, so a faction with no armies or ships must be removed from the
        // map.
        require(armies.values.all { it > 0 }) { "Army counts must be positive: $armies" }
        require(ships.values.all { it > 0 }) { "Ship counts must be positive: $ships" }
        // Only this direction is checked, so a marker may lack a placement turn.
        require(controlMarker != null || markerPlacedTurn == null) {
            "A placement turn needs a control marker"
        }

        val occupationTargets = occupations.map { it.target }
        // Duplicate targets shrink the set below the list size and are rejected.
        require(occupationTargets.toSet().size == occupations.size) {
            "Each building or marker is occupied at most once"
        }
        // markerOccupiedSince must be set exactly when some occupation targets the marker, so
        // adding or removing that occupation needs the turn changed in the same copy.
        require((markerOccupiedSince != null) == occupations.any { it.target == OccupationTarget.Marker }) {
            "The marker's occupation turn goes with an occupied marker"
        }
    }

    /** A region with nothing in it. */
    val isEmpty: Boolean
        get() = controlMarker == null &&
            cities.isEmpty() &&
            caravans.isEmpty() &&
            market == null &&
            armies.isEmpty() &&
            fortress == null &&
            ships.isEmpty() &&
            occupations.isEmpty()

    companion object {
        val EMPTY = RegionState()
    }
}
