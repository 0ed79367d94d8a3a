package com.dravalio.client.voice

/**
 * Điều khiển đang hiện — phím nào hiện và đang bật lúc này.
 * Ngoài cuộc gọi hoặc khi đang vào thì không hiện phím nào.
 */
object VoiceSwitches {
    /**
     * Order is fixed: microphone, sound, camera. Listen-only drops the microphone; sound and
     * camera need soundSwitch and canVideo.
     */
    fun shown(state: VoiceState): List<VoiceSwitch> = if (!state.inCall || state.joining) emptyList() else listOfNotNull(
        VoiceSwitch(VoiceSwitchKind.MICROPHONE, !state.muted).takeUnless { state.listenOnly },
        VoiceSwitch(VoiceSwitchKind.SOUND, state.soundOn).takeIf { state.soundSwitch },
        // Chỉ hiện khi máy dùng được camera.
        VoiceSwitch(VoiceSwitchKind.CAMERA, state.camera).takeIf { state.canVideo },
    )

    /** Dấu gạch trên micro và camera khi đang trong cuộc gọi. */
    fun marks(state: VoiceState): CallMarks = if (!state.inCall || state.joining) {
        CallMarks(false, false)
    } else {
        // A mark means off: a muted microphone outside listen-only, or a usable camera that is
        // off.
        CallMarks(
            !state.listenOnly && state.muted,
            state.canVideo && !state.camera,
        )
    }
}
