package com.dravalio.client.voice

/** The connection state of a peer. */
enum class PeerState {
    /**
     * Declaration order fixes ordinal and compareTo, so reordering entries changes both.
     */
    CONNECTING,

    CONNECTED,

    FAILED,
}
