package com.dravalio.protocol

import kotlinx.serialization.json.Json

/**
 * The one Json that every HTTP body and socket frame goes through. Sealed types ([ClientCommand],
 * [ServerMessage], actions, events, powers) are tagged with their serial name under "type"; a
 * field that holds its default is left out when encoding and takes that default when decoding.
 */
val protocolJson: Json = Json {
    classDiscriminator = "type"
    encodeDefaults = false
}
