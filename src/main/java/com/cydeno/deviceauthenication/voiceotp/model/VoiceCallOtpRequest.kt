/*
 * Serializable body that carries one required requestId for a voice-call OTP request.
 */
package com.cydeno.deviceauthenication.voiceotp.model

import kotlinx.serialization.Serializable

@Serializable
data class VoiceCallOtpRequest(
    val requestId: String
)
