// Stand-in for part of the payments SDK (not in the repo; the app embeds a partial copy under src/main/java/com/solnofen). No payment is ever made through it.
package com.solnofen.customuisdk.dataSource.utils

import android.content.Context
import android.content.pm.PackageManager
import com.solnofen.customuisdk.base.DependencyProvider
import com.solnofen.customuisdk.dataSource.models.PaymentRequestModel

/** Paytm-app checks and the start of a payment; a started payment always ends unpaid here. */
object PaymentUtility {
    private const val PAYTM_PACKAGE = "net.one97.paytm"

    fun startTransaction(context: Context, paymentRequestModel: PaymentRequestModel) {
        DependencyProvider.getCallbackListener()?.onTransactionResponse(null, "TXN_FAILURE", "501")
    }

    fun openPaytmAppForAddMoneyToWallet(context: Context) {
        DependencyProvider.getCallbackListener()?.onBackPressedCancelTransaction()
    }

    fun isPaytmAppInstalled(context: Context): Boolean = getPaytmVersion(context) != null

    fun getPaytmVersion(context: Context): String? = try {
        context.packageManager.getPackageInfo(PAYTM_PACKAGE, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    /** Compares dotted version strings part by part: negative, zero or positive. */
    fun versionCompare(version1: String?, version2: String?): Int {
        val a = version1.orEmpty().split('.').map { it.toIntOrNull() ?: 0 }
        val b = version2.orEmpty().split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val diff = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
            if (diff != 0) return diff
        }
        return 0
    }
}
