package com.dravalio.client.net

/**
 * Where the session token is kept between launches. Each platform backs this with its own store.
 */
interface SessionStorage {
    /**
     * Nullable because a token may not have been stored yet.
     */
    fun load(): String?
    fun save(token: String?)
}
