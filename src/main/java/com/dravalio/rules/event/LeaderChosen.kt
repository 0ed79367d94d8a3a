package com.dravalio.rules.event

import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.model.ScoreKind
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The score leader of [kind] is [player] now — as chosen, or drawn at random.
 *
 * An empty [randomAmong] means no random tie-break; a non-empty one lists the at least two
 * different players the winner was drawn among, [player] being one of them.
 */
@SerialName("leader_chosen")
@Serializable
data class LeaderChosen(
    val kind: ScoreKind,
    val player: PlayerId,
    val randomAmong: List<PlayerId> = emptyList(),
) : GameEvent {
    init {
        // Comparing set size with list size rejects duplicates: [a, a] fails despite two entries,
        // and a single player alone is refused.
        require(randomAmong.isEmpty() || (randomAmong.size >= 2 && randomAmong.toSet().size == randomAmong.size)) {
            "A random tie-break needs at least two different players: $randomAmong"
        }
        // Only a real draw constrains the winner; without one, any player may lead.
        require(randomAmong.isEmpty() || player in randomAmong) {
            "Tie-break winner $player is not among $randomAmong"
        }
    }
}
