/*
 * Serializable enum of three computer levels, declared from EASY to DIFFICULT.
 */
package com.dravalio.protocol

import kotlinx.serialization.Serializable

@Serializable
enum class ComputerLevel { EASY, NORMAL, DIFFICULT }
