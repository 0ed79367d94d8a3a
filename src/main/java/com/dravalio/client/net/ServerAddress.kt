package com.dravalio.client.net

/**
 * Normalises what a player types into a base URL: the address is often a bare hostname or
 * IP, sometimes with a port and scheme. Returns `null` when it is not a usable address.
 */
object ServerAddress {
    const val DEFAULT_PORT: Int = 8080

    /** `(scheme)?(host)(:port)?` with an optional trailing slash. */
    private val pattern = Regex("""(?i)(https?://)?([a-z0-9.-]+)(?::(\d{1,5}))?/?""")

    /** @return the canonical base URL — e.g. `192.168.1.20` -> `http://192.168.1.20:8080` — or null. */
    fun parse(input: String): String? {
        // Trailing text after the address or a path makes the whole input fail to match, so the
        // result is null.
        val match = pattern.matchEntire(input.trim()) ?: return null
        val (scheme, host, portText) = match.destructured
        if (host.isEmpty()) return null
        // The pattern allows up to five digits, so "99999" still parses and the range check below
        // rejects it, as it does "0".
        val port = portText.takeIf { it.isNotEmpty() }?.toIntOrNull()
        if (port != null && port !in 1..65535) return null
        return if (scheme.isEmpty()) {
            // No scheme: default to HTTP, on the server's port when none is given.
            "http://$host:${portText.ifEmpty { DEFAULT_PORT.toString() }}"
        } else {
            // Only the scheme is lowercased; the host keeps the case it was typed in.
            scheme.lowercase() + host + (if (portText.isEmpty()) "" else ":$portText")
        }
    }

    /** Loopback and RFC 1918 ranges — reachable only over the same network. */
    fun isLocal(url: String): Boolean {
        val host = url.substringAfter("://").substringBefore('/').substringBefore(':').lowercase()
        // The address ranges apply only when the host is made of four numeric labels.
        val parts = host.split('.').let { labels ->
            labels.mapNotNull { it.toIntOrNull() }.takeIf { it.size == labels.size }.orEmpty()
        }
        return host == "localhost" ||
            parts.size == 4 && (
                parts[0] == 127 || parts[0] == 10 ||
                    parts[0] == 192 && parts[1] == 168 ||
                    parts[0] == 172 && parts[1] in 16..31
                )
    }
}
