/*
 * Supplies the PaytmHelper contract for this SDK by forwarding to values stored in BasePaytmSDK,
 * the DirectPaymentBL singleton and CommonUtility helpers. Getters read those sources on each call
 * rather than caching, so they reflect whatever those objects hold at that moment. Members with no
 * forwarding target return fixed values such as false, null or a new empty map, or do nothing.
 * killPaytmSDK is the one method that acts on the app, which it does by sending a local broadcast.
 */
package com.solnofen.customuisdk

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.solnofen.customuisdk.base.OneClickTransactionInfo
import com.solnofen.customuisdk.base.PaytmHelper
import com.solnofen.customuisdk.common.utils.CommonUtility

import java.util.HashMap
import java.util.LinkedHashMap

class PaytmHelperImpl : PaytmHelper {
    override fun getCashierRequestId(): String? {
        // BasePaytmSDK holds the value, so setCashierRequestId and this getter share it with any
        // other code that reads it there.
        return BasePaytmSDK.getCashierRequestId()
    }

    override fun setCashierRequestId(cashierRequestId: String?) {
        BasePaytmSDK.setCashierRequestId(cashierRequestId)
    }

    override fun getCallingBridge(): String? {
        // DirectPaymentBL.getInstance() is looked up on every call, so this follows whatever that
        // instance currently holds.
        return DirectPaymentBL.getInstance().callingBridge
    }

    override fun getAllVpas(): List<Any>? {
        return null
    }

    override fun gtmStringValues(): HashMap<String, Any>? {
        return DirectPaymentBL.getInstance().gtmStringValues
    }

    override fun isWalletAmountSufficientToPay(): Boolean {
        return false
    }

    override fun isOpeningAuto(): Boolean {
        return DirectPaymentBL.getInstance().isOpeningAuto()
    }

    override fun isToCreateOrderPaytmSdk(): Boolean {
        return false
    }

    override fun isPaytmWalletChecked(): Boolean {
        return false
    }

    override fun getRequestId(): String {
        return DirectPaymentBL.getInstance().getRequestId()
    }

    override fun getTransId(): String? {
        // Paired with setTransId below through the same BasePaytmSDK storage.
        return BasePaytmSDK.getTransId()
    }

    override fun setTransId(transId: String?) {
        BasePaytmSDK.setTransId(transId)
    }

    override fun getPaymentFlowAvailable(): String {
        return DirectPaymentBL.getInstance().getPaymentFlowAvailable()
    }

    override fun isPaytmApp(context: Context): Boolean {
        return false
    }

    override fun sendGaEvents(gaEvent: Map<String, Any>) {
    }

    override fun isAppInvokeFlow(): Boolean {
        return false
    }

    override fun isRecordingDisable(): Boolean {
        return false
    }

    override fun isHybridCase(): Boolean {
        return false
    }

    override fun startUpiPush(context: Context, data: Any?, flowType: String, txnAmount: String, paymentFlow: String) {
    }

    override fun getEncryptedAuthCode(authCode: String?): String? {
        // Any handling of a null authCode is left to CommonUtility.
        return CommonUtility.getEncryptedAuthCode(authCode)
    }

    override fun oneClickTranscationListener(): OneClickTransactionInfo? {
        return DirectPaymentBL.getInstance().oneClickTranscationListener
    }

    override fun getCorrelationId(value: String?): String? {
        return CommonUtility.getCorrelationId(value)
    }

    override fun getGenericEventParams(verticalName: String, eventAction: String, eventLabel: String): Map<String, Any> {
        // Each call builds a new LinkedHashMap, so a caller that fills it affects no other caller.
        return LinkedHashMap()
    }

    override fun getGenericEventParams(verticalName: String, eventAction: String, eventLabel: String?, eventValue: String?): Map<String, Any> {
        return LinkedHashMap()
    }

    override fun getGenericEventParams(verticalName: String, eventAction: String, eventLabel: String?, eventValue: String?, extra1: String?, extra2: String?): Map<String, Any> {
        return LinkedHashMap()
    }

    override fun clearInstance() {

    }

    override fun killPaytmSDK() {
        // Without a stored application context there is no LocalBroadcastManager to reach, so the
        // method returns and nothing is sent.
        val applicationContext = BasePaytmSDK.getApplicationContext() ?: return
        val intent = Intent("kill")
        intent.putExtra("save_activity", "none")
        // LocalBroadcastManager delivers only to receivers registered with it in this process for
        // the action "kill", and it queues the delivery instead of running receivers inside this
        // call.
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
    }

    override fun getExtraParamsPTC(): HashMap<String, Any>? {
        return DirectPaymentBL.getInstance().getExtraParamsPTC()
    }

    override fun isNativeJsonRequestSupported(): Boolean {
        return DirectPaymentBL.getInstance().isNativeJsonRequestSupported
    }

    override fun hideProgressBar(view: View?) {
    }

    override fun showPaymentProgressBar(view: View?) {
    }
}
