/*
 * Keeps client settings in two in-memory maps, one per value type, so they are lost with the
 * instance.
 */
package com.dravalio.client.net

/** Non-persistent settings. */
class InMemoryClientSettings : ClientSettings {
    /**
     * Floats and strings live apart, so one key may hold both a float and a string.
     */
    private val floats = mutableMapOf<String, Float>()
    private val strings = mutableMapOf<String, String>()

    override fun getFloat(key: String): Float? = floats[key]
    override fun putFloat(key: String, value: Float) { floats[key] = value }

    override fun getString(key: String): String? = strings[key]
    override fun putString(key: String, value: String) { strings[key] = value }
}
