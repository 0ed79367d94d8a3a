package com.dravalio.client.ui

/** Where the game's chat folds away, and so where its news must reach the player some other way. */
internal object ChatFold {
    /** Whether the chat folds now: on [closeKey] (an Escape press) while it [folds] in this layout. */
    fun foldsOn(closeKey: Boolean, folds: Boolean): Boolean = closeKey && folds

    /**
     * Whether a new message pops up: the browser layout keeps the chat in a column of its own,
     * unless its panels are stacked; every other layout folds it away.
     */
    fun showsPopup(browserLayout: Boolean, stackedLayout: Boolean): Boolean = !browserLayout || stackedLayout
}
