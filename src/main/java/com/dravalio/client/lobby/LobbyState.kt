package com.dravalio.client.lobby

import com.dravalio.client.i18n.UiText
import com.dravalio.protocol.LobbyStatus
import com.dravalio.protocol.LobbyView
import com.dravalio.protocol.Me

/**
 * The lobby page's state. Everything here is derived from [lobby] (null until it is known) and [me].
 */
data class LobbyState(
    val lobby: LobbyView? = null,
    val me: Me,
    val busy: Boolean = false,
    val error: UiText? = null,
) {
    /** Whether this account already holds a seat. */
    val isSeated: Boolean get() = lobby?.seats?.any { it.accountId == me.accountId } == true

    /** The faction of this account's seat, or null if it has not joined. */
    val myFaction get() = lobby?.seats?.firstOrNull { it.accountId == me.accountId }?.faction

    /**
     * While lobby is null this is false. The join, start, invite, computer, local and turn-time
     * gates all require isOpen, so none of them holds until the lobby has loaded, and all of them
     * turn off once it is STARTED. canSetPublic is the only creator gate that skips this check, so
     * it works at any status once the lobby is known.
     */
    val isOpen: Boolean get() = lobby?.status == LobbyStatus.OPEN

    /** Every slot is taken. */
    val isFull: Boolean get() = lobby?.let { it.seats.size == it.playerCount } == true

    /** This player may claim a free slot: the lobby is open, they are not seated yet, and it is not full. */
    val canJoin: Boolean get() = isOpen && !isSeated && !isFull

    /** The host may start: the lobby is open, full and theirs. */
    val canStart: Boolean get() = isOpen && isFull && lobby?.creator == me.accountId

    /** This player may invite someone: the lobby is open, they are in it, and it is not full. Any seated player may invite, unlike [canAddComputers] / [canStart], which are creator-only. */
    val canInvite: Boolean get() = isOpen && isSeated && !isFull

    /** The host may fill free seats with computer players: the lobby is open, not full, and theirs. */
    val canAddComputers: Boolean get() = isOpen && !isFull && lobby?.creator == me.accountId

    /** The host may remove computer players: the lobby is open and theirs, whether full or not. */
    val canRemoveComputers: Boolean get() = isOpen && lobby?.creator == me.accountId

    /** The host may change computer players' strength, under the same gate as [canRemoveComputers]. */
    val canChangeComputerLevels: Boolean get() = canRemoveComputers

    /** The host may fill free seats with local players, under the same gate as [canAddComputers]. */
    val canAddLocals: Boolean get() = canAddComputers

    /** The host may remove local players, under the same gate as [canRemoveComputers]. */
    val canRemoveLocals: Boolean get() = canRemoveComputers

    /** The game has been started. */
    val started: Boolean get() = lobby?.status == LobbyStatus.STARTED

    /** Only the creator may change whether the lobby is public ([LobbyView.public]), at any status. */
    val canSetPublic: Boolean get() = lobby != null && lobby.creator == me.accountId

    /** The host may set the turn time: the lobby is open and theirs. */
    val canSetTurnTime: Boolean get() = isOpen && lobby?.creator == me.accountId

    /** A non-seated account may watch a started game when the lobby is public ([LobbyView.public]). */
    val canWatch: Boolean get() = started && !isSeated && lobby?.public == true

    /**
     * A replay can open on this page once the game is started: for a seated player when there is a winner,
     * for anyone else when the lobby is public.
     */
    val canReplay: Boolean get() = started && (if (isSeated) lobby?.winner != null else lobby?.public == true)

    /** The game is started, this account is not seated, and the lobby is not public ([LobbyView.public]). */
    val closedToMe: Boolean get() = started && !isSeated && lobby?.public != true
}
