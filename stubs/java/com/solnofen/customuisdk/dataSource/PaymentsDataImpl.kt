// Stand-in for part of the payments SDK (not in the repo; the app embeds a partial copy under src/main/java/com/solnofen). No payment is ever made through it.
package com.solnofen.customuisdk.dataSource

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.android.volley.VolleyError
import com.solnofen.customuisdk.base.DependencyProvider
import com.solnofen.customuisdk.instruments.upicollect.models.UpiOptionsModel
import com.solnofen.customuisdk.paymethods.datasource.PaymentMethodDataSource
import org.json.JSONObject

/**
 * The SDK's payment data source. The UPI app list is read from the device's package manager; the
 * gateway's bank list and transaction status can't be had, so the list request fails and every
 * status request reports the transaction as not paid.
 */
object PaymentsDataImpl : PaymentDataSource {

    override fun getNBList(callback: PaymentMethodDataSource.Callback<JSONObject>) {
        callback.onErrorResponse(VolleyError("Net-banking list is not available"), null)
    }

    override fun getUpiAppsInstalled(context: Context, isRecurring: Boolean, listener: UpiAppListListener) {
        val uri = Uri.parse(if (isRecurring) "upi://mandate" else "upi://pay")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val apps = ArrayList<UpiOptionsModel>()
        context.packageManager.queryIntentActivities(intent, 0).forEach { apps.add(UpiOptionsModel(it)) }
        listener.onUpiAppsListFetched(apps)
    }

    override fun makeUPITransactionStatusRequest(
        context: Context,
        transactionId: String,
        callback: PaymentMethodDataSource.Callback<JSONObject>?
    ) {
        val status = JSONObject().put("STATUS", "TXN_FAILURE").put("TXNID", transactionId)
        callback?.onResponse(status)
        DependencyProvider.getCallbackListener()?.onTransactionResponse(null, "TXN_FAILURE", "501")
    }
}
