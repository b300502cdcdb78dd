/*
 * Input for VoiceOtpWarningLayout.setData, where imageUrl is required and both text fields default
 * to null.
 */
package com.cydeno.deviceauthenication.voiceotp.ui

data class VoiceOtpCardData(
    val imageUrl: String,
    val voiceOtpText: String? = null,
    val registeredNumber: String? = null
)
