/*
 * The callback pair through which an SSO flow reports its success or failure data to its owner.
 */
package com.cydeno.authentication.sso

import com.cydeno.authentication.auth.callbacks.FailureData
import com.cydeno.authentication.auth.callbacks.SuccessfulVerificationData

internal interface SSOModeResultListener {
    fun onSuccess(ssoData: SuccessfulVerificationData)
    fun onFailure(ssoFailureData: FailureData)
}
