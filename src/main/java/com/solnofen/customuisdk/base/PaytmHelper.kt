/*
 * Contract for host services the payment flow can call. It covers request, transaction and cashier
 * IDs, building and sending analytics event maps, showing and hiding progress bars, flow and
 * wallet flags, a UPI push start and SDK shutdown.
 */
package com.solnofen.customuisdk.base

import android.content.Context
import android.view.View

import androidx.annotation.Keep

@Keep
interface PaytmHelper {
    fun getCorrelationId(correlationID: String?): String?
    fun getPaymentFlowAvailable():String
    fun isRecordingDisable():Boolean
    fun isWalletAmountSufficientToPay(): Boolean
    /**
     * Nullable, so callers must handle having no one-click progress sink.
     */
    fun oneClickTranscationListener():OneClickTransactionInfo?
    fun isHybridCase():Boolean
    fun getCashierRequestId():String?
    fun setCashierRequestId(cashierRequestId: String?)
    fun clearInstance()
    fun getAllVpas(): List<Any>?
    fun getCallingBridge(): String?
    fun getEncryptedAuthCode(authCode: String?): String?
    fun getExtraParamsPTC(): HashMap<String, Any>?
    fun getGenericEventParams(category: String, action: String, label: String): Map<String, Any>
    /**
     * The generic event overloads take a category and action with one to four labels. Only the
     * first overload's label is non-null, and each overload returns a non-null map.
     */
    fun getGenericEventParams(category: String, action: String, label: String?, label2: String?): Map<String, Any>
    fun getGenericEventParams(
        category: String,
        action: String,
        label: String?,
        label2: String?,
        label3: String?,
        label4: String?
    ): Map<String, Any>
    /**
     * Non-null, unlike getTransId and getCashierRequestId.
     */
    fun getRequestId(): String
    fun getTransId(): String?
    fun setTransId(transId: String?)
    fun gtmStringValues(): HashMap<String, Any>?
    fun hideProgressBar(view: View?)
    fun showPaymentProgressBar(view: View?)
    fun isAppInvokeFlow(): Boolean
    fun isNativeJsonRequestSupported(): Boolean
    fun isOpeningAuto(): Boolean
    fun isPaytmApp(context: Context): Boolean
    fun isPaytmWalletChecked(): Boolean
    fun isToCreateOrderPaytmSdk(): Boolean
    fun killPaytmSDK()
    /**
     * Its Map<String, Any> parameter matches what getGenericEventParams returns.
     */
    fun sendGaEvents(eventParams: Map<String, Any>)
    /**
     * upiProfile is typed Any and nullable; amount, mid and orderId are required Strings.
     */
    fun startUpiPush(context: Context, upiProfile: Any?, amount: String, mid: String, orderId: String)
}
