package com.dravalio.client.lobby

import com.dravalio.client.i18n.UiText

/** État de la saisie du pseudo. */
data class NicknameState(
    val nickname: String = "",
    val busy: Boolean = false,
    val error: UiText? = null,
)
