/*
 * Accessor contract for merchant and order data, such as tokens, order ID, MID, amount, customer
 * details and callback URL. It also reports flags for the invoke mode and enabled features.
 */
package com.solnofen.customuisdk.base

import androidx.annotation.Keep

@Keep
interface MerchantHelper {

    fun getSsoToken():String?
    fun getOrderId():String?
    fun getIsPTCCallbackUrlNull():Boolean

    fun getAuthentication():String?
    fun getToken():String?
    fun getCallBackUrl():String?
    fun getMid():String?
    fun setOrderId( orderId: String)
    fun setTxnToken( txnToken: String)
    fun setMid( mid:String)
/**
 * Declared non-null, unlike the other String getters, so an implementation must always return a
 * String.
 */
fun getAmount():String
    fun setAmount( amount: String)
    fun getCustomerId():String?
    fun getMobileNumber():String?
fun isAppInvoke():Boolean
fun isTransparentAppInvoke()
    : Boolean
    fun isPaytmAssistEnabled():Boolean
    fun isAoaEnabled():Boolean
    fun getCustSDKVersion():String?
}
