// Stand-in for part of the payments SDK (not in the repo; the app embeds a partial copy under src/main/java/com/solnofen). No payment is ever made through it.
package com.solnofen.customuisdk.transaction

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.solnofen.customuisdk.base.DependencyProvider
import com.solnofen.customuisdk.dataSource.OneClickResponse
import org.json.JSONObject

/**
 * The SDK's pay screen. The gateway page it would show can't be had, so it reports the payment as
 * cancelled by the user and closes.
 */
class PayActivityNew : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DependencyProvider.getCallbackListener()?.onBackPressedCancelTransaction()
        setResult(RESULT_CANCELED)
        finish()
    }
}

/** The in-page variant of the pay screen; like PayActivityNew it ends the payment unpaid. */
class PayFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DependencyProvider.getCallbackListener()?.onBackPressedCancelTransaction()
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}

/** Helpers of the SDK's transaction requests. */
object PayUtility {
    /** The "head" of a payment-context request, authorised by the transaction token. */
    @JvmStatic
    fun getPaymentContextHeadersParams(token: String?): JSONObject =
        JSONObject()
            .put("tokenType", "TXN_TOKEN")
            .put("token", token.orEmpty())
            .put("requestTimestamp", System.currentTimeMillis().toString())
            .put("version", "v1")
            .put("channelId", "APP")

    /** Ends the SDK: hands the result (the response JSON under "response") to the merchant callback and closes the screen. */
    @JvmStatic
    fun finishSdk(activity: Activity, response: String?, oneClickResponse: OneClickResponse?, status: String?, responseCode: String?) {
        val bundle = Bundle()
        bundle.putString("response", response)
        bundle.putParcelable("oneClickResponse", oneClickResponse)
        DependencyProvider.getCallbackListener()?.onTransactionResponse(bundle, status, responseCode)
        activity.finish()
    }

    /** Ends the SDK after a failure the user may retry; message is the gateway's result message. */
    @JvmStatic
    fun finishSdk(activity: Activity, response: String?, isRetry: Boolean, message: String?) {
        val bundle = Bundle()
        bundle.putString("response", response)
        bundle.putBoolean("isRetry", isRetry)
        DependencyProvider.getCallbackListener()?.onTransactionResponse(bundle, null, message)
        activity.finish()
    }

    /** Whether this payment enrolled the card for single click: not enrolled before and enrolled now. */
    @JvmStatic
    fun getOneClickInfoResponse(previousState: Boolean, currentState: Boolean, isOneClickFlow: Boolean, isRepeat: Boolean): OneClickResponse =
        OneClickResponse(isOneClickFlow && !previousState && currentState, null)

    /** Closes the SDK's screens, as PaytmHelper.killPaytmSDK does. */
    @JvmStatic
    fun sendKillBroadcast(context: Context) {
        val intent = Intent("kill")
        intent.putExtra("save_activity", "none")
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
