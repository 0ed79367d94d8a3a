/*
 * File-private (Boolean) -> Unit callback that forwards the flag to MoveSender.setAutoTrade.
 */
package com.dravalio.client.ui

private class SetAutoTradeAction(private val sender: MoveSender) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        sender.setAutoTrade(value)
    }
}
