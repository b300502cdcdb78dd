// Stand-in for part of the payments SDK (not in the repo; the app embeds a partial copy under src/main/java/com/solnofen). No payment is ever made through it.
package com.solnofen.customuisdk.paymethods.datasource

import android.content.Context
import com.solnofen.customuisdk.paymethods.model.processtransaction.ProcessTransactionInfo

/**
 * The SDK's transaction requests. The payment gateway can't be reached from here, so every request
 * is answered with an error and no transaction is made.
 */
class PaymentRepository private constructor(private val context: Context) {

    fun fetchProcessTransactionInfo(request: String?, callback: PaymentMethodDataSource.Callback<ProcessTransactionInfo>) {
        callback.onErrorResponse(null, null)
    }

    fun postDataOnCallBack(processTransactionInfo: ProcessTransactionInfo?, callback: PaymentMethodDataSource.Callback<Any>) {
        callback.onErrorResponse(null, null)
    }

    fun makeUpiTransactionStatusRequest(mId: String?, callback: PaymentMethodDataSource.Callback<ProcessTransactionInfo>) {
        callback.onErrorResponse(null, null)
    }

    companion object {
        @Volatile
        private var instance: PaymentRepository? = null

        fun getInstance(context: Context): PaymentRepository =
            instance ?: synchronized(this) {
                instance ?: PaymentRepository(context.applicationContext ?: context).also { instance = it }
            }
    }
}
