package com.cydeno.authentication.auth.verifyOTP

/**
 * What the OTP screen shows: the number the code went to with its dial code, the cached screen
 * value (null while a background header is shown) and whether other sign-in modes can be offered
 * when the code is to be resent.
 */
data class VerifyOTPFragmentData(
    val mobileNumber: String,
    val dialCode: String,
    val screenData: String?,
    val areOtherModesAvailable: Boolean
)
