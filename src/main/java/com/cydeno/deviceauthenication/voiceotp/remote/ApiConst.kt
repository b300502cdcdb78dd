/*
 * Relative endpoint paths for requesting and validating voice-call OTPs, referenced by
 * ApiService's POST annotations.
 */
package com.cydeno.deviceauthenication.voiceotp.remote

object ApiConst {
    const val VERIFY_VOICE_CALL_OTP = "loyalty/refer/v3/voiceOtp/validate"
    const val VOICE_CALL_OTP_REQUEST = "loyalty/refer/v3/voiceOtp/request"
}
