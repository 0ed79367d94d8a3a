/*
 * Part of the device stand-in (see Device): the phone's sign-in service, which Robolectric leaves
 * silent. It shadows the framework's CredentialManager.getCredential, where androidx.credentials
 * reaches the system on Android 14 and later. With a Google account on the device ([account]), a
 * request for a Google ID token gets one for that account, as the account picker hands it over:
 * an unsigned token naming the account, which the server stand-in takes as that account. With none,
 * it answers as a phone with no account does: no credential.
 */
package com.dravalio.stubs.device

import android.content.Context
import android.credentials.Credential
import android.credentials.CredentialManager
import android.credentials.GetCredentialException
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Base64
import java.util.concurrent.Executor

@Implements(CredentialManager::class)
class DeviceSignIn {

    @Implementation
    protected fun getCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: OutcomeReceiver<GetCredentialResponse, GetCredentialException>,
    ) {
        val email = account
        val option = request.credentialOptions.firstOrNull { it.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL }
        executor.execute {
            if (email == null || option == null) {
                callback.onError(GetCredentialException(GetCredentialException.TYPE_NO_CREDENTIAL, "No account on this device"))
            } else {
                val google = GetSignInWithGoogleOption.createFrom(option.credentialRetrievalData)
                val credential = GoogleIdTokenCredential.Builder().setId(email).setIdToken(idToken(email, google)).build()
                callback.onResult(GetCredentialResponse(Credential(credential.type, credential.data)))
            }
        }
    }

    companion object {
        /** The Google account on the device (an email address), or null for none. */
        @JvmStatic
        var account: String? = System.getProperty("device.account")?.takeIf { it.isNotBlank() }

        /** A Google ID token's form (header, claims, signature), unsigned: the claims name the account. */
        private fun idToken(email: String, option: GetSignInWithGoogleOption): String {
            val claims = buildJsonObject {
                put("iss", "https://accounts.google.com")
                put("aud", option.serverClientId)
                put("sub", email.lowercase())
                put("email", email)
                option.nonce?.let { put("nonce", it) }
            }
            val encoder = Base64.getUrlEncoder().withoutPadding()
            return listOf("""{"alg":"none","typ":"JWT"}""", claims.toString()).joinToString(".") { encoder.encodeToString(it.toByteArray()) } + "."
        }
    }
}
