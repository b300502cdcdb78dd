/*
 * Maps the merchant-helper contract onto the process-wide `MerchantBL` singleton, so values
 * written by the setters are what the getters later read. Callers must set mid, order id, amount
 * and token before anything reads them, and every caller shares one set of values. Only
 * `getIsPTCCallbackUrlNull` reads elsewhere, from the `DirectPaymentBL` singleton, and
 * `getCustSDKVersion` returns a constant.
 */
package com.solnofen.customuisdk

import com.solnofen.customuisdk.base.MerchantHelper

class MerchantHelperImpl : MerchantHelper {

    override fun getMobileNumber() : String?{
        return MerchantBL.getMerchantInstance().mobileNumber
    }

    override fun setMid(mid: String) {
        MerchantBL.getMerchantInstance().mid = mid
    }

    override fun setOrderId(orderId: String) {
        MerchantBL.getMerchantInstance().orderId = orderId
    }

    override fun setTxnToken(token: String) {
        // This goes through `setTxnToken`, while `getToken` reads the `token` property.
        MerchantBL.getMerchantInstance().setTxnToken(token)
    }

    override fun setAmount(amount: String) {
        MerchantBL.getMerchantInstance().amount = amount
    }

    override fun getToken(): String? {
        return MerchantBL.getMerchantInstance().token
    }

    override fun getMid(): String? {
        return MerchantBL.getMerchantInstance().mid
    }

    override fun getOrderId(): String? {
        return MerchantBL.getMerchantInstance().orderId
    }

    override fun getAmount(): String {
        return MerchantBL.getMerchantInstance().amount
    }


    override fun getCustomerId(): String? {
        // The customer id comes from the merchant's `clientId` field.
        return MerchantBL.getMerchantInstance().clientId
    }

    override fun isAoaEnabled(): Boolean {
        return MerchantBL.getMerchantInstance().isAoaEnabled
    }

    override fun isAppInvoke(): Boolean {
        return MerchantBL.getMerchantInstance().isAppInvoke
    }

    override fun isTransparentAppInvoke(): Boolean {
        return MerchantBL.getMerchantInstance().isTransparentAppInvoke
    }

    override fun isPaytmAssistEnabled(): Boolean {
        return MerchantBL.getMerchantInstance().isPaytmAssistEnabled
    }

    override fun getCallBackUrl(): String? {
        return MerchantBL.getMerchantInstance().merchantCallbackUrl
    }

    override fun getCustSDKVersion(): String? {
        // This is a fixed literal, not read from the build.
        return "1.0.0"
    }

    override fun getIsPTCCallbackUrlNull(): Boolean {
        return DirectPaymentBL.getInstance().isPTCCallbackUrlNull
    }

    override fun getAuthentication(): String? {
        return MerchantBL.getMerchantInstance().authentication
    }

    override fun getSsoToken(): String? {
        return MerchantBL.getMerchantInstance().ssoToken
    }
}
