/*
 * Adapts LocalTable.ready into a () -> Unit object passed as a callback.
 */
package com.dravalio.client.ui

import com.dravalio.client.game.LocalTable

/** Marks [table] ready. */
internal class ReadyAction(private val table: LocalTable) : () -> Unit {
    override fun invoke() {
        table.ready()
    }
}
