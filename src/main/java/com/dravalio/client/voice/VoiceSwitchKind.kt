package com.dravalio.client.voice

/** Loại công tắc trong dải điều khiển cuộc gọi. */
enum class VoiceSwitchKind { MICROPHONE, SOUND, CAMERA }
