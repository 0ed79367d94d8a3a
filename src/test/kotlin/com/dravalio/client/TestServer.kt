package com.dravalio.client

import com.dravalio.client.net.InMemorySessionStorage
import com.dravalio.client.net.ServerApi
import com.dravalio.client.net.androidHttpClient
import com.dravalio.stubs.server.startStandIn
import java.net.ServerSocket

/** One game server stand-in on this machine for the client tests, and signed-in players on it. */
object TestServer {
    val url: String by lazy {
        val port = ServerSocket(0).use { it.localPort }
        startStandIn("127.0.0.1", port)
        "http://127.0.0.1:$port"
    }

    val http = androidHttpClient()

    /** An api with its own session storage, signed in as a new developer account named [name]. */
    suspend fun signedIn(name: String): ServerApi =
        ServerApi(url, InMemorySessionStorage(), http).also { it.signIn("dev:$name") }
}
