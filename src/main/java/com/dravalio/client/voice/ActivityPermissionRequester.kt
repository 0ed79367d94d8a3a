/*
 * Requests runtime permissions one at a time. Each call installs a deferred in pending, launches
 * the dialog and waits for the launcher callback to complete it. It then passes the rationale
 * flags from before and after the dialog, a stored asked flag and the answer to resultOf.
 */
package com.dravalio.client.voice

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * [PermissionRequester] backed by a [ComponentActivity] - the system dialog
 * can only be shown from one.
 *
 * The launcher is registered at construction; its answer completes the request
 * that is currently waiting.
 */
class ActivityPermissionRequester(
    private val activity: ComponentActivity,
) : PermissionRequester {
    private var pending: CompletableDeferred<Boolean>? = null
    /**
     * Registered in the constructor because an activity rejects registration once it has started.
     */
    private val launcher: ActivityResultLauncher<String> =
        activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            pending?.complete(granted)
        }

    override fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) ==
            PackageManager.PERMISSION_GRANTED

    override suspend fun request(permission: String): PermissionResult {
        if (isGranted(permission)) return PermissionResult.GRANTED
        // One dialog at a time: wait for the one already open to close.
        while (pending?.isCompleted == false) pending?.join()
        // If this call was cancelled while waiting, it stops here before launching any dialog.
        currentCoroutineContext().ensureActive()
        val deferred = CompletableDeferred<Boolean>()
        pending = deferred
        try {
            val prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            val alreadyAsked = prefs.getBoolean(permission, false)
            // Read again after the answer, so resultOf can compare both readings.
            val showedRationale = activity.shouldShowRequestPermissionRationale(permission)
            launcher.launch(permission)
            val granted = deferred.await()
            // Recorded after every answer, so the next request for this permission reads
            // alreadyAsked as true.
            prefs.edit().putBoolean(permission, true).apply()
            return resultOf(
                showedRationale,
                activity.shouldShowRequestPermissionRationale(permission),
                alreadyAsked,
                granted,
            )
        } finally {
            // The identity check clears only this call's own deferred.
            if (pending === deferred) pending = null
        }
    }

    private companion object {
        const val PREFS = "permissions-asked"
    }
}
