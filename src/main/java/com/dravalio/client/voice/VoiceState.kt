package com.dravalio.client.voice

import com.dravalio.client.i18n.UiText

/** Trạng thái điều khiển giọng của cuộc gọi. */
data class VoiceState(
    val inCall: Boolean = false,
    val joining: Boolean = false,
    val muted: Boolean = false,
    val members: List<VoiceMemberState> = emptyList(),
    // Thông báo thất bại — đã dịch, chờ trình bày.
    val problem: UiText? = null,
    val devices: VoiceDevices = VoiceDevices(),
    // Có cho chọn loa hay không.
    val canChooseOutput: Boolean = false,
    val input: String? = null,
    val output: String? = null,
    // Lý do micro đang tắt — đã dịch, chờ trình bày.
    val microphoneNotice: UiText? = null,
    // Hiện nút mở cấu hình.
    val canOpenSettings: Boolean = false,
    // Máy này dùng được camera. Sai là nút cam không hiện.
    val canVideo: Boolean = false,
    // Nền dùng được cấu hình camera bên trong app.
    val canChooseCamera: Boolean = true,
    // Máy này hiện được cửa sổ xem trước.
    val canShowVideo: Boolean = false,
    // Kênh chỉ nghe: nút micro ẩn.
    val listenOnly: Boolean = false,
    val replaced: Boolean = false,
    // Máy này có công tắc loa.
    val soundSwitch: Boolean = false,
    val soundOn: Boolean = true,
    val camera: Boolean = false,
    val cameraInput: String? = null,
    // Lỗi camera — đã dịch.
    val cameraProblem: UiText? = null,
    // Thông báo về camera — đã dịch.
    val cameraNotice: UiText? = null,
    // Hỏi một câu trước khi dùng dữ liệu di động.
    val askMobileData: Boolean = false,
)
