/*
 * Holds an unordered pair of regions, kept in sorted order so that equality ignores the order the
 * regions were given in.
 */
package com.dravalio.rules.model

import kotlinx.serialization.Serializable

@Serializable
data class RegionBorder private constructor(val a: RegionId, val b: RegionId) {

    init {
        require(a.value < b.value) { "Region border must name two different regions in sorted order: $a, $b" }
    }

    companion object {
        /**
         * Passing the same region twice fails the init check.
         */
        fun between(x: RegionId, y: RegionId): RegionBorder =
            if (x.value < y.value) RegionBorder(x, y) else RegionBorder(y, x)
    }
}
