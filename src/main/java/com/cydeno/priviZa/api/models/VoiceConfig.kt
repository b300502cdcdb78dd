/*
 * Serializable voice settings: a required limit, optional limit message, and nullable microphone
 * flag.
 */
package com.cydeno.priviZa.api.models

import kotlinx.serialization.Serializable

@Serializable
data class VoiceConfig(
    val maxLimit: Int,
    val maxLimitMessage: String? = null,
    val isMicEnabled: Boolean?
)
