package com.dravalio.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Plataforma de una credencial de push. */
@Serializable
public enum class DevicePlatform {
    /**
     * The serialized name is fixed here, so renaming the constant leaves it unchanged.
     */
    @SerialName("android") ANDROID,
    @SerialName("ios") IOS,
    @SerialName("web") WEB,
}
