/*
 * Keeps the session token in the private "session" preferences file.
 */
package com.dravalio.client.net

import android.content.Context

class AndroidSessionStorage(context: Context) : SessionStorage {
    private val preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE)

    override fun load(): String? = preferences.getString(KEY, null)

    override fun save(token: String?) {
        val editor = preferences.edit()
        // Saving null removes the key, so the next load returns null like a fresh install.
        if (token == null) editor.remove(KEY) else editor.putString(KEY, token)
        editor.apply()
    }

    private companion object {
        const val KEY = "token"
    }
}
