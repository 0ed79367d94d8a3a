package com.dravalio.client.voice

/**
 * What the TV's room-call button shows, and what pressing it does, as pure decisions.
 */
object TvCall {
    /** The button's label: leave while in or joining a call, join otherwise. */
    enum class Label { JOIN, LEAVE }

    /**
     * Joining counts as in a call, so the button offers leave while a join is pending.
     */
    fun label(state: VoiceState): Label =
        if (state.inCall || state.joining) Label.LEAVE else Label.JOIN

    /** Pressing it leaves this screen's own call, joins one, or does nothing. Without [canJoin]
        a press does nothing. */
    enum class Press { JOIN, LEAVE, NOTHING }

    fun press(state: VoiceState, canJoin: Boolean): Press = when {
        // Checked first: without canJoin even an in-call state gives NOTHING, not LEAVE.
        !canJoin -> Press.NOTHING
        state.inCall || state.joining -> Press.LEAVE
        else -> Press.JOIN
    }

    /** The button is offered only where joining is possible. */
    fun shown(canJoin: Boolean): Boolean = canJoin
}
