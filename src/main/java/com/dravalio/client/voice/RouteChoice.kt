package com.dravalio.client.voice

/** One selectable destination: [id] identifies it, [route] is what gets shown. */
data class RouteChoice(val id: String, val route: Route)
