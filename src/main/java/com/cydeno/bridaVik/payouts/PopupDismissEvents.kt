/*
 * Closed set of events for dismissing a popup; DismissPopup is its only case.
 */
package com.cydeno.bridaVik.payouts

sealed class PopupDismissEvents {
    object DismissPopup : PopupDismissEvents()
}
