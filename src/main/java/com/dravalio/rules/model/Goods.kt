/*
 * Goods stores positive counts keyed by GoodType, with a missing type meaning zero. Every instance
 * is built by of(), which sums duplicate types, rejects negatives and drops zeros, so the
 * positive-count check in init always holds. plus and minus also rebuild their results through
 * of().
 */
package com.dravalio.rules.model

import kotlinx.serialization.Serializable

/**
 * A read-only collection of good counts with positive values for all entries.
 */
@Serializable
public class Goods private constructor(
    private val counts: Map<GoodType, Int>,
) {
    init {
        require(counts.values.all { it > 0 }) {
            "Goods counts must be positive: $counts"
        }
    }

    public operator fun get(type: GoodType): Int = counts[type] ?: 0

    public val types: Set<GoodType> get() = counts.keys

    public val total: Int get() = counts.values.sum()

    public fun isEmpty(): Boolean = counts.isEmpty()

    public fun asMap(): Map<GoodType, Int> = counts

    public operator fun plus(other: Goods): Goods {
        val keys = counts.keys + other.counts.keys
        // For example, {a=2} + {a=1, b=3} sums each type over the union of keys to give {a=3,
        // b=3}.
        return of(keys.associateWith { get(it) + other[it] })
    }

    public operator fun minus(other: Goods): Goods {
        require(other in this) { "Cannot remove $other from $this" }
        // The containment check ensures that no count goes negative, and of() removes types that
        // reach zero, so {a=2} - {a=2} equals NONE.
        return of(counts.mapValues { (type, count) -> count - other[type] })
    }

    public operator fun contains(other: Goods): Boolean =
        other.counts.all { (type, required) -> get(type) >= required }

    /**
     * Equality by map works because zero entries never exist, so {a=1} and {a=1, b=0} cannot
     * differ.
     */
    override fun equals(other: Any?): Boolean = other is Goods && counts == other.counts

    override fun hashCode(): Int = counts.hashCode()

    override fun toString(): String =
        counts.entries.joinToString(prefix = "Goods(", postfix = ")") { (type, count) ->
            "${type.value}=$count"
        }

    public companion object {
        public val NONE: Goods = Goods(emptyMap())

        /**
         * Duplicate types are summed, so of(a to 1, a to 2) yields {a=3}, and zero totals are
         * dropped.
         */
        public fun of(vararg counts: Pair<GoodType, Int>): Goods =
            counts
                .groupBy(
                    keySelector = { it.first },
                    // Negative counts are rejected in input order, before summing.
                    valueTransform = { (type, count) ->
                        require(count >= 0) {
                            "Goods counts must not be negative: ${type.value}=$count"
                        }
                        count
                    },
                ).mapValues { (_, values) -> values.sum() }
                .filterValues { it > 0 }
                .let(::Goods)

        public fun of(counts: Map<GoodType, Int>): Goods = of(*counts.toList().toTypedArray())
    }
}
