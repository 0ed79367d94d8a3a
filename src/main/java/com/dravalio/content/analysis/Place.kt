package com.dravalio.content.analysis

/** A region or a sea, identified by its id. */
sealed class Place : Comparable<Place> {
    abstract val id: String

    /** Regions before seas, each ordered by id. */
    override fun compareTo(other: Place) =
        compareValuesBy(this, other, { it is Sea }, { it.id })

    /**
     * A Region and a Sea with the same id are unequal and print alike; the Region sorts first.
     */
    data class Region(override val id: String) : Place() {
        override fun toString() = id
    }

    data class Sea(override val id: String) : Place() {
        override fun toString() = id
    }
}
