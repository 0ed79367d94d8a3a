package com.dravalio.rules.model

import kotlinx.serialization.Serializable

@Serializable
data class SeaBorder(val a: SeaId, val b: SeaId) {
    init {
        // Strict order forbids a sea bordering itself and gives each pair one form, so equal pairs
        // compare equal.
        require(a.value < b.value) {
            "Sea border must name two different seas in sorted order: ${a.value}, ${b.value}"
        }
    }

    companion object {
        /** Builds the border with its two seas in sorted order, whatever order they are given in. */
        fun between(x: SeaId, y: SeaId): SeaBorder =
            if (x.value < y.value) SeaBorder(x, y) else SeaBorder(y, x)
    }
}
