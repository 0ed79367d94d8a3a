package com.dravalio.client.ui

/** The End Turn button: whether it can be pressed, and what pressing it does. */
class EndTurnAction(val enabled: Boolean, val onClick: () -> Unit)
