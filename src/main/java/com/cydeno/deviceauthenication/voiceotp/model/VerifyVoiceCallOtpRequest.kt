/*
 * Serializable pair of a request id and a code, keyed by property names.
 */
package com.cydeno.deviceauthenication.voiceotp.model

import kotlinx.serialization.Serializable

@Serializable
data class VerifyVoiceCallOtpRequest(val requestId: String, val code: String)
