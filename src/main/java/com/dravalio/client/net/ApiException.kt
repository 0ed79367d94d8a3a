package com.dravalio.client.net

import com.dravalio.client.i18n.UiText
import com.dravalio.client.i18n.verbatim

/**
 * text defaults to the raw message; pass a UiText to show players something else.
 */
class ApiException(
    val status: Int,
    message: String,
    /** The message a player is shown. */
    val text: UiText = verbatim(message),
) : Exception(message)
