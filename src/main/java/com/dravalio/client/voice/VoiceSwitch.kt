package com.dravalio.client.voice

/** Một công tắc của cuộc gọi và trạng thái bật của nó. */
data class VoiceSwitch(val kind: VoiceSwitchKind, val on: Boolean)
