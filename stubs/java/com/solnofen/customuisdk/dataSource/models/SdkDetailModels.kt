// Stand-in for part of the payments SDK (not in the repo; the app embeds a partial copy under src/main/java/com/solnofen). No payment is ever made through it.
package com.solnofen.customuisdk.dataSource.models

/** Card BIN lookup request. */
data class FetchBinDetails(
    val mid: String,
    val token: String,
    val bin: String,
    val traceId: String,
    val requestType: String? = null,
    val txnType: String? = null,
    val isEmiTransaction: Boolean = false
)

/** Net-banking channel list request. */
data class NBDetails(
    val mid: String,
    val token: String,
    val traceId: String,
    val requestType: String? = null,
    val type: String? = null
)

/** Request to send a login OTP to a mobile number. */
data class SendOTPDetails(val mid: String, val token: String, val mobileNumber: String, val traceId: String)

/** Whether the OTP was sent. */
data class OTPSendResponse(val isSent: Boolean) : ResultInfo()

/** Whether the OTP was accepted. */
data class OTPValidateResponse(val isValid: Boolean) : ResultInfo()
