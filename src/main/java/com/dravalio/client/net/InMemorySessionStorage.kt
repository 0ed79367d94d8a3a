/*
 * Holds one session token in memory, and saving null clears it.
 */
package com.dravalio.client.net

/** In-memory session storage. */
class InMemorySessionStorage : SessionStorage {
    private var token: String? = null
    override fun load(): String? = token
    override fun save(token: String?) { this.token = token }
}
