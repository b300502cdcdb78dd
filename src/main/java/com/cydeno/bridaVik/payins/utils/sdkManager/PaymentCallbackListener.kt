/*
 * Receives the outcome of a payment step: either success with an optional bundle, or an error.
 */
package com.cydeno.bridaVik.payins.utils.sdkManager

import android.os.Bundle

interface PaymentCallbackListener {
    fun onSuccess(bundle: Bundle? = null)
    fun onError(error: PaymentErrorType?)
}
