package com.dravalio.client.voice

import com.dravalio.rules.model.PlayerId

/** Presence of a member of the voice chat. [unreachable] = the member cannot be
 *  reached over the audio connection. [camera] = the camera is turned on.
 *  [video] = the member actually sends their own camera video. */
data class VoiceMemberState(
    val player: PlayerId,
    val muted: Boolean = false,
    val talking: Boolean = false,
    val unreachable: Boolean = false,
    val isMe: Boolean = false,
    val camera: Boolean = false,
    val video: Boolean = false,
)
