/*
 * Makes the activity's web view visible and loads the order's payment page with JavaScript on,
 * watching each navigation for the post-redirect URL; when that URL is reached, the order is
 * verified and the page itself is not loaded.
 */
package com.cydeno.bridaVik.payins.addCash

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.bridaVik.payins.models.CreateOrderResponseV2

internal class LaunchWebPaymentCallback(
    private val activity: StartPaymentActivityV2,
    private val createOrderResponse: CreateOrderResponseV2
) : () -> Unit {
    @SuppressLint("SetJavaScriptEnabled")
    override fun invoke() {
        activity.withWebView { webView -> with(webView) {
            setVisible(this)
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest
                ): Boolean {
                    val url = request.url
                    // Rebuilding from scheme, host and path drops query, fragment and port, so a
                    // redirect that carries query parameters still matches postRedirectUrl.
                    val requestUrl =
                        Uri.Builder().scheme(url.scheme).authority(url.host).path(url.path).build()
                            .toString()
                    val resp = activity.createOrderResponse
                    // Reaching the return URL ends the web flow; verify the order instead of loading it.
                    if (requestUrl == resp.response.postRedirectUrl) {
                        activity.verifyPayment(createOrderResponse.response.orderId, null, "", "")
                        return true
                    }
                    // Any other URL gets the default WebViewClient handling.
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
            // checkNotNull throws IllegalStateException when the order has no payment URL.
            loadUrl(checkNotNull(createOrderResponse.response.paymentUrl))
        } }
    }
}
