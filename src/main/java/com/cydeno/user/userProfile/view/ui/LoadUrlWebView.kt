/*
 * Shows a full-screen dialog with a WebView that opens a login page and watches for navigation to
 * a redirect URL, turning it into a callback result. The page URL, the URL type and the redirect
 * prefix come from fragment arguments, each read lazily on first use. onViewCreated finds the
 * WebView and starts setup only for IG_LOGIN. The WebViewClient then reads each redirect, reports
 * success, failure or cancellation to the callback, and dismisses the dialog.
 */
package com.cydeno.user.userProfile.view.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.velvonix.tictokgame.core.BaseDialogFragment
import com.velvonix.tictokgame.utils.requireNotNull
import com.velvonix.tictokgame.utils.runIfWebViewAvailable
import com.velvonix.tictokgame.utils.showWebViewMissingMessage
import com.cydeno.user.R
import com.cydeno.user.userProfile.InstagramLoginHelperCallback

class LoadUrlWebView : BaseDialogFragment() {

    /**
     * These three values read the fragment arguments on first access, so requireArguments throws
     * if the dialog was created without a bundle.
     */
    private val loadUrl by lazy { readLoadUrl() }
    private val urlType by lazy { readUrlType() }
    private val redirectUrl by lazy { readRedirectUrl() }
    private var callback: InstagramLoginHelperCallback? = null
    /**
     * Assigned in onViewCreated, so setUpWebView can only run after that point.
     */
    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView() {
        webView.settings.javaScriptEnabled = true
        webView.loadUrl(loadUrl)

        // Only URLs starting with redirectUrl are handled here; returning true stops the WebView
        // from loading them.
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url.toString()

                if (url.startsWith(redirectUrl)) {
                    val code: String
                    if (url.contains("code=")) {
                        code = url.substring(url.indexOf("code"))
                        if (code.contains("#")) {
                            // The code is the text between the first "=" and the "#". For example,
                            // ".../?code=abc#_" gives code "code=abc#_", and this passes "abc" to
                            // onSuccess.
                            val codeRemoveHash = code.substring(code.indexOf("=") + 1, code.indexOf("#"))
                            callback?.onSuccess(codeRemoveHash)
                            dismiss()
                            return true
                        }
                    } else if (url.contains("error")) {
                        // Everything from "error_reason" (or from "error" when that is absent)
                        // to the end of the URL is passed on.
                        val reasonIndex = url.indexOf("error_reason")
                        // For example, "...?error=access_denied&error_reason=user_denied" passes
                        // "error_reason=user_denied" to onFailure.
                        val errorReason = url.substring(if (reasonIndex >= 0) reasonIndex else url.indexOf("error"))
                        callback?.onFailure(errorReason)
                        dismiss()
                        return true
                    } else {
                        // A redirect that has neither "code=" nor "error" is reported as a
                        // cancellation.
                        callback?.onCancelled()
                        dismiss()
                        return true
                    }
                }

                // Any other URL is loaded by the WebView as normal.
                return false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppDialogTheme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once this is null, later redirects still dismiss the dialog, but the safe calls skip
        // reporting.
        callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView = view.findViewById<WebView>(R.id.webView)!!
        // Any other urlType leaves the WebView without a page or a client.
        when (urlType) {
            IG_LOGIN -> startInstagramLogin()
        }
    }

    private fun startInstagramLogin() {
        try {
            // Any exception raised while checking for or setting up the WebView is caught. Its
            // text is shown through showWebViewMissingMessage.
            requireContext().runIfWebViewAvailable {
                setUpWebView()
            }
        } catch (exception: Exception) {
            requireContext().showWebViewMissingMessage(exception.toString())
        }
    }

    private fun readLoadUrl() = requireNotNull(requireArguments().getString(LOAD_URL_KEY), "load url not found")

    private fun readUrlType() = requireNotNull(requireArguments().getInt(URL_TYPE_KEY), "url type not found")

    private fun readRedirectUrl() = requireArguments().getString(REDIRECT_URL_KEY) ?: ""

    override fun getLayoutResId(): Int {
        return R.layout.load_url_web_view
    }

    companion object {
        // region Public Variables
        /**
         * Key to store and find the [loadUrl] passed as an argument.
         */
        const val LOAD_URL_KEY = "LOAD_URL"

        /**
         * Key to store and find the [urlType] passed as an argument.
         */
        const val URL_TYPE_KEY = "URL_TYPE"

        /**
         * This is the only URL type onViewCreated acts on.
         */
        const val IG_LOGIN = 101

        /**
         * Key to store and find the [redirectUrl] passed as an argument
         */
        const val REDIRECT_URL_KEY = "REDIRECT_URL"
        // endregion
    }
}
