package com.dravalio.client.voice

/** Which of the microphone and the camera the user has turned off. */
data class CallMarks(val microphoneOff: Boolean, val cameraOff: Boolean)
