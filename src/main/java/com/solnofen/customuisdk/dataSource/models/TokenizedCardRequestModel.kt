/*
 * Holds the details for a tokenized card payment. paymentFlow is passed to PaymentRequestModel and
 * is not kept as a property of this class.
 */
package com.solnofen.customuisdk.dataSource.models

import androidx.annotation.Keep

@Keep
class TokenizedCardRequestModel(
    val paymentMode : String,
    paymentFlow : String,
    val cardToken : String,
    val tokenExpiry : String,
    val TAVV : String,
    val lastFourDigits : String,
    val par : String,
    val authMode :String,
    val cardCvv : String?,
    val emiPlanId : String?,
    val bankCode : String?,
    val channelCode : String?

    ) : PaymentRequestModel(paymentFlow)
{
    /**
     * Not a constructor parameter, so it stays false unless set after construction.
     */
    var isSingleClickEnable: Boolean = false


}
