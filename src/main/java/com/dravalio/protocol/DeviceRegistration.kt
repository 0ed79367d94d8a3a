package com.dravalio.protocol

import kotlinx.serialization.Serializable

/** Credencial de push de un dispositivo. */
@Serializable
public data class DeviceRegistration(
    val token: String,
    val platform: DevicePlatform,
    /** Idioma al que localizar las notificaciones a este aparato; nulo si no se indica. */
    val language: String? = null,
)
