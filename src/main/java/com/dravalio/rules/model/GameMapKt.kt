@file:JvmName("GameMapKt")

package com.dravalio.rules.model

fun <T> requireUnique(items: List<T>, what: String) {
    // [a, b, a, a] reports {a} once; an empty list passes.
    val duplicates = items.groupingBy { it }.eachCount().filterValues { it > 1 }.keys
    require(duplicates.isEmpty()) { "Duplicate $what: $duplicates" }
}
