/*
 * Holds the decoded result of checking a voice-call OTP.
 */
package com.cydeno.deviceauthenication.voiceotp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails without the state or isSuccess keys, which lack defaults; missing otpFailureData
 * or data become null.
 */
@Serializable
data class VerifyVoiceCallOtpResponse(
    @SerialName(value = "state")
    val resultEnum: Int,
    @SerialName(value = "otpFailureData")
    val otpErrorObject: OtpErrorObject? = null,
    val isSuccess: Boolean,
    @SerialName(value = "data")
    val info: DialogInfo? = null
)
