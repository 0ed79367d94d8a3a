package com.dravalio.client.lobby

import com.dravalio.client.content.GameRuleSet
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.error_cant_load_rule_set
import com.dravalio.client.i18n.uiText
import com.dravalio.client.net.RuleSetCache
import com.dravalio.client.net.ServerApi
import com.dravalio.content.RuleSets
import com.dravalio.protocol.CreateGameRequest
import com.dravalio.protocol.LobbyView
import com.dravalio.protocol.PlayMode
import com.dravalio.protocol.RuleSetRef
import com.dravalio.protocol.TurnTimes
import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.SetupMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The new-game screen's state machine, kept out of the composable. Each operation mutates the
 * flow atomically with `update {}` — the reducer is always run on the *current* value, so nothing
 * a caller set before a suspension point is clobbered by the write after it.
 *
 * Reads the server only through the [ServerApi] interface.
 */
class NewGameModel(
    internal val api: ServerApi,
    private val ruleSets: RuleSetCache,
    initial: GameRuleSet = GameRuleSet.bundled,
    /**
     * The power kinds this client can show. Only rule sets whose powers all fall within it are
     * offered. Defaults to the kinds the bundled catalogue uses.
     */
    private val knownKinds: Set<String> = RuleSets.knownPowerKinds,
) {
    /**
     * The rule set last fetched by [chooseRuleSet]; until it fetches one it is [initial].
     */
    private var ruleSet: GameRuleSet = initial

    /**
     * The screen opens on the smallest player count the initial set hosts. min() and
     * lineup.first() throw if that set has no counts or an empty lineup.
     */
    private val _state = MutableStateFlow(
        initial.content.factions.byPlayerCount.keys.min().let { count ->
            val lineup = initial.content.factions.factionsFor(count)
            aligned(initial, count, null, NewGameState(playerCount = count, lineup = lineup, faction = lineup.first()))
        },
    )
    /** The screen's state. Read-only here; every change goes through the intent functions. */
    val state: StateFlow<NewGameState> = _state.asStateFlow()

    /** Ignored unless the selected rule set hosts [n] players. */
    fun setPlayerCount(n: Int) {
        // An unhosted count leaves the state unchanged. Otherwise the faction survives if the new
        // lineup still contains it.
        _state.update { cur ->
            if (n !in cur.playerCounts) cur
            else aligned(ruleSet, n, cur.faction, base = cur)
        }
    }

    /** The rule sets this server offers, then whichever one is its default. */
    suspend fun load() {
        // A failed listing is not an error: the current rule set simply stays.
        val advertised = runCatching { api.ruleSets().ruleSets }.getOrNull() ?: return
        // Offer only what this build can render.
        val playable = advertised.filter { knownKinds.containsAll(it.powerKinds) }.takeIf { it.isNotEmpty() } ?: return
        // Must precede chooseRuleSet so that aligned() can find the listed description for the
        // chosen set.
        _state.update { it.copy(ruleSets = playable) }
        // The server names its default; otherwise whatever survived the filter first stands in for it.
        val chosen = playable.firstOrNull { it.isDefault } ?: playable.first()
        chooseRuleSet(RuleSetRef(chosen.name, chosen.version))
    }

    /**
     * Fetches [ref] and, once it is loaded, makes it the selected rule set. The player counts,
     * the lineup and the faction are re-derived from it in the same mutation that clears
     * [NewGameState.busy]. On failure the error is shown and the current rule set stays.
     */
    suspend fun chooseRuleSet(ref: RuleSetRef) {
        _state.update { it.copy(busy = true, error = null) }
        val fetched = attempt({ error -> _state.update { it.copy(error = uiText(Res.string.error_cant_load_rule_set, ref.label, error)) } }) {
            ruleSets.get(ref)
        }
        // Stored before the state update so later setPlayerCount calls align against the fetched
        // set. A null result leaves the previous set selected.
        if (fetched != null) ruleSet = fetched
        // busy is cleared in this one mutation on success and failure alike, so the screen
        // never sees new counts with busy still set.
        _state.update { cur -> (if (fetched != null) aligned(fetched, cur.playerCount, cur.faction, cur) else cur).copy(busy = false) }
    }

    fun setSetup(setup: SetupMode) {
        _state.update { it.copy(setup = setup) }
    }

    /** Changing the mode drops the chosen turn time, since the allowed times depend on the mode. */
    fun setMode(mode: PlayMode) = _state.update {
        // Re-selecting the current mode keeps the chosen turn time.
        if (it.mode == mode) it else it.copy(mode = mode, turnSeconds = null)
    }

    /** Ignored unless [TurnTimes] allows [seconds] for the current mode. */
    fun setTurnTime(seconds: Long) {
        _state.update { cur -> if (TurnTimes.isAllowed(cur.mode, seconds)) cur.copy(turnSeconds = seconds) else cur }
    }

    fun setPublic(public: Boolean) {
        _state.update { it.copy(public = public) }
    }

    /** Only ever from this menu's own lineup. */
    fun choose(faction: FactionId) = _state.update {
        if (faction !in it.lineup) it else it.copy(faction = faction)
    }

    /** A name to open with. Non-fatal: on failure the name is left as it is. */
    suspend fun suggestName() {
        runCatching { api.suggestedName() }.getOrNull()?.let { n -> _state.update { it.copy(name = n) } }
    }

    /** The name as the creator types it. */
    fun setName(name: String) = _state.update { it.copy(name = name) }

    /**
     * Posts the game and exposes the result in [state]. Resolves to the new lobby — or `null`
     * if creating failed, in which case the screen should stay put so [NewGameState.error]
     * can be read.
     */
    suspend fun create(): LobbyView? {
        // Creates from the choices on screen at the time of the call.
        val cur = _state.value
        _state.update { it.copy(busy = true, error = null) }
        val view = attempt({ error -> _state.update { it.copy(error = error) } }) {
            api.createGame(
                CreateGameRequest(
                    playerCount = cur.playerCount,
                    setup = cur.setup,
                    mode = cur.mode,
                    faction = cur.faction,
                    name = cur.name,
                    public = cur.public,
                    turnSeconds = cur.turnSeconds,
                    // A rule set is named only when the server listed any.
                    ruleSet = cur.ruleSet.takeIf { cur.ruleSets.isNotEmpty() },
                ),
            )
        }
        // Reached on failure too, since a failed attempt yields null, so busy is always
        // cleared.
        _state.update { it.copy(busy = false) }
        return view
    }

    /**
     * Derives everything the screen draws from [ruleSet]. [playerCount] is kept if the set hosts
     * it, otherwise the smallest count the set hosts is taken; [faction] likewise falls back to the
     * first of the lineup. [base] carries over the fields that are not derived from the rule set.
     */
    private fun aligned(ruleSet: GameRuleSet, playerCount: Int, faction: FactionId?, base: NewGameState): NewGameState {
        // Sorted so first() is the smallest hosted count. An empty map throws here.
        val counts = ruleSet.content.factions.byPlayerCount.keys.sorted()
        // With hosted counts [3, 4, 5], a requested 4 stays 4 and a requested 6 becomes 3.
        val n = playerCount.takeIf { it in counts } ?: counts.first()
        val lineup = ruleSet.content.factions.factionsFor(n)
        // The server listing's description for this exact name and version wins over the rule
        // set's own. This is why load() stores the listing before choosing a rule set.
        val description = base.ruleSets.firstOrNull { it.name == ruleSet.ref.name && it.version == ruleSet.ref.version }?.description ?: ruleSet.description
        return base.copy(
            playerCount = n,
            lineup = lineup,
            faction = faction?.takeIf { it in lineup } ?: lineup.first(),
            playerCounts = counts,
            ruleSet = ruleSet.ref,
            description = description,
            nations = ruleSet.nations,
        )
    }
}
