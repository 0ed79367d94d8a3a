package com.dravalio.client.lobby

import com.dravalio.client.board.NationLooks
import com.dravalio.client.i18n.UiText
import com.dravalio.protocol.PlayMode
import com.dravalio.protocol.RuleSetRef
import com.dravalio.protocol.RuleSetSummary
import com.dravalio.protocol.TurnTimes
import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.SetupMode

/** Setup form state for a new game. */
data class NewGameState(
  val playerCount: Int,
  val setup: SetupMode = SetupMode.FIXED,
  val mode: PlayMode = PlayMode.ASYNC,
  val lineup: List<FactionId>,
  val faction: FactionId,
  val busy: Boolean = false,
  val error: UiText? = null,
  val name: String? = null,
  val public: Boolean = false,
  /** The clock, in seconds; null means "the default for this mode". */
  val turnSeconds: Long? = null,
  /** The player-count choices. */
  val playerCounts: List<Int> = emptyList(),
  /** The rule sets the server offers. */
  val ruleSets: List<RuleSetSummary> = emptyList(),
  val ruleSet: RuleSetRef = RuleSetRef.CLASSIC,
  /** The creator's words for the lobby. */
  val description: String = "",
  /** Each nation's look. */
  val nations: NationLooks = NationLooks.classic,
) {

  /** The clock the creator set, or the mode's default. */
  val turnTime: kotlin.Long get() = turnSeconds ?: TurnTimes.default(mode)
}
