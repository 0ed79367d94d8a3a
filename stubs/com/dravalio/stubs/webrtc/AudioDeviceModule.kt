/*
 * Part of the stand-in for WebRTC's Android library (see WebRtc.kt): the audio module, which
 * captures and plays nothing here.
 */
package org.webrtc.audio

import android.content.Context
import android.media.AudioDeviceInfo

interface AudioDeviceModule

class JavaAudioDeviceModule private constructor() : AudioDeviceModule {
    class Builder internal constructor() {
        fun createAudioDeviceModule() = JavaAudioDeviceModule()
    }

    fun setPreferredInputDevice(device: AudioDeviceInfo?) {}

    companion object {
        @JvmStatic
        fun builder(context: Context) = Builder()
    }
}
