/*
 * Maps a `source:reason` problem to a result: the source decides first, with "unloaded" failing
 * and "skipped" or "dismissed" cancelling, and any other source is judged by its reason.
 */
package com.dravalio.client.net

import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.google_web_cant_show
import com.dravalio.client.generated.resources.google_web_no_session
import com.dravalio.client.generated.resources.google_web_unloaded
import com.dravalio.client.generated.resources.google_web_unregistered
import com.dravalio.client.i18n.uiText

/**
 * Turns a web sign-in problem, written as `source:reason`, into the result the
 * sign-in card renders.
 */
internal object GooglePrompt {
    fun resultFor(problem: String): GoogleSignInResult {
        // Splits at the first colon only; with no colon the reason is empty, so "unloaded" gives
        // ("unloaded", "").
        val (source, reason) = problem.substringBefore(':') to problem.substringAfter(':', "")
        // An unknown reason, such as "x:popup", fails with the generic text carrying "popup".
        return when (source) {
            "unloaded" -> GoogleSignInResult.Failed(uiText(Res.string.google_web_unloaded))
            "skipped", "dismissed" -> GoogleSignInResult.Cancelled
            else -> when (reason) {
                "opt_out_or_no_session" ->
                    GoogleSignInResult.Failed(uiText(Res.string.google_web_no_session))
                "unregistered_origin" ->
                    GoogleSignInResult.Failed(uiText(Res.string.google_web_unregistered))
                else -> GoogleSignInResult.Failed(uiText(Res.string.google_web_cant_show, reason))
            }
        }
    }
}
