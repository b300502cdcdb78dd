/*
 * Adapts the assist-provider contract for this SDK: most calls are no-ops, and the only live state
 * is one lazily created web view client. `getWebClientInstance` must run before
 * `addAssistWebClientListener` or `removeAssistWebClientListener` do anything.
 */
package com.solnofen.customuisdk

import android.app.Activity
import android.content.Context
import android.webkit.WebView

import androidx.fragment.app.Fragment

import com.solnofen.customuisdk.base.EasyPayProvider

class EasyPayProviderImpl : EasyPayProvider {
    /**
     * Stays null until `getWebClientInstance` first runs; then it holds one instance for the life
     * of this provider.
     */
    private var mWebViewClient: NativeWebViewClient? = null
    override fun startConfigAssist(
        configContext: Context,
        isAssist: Boolean,
        isTest: Boolean,
        retry: Int,
        webView1: WebView,
        activity: Activity,
        orderID: String,
        mid: String
    ) {
        // Do nothing
    }

    override fun setBankInfo(bankName: String?, bankCode: String?, bankImage: String?) {
        // Do nothing
    }

    /**
     * The activity argument is unused; every call after the first returns the same client.
     */
    override fun getWebClientInstance(activity: Activity): NativeWebViewClient {
        if (mWebViewClient == null) {
            mWebViewClient = NativeWebViewClient(null)
        }
        return mWebViewClient!!
    }

    override fun onUrlChanged(url: String?) {
        // Do nothing
    }

    override fun addAssistWebClientListener(fragment: Fragment) {
        if (mWebViewClient != null) {
            // The cast throws `ClassCastException` if the fragment doesn't implement
            // `NativeWebClientListener`.
            mWebViewClient!!.addWebClientListeners(fragment as EasyPayProvider.NativeWebClientListener)
        }
    }

    override fun removeAssistWebClientListener(fragment: Fragment) {
        if (mWebViewClient != null) {
            mWebViewClient!!.removeWebClientListener(fragment as EasyPayProvider.NativeWebClientListener)
        }
    }

    override fun removeAssist() {
        // Do nothing
    }

    override fun onBackPressClicked() {
        // Do nothing
    }

    override fun startAssist() {
        // Do nothing
    }
}
