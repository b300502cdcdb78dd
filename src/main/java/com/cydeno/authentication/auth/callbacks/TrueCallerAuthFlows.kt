package com.cydeno.authentication.auth.callbacks

/**
 * An interface to get the verification events and callbacks from the true caller auth flow
 */
interface TrueCallerAuthFlows {
    fun onVerificationSuccess()
    fun onErrorReceived(errorMessage: String)
    fun onManualVerifyRequested()
    fun onResendDelayChanged(delay: Long)
    /**
     * Called repeatedly with the milliseconds left before resend.
     */
    fun onResendTick(millisUntilFinished: Long)
}
