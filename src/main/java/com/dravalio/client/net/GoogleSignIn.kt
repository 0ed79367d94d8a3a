package com.dravalio.client.net

/**
 * "Continue with Google": yields a Google ID token, a cancellation, or a failure
 * reason to show to the player.
 */
interface GoogleSignIn {
    /**
     * The outcome is a token, a cancellation or a failure with text to show.
     */
    suspend fun signIn(): GoogleSignInResult
}
