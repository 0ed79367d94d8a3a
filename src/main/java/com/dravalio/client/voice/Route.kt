package com.dravalio.client.voice

import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.voice_route_bluetooth
import com.dravalio.client.generated.resources.voice_route_earpiece
import com.dravalio.client.generated.resources.voice_route_microphone
import com.dravalio.client.generated.resources.voice_route_speaker
import com.dravalio.client.generated.resources.voice_route_usb
import com.dravalio.client.generated.resources.voice_route_wired
import com.dravalio.client.i18n.UiText
import com.dravalio.client.i18n.uiText
import com.dravalio.client.i18n.verbatim

/**
 * Where a player's voice is currently routed.
 *
 * [RouteType] says what kind of route it is, and [name] carries the device's own label
 * when it has one.
 */
data class Route(val type: RouteType, val name: String) {
    /**
     * The label to show for this route: a translated resource for the built-in routes and for
     * unnamed devices, the device's own name verbatim otherwise.
     */
    val label: UiText get() = when (type) {
        // The when has no else, so a new RouteType will not compile until it gets a label here.
        // Built-in routes ignore name entirely.
        RouteType.SPEAKER -> uiText(Res.string.voice_route_speaker)
        RouteType.EARPIECE -> uiText(Res.string.voice_route_earpiece)
        RouteType.MICROPHONE -> uiText(Res.string.voice_route_microphone)
        // Whitespace-only counts as blank: Route(WIRED, " ") shows the generic wired label, not
        // the spaces.
        RouteType.WIRED -> if (name.isBlank()) uiText(Res.string.voice_route_wired) else verbatim(name)
        RouteType.USB -> if (name.isBlank()) uiText(Res.string.voice_route_usb) else verbatim(name)
        RouteType.BLUETOOTH -> if (name.isBlank()) uiText(Res.string.voice_route_bluetooth) else verbatim(name)
    }
}
