/*
 * Holds one signalled candidate's SDP text, optional media id and m-line index as plain values.
 */
package com.dravalio.client.voice

data class SignalCandidate(val sdp: String, val sdpMid: String?, val sdpMLineIndex: Int)
