/*
 * Asks Credential Manager for a Sign in with Google credential tied to the server client id and
 * turns the outcome into a GoogleSignInResult. signIn builds the request, shows the system picker
 * over the activity, and maps each outcome. A Google id-token custom credential becomes Token, and
 * any other credential becomes Failed.noSignIn. User cancellation becomes Cancelled, and no
 * available credential becomes noAccount. Any other credential error becomes a failure carrying
 * its message, or its type when the message is null.
 */
package com.dravalio.android

import android.app.Activity
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.dravalio.client.net.GoogleSignIn
import com.dravalio.client.net.GoogleSignInResult

/**
 * Google sign-in via Credential Manager. [serverClientId] is the server client id the returned
 * id token is issued for.
 */
class AndroidGoogleSignIn(
    private val activity: Activity,
    private val serverClientId: String,
) : GoogleSignIn {

    override suspend fun signIn(): GoogleSignInResult {
        val option = GetSignInWithGoogleOption.Builder(serverClientId).build()
        val request = GetCredentialRequest.Builder().addCredentialOption(option).build()
        return try {
            val credentialManager = CredentialManager.create(activity)
            val result = credentialManager.getCredential(activity, request)
            val credential = result.credential
            if (credential is CustomCredential &&
                credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
            ) {
                GoogleSignInResult.Token(GoogleIdTokenCredential.createFrom(credential.data).idToken)
            } else {
                GoogleSignInResult.Failed.noSignIn()
            }
        } catch (_: GetCredentialCancellationException) {
            GoogleSignInResult.Cancelled
        } catch (_: NoCredentialException) {
            GoogleSignInResult.Failed.noAccount()
        } catch (exception: GetCredentialException) {
            // Catch order matters: the cancellation and no-credential exceptions are subclasses of
            // GetCredentialException, so this general handler must stay last or it would swallow
            // them.
            GoogleSignInResult.Failed.failed(exception.message ?: exception.type)
        }
    }
}
