/*
 * Stores ClientSettings in the private "settings" preferences file; each put is written in the
 * background by apply.
 */
package com.dravalio.client.net

import android.content.Context

class AndroidClientSettings(context: Context) : ClientSettings {
    private val preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    /**
     * The safe cast gives null for a missing key or a value of another type.
     */
    override fun getFloat(key: String): Float? =
        preferences.all[key] as? Float

    override fun putFloat(key: String, value: Float) {
        preferences.edit().putFloat(key, value).apply()
    }

    override fun getString(key: String): String? =
        preferences.all[key] as? String

    override fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}
