package com.dravalio.client.voice

import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo

/** Calls [listener] whenever an audio device is added or removed. */
internal class DeviceChangeCallback(private val listener: () -> Unit) : AudioDeviceCallback() {
    /**
     * The changed devices are not passed on, so the listener must re-read the current set.
     */
    override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>) = listener()
    override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>) = listener()
}
