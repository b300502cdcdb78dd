/*
 * Implemented by BaseAuthViewModel, which leaves both result methods to subclasses.
 */
package com.cydeno.authentication.auth.callbacks

/**
 * Common auth callbacks.
 */
interface AuthCallbacks {
    fun onFailure(failureData: FailureData)
    fun onSuccess(verificationData: SuccessfulVerificationData)
}
