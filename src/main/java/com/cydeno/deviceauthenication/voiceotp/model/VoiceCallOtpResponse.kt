/*
 * Decoded reply to a voice-call OTP request, with snake_case keys mapped to camelCase properties.
 */
package com.cydeno.deviceauthenication.voiceotp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields have defaults, so an empty JSON object decodes to untriggered, zero limits and null
 * info.
 */
@Serializable
data class VoiceCallOtpResponse(
    @SerialName(value = "triggerVoiceOtp")
    val isTriggered: Boolean = false,
    @SerialName(value = "otp_count_limit")
    val otpCountLimit: Long = 0L,
    @SerialName(value = "retry_timer")
    val retryTimer: Long = 0L,
    @SerialName(value = "data")
    val info: DialogInfo? = null,
)
