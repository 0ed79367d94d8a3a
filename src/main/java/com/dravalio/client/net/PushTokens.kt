package com.dravalio.client.net

import com.dravalio.protocol.DevicePlatform

/**
 * Provides this device's push-notification token. A null token means push is unavailable.
 */
interface PushTokens {
    /**
     * This device's push token, or null when push is unavailable.
     */
    suspend fun token(): String?

    /**
     * Which push platform obtained [token]. Defaults to Android.
     */
    val platform: DevicePlatform get() = DevicePlatform.ANDROID

    /**
     * Whether [ask] can be offered. Defaults to false.
     */
    val canAsk: Boolean get() = false

    /**
     * Asks for permission again and returns the refreshed token. Defaults to null.
     */
    suspend fun ask(): String? = null
}
