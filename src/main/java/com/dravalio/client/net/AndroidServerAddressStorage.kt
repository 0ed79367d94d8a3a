/*
 * Keeps the server URL under one key in the private "server" preferences file; load gives null
 * until the first save.
 */
package com.dravalio.client.net

import android.content.Context

class AndroidServerAddressStorage(context: Context) : ServerAddressStorage {
    private val preferences = context.getSharedPreferences("server", Context.MODE_PRIVATE)

    override fun load(): String? = preferences.getString(KEY, null)

    override fun save(url: String) {
        preferences.edit().putString(KEY, url).apply()
    }

    private companion object {
        const val KEY = "url"
    }
}
