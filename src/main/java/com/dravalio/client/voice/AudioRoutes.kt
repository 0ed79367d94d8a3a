package com.dravalio.client.voice

/**
 * Pure selection rules for the audio-route picker, free of Android types, applied by
 * [com.dravalio.client.voice.AndroidVoiceEngine] when routes appear and disappear.
 */
object AudioRoutes {

    /** API level from which every output is listed and Bluetooth may be picked. */
    const val CHOOSE_FROM_SDK = 31

    /** Gives each route an id of its type and trimmed name; a repeated id is disambiguated by
     *  arrival order (`key#2`, `key#3`). */
    fun withIds(routes: List<Route>): List<RouteChoice> {
        // Counts how often each key has been seen. Two speaker routes named "Phone" get
        // "speaker:Phone" and then "speaker:Phone#2".
        val seen = mutableMapOf<String, Int>()
        return routes.map { route ->
            val key = "${route.type.name.lowercase()}:${route.name.trim()}"
            val n = (seen[key] ?: 0) + 1
            seen[key] = n
            RouteChoice(id = if (n == 1) key else "$key#$n", route = route)
        }
    }

    /** What the picker may render at [sdk]: everything on 31+; on older phones only speaker and
     *  earpiece. */
    fun listedOutputs(outputs: List<RouteChoice>, sdk: Int): List<RouteChoice> =
        if (sdk >= CHOOSE_FROM_SDK) outputs
        else outputs.filter { it.route.type == RouteType.SPEAKER || it.route.type == RouteType.EARPIECE }

    /** The output to route to now. A still-present [wantedId] keeps winning when the SDK can even
     *  show it; otherwise: WIRED, then USB, then Bluetooth (31+), then SPEAKER. */
    fun pickOutput(outputs: List<RouteChoice>, wantedId: String?, sdk: Int): RouteChoice? {
        val shown = listedOutputs(outputs, sdk)
        // The wanted id only wins if it is listed at this sdk. Below 31, a wanted Bluetooth id
        // falls through to the defaults.
        wantedId?.let { wanted -> shown.firstOrNull { it.id == wanted }?.let { return it } }
        // The fallback searches all outputs, not only listed ones, so WIRED or USB can be picked
        // below 31. The result is null when no fallback type is present.
        return firstOfType(outputs, RouteType.WIRED)
            ?: firstOfType(outputs, RouteType.USB)
            ?: (if (sdk >= CHOOSE_FROM_SDK) firstOfType(outputs, RouteType.BLUETOOTH) else null)
            ?: firstOfType(outputs, RouteType.SPEAKER)
    }

    /**
     * Among routes of one type, the first in input order wins.
     */
    private fun firstOfType(outputs: List<RouteChoice>, type: RouteType): RouteChoice? =
        outputs.firstOrNull { it.route.type == type }

    /** True with no route or the speaker; EARPIECE and every headphone type read as
     *  speakerphone-off. */
    fun speakerphoneOn(route: Route?): Boolean = route == null || route.type == RouteType.SPEAKER
}
