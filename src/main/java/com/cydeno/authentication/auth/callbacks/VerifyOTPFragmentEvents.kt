/*
 * Lists the events the OTP verification screen reacts to: submitting or setting an OTP, resend
 * countdown ticks, resend loading and reset state, and opening the backup flow.
 */
package com.cydeno.authentication.auth.callbacks

sealed class VerifyOTPFragmentEvents {
    class AuthenticateUser(val otpText: String) : VerifyOTPFragmentEvents()
    class SetOTP(val otp: String) : VerifyOTPFragmentEvents()
    class OnTickResendOTP(val tickMillis: Long) : VerifyOTPFragmentEvents()
    object OpenBackUpIntelligentFlow : VerifyOTPFragmentEvents()
    object ShowResendOTPLoading : VerifyOTPFragmentEvents()
    class ResetResendOTP(val shouldReset: Boolean): VerifyOTPFragmentEvents()
    class HideResendOTPLoading(val shouldHide: Boolean): VerifyOTPFragmentEvents()
}
