/*
 * Declares the callbacks a host receives for processed transactions, final results, network
 * errors, back-press and other cancellations, and session expiry.
 */
package com.solnofen.customuisdk.base

import android.os.Bundle

import androidx.annotation.Keep

@Keep
interface CallbackListener {

    fun onProcessTransactionResponse(bundle: Bundle?)

    fun onTransactionResponse(
        inResponse: Bundle?,
        transStatus: String?,
        transMsg: String?

    )

    fun networkError()


    fun onBackPressedCancelTransaction()



    /**
     * The Int msg code and nullable data are passed through unchanged; this interface gives no
     * meaning to their values.
     */
    fun onTransactionCancel(msg: Int, data: String?)


    fun onSessionExpire(exception: Exception)
}
