/*
 * Records one named check's outcome, with detail lines defaulting to empty.
 */
package com.dravalio.content.analysis

data class Finding(val check: String, val passed: Boolean, val details: List<String> = emptyList())
