package com.cydeno.authentication.auth.callbacks

/**
 * Only authMode and failReason are required; the failure screen shows unless
 * showFailureScreen is false.
 */
data class FailureData(
    val authMode: AuthMode,
    val toastText: String? = null,
    val failReason: String,
    val intelligentRequestId: String? = null,
    val errorCode: Int = 0,
    val showFailureScreen: Boolean = true
)
