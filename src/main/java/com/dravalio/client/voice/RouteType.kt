package com.dravalio.client.voice

/** What a route is, independent of how its destination happens to be named. */
enum class RouteType { SPEAKER, EARPIECE, WIRED, USB, BLUETOOTH, MICROPHONE }
