package com.dravalio.client.voice

import com.dravalio.client.i18n.UiText

/**
 * The texts one device engine shows for microphone and camera notices and
 * refusals. The blocked and unavailable texts default to the matching refusal.
 */
data class VoiceEngineTexts(
    val microphoneNotice: UiText? = VoiceTexts.webMicrophoneNotice,
    val microphoneRefused: UiText = VoiceTexts.webMicrophoneRefused,
    val microphoneBlocked: UiText = microphoneRefused,
    val cameraNotice: UiText? = VoiceTexts.webCameraNotice,
    val cameraRefused: UiText = VoiceTexts.cameraRefused,
    val cameraBlocked: UiText = cameraRefused,
    val cameraUnavailable: UiText = cameraRefused,
)
