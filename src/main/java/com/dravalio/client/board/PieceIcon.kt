package com.dravalio.client.board

/**
 * An icon drawn on pieces and controls.
 *
 * [file] is the bundled icon's file name, without the `.svg`.
 */
enum class PieceIcon(val file: String) {
    /**
     * Every entry needs a bundled file, since PieceIcons parses all of them and fails on a missing
     * one.
     */
    ARMY("army"),
    SHIP("ship"),
    CITY("city"),
    CAPITAL("capital"),
    TEMPLE("temple"),
    CARAVAN("caravan"),
    MARKET("market"),

    TRADE("trade"),
    BUILD("build"),
    FIGHT("fight"),

    MICROPHONE("microphone"),
    MICROPHONE_OFF("microphone-off"),
    CAMERA("camera"),
    CAMERA_OFF("camera-off"),
    SPEAKER("speaker"),
}
