package com.dravalio.client.voice

/**
 * Turns what the OS reported around a permission prompt into a [PermissionResult].
 *
 * [rationaleBefore]/[rationaleAfter] say whether a rationale should be shown before and after
 * the prompt, [askedBefore] whether the app has asked for this permission before.
 *
 * A granted permission is GRANTED. A denial is BLOCKED when the rationale was due before the
 * prompt but no longer is after it, or when the permission was asked for before and no
 * rationale is due either side; any other denial is DENIED.
 */
fun resultOf(
    rationaleBefore: Boolean,
    rationaleAfter: Boolean,
    askedBefore: Boolean,
    granted: Boolean,
): PermissionResult = when {
    // Checked first, so a grant wins whatever the rationale flags say.
    granted -> PermissionResult.GRANTED
    rationaleBefore && !rationaleAfter -> PermissionResult.BLOCKED
    // E.g. (false, false, true, false) gives BLOCKED, while a first ask (false, false, false,
    // false) gives DENIED.
    askedBefore && !rationaleBefore && !rationaleAfter -> PermissionResult.BLOCKED
    else -> PermissionResult.DENIED
}
