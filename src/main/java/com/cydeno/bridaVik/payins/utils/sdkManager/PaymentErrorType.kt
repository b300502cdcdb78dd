/*
 * Failure outcomes passed to onError: two fixed cases, plus cancel and failure cases that carry an
 * optional message or bundle.
 */
package com.cydeno.bridaVik.payins.utils.sdkManager

import android.os.Bundle

sealed class PaymentErrorType {
    data object NetworkError : PaymentErrorType()
    data object GenericError : PaymentErrorType()
    data class Canceled(val errorMessage: String? = null) : PaymentErrorType()
    data class Failed(val errorMessage: String? = null, val bundle: Bundle? = null) : PaymentErrorType()
}
