/*
 * Events for auth fragments: button loading, OTP error, keyboard state and number-resolver
 * results.
 */
package com.cydeno.authentication.auth.callbacks

import android.content.Intent

sealed class AuthFragmentsEvents {
    data object ShowButtonLoading : AuthFragmentsEvents()
    data object HideButtonLoading : AuthFragmentsEvents()
    data object ShowOTPError : AuthFragmentsEvents()
    data object HandleShowKeyboard : AuthFragmentsEvents()

    /**
     * Not a data class, so equality is by identity; intent may be null.
     */
    class OnNumberResolverCallback(val intent: Intent?) : AuthFragmentsEvents()

    data class HandleKeyboardStateChange(val isOpening: Boolean) : AuthFragmentsEvents()
}
