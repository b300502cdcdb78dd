/*
 * Models the result of each verification method as its own subclass, so each carries only what
 * that method yields, from an OTP text to an authorization code with its code verifier.
 */
package com.cydeno.authentication.auth.callbacks

import com.cydeno.authentication.auth.helpers.VerifyNumberFlow
import com.cydeno.authentication.sso.FbLinkData

/**
 * The data returned back to the consumer along with the success events
 */
sealed class SuccessfulVerificationData {
    class Mobile(val otpText: String) : SuccessfulVerificationData()
    /**
     * verifyNumberFlow defaults to null, so callers that don't track the flow can leave it out.
     */
    class TrueCallerData(
        val accessToken: String,
        val mobileNumber: String,
        val trueCallerProfileData: TrueCallerProfileData,
        val verifyNumberFlow: VerifyNumberFlow? = null
    ) : SuccessfulVerificationData()

    class GoogleData(val tokenId: String) : SuccessfulVerificationData()

    class FacebookData(val fbLinkData: FbLinkData) : SuccessfulVerificationData()

    class TrueCallerOneTapAuthData(
        val authorizationCode: String,
        val codeVerifier: String
    ) : SuccessfulVerificationData()

    data object Guest : SuccessfulVerificationData()
}
