package com.dravalio.client.voice

/** The outcome of a permission request. */
enum class PermissionResult {
    GRANTED,
    DENIED,
    /**
     * The denials resultOf classifies as blocked rather than plainly denied.
     */
    BLOCKED,
}
