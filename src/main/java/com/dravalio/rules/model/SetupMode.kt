/*
 * Two setup modes; kotlinx serialization writes each under its constant name.
 */
package com.dravalio.rules.model

import kotlinx.serialization.Serializable

@Serializable
enum class SetupMode { FIXED, FREE }
