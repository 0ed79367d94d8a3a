package com.dravalio.client.net

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.util.concurrent.TimeUnit

/** The platform HTTP engine for Android; OkHttp pings at the game connection's interval. */
fun androidHttpClient(): HttpClient = HttpClient(OkHttp) {
    engine {
        config {
            // inWholeSeconds truncates, so an interval under one second becomes 0, which turns
            // OkHttp pings off.
            pingInterval(GameConnection.PING_INTERVAL.inWholeSeconds, TimeUnit.SECONDS)
        }
    }
}
