/*
 * One-click card contract. It verifies a device and fetches one-click info, with both reporting
 * through a VisaListener. It stores enrollment data and tokens given card BIN, mask, type and
 * payment method, reports whether one-click is allowed and enrollment succeeded, and returns a
 * TranscationListener.
 */
package com.solnofen.customuisdk.base

import android.content.Context

import androidx.annotation.Keep

@Keep
interface VisaHelper {
    /**
     * Every argument is non-null, including the mid, orderId and txnToken.
     */
    fun verifyDevice(amountString: String, paymentMethodId: String, cardBIN: String, cardInfo: String, mid: String, orderId: String, txnToken: String, v: VisaListener)
    fun createOneClickInfoObject(oneClickCardInfo: String, cardBIN: String, cardNumMask: String, paymentMethodId: String)
    fun isOneClickAllowed(): Boolean
    fun setEnrollmentData(cardBIN: String, paymentMethodId: String, mid: String, orderId: String, authorization: String)
    fun getOneClickInfo(cardBIN: String, cardNumMask: String, cardType: String, paymentMethodId: String, visaListener: VisaListener)
    @Keep
    fun setOneClickToken(cardBIN: String, cardNumMask: String, cardType: String, paymentMethodId: String, accountID: String)
    @Keep
    fun isEnrollmentSucess(cardBIN: String, cardNumMask: String, cardType: String, paymentMethodId: String): Boolean
       /**
        * Returns null when no helper is available; oneClickToken may itself be null.
        */
       @Keep
    fun getOneClickHelper(context: Context, oneClickToken: String?): TranscationListener?
}
