/*
 * Bundles the inputs for each payment provider's flow into one closed hierarchy, one subclass per
 * provider, holding that provider's screen objects, identifiers, tokens and callbacks. Because the
 * class is sealed, a `when` over it can be exhaustive, so adding a subclass makes every such
 * exhaustive match handle it. Most bundles keep a direct Context or Activity reference.
 */
package com.cydeno.bridaVik.payins.utils.sdkManager

import android.app.Activity
import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.velvonix.tictokgame.data.model.PaymentFlowType
import com.cydeno.bridaVik.payins.models.CashFreePaymentMode
import com.cydeno.bridaVik.payins.models.GooglePlayBillingOrderData
import com.cydeno.bridaVik.payins.models.PaymentMode
import org.json.JSONObject
import java.lang.ref.WeakReference

sealed class TransactionData {
    class JuspayData(val paymentActivityV2: FragmentActivity, val payload: JSONObject, val orderId: String) : TransactionData()
    class AmazonPayData(val url: String, val context: Activity, val code: Int) : TransactionData()
    class CheckoutData(
        val primaryText: String?, val secondaryText: String?, val activity: Activity, val parent: FrameLayout
    ) : TransactionData()
    class CashFreeData(
        val transactionId: String,
        val paymentToken: String?,
        val paymentMode: CashFreePaymentMode?,
        val context: Context,
        val mobileNumber: String
    ) : TransactionData()
    class GooglePlayBillingData(val activity: FragmentActivity, val orderData: GooglePlayBillingOrderData, val paymentFlowType: PaymentFlowType) : TransactionData()
    /**
     * A second sealed level lets callers match every Inai flow at once, or split pay-in from
     * pay-out.
     */
    sealed class InaiData : TransactionData() {
        class PayInData(
            val paymentMode: String,
            val token: String,
            val transactionId: String,
            val alternateToken: String?,
            val secondaryToken: String?,
            val context: Context,
            val paymentDetails: JSONObject
        ) : InaiData()

        class PayOutData(
            val token: String, val sessionToken: String, val countryCode: String, val countryLocale: String, val paymentMethodOption: String, val context: Context
        ) : InaiData()
    }
    class PayTmData(val context: Context, val paymentModel: PaymentMode) : TransactionData()
    /**
     * Only this bundle holds its Activity through a WeakReference, so the activity can be
     * collected and get() may return null when the bundle is used.
     */
    class PhonePeData(val context: WeakReference<Activity>, val orderId: String, val token: String, val targetApp: String, val requestCode: Int) : TransactionData()
    /**
     * Results come back through the two callbacks rather than a return value: onSuccess gets
     * amount, payment id and transaction id, and onFailure gets a message and response code.
     */
    class RazorPayData(val activity: FragmentActivity, val paymentModel: PaymentMode, val transactionId: String, val webView: WebView, val mobileNumber: String, val onSuccess: (
        amount: String, paymentId: String, transactionId: String
    ) -> Unit, val onFailure: (msg: String, responseCode: Int) -> Unit) : TransactionData()
}
