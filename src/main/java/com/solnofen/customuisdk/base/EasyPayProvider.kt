/*
 * Declares the contract for a helper that attaches to a WebView-based payment page. It supplies an
 * abstract WebViewClient subclass that listeners can be added to. It also declares methods to
 * start, configure and remove its "assist", to report URL changes and back presses, and to take
 * bank display info.
 */
package com.solnofen.customuisdk.base

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.Keep
import androidx.fragment.app.Fragment

@Keep
interface EasyPayProvider {
    /**
     * Abstract WebViewClient; subclasses accept a NativeWebClientListener, which may be null,
     * through addWebClientListeners.
     */
    @Keep
    abstract class NativeWebClient : WebViewClient() {
        abstract fun addWebClientListeners(nativeWebClientListeners: NativeWebClientListener?)
    }


    /**
     * Wc-prefixed counterparts of WebViewClient callbacks, letting another object observe page
     * start, finish, SSL and load errors, and requests.
     */
    @Keep
    interface NativeWebClientListener {
        fun onWcSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?)
        fun onWcPageStart(view: WebView?, url: String?, favicon: Bitmap?)
        fun onWcPageFinish(view: WebView?, url: String?)
        fun onWcReceivedError(view: WebView?, pRequest: WebResourceError?, error: WebResourceRequest?)
        /**
         * The Boolean result follows the WebViewClient.shouldOverrideUrlLoading convention, where
         * true tells the WebView not to load the URL itself.
         */
        fun onWcShouldOverrideUrlLoading(view: WebView?, pRequest: WebResourceRequest?): Boolean
        fun onWcShouldInterceptRequest(view: WebView?, pURL: String?)
    }

    /**
     * Needs an Activity and must return a non-null client.
     */
    fun getWebClientInstance(activity: Activity): NativeWebClient
    fun onUrlChanged(pUrl: String?)
    fun removeAssist()
    fun startAssist()
    /**
     * Adding and removing a web client listener both take the current Fragment.
     */
    fun addAssistWebClientListener(currentFragment: Fragment)
    fun removeAssistWebClientListener(currentFragment: Fragment)
    fun onBackPressClicked()
    /**
     * Takes the WebView and Activity of the page, merchant and cashier IDs, two flags and a
     * remainingTime Int.
     */
    fun startConfigAssist(
        context: Context,
        isTxnReponse: Boolean,
        isTimeout1min: Boolean,
        remainingTime: Int,
        webview: WebView,
        actvity: Activity,
        merchantId: String,
        cashierID: String,
    )

    /**
     * All three bank values are nullable.
     */
    fun setBankInfo(nameBank: String?, color: String?, url: String?)}
