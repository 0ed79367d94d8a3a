/*
 * Forwards an auto-trade on or off flag to the move sender.
 */
package com.dravalio.client.ui

private class SetAutoTradeRef(private val sender: MoveSender) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) = sender.setAutoTrade(enabled)
}
