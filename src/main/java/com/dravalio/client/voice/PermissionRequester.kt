package com.dravalio.client.voice

/**
 * Checks and requests runtime permissions. The answer to a request is reported as a
 * [PermissionResult] rather than thrown: refusing is an expected outcome, not an error.
 */
internal interface PermissionRequester {
    /** Has this permission already been granted to the app? */
    fun isGranted(permission: String): Boolean

    /** Requests [permission] and suspends until the answer is known. */
    suspend fun request(permission: String): PermissionResult
}
