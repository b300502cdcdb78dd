// Stand-in for part of the payments SDK (not in the repo; the app embeds a partial copy under src/main/java/com/solnofen). No payment is ever made through it.
package com.solnofen.customuisdk

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import com.solnofen.customuisdk.base.DependencyProvider
import com.solnofen.customuisdk.base.UtilityHelper
import com.solnofen.customuisdk.common.widget.PaytmConsentCheckBox
import com.solnofen.customuisdk.paymethods.datasource.NativeSDKRepository
import org.json.JSONObject
import java.util.Locale

/** The SDK's platform helpers: dialogs, network and device checks, event maps. */
class UtilityHelperImpl : UtilityHelper {

    override fun showTwoButtonDialogNew(
        context: Context,
        message: String?,
        btn1Title: String?,
        btn2Title: String?,
        btn1Listener: DialogInterface.OnClickListener,
        btn2Listener: DialogInterface.OnClickListener
    ) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(btn1Title, btn1Listener)
            .setNegativeButton(btn2Title, btn2Listener)
            .show()
    }

    override fun getAllInOneEventParams(category: String, eventName: String?): Map<String, Any> =
        linkedMapOf("event_category" to category, "event_action" to eventName.orEmpty())

    override fun getAllInOneEventParams(category: String, eventName: String?, instrumentType: String?): Map<String, Any> =
        linkedMapOf("event_category" to category, "event_action" to eventName.orEmpty(), "instrument_type" to instrumentType.orEmpty())

    override fun addParams(baseUrl: String, params: Map<String, String>): String {
        val builder = Uri.parse(baseUrl).buildUpon()
        params.forEach { (k, v) -> builder.appendQueryParameter(k, v) }
        return builder.build().toString()
    }

    override fun getNecessaryHeadersParamsWithSSO(): JSONObject =
        getNecessaryHeadersParams().put("sso_token", MerchantBL.getMerchantInstance().ssoToken.orEmpty())

    override fun getNecessaryHeadersParams(): JSONObject = JSONObject().put("Content-Type", "application/json")

    override fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    override fun getDeviceId(context: Context): String? =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    override fun dropBreadCrumbs(flag: String, screenName: String) {
        Log.d(TAG, "breadcrumb $flag $screenName")
    }

    override fun invokePushTxnFailure(screenName: String?, exception: Exception) {
        Log.w(TAG, "push transaction failed on $screenName", exception)
    }

    override fun getAuthentication(): String? = MerchantBL.getMerchantInstance().authentication

    override fun parseDouble(value: String?): Double = value?.toDoubleOrNull() ?: 0.0

    override fun isBankOfferTransactionActivity(m: Any): Boolean = false

    override fun sendTransactionResponse(inResponse: Bundle?, transStatus: String?, eventParams: HashMap<String, String>?) {
        DependencyProvider.getCallbackListener()?.onTransactionResponse(inResponse, transStatus, null)
    }

    override fun isPaytmConsentCheckBoxChecked(): Boolean = PaytmConsentCheckBox.getInstance().isChecked

    override fun isTopInstrumentActivity(): Activity? = null

    override fun dismissLoadingSheet(activity: Context) {}

    override fun isServerSDK(): Boolean = NativeSDKRepository.isServerSdk()

    override fun getDefaultTimeout(): Int = 30_000

    override fun getEffectAfterOfferAmount(offerType: String): Double = parseDouble(MerchantBL.getMerchantInstance().amount)

    override fun showNoInternetDialog(mContext: Context, callback: DialogInterface.OnClickListener?) {
        AlertDialog.Builder(mContext)
            .setMessage("No internet connection")
            .setPositiveButton(android.R.string.ok, callback)
            .show()
    }

    override fun getUpiAppsInstalled(mContext: Context, packageNames: String): List<Any> {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay"))
        return mContext.packageManager.queryIntentActivities(intent, 0)
            .filter { packageNames.isEmpty() || packageNames.contains(it.activityInfo.packageName) }
    }

    override fun showDialog(paytmAccountActivity: Context, itemName: String, clickListener: DialogInterface.OnClickListener) {
        AlertDialog.Builder(paytmAccountActivity)
            .setMessage(itemName)
            .setPositiveButton(android.R.string.ok, clickListener)
            .show()
    }

    override fun getNativeSDKVersion(): String = BasePaytmSDK.getNativeSdkVersion()

    override fun handleVerticalError(params: Any, mContext: Context) {
        Log.w(TAG, "vertical error $params")
    }

    override fun getLocale(): String? = Locale.getDefault().language

    override fun getAppVersion(): String? = BasePaytmSDK.getAppVersion()

    private companion object {
        const val TAG = "PaytmSDK"
    }
}
