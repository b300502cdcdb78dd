/*
 * Broad host utility contract. It covers dialogs, analytics event parameters, request headers
 * built as JSONObject, URL parameters, network and device checks, breadcrumbs, failure and result
 * reporting, offer amounts, installed UPI apps, locale and version info.
 */
package com.solnofen.customuisdk.base

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle

import androidx.annotation.Keep

import org.json.JSONObject

@Keep
interface UtilityHelper {
    /**
     * Each of the two buttons gets its own non-null click listener.
     */
    fun showTwoButtonDialogNew(
        context: Context,
        message: String?,
        btn1Title: String?,
        btn2Title: String?,
        btn1Listener: DialogInterface.OnClickListener,
        btn2Listener: DialogInterface.OnClickListener
    )

     /**
      * The overload at the end of this interface adds a nullable instrumentType.
      */
     fun getAllInOneEventParams(category: String, eventName: String?): Map<String, Any>
    fun addParams(baseUrl: String, params: Map<String, String>): String
    fun getNecessaryHeadersParamsWithSSO(): JSONObject
    fun getNecessaryHeadersParams(): JSONObject
    fun isNetworkAvailable(context: Context): Boolean
    fun getDeviceId(context: Context): String?
    fun dropBreadCrumbs(flag: String, screenName: String)
    fun invokePushTxnFailure(screenName: String?, exception: Exception)
    fun getAuthentication(): String?
    fun parseDouble(value: String?):Double
    /**
     * Takes Any, so callers can pass an object of any type to test.
     */
    fun isBankOfferTransactionActivity(m: Any): Boolean
    fun sendTransactionResponse(
        inResponse: Bundle?,
        transStatus: String?,
        eventParams: HashMap<String, String>?
    )

    fun isPaytmConsentCheckBoxChecked(): Boolean
    /**
     * Despite its is-prefix, it returns an Activity or null rather than a Boolean.
     */
    fun isTopInstrumentActivity(): Activity?
    fun dismissLoadingSheet(activity: Context)
    fun isServerSDK(): Boolean
    fun getDefaultTimeout(): Int
    /**
     * The offer type is a String, and the result is a non-null Double.
     */
    fun getEffectAfterOfferAmount(offerType: String): Double
    /**
     * The callback is nullable, so the dialog may be shown with no click handler.
     */
    fun showNoInternetDialog(mContext: Context, callback: DialogInterface.OnClickListener?)
    /**
     * packageNames is one String, and the result is a List of Any.
     */
    fun getUpiAppsInstalled(mContext: Context, packageNames: String): List<Any>
    fun showDialog(
        paytmAccountActivity: Context,
        itemName: String,
        clickListener: DialogInterface.OnClickListener
    )

    fun getNativeSDKVersion(): String
    /**
     * params is typed Any, so the implementation decides what it accepts.
     */
    fun handleVerticalError(params: Any, mContext: Context)
    fun getLocale(): String?
    fun getAppVersion(): String?
    fun getAllInOneEventParams(category: String, eventName: String?,instrumentType:String?):Map<String,Any>
}
