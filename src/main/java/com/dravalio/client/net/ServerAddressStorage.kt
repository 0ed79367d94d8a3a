package com.dravalio.client.net

/**
 * Where the client remembers the server address the player last used. Each platform backs this with
 * its own persistent store.
 */
interface ServerAddressStorage {
    /**
     * Nullable because an address may not have been stored yet.
     */
    fun load(): String?
    fun save(url: String)
}
