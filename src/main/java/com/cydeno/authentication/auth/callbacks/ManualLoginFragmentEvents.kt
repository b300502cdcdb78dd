/*
 * Events for the manual mobile-number login screen: country selection, validation errors,
 * verify-button state, focus, keyboard visibility and starting verification. Signals with no
 * payload are objects, and the rest carry their data.
 */
package com.cydeno.authentication.auth.callbacks

import com.velvonix.tictokgame.model.Country

sealed class ManualLoginFragmentEvents {
    class HandleSelectedCountryChange(val country: Country) : ManualLoginFragmentEvents()

    class ShowManualLoginValidationError(val manualLoginValidationErrorMessage: String) :
        ManualLoginFragmentEvents()

    data object EnableVerifyNumberButtonState : ManualLoginFragmentEvents()
    data object DisableVerifyNumberButtonState : ManualLoginFragmentEvents()

    class RequestManualLoginViewFocus(val focus: Boolean) : ManualLoginFragmentEvents()

    data object KeyboardOpening : ManualLoginFragmentEvents()
    /**
     * Unlike its plain-class siblings this is a data class, so two instances with equal flags
     * compare equal.
     */
    data class KeyboardClosing(val isModesListEmpty: Boolean, val ssoOnlyLogin: Boolean) : ManualLoginFragmentEvents()

    class SetManualLogin(val mobileNumber: String, val manualLogin: Boolean) : ManualLoginFragmentEvents()
    data object StartNumberResolverFlow: ManualLoginFragmentEvents()

    data object RequestVerification: ManualLoginFragmentEvents()
}
