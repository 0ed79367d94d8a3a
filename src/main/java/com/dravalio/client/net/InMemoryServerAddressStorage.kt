/*
 * Holds one server address in memory, and load gives null until save is called.
 */
package com.dravalio.client.net

/** Non-persistent server address. */
class InMemoryServerAddressStorage : ServerAddressStorage {
    private var url: String? = null
    override fun load(): String? = url
    override fun save(url: String) {
        this.url = url
    }
}
