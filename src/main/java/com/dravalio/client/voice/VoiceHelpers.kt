package com.dravalio.client.voice

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Encodes an ICE candidate as a JSON signal (`sdpMid` is `null` when absent). */
fun candidateToSignal(sdp: String, sdpMid: String?, sdpMLineIndex: Int): String =
    buildJsonObject {
        put("candidate", JsonPrimitive(sdp))
        // An absent sdpMid is written as an explicit JSON null, which candidateFromSignal reads
        // back as null.
        put("sdpMid", sdpMid?.let { JsonPrimitive(it) } ?: JsonNull)
        put("sdpMLineIndex", JsonPrimitive(sdpMLineIndex))
    }.toString()

/** Parses a JSON candidate signal into a [SignalCandidate], or null if it is not
 *  a JSON object or has no non-blank `candidate`. */
fun candidateFromSignal(data: String): SignalCandidate? {
    // Both a parse error and a top-level value that is not an object end in null rather than an
    // exception.
    val o = try {
        Json.parseToJsonElement(data).jsonObject
    } catch (e: Exception) {
        return null
    }
    // A JSON null, empty or whitespace-only candidate makes the whole signal null.
    val candidate = o["candidate"]?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() }
        ?: return null
    // A missing or non-integer sdpMLineIndex becomes 0.
    return SignalCandidate(
        sdp = candidate,
        sdpMid = o["sdpMid"]?.jsonPrimitive?.contentOrNull,
        sdpMLineIndex = o["sdpMLineIndex"]?.jsonPrimitive?.intOrNull ?: 0,
    )
}

/** Maps an ICE connection state name to a [PeerState]; null for states not tracked. */
fun peerStateOf(iceState: String): PeerState? = when (iceState) {
    "CONNECTED", "COMPLETED" -> PeerState.CONNECTED
    "CHECKING", "NEW", "DISCONNECTED" -> PeerState.CONNECTING
    "FAILED" -> PeerState.FAILED
    else -> null
}

/** True when the device is only on cellular data (no Wi-Fi, no Ethernet). */
fun isMobileData(cellular: Boolean, wifi: Boolean, ethernet: Boolean): Boolean =
    cellular && !wifi && !ethernet

/** Whether audio can be captured. On TV this needs a USB or wired input;
 *  elsewhere it is always true. */
fun canCaptureAudio(tv: Boolean, inputs: List<RouteType>): Boolean =
    if (!tv) true else inputs.any { it == RouteType.USB || it == RouteType.WIRED }

/** Picks the front camera. Without a front one, TV falls back to the first
 *  camera; other devices get null. */
fun frontCamera(cameras: List<CameraInfo>, tv: Boolean = false): CameraInfo? {
    // A front camera wins even on TV; the fallback applies only when no camera is front.
    val front = cameras.firstOrNull { it.front }
    if (front != null) return front
    // An empty list gives null on TV too.
    return if (tv) cameras.firstOrNull() else null
}

/** Foreground service types for a call: always microphone, plus camera when
 *  the camera is in use. */
fun callServiceTypes(camera: Boolean): Int {
    val microphone = 0x00000080 // FOREGROUND_SERVICE_TYPE_MICROPHONE
    val cameraType = 0x00000040 // FOREGROUND_SERVICE_TYPE_CAMERA
    // Each type is a single bit, so or-ing combines them: with camera the result is 0xC0, without
    // it 0x80.
    return (if (camera) cameraType else 0) or microphone
}

/** Highest `framesDecoded` among the video `inbound-rtp` stats (the kind is read
 *  from `kind`, else `mediaType`); null if none reports it. */
fun videoFramesOf(stats: Iterable<Pair<String, Map<String, Any?>>>): Long? =
    stats
        .filter { it.first == "inbound-rtp" && (it.second["kind"] ?: it.second["mediaType"]) == "video" }
        .mapNotNull { (it.second["framesDecoded"] as? Number)?.toLong() }
        .maxOrNull()

/** Highest `audioLevel` among the `inbound-rtp` stats; null (not 0) if none
 *  reports it. */
fun audioLevelOf(
    stats: Iterable<Pair<String, Map<String, Any?>>>,
): Double? =
    stats
        .filter { it.first == "inbound-rtp" }
        .mapNotNull { (it.second["audioLevel"] as? Number)?.toDouble() }
        .maxOrNull()
