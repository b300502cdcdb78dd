/*
 * Shows a dialog with a WebView that loads a payment page and closes itself once the page
 * navigates to a given redirection URL. The companion builder packs the page URL, the redirection
 * URL and an optional Parcelable into the fragment arguments, which lazy properties read back.
 * onViewCreated takes the binding from the base class and starts the WebView. The WebView client
 * compares each navigation with the redirection URL; on a match it hands the Parcelable to the
 * listener found in onAttach and then dismisses. onDestroyView clears both the binding and the
 * listener.
 */
package com.cydeno.bridaVik.payouts

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.velvonix.tictokgame.core.BaseDialogFragment
import com.velvonix.tictokgame.utils.runIfWebViewAvailable
import com.velvonix.tictokgame.utils.showWebViewMissingMessage
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.databinding.PaymentsWebViewFragmentBinding

class PaymentsWebViewFragment : BaseDialogFragment() {
    companion object {
        private const val ARG_WEB_URL = "web_url"
        private const val ARG_REDIRECTION_URL = "redirection_url"
        private const val ARG_CALLBACK_DATA = "callback_data"

        /**
         * webUrl and redirectionUrl must not be null, because the lazy readers assert them with
         * !!; callbackData may be null and is handed back unchanged.
         */
        fun showPaymentsWebView(fragmentManager: FragmentManager, webUrl : String, redirectionUrl : String, callbackData : Parcelable?) {
            val fragment = PaymentsWebViewFragment()
            fragment.arguments = bundleOf(
                ARG_WEB_URL to webUrl,
                ARG_REDIRECTION_URL to redirectionUrl,
                ARG_CALLBACK_DATA to callbackData
            )
            fragment.show(fragmentManager, this::class.java.simpleName)
        }
    }

    private val webUrl: String by lazy {
        requireArguments().getString(ARG_WEB_URL)!!
    }

    /**
     * Implemented by the parent fragment or the host activity to receive callbackData when the
     * redirection URL is reached.
     */
    fun interface PaymentsWebViewListener {
        fun onWebViewResult(result: Parcelable?)
    }

    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val redirectionUrl: String by lazy {
        requireArguments().getString(ARG_REDIRECTION_URL)!!
    }
    private val callbackData: Parcelable? by lazy {
        requireArguments().getParcelable(ARG_CALLBACK_DATA)
    }
    private var _binding: PaymentsWebViewFragmentBinding? = null
    private var listener: PaymentsWebViewListener? = null



    @SuppressLint("SetJavaScriptEnabled")
    private fun showWebView() {
        try {
            // Setup runs only if the helper reports a WebView is available; any exception thrown
            // inside, including from the helper, shows the missing-WebView message with the
            // exception text.
            requireContext().runIfWebViewAvailable {
                binding.webView.settings.javaScriptEnabled = true
                binding.webView.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                        val uri = request.url
                        // Compare only scheme, host and path with the redirection URL
                        val url = Uri.Builder().scheme(uri.scheme).authority(uri.host).path(uri.path)
                            .build()
                            .toString()
                        // Query, fragment and port are all dropped, since the authority is built
                        // from the host alone, so the redirect page matches whatever query string
                        // it carries. Returning true keeps the WebView from loading it, and
                        // dismissAllowingStateLoss does not throw if the state is already saved.
                        if (url == redirectionUrl) {
                            listener?.onWebViewResult(callbackData)
                            dismissAllowingStateLoss()
                            return true
                        }
                        // Any other URL goes to the default handling, which lets the WebView load
                        // it.
                        return super.shouldOverrideUrlLoading(view, request)
                    }
                }
                binding.webView.webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView?, newProgress: Int) {
                        // The progress view is shown on every update and content appears only at
                        // 100, so a page that never reports 100 stays on the progress view.
                        showProgress()
                        if (newProgress == 100) {
                            showContent()
                        }
                    }
                }
                binding.webView.loadUrl(webUrl)
            }
        } catch (ex: Exception) {
            requireContext().showWebViewMissingMessage(ex.toString())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is preferred and the host context is tried next; if neither
        // implements the interface, listener stays null and the result is dropped.
        listener = parentFragment as? PaymentsWebViewListener ?: context as? PaymentsWebViewListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.c)
    }

    override fun getLayoutResId(): Int = R.layout.v1

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before showWebView, which reads binding.
        _binding = getContentBinding() as PaymentsWebViewFragmentBinding?
        setContentBackground(com.cydeno.uitoolkit.R.color.ec)
        showWebView()
    }

    override val isLightTheme: Boolean get() = false
}
