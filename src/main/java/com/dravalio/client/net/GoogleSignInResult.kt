/*
 * Defines the three outcomes of a Google sign-in: a token, a cancellation, or a failure carrying
 * localized text.
 */
package com.dravalio.client.net

import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.google_failed
import com.dravalio.client.generated.resources.google_no_account
import com.dravalio.client.generated.resources.google_no_sign_in
import com.dravalio.client.i18n.UiText
import com.dravalio.client.i18n.uiText

sealed interface GoogleSignInResult {
    /** A Google ID token. */
    data class Token(val idToken: String) : GoogleSignInResult

    /** The sign-in was dismissed or skipped. */
    data object Cancelled : GoogleSignInResult

    /** A failure with the text to show. */
    data class Failed(val reason: UiText) : GoogleSignInResult {
        /**
         * Factories for common failures, each wrapping a localized string resource.
         */
        companion object {
            fun noSignIn(): Failed = Failed(uiText(Res.string.google_no_sign_in))
            fun noAccount(): Failed = Failed(uiText(Res.string.google_no_account))
            /**
             * The detail goes in as the string's argument rather than being shown alone.
             */
            fun failed(detail: String): Failed = Failed(uiText(Res.string.google_failed, detail))
        }
    }
}
