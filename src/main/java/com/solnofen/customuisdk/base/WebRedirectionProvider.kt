/*
 * Supplies a WebPgService that takes a String map of extra parameters, toggles assist, and starts
 * a payment transaction from a Context.
 */
package com.solnofen.customuisdk.base

import android.content.Context

import androidx.annotation.Keep

@Keep
interface WebRedirectionProvider {

    @Keep
    interface WebPgService {
        fun initialize(extraParamsMap: HashMap<String, String>)
        fun startPaymentTransaction(context: Context)
        fun setAssistEnabled(isEnabled:Boolean)
    }

    @Keep
    fun getPaymentService():WebPgService

}
