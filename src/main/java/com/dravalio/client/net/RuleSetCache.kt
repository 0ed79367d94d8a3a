package com.dravalio.client.net

import com.dravalio.client.content.GameRuleSet
import com.dravalio.protocol.RuleSetRef
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Fetches rule sets on demand, caching by [RuleSetRef]. The built-in refs never
 * touch the network. When fetching fails, the bundled rule set stands in.
 */
class RuleSetCache(private val api: ServerApi) {

    private val lock = Mutex()
    private val loaded = mutableMapOf<RuleSetRef, GameRuleSet>()

    /** The built-in rule set for [ref], else a cached or freshly fetched one. */
    suspend fun get(ref: RuleSetRef): GameRuleSet = GameRuleSet.builtIn(ref) ?: lock.withLock {
        // The lock is held across the fetch, so concurrent requests fetch once, but fetches of
        // different refs also wait on each other. A failed fetch caches nothing, so the next call
        // tries again.
        loaded[ref] ?: GameRuleSet.of(api.ruleSet(ref)).also { loaded[ref] = it }
    }

    /** [get], or the bundled rule set when that fails. Cancellation is rethrown. */
    suspend fun getOrBundled(ref: RuleSetRef): GameRuleSet = try {
        get(ref)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so a cancelled caller stops instead of receiving the bundled
        // rule set.
        throw e
    } catch (e: Exception) {
        GameRuleSet.bundled
    }

    /** The rule set a new game uses: the server's default, else classic; the bundled one on failure. */
    suspend fun default(): GameRuleSet = try {
        // The first rule set flagged default wins. If none is flagged, classic is used.
        val def = api.ruleSets().ruleSets.firstOrNull { it.isDefault }
            ?.let { RuleSetRef(it.name, it.version) }
            ?: RuleSetRef.CLASSIC
        get(def)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        GameRuleSet.bundled
    }
}
