/*
 * Gives a region's name from the map of the rule set that the state holds when it is called, so a
 * swapped rule set applies at once.
 */
package com.dravalio.client.ui

import androidx.compose.runtime.MutableState

import com.dravalio.client.content.GameRuleSet
import com.dravalio.rules.model.RegionId

private class RegionNameLookup(private val ruleSet: MutableState<GameRuleSet>) : (RegionId) -> String {
    override fun invoke(region: RegionId): String = ruleSet.value.map.regionName(region)
}
