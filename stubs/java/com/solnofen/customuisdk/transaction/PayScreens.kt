// Stand-in for part of the payments SDK (not in the repo; the app embeds a partial copy under src/main/java/com/solnofen). No payment is ever made through it.
package com.solnofen.customuisdk.transaction

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.solnofen.customuisdk.base.DependencyProvider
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
}
