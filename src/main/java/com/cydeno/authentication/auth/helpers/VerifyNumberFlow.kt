/*
 * Parcelable enum of verification steps and outcomes, including network error and account
 * reactivation, so the current flow state can be passed in a Bundle or Intent.
 */
package com.cydeno.authentication.auth.helpers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class VerifyNumberFlow: Parcelable {
    OneTap,
    OnPriraDor,
    SubmitOtp,
    OtpAutoRead,
    TrueCallerVerificationComplete,
    TrueCallerVerifiedBefore,
    TrueCallerVerifiedWithoutName,
    NetworkError,
    RequestReactivateAccount
}
