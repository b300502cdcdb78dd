// Stand-in for part of the payments SDK (not in the repo; the app embeds a partial copy under src/main/java/com/solnofen). No payment is ever made through it.
package com.solnofen.customuisdk.dataSource

import android.content.Context
import com.solnofen.customuisdk.paymethods.datasource.PaymentMethodDataSource
import org.json.JSONObject

/** The SDK's payment data calls: bank list, installed UPI apps and a UPI transaction's status. */
interface PaymentDataSource {
    fun getNBList(callback: PaymentMethodDataSource.Callback<JSONObject>)

    fun getUpiAppsInstalled(context: Context, isRecurring: Boolean, listener: UpiAppListListener)

    fun makeUPITransactionStatusRequest(
        context: Context,
        transactionId: String,
        callback: PaymentMethodDataSource.Callback<JSONObject>? = null
    )
}
