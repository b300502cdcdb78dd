/*
 * Activity that launches an external payment or user-match screen and turns its result into SDK
 * callbacks. onCreate registers itself in activityInstance, then either starts a phone-match
 * activity in an external wallet app under request code 12, or starts a UPI intent or app-invoke
 * flow through PaymentUtility according to the "payType" extra. onActivityResult logs an event,
 * restores merchant state in DependencyProvider from values captured at construction, and then
 * routes by request code. A match status goes to checkUserMatchListener, an app-invoke outcome
 * goes to the callback listener, and a UPI result triggers a status request through
 * PaymentsDataImpl. killActivity lets other code finish whichever instance is registered.
 */
package com.solnofen.customuisdk.dataSource.utils

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.solnofen.customuisdk.base.DependencyProvider
import com.solnofen.customuisdk.common.Constants.SDKConstants
import com.solnofen.customuisdk.dataSource.PaymentsDataImpl
import com.solnofen.customuisdk.dataSource.SolnoFenUtilRepository
import com.solnofen.customuisdk.dataSource.models.UpiIntentRequestModel

import java.util.HashMap

class ResultActivity : AppCompatActivity() {

    /**
     * Captured when the instance is constructed; checkForNullCases writes them back only where the
     * provider's value is null by the time a result arrives.
     */
    private val mid = DependencyProvider.getMerchantHelper()?.getMid()
    private val orderID = DependencyProvider.getMerchantHelper()?.getOrderId()
    private val token = DependencyProvider.getMerchantHelper()?.getToken()
    private val amount = DependencyProvider.getMerchantHelper()?.getAmount()
    private val merchantHelper = DependencyProvider.getMerchantHelper()
    private val checkUserMatchListener = SolnoFenUtilRepository.checkLoggedInUserMatchListener
    private val sdkListener = DependencyProvider.getCallbackListener()

    /**
     * Each value is checked in the provider first, so newer values are never overwritten; the
     * setters go through getMerchantHelper again, so the fields are restored only once a helper is
     * present.
     */
    private fun checkForNullCases() {
        if (DependencyProvider.getMerchantHelper() == null) {
            if (merchantHelper != null) {
                DependencyProvider.setMerchantHelper(merchantHelper)
            }
        }

        if (DependencyProvider.getMerchantHelper()?.getMid() == null) {
            if (mid != null) {
                DependencyProvider.getMerchantHelper()?.setMid(mid)
            }
        }

        if (DependencyProvider.getMerchantHelper()?.getOrderId() == null) {
            if (orderID != null) {
                DependencyProvider.getMerchantHelper()?.setOrderId(orderID)
            }
        }

        if (DependencyProvider.getMerchantHelper()?.getToken() == null) {
            if (token != null) {
                DependencyProvider.getMerchantHelper()?.setTxnToken(token)
            }
        }

        if (DependencyProvider.getMerchantHelper()?.getAmount() == null) {
            if (amount != null) {
                DependencyProvider.getMerchantHelper()?.setAmount(amount)
            }
        }

        if (DependencyProvider.getCallbackListener() == null) {
            if (sdkListener != null) {
                DependencyProvider.setCallbackListener(sdkListener)
            }
        }
    }

    private fun initTransaction() {
        // A missing "payType" defaults to 0, which matches neither branch, so no transaction is
        // started.
        when (intent.getIntExtra("payType", 0)) {
            UPI_INTENT -> {
                // Without an ActivityInfo extra the method returns before any transaction starts.
                val activityInfo: ActivityInfo =
                    intent.getParcelableExtra<ActivityInfo>("activityInfo")
                        ?: return

                // A missing flow or app name is passed on as an empty string.
                val paymentFlow = intent.getStringExtra("paymentFlow") ?: ""
                val appName = intent.getStringExtra("selectedAppName") ?: ""

                val upiIntentRequestModel: UpiIntentRequestModel
                upiIntentRequestModel = UpiIntentRequestModel(paymentFlow, appName, activityInfo)
                PaymentUtility.startTransaction(this@ResultActivity, upiIntentRequestModel)
            }
            APP_INVOKE -> {
                PaymentUtility.openPaytmAppForAddMoneyToWallet(this)
            }
        }
    }

    /**
     * Returns true as soon as the launch call does not throw; any exception, such as the target
     * app being absent, yields false, and onCreate then reports status 6.
     */
    private fun invokePaytmAppToCompareUsers(): Boolean {
        try {
            val intent = Intent()
            intent.putExtra("USER_MOBILE_HASH", getIntent().getStringExtra("USER_MOBILE_HASH"))

            intent.component = ComponentName(
                "net.one97.paytm",
                "net.one97.paytm.AJRUserPhoneMatchActivity"
            )
            // Request code 12 is what onActivityResult matches to send the outcome to
            // checkUserMatchListener.
            startActivityForResult(intent, 12)
            return true
        } catch (e: Exception) {
            // Could not start the Paytm app; reported as false below
        }

        return false
    }

    private fun sendUpiPushEvent(requestCode: Int, paramMap: HashMap<String, String>) {

        // Only the two transaction codes produce an event; code 12 maps to an empty name, so
        // nothing is logged for it.
        val eventName = when (requestCode) {
            UPI_INTENT -> "upi_intent"
            APP_INVOKE -> "app_invoke"
            else -> ""
        }

        if (eventName != "")
            DependencyProvider.getEventLogger()?.sendLogs("CUI_SDK_PG", eventName, paramMap)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both extras are null when data is null.
        val response = data?.getStringExtra("response")
        val nativeSDKForMerchantMessage = data?.getStringExtra("nativeSdkForMerchantMessage")

        val paramMap = HashMap<String, String>()

        if (requestCode == UPI_INTENT)
            // A missing Status is logged as "N/A".
            paramMap.put("upiIntentStatus", data?.getStringExtra("Status") ?: "N/A")

        sendUpiPushEvent(requestCode, paramMap)

        // Runs before dispatch so the listener lookups below see the restored state.
        checkForNullCases()
        when (requestCode) {
            12 -> {
                // RESULT_OK with IF_USER_MATCHES true gives 1; RESULT_OK with the flag false or
                // absent gives 2; a result that is not OK or has no extras gives 6.
                val status =
                    if (resultCode == RESULT_OK && data?.extras != null) {
                        if (data.extras?.getBoolean("IF_USER_MATCHES", false) == true) 1 else 2
                    } else {
                        6
                    }
                checkUserMatchListener?.getIfUserMatched(status)
                // Cleared before finishing so a later killActivity call has no finished instance
                // to act on.
                activityInstance = null
                this@ResultActivity.finish()
            }
            APP_INVOKE -> {
                if (DependencyProvider.getCallbackListener() == null) {
                    killActivity()
                }
                // A non-empty response takes priority. Otherwise the message is checked for
                // "networkError" and then for "onBackPressedCancelTransaction". Anything else,
                // including a null message, is reported as pending with the raw message.
                if (response != null && response != "") {
                    val bundle = Bundle()
                    bundle.putString(SDKConstants.RESPONSE, response)
                    DependencyProvider.getCallbackListener()?.onTransactionResponse(bundle,null,null)
                } else if (nativeSDKForMerchantMessage?.contains("networkError") == true) {
                    DependencyProvider.getCallbackListener()?.networkError()
                } else if (nativeSDKForMerchantMessage?.contains("onBackPressedCancelTransaction") == true) {
                    DependencyProvider.getCallbackListener()?.onBackPressedCancelTransaction()
                } else {
                    DependencyProvider.getCallbackListener()?.onTransactionResponse(null,"pending", nativeSDKForMerchantMessage)
                }
            }

            UPI_INTENT -> {
                if (DependencyProvider.getCallbackListener() == null) {
                    killActivity()
                }

                if (data != null && data.extras != null) {
                    data.getStringExtra("Status")
                }
                try {
                    // The final status comes from this request rather than from the UPI app's own
                    // result. If the call throws, the listener gets a pending "UNKNOWN" response
                    // and the exception goes to the crash log.
                    PaymentsDataImpl.makeUPITransactionStatusRequest(this, "NONE")
                } catch (e: Exception) {
                    DependencyProvider.getCallbackListener()?.onTransactionResponse(null,"pending", "UNKNOWN")
                    DependencyProvider.getEventLogger()?.sendCrashLogs("com.solnofen.customuisdk.data", "makeUPITransactionStatusRequest", e)
                }
            }
        }
    }

    companion object {

        /**
         * Both constants serve as payType values in initTransaction and as request codes matched
         * in onActivityResult.
         */
        const val UPI_INTENT = 187
        const val APP_INVOKE = 191
        /**
         * Finishes the registered instance and clears the reference; does nothing when none is
         * set.
         */
        fun killActivity(
        ) {
            activityInstance?.finish()
            activityInstance = null
        }

        /**
         * Holds at most one instance, the most recently created. It is set in onCreate and cleared
         * by killActivity or after the match flow ends.
         */
        var activityInstance: ResultActivity? = null

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is locked on every API level except 26, where orientation is left unspecified.
        requestedOrientation =
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        activityInstance = this

        // On re-creation from saved state no flow is started again; the earlier launch's result
        // still comes through onActivityResult.
        if (savedInstanceState != null) {
            return
        }

        /**
         * This call is only to allow user to match other wallet logged in user with merchant app logged in user
         */
        if (intent.getBooleanExtra("check_mobile_match", false)) {
            // A failed launch reports status 6 at once, the same code used for an unsuccessful
            // match result, and closes the activity.
            if (!invokePaytmAppToCompareUsers()) {
                checkUserMatchListener?.getIfUserMatched(6)
                activityInstance = null
                this@ResultActivity.finish()
            }
        }
        /**
         * Otherwise start the normal transaction flow
         */
        else {
            initTransaction()
        }
    }
}
