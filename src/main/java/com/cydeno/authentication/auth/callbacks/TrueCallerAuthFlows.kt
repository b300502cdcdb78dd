package com.cydeno.authentication.auth.callbacks

/**
 * An interface to get the verification events and callbacks from the true caller auth flow
 */
interface TrueCallerAuthFlows {
    fun onVerificationSuccess()
    fun onSmsReceived(otpText: String)
    fun onOtpLessificationAttemptsExhausted()
    fun onMisCallTick(tick: Long)
    /**
     * Called repeatedly with the milliseconds left before resend.
     */
    fun onResendTick(millisUntilFinished: Long)
}
