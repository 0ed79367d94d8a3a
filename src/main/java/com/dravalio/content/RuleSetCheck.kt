/*
 * Holds the outcome of checking a rule set.
 */
package com.dravalio.content

data class RuleSetCheck(
    val info: RuleSetFile?,
    val powerKinds: List<String>,
    val problems: List<String>,
    val warnings: List<String> = emptyList(),
) {
    /**
     * Warnings never affect this; only problems fail a check.
     */
    val passed: Boolean get() = problems.isEmpty()
}
