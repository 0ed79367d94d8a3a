package com.dravalio.client.ui

import com.dravalio.rules.model.GoodType

/** Orders goods by their underlying value. */
class GoodTypeComparator<T> : Comparator<T> {
    /**
     * Both arguments must be GoodType. Any other element throws ClassCastException.
     */
    override fun compare(
        a: T,
        b: T,
    ): Int = compareValues((a as GoodType).value, (b as GoodType).value)
}
