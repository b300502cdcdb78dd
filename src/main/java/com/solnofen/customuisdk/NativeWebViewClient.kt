/*
 * Relays a WebView's navigation callbacks to a list of listener objects and, once each page has
 * finished, reports its URL to the EasyPayProvider fetched from DependencyProvider. Listeners
 * enter the list through the constructor or addWebClientListeners and leave through
 * removeWebClientListener, and every callback walks that same list in order. Only the URL override
 * check asks listeners for an answer, OR-ing their results. The other callbacks just hand events
 * on and keep the base WebViewClient behaviour. No callback notifies listeners when the WebView
 * argument is null.
 */
package com.solnofen.customuisdk

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import com.solnofen.customuisdk.base.DependencyProvider
import com.solnofen.customuisdk.base.EasyPayProvider
import com.solnofen.customuisdk.common.utils.LogUtility

import java.util.ArrayList

/**
 * Fans each WebViewClient callback out to the registered listeners. Each listener call, except the
 * URL override check, is posted to the view's message queue, so listener code runs later on the
 * view's thread, after the callback has returned. A null listener passed in is ignored.
 */
class NativeWebViewClient(listener: EasyPayProvider.NativeWebClientListener?): EasyPayProvider.NativeWebClient() {

    private val TAG: String = "NativeWebViewClient"

    /**
     * Holds listeners in iteration order; the same object added twice sits here twice and hears
     * each event twice. Nothing in this class reassigns it, so the null checks below never skip
     * work.
     */
    private var mWcListListener : ArrayList<EasyPayProvider.NativeWebClientListener>? =  ArrayList()

    init {
        // Runs after the mWcListListener initializer because Kotlin runs property initializers and
        // init blocks in declaration order; placed above that field, the list would still be null
        // here and the constructor listener would be dropped.
        addWebClientListeners(listener)
    }

    /**
     * Called only from onPageFinished and synchronously, so the provider learns the URL before any
     * posted listener call runs; a null provider means this step is skipped.
     */
    private fun fireActions(url : String?) {
        LogUtility.d(TAG, "Action fired for assist url changed")
        val easyPayProvider = DependencyProvider.getEasyPayProvider()
        easyPayProvider?.onUrlChanged(url);
    }

    override fun addWebClientListeners(listener: EasyPayProvider.NativeWebClientListener?) {
        if (mWcListListener != null && listener != null) {
            // A fresh list iterator sits at index 0, so add inserts at the front: after adding A
            // then B the list is [B, A], and B is notified first.
            val iterator = mWcListListener!!.listIterator()
            if (iterator != null) {
                iterator.add(listener)
            }
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        LogUtility.d(TAG, "Inside onPageFinished: url = " + url)
        if (mWcListListener != null) {
            val iterator = mWcListListener!!.listIterator()
            if (iterator != null) {
                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    // With a null view nothing is posted, so listeners miss this event, yet
                    // fireActions below still runs.
                    if (view != null) {
                        view.post {
                            listener.onWcPageFinish(view, url)
                        }
                    }
                }
            }
        }
        fireActions(url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        LogUtility.d(TAG, "Inside onPageStarted: url = " + url)
        if (mWcListListener != null) {
            val iterator = mWcListListener!!.listIterator()
            if (iterator != null) {
                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    if (view != null) {
                        view.post {
                            listener.onWcPageStart(view, url, favicon)
                        }
                    }
                }
            }
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, e: WebResourceError?) {
        super.onReceivedError(view, request, e)
        LogUtility.d(TAG, "Inside onReceivedError: url = " + view?.url)
        if (mWcListListener != null) {
            val iterator = mWcListListener!!.listIterator()
            if (iterator != null) {
                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    if (view != null) {
                        view.post {
                            // The listener receives the error before the request, the reverse of
                            // this callback's parameter order.
                            listener.onWcReceivedError(view, e, request)
                        }
                    }
                }
            }
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, e: SslError?) {
        // The base implementation cancels the load through the handler, and it does so before any
        // listener's posted call receives that same handler.
        super.onReceivedSslError(view, handler, e)
        LogUtility.d(TAG, "Inside onReceivedSslError: url = " + view?.url)
        if (mWcListListener != null) {
            val iterator = mWcListListener!!.listIterator()
            if (iterator != null) {
                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    if (view != null) {
                        view.post {
                            listener.onWcSslError(view, handler, e)
                        }
                    }
                }
            }
        }
    }

    /**
     * Compares with equals and removes every matching entry, so a listener added twice goes in one
     * call; removing through the iterator avoids a ConcurrentModificationException. A null
     * argument or an absent listener leaves the list unchanged.
     */
    fun removeWebClientListener(listener: EasyPayProvider.NativeWebClientListener?) {
        if (mWcListListener != null && listener != null) {
            val iterator = mWcListListener?.listIterator();
            while (iterator != null && iterator.hasNext()) {
                val eventListener : Any? = iterator.next();
                if (eventListener as EasyPayProvider.NativeWebClientListener == listener) {
                    iterator.remove();
                }
            }
        }
    }

    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        if (mWcListListener != null) {
            val iterator = mWcListListener!!.listIterator()
            if (iterator != null) {
                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    if (view != null) {
                        // Listener results play no part, since the calls are posted; the response
                        // returned is always the base implementation's.
                        view.post {
                            listener.onWcShouldInterceptRequest(view, url);
                        }
                    }
                }
            }
        }
        return super.shouldInterceptRequest(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        LogUtility.d(TAG, "Inside onShouldOverrideUrlLoading: url = " + view?.url)
        if (mWcListListener != null) {
            val iterator = mWcListListener!!.listIterator()
            // Every listener is asked, because Kotlin's or does not short-circuit: answers false,
            // true, false give true, which tells the WebView to stop loading this URL. With an
            // empty list or a null view the result stays false and the WebView loads it. The calls
            // are not posted, because the answer is needed before returning.
            var result = false;
            if (iterator != null) {
                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    if (view != null) {
                        result = result or listener.onWcShouldOverrideUrlLoading(view, request)
                    }
                }
            }
            return result
        }
        // Reached only when the list is null; an empty list returns false above instead.
        return super.shouldOverrideUrlLoading(view, request)
    }
}
