/*
 * Wallet payment request with no fields beyond the paymentFlow passed to PaymentRequestModel.
 */
package com.solnofen.customuisdk.dataSource.models

import androidx.annotation.Keep

@Keep
class WalletRequestModel(paymentFlow: String):PaymentRequestModel(paymentFlow)
