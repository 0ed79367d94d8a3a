package com.dravalio.client.net

/** Settings which this client stores. */
interface ClientSettings {
    /**
     * Getters return null when nothing usable is stored under the key.
     */
    fun getFloat(key: String): Float?
    fun putFloat(key: String, value: Float)
    fun getString(key: String): String?
    fun putString(key: String, value: String)
}
