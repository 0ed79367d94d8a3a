/*
 * Builds each voice-call text once as a UiText from a generated string resource. Kotlin
 * initializes the object on first access, so all callers share the same instances. None of these
 * values hold formatting arguments.
 */
package com.dravalio.client.voice

import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.voice_camera_is_off
import com.dravalio.client.generated.resources.voice_camera_reason
import com.dravalio.client.generated.resources.voice_cant_start_call
import com.dravalio.client.generated.resources.voice_microphone_reason
import com.dravalio.client.generated.resources.voice_mobile_data_question
import com.dravalio.client.generated.resources.voice_web_camera_notice
import com.dravalio.client.generated.resources.voice_web_camera_refused
import com.dravalio.client.generated.resources.voice_web_microphone_notice
import com.dravalio.client.generated.resources.voice_web_microphone_refused
import com.dravalio.client.i18n.UiText
import com.dravalio.client.i18n.uiText

/** Lý do và câu nói của cuộc gọi giọng. */
object VoiceTexts {
    val microphoneReason: UiText = uiText(Res.string.voice_microphone_reason)

    val cameraReason: UiText = uiText(Res.string.voice_camera_reason)

    /**
     * Web-specific texts sit beside the general ones: the microphone has both a notice and a
     * refusal text.
     */
    val webMicrophoneNotice: UiText = uiText(Res.string.voice_web_microphone_notice)

    val webMicrophoneRefused: UiText = uiText(Res.string.voice_web_microphone_refused)

    val mobileDataQuestion: UiText = uiText(Res.string.voice_mobile_data_question)

    val webCameraNotice: UiText = uiText(Res.string.voice_web_camera_notice)

    /**
     * Backed by the web camera-refused string, though the property name has no web prefix.
     */
    val cameraRefused: UiText = uiText(Res.string.voice_web_camera_refused)

    val cantStartCall: UiText = uiText(Res.string.voice_cant_start_call)

    /** The camera stopped during the call and could not be kept on. */
    val cameraLost: UiText = uiText(Res.string.voice_camera_is_off)
}
