/*
 * Groups optional payloads, one per sign-in method; because each defaults to null, decoded input
 * may omit any of them.
 */
package com.cydeno.authentication.auth.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthenticationData(
    val mobile: MobileAuth? = null,
    val email: EmailAuth? = null,
    val guest: GuestAuth? = null,
    val trueCallerOneTap: TrueCallerOneTapData? = null,
    val trueCallerVerification: TrueCallerVerificationData? = null,
    val facebook: FacebookLoginData? = null,
    val google: GoogleLoginData? = null
)
