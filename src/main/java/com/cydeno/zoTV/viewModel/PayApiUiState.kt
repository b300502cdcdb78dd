/*
 * Sealed set of states a payment API flow can report: loading, a boolean result, an error, a
 * dialog with its error type, two bottom sheets carrying payment data, or a possibly null
 * deeplink.
 */
package com.cydeno.zoTV.viewModel

import com.cydeno.zoTV.fragments.ErrorType
import com.cydeno.zoTV.models.PaymentBottomSheetUiData

sealed class PayApiUiState {
    data object Loading : PayApiUiState()
    data class Content(
        val data: Boolean
    ) : PayApiUiState()
    /**
     * All three error fields default to null, so Error() carries no details.
     */
    data class Error(
        val message: String? = null,
        val errorBody: String? = null,
        val errorCode: Int? = null
    ) : PayApiUiState()

    data class ShowDialog(val message: String?, val errorType: ErrorType) : PayApiUiState()
    data class ShowPaymentBottomSheet(val paymentData: PaymentBottomSheetUiData) :
        PayApiUiState()

    data class ShowUnlockContentBottomSheet(val paymentData: PaymentBottomSheetUiData) :
        PayApiUiState()
    data class HandleDeeplink(val deeplink: String?) : PayApiUiState()
}
