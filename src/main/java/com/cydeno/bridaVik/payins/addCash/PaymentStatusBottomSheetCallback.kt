/*
 * Lets the host react to pending or failed payments and Continue.
 */
package com.cydeno.bridaVik.payins.addCash

interface PaymentStatusBottomSheetCallback {
    fun onPaymentPending(callbackData: CallbackData)
    fun onContinueClicked()
    fun onPaymentFailed(callbackData: CallbackData)
}
