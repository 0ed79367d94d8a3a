package com.dravalio.client.voice

/**
 * The devices a call can use. [inputs] are microphones; [outputs] what plays
 * people's voices; [cameras] what captures video.
 */
data class VoiceDevices(
    val inputs: List<AudioDevice> = emptyList(),
    val outputs: List<AudioDevice> = emptyList(),
    val cameras: List<AudioDevice> = emptyList(),
)
