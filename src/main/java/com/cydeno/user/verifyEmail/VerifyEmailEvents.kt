/*
 * Sealed verification outcomes; the sheet dismisses itself on VerificationSuccess.
 */
package com.cydeno.user.verifyEmail

sealed class VerifyEmailEvents {
    object VerificationSuccess: VerifyEmailEvents()
    object WrongOtp: VerifyEmailEvents()

}
