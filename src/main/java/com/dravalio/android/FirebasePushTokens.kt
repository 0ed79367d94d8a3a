package com.dravalio.android

import com.google.firebase.messaging.FirebaseMessaging
import com.dravalio.client.net.PushTokens
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Gets this device's FCM registration token, or null when it can't be had. */
class FirebasePushTokens : PushTokens {

    /**
     * Resumes exactly once: with the token on success, or with null when the task fails or
     * obtaining the instance throws.
     */
    override suspend fun token(): String? = suspendCancellableCoroutine { continuation ->
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                continuation.resume(if (task.isSuccessful) task.result else null)
            }
        } catch (_: Exception) {
            continuation.resume(null)
        }
    }
}
