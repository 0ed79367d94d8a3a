package com.dravalio.client.game

import com.dravalio.client.i18n.UiText

/**
 * Sealed, so an exhaustive `when` over results must handle every case.
 */
sealed interface SubmitResult {
    /** Parti avec cet id. */
    data class Sent(
        val commandId: String,
    ) : SubmitResult

    /** Une autre commande est déjà en cours. */
    data object Busy : SubmitResult

    /** Pas encore prêt à envoyer. */
    data object NotReady : SubmitResult

    data class Refused(
        val reason: UiText,
    ) : SubmitResult

    data object NotConnected : SubmitResult
}
