package com.dravalio.client.play

import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.seat_note_gave_up
import com.dravalio.client.generated.resources.seat_note_handed_over
import com.dravalio.client.i18n.UiText
import com.dravalio.client.i18n.uiText
import com.dravalio.protocol.AccountId
import com.dravalio.protocol.LobbyView
import com.dravalio.protocol.SeatTakeover
import com.dravalio.protocol.SeatView
import com.dravalio.rules.model.PlayerId

/**
 * Deciding which seat-management actions a player is offered.
 *
 *  - [mayGiveUp] — "I'm done with my own seat."
 *  - [mayHandOver] — the creator moves someone *else* aside, once the game has been waiting on them
 *    for at least [HAND_OVER_AFTER_MILLIS].
 *  - [mayTakeBack] — a seat that was handed over can be taken back by its player; one given up cannot.
 */
object SeatActions {

    /** How long the seat must be waited on before the creator can move it along. */
    const val HAND_OVER_AFTER_MILLIS = 60_000L

    /**
     * Whether [me] may give up their own seat.
     *
     * A computer or local seat is not a person's seat. A seat that has already been taken over cannot
     * be given up again. Nothing is offered once the game has a winner.
     */
    fun mayGiveUp(lobby: LobbyView, me: AccountId): Boolean =
        lobby.winner == null &&
            lobby.seats.any { it.accountId == me && it.isPerson && it.takeover == null }

    /**
     * Whether [me] may hand [target]'s seat over right now.
     *
     * Only the creator, against another person's seat that nobody has taken over, only while the game
     * has no winner, only when [target] is among [waitingFor], and only after the wait that started at
     * [sinceMillis] has lasted at least [HAND_OVER_AFTER_MILLIS].
     */
    fun mayHandOver(
        lobby: LobbyView,
        me: AccountId,
        target: AccountId,
        waitingFor: List<PlayerId>,
        sinceMillis: Long?,
        nowMillis: Long,
    ): Boolean {
        // Giving up your own seat goes through mayGiveUp, so the creator can never hand over their
        // own seat here.
        if (lobby.creator != me || target == me || lobby.winner != null) return false
        // With no known start to the wait, there is nothing to measure, so handing over is never
        // offered.
        if (sinceMillis == null) return false
        // An account with no seat in this lobby cannot be handed over.
        val seat = lobby.seats.firstOrNull { it.accountId == target } ?: return false
        if (!seat.isPerson || seat.takeover != null) return false
        // The account's value is reused as the player id, so waitingFor must use that same value
        // for the match.
        if (PlayerId(target.value) !in waitingFor) return false
        // Example: wait started at 1_000, now 61_000 gives 60_000, which counts. A clock behind
        // sinceMillis gives a negative gap and false.
        return nowMillis - sinceMillis >= HAND_OVER_AFTER_MILLIS
    }

    /** Whether [me] may take back a seat that was handed over. */
    fun mayTakeBack(lobby: LobbyView, me: AccountId): Boolean =
        lobby.winner == null &&
            lobby.seats.any { it.accountId == me && it.takeover == SeatTakeover.HANDED_OVER }

    /**
     * The note a name carries in the roster, or null for an ordinary seat.
     *
     * `GAVE_UP` and `HANDED_OVER` read differently: one was the player's own decision, the other the
     * creator moving a seat along.
     */
    fun note(takeover: SeatTakeover?): UiText? = when (takeover) {
        // The `when` covers null and every takeover kind, so adding a kind will not compile until
        // it is given a note.
        null -> null
        SeatTakeover.GAVE_UP -> uiText(Res.string.seat_note_gave_up)
        SeatTakeover.HANDED_OVER -> uiText(Res.string.seat_note_handed_over)
    }

    /**
     * Only seats that are neither computer nor local count as a person's.
     */
    private val SeatView.isPerson: Boolean get() = !computer && !local
}
