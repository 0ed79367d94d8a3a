package com.dravalio.client.ui

/**
 * A server URL together with the callback that changes it.
 */
class ServerChoice(val url: String, val change: (String) -> Unit)
