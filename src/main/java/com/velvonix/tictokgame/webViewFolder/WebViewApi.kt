/*
 * Exposes methods that JavaScript in a WebView can call to make GET requests, start payments and
 * withdrawals, navigate, close the screen, save playback state and send analytics. The WebView
 * invokes these bridge methods on a background thread, so most UI actions are posted through a
 * main-looper Handler to the WebviewApiCallbacks given at construction. makeApiCall instead blocks
 * its caller until the repository responds and returns a JSON-encoded ResultResponse or null.
 * String inputs are decoded with the shared gameSDKJson instance, and blank or undecodable input
 * is dropped after any exception is recorded.
 */
package com.velvonix.tictokgame.webViewFolder

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import androidx.core.os.bundleOf
import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.gson
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.SaveTvSeriesPlaybackState
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import com.velvonix.tictokgame.utils.recordCrashlyticsException
import com.cydeno.utilitymodule.AnalyticsModel
import com.cydeno.utilitymodule.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonObject

/**
 * The callbacks receive the UI actions, and coroutineScope is only forwarded inside
 * SaveTvSeriesPlaybackState events.
 */
class WebViewApi(
    private val webviewApiCallbacks: WebviewApiCallbacks,
    private val coroutineScope: CoroutineScope
) {
    /**
     * Each instance has its own repository, and only makeGetCall is used.
     */
    private var repository = WebViewApiRepository()

   /**
    * Bound to the main looper so that posted callbacks run on the UI thread, whichever thread the
    * page called from.
    */
   private val handler = Handler(Looper.getMainLooper())

    /**
     * Java Script functions that can be used by html
     */


    /**
     * Used for Making API calls from WebView
     */
    @JavascriptInterface
    fun makeApiCall(
        endPoint: String,
        requestType: Int,
        params: String?,
        headers: String?
    ): String {

        // runBlocking holds the calling bridge thread until the request finishes, because the
        // result string must be returned synchronously to JavaScript.
        return runBlocking {
            // No separator is inserted, so an endPoint of "/list" yields the base URL followed by
            // "web/list".
            val url = MainApiModule.instance.getBaseUrl() + "web" + endPoint

            // headers is expected to be a JSON object of string pairs. Null or malformed input
            // falls back to an empty map instead of failing the call.
            val header = try {
                gson.fromJson<Map<String, String>>(headers, object : TypeToken<Map<String, String>>() {}.type) ?: emptyMap()
            } catch (e: Exception) {
                emptyMap()
            }
            // The parsed map is used only here, passed with the URL to appendQueryParams, and the
            // returned URL is the one requested.
            val updatedUrl = AppLinksUtils.appendQueryParams(url, header)
            // Only GET makes a request. Any other value from findByType returns the JSON literal
            // null without touching the network.
            when (ApiRequestType.findByType(requestType)) {
                ApiRequestType.GET -> {
                    repository.makeGetCall(updatedUrl).run {
                        val user = User.defaultUser
                        // result stays null for any ResultWrapper outcome other than the three
                        // handled below, and the page then receives null.
                        var result: ResultResponse? = null
                        when (this) {
                            is ResultWrapper.OnSuccess -> {
                                (this.data as? WalletBreakUpInterface)?.let {
                                    // When the success data also implements
                                    // WalletBreakUpInterface, the default user's wallet breakup is
                                    // refreshed as a side effect before the response is built.
                                    user.walletBreakUp = it.getWalletBreakUp()
                                }
                                // The success data is forwarded as its JSON text, for example
                                // {"a":1}, under the SUCCESS type.
                                result = ResultResponse(
                                    ApiResponseType.SUCCESS.type,
                                    (this.data as JsonObject).toString()
                                )
                            }
                            is ResultWrapper.OnNetworkError -> {
                                // Network failures use the NETWORK type both as the envelope type
                                // and as the ErrorData code, with a localized message.
                                result = ResultResponse(
                                    ApiResponseType.NETWORK.type,
                                    Utils.instance.gameSDKJson.encodeToString(ErrorData(ApiResponseType.NETWORK.type,getStringFromHelper(R.string.network_error)))
                                )
                            }
                            is ResultWrapper.OnServerError -> {
                                // A null server message falls back to the localized generic server
                                // error, while the server's own code is kept.
                                val message = if (errorMessage == null) {
                                    getStringFromHelper(R.string.server_error)
                                } else {
                                    errorMessage
                                }
                                result = ResultResponse(
                                    ApiResponseType.SERVER.type,
                                    Utils.instance.gameSDKJson.encodeToString(ErrorData(code,message))
                                )
                            }
                            else -> {
                            }
                        }
                        // The nullable serializer lets a null result encode to the string null
                        // instead of failing.
                        Utils.instance.gameSDKJson.encodeToString(ResultResponse.serializer().nullable, result)
                    }
                }
                else -> {
                    Utils.instance.gameSDKJson.encodeToString(ResultResponse.serializer().nullable, null)
                }
            }
        }
    }

    /**
     * Used for hiding the Loading Webpage
     */
    @JavascriptInterface
    fun hideLoading() {
        handler.post {
            // Runs the callbacks' onBackPressed on the main thread.
            webviewApiCallbacks.onBackPressed()
        }
    }

    /**
     * For opening another link for example for openeing another webpage
     */
    @JavascriptInterface
    fun shareLink(url: String) {
        handler.post {
            // Passes the URL to openUrl on the main thread.
            webviewApiCallbacks.openUrl(url)
        }
    }

    /**
     * For making payment
     */
    @JavascriptInterface
    fun makePayment(
        data: String
    ) {
        val isLoggingEnabled: Boolean =  AppConfig.isLoggingEnabledParsingMainThread
        // Parse time is measured only when the logging flag is on and the call is on the main
        // thread. Otherwise startTime is 0 and is never read.
        val isCurrentlyOnMainThread = isLoggingEnabled && Looper.myLooper() == Looper.getMainLooper()
        val startTime = if (isCurrentlyOnMainThread){
            System.currentTimeMillis()
        }else{
            0
        }
        // Blank input skips decoding. A serialization failure or any other exception is recorded
        // and treated as no payment, so the page gets no reply.
        val paymentData = if (data.isNotBlank()) {
            try {
                Utils.instance.gameSDKJson.decodeFromString<PaymentData?>(data)
            } catch (e: SerializationException) {
                e.recordCrashlyticsException()
                null
            } catch (e: Exception) {
                e.recordCrashlyticsException()
                null
            }
        } else {
            null
        }
        if (isCurrentlyOnMainThread){
            val endTime = System.currentTimeMillis() - startTime
            endTime.logMainThreadParsingTime()
        }
        // requestPayment runs on the main thread only when decoding produced a PaymentData.
        paymentData?.let { safeData -> // Проверяем, что paymentData не null
            handler.post {
                webviewApiCallbacks.requestPayment(safeData)
            }
        }
    }

    @JavascriptInterface
    fun makeWithdrawal(
        data: String
    ) {
        val isLoggingEnabled: Boolean =  AppConfig.isLoggingEnabledParsingMainThread
        val isCurrentlyOnMainThread = isLoggingEnabled && Looper.myLooper() == Looper.getMainLooper()
        val startTime = if (isCurrentlyOnMainThread){
            System.currentTimeMillis()
        }else{
            0
        }
        // Uses the same decode path as makePayment, so blank, JSON null or invalid input produces
        // no withdrawal request.
        val withdrawalData = if (data.isNotBlank()) {
            try {
                Utils.instance.gameSDKJson.decodeFromString<WithdrawalData?>(data)
            } catch (e: SerializationException) {
                e.recordCrashlyticsException()
                null
            } catch (e: Exception) {
                e.recordCrashlyticsException()
                null
            }
        } else {
            null
        }
        if (isCurrentlyOnMainThread){
            val endTime = System.currentTimeMillis() - startTime
            endTime.logMainThreadParsingTime()
        }
        withdrawalData?.let { data->
            handler.post { webviewApiCallbacks.requestWithdrawal(data) }
        }
    }

    /**
     * Used to return to the previous page and by firing some event
     */
    @JavascriptInterface
    fun fireDeepLink(url: String, shouldFinishActivity: Boolean) {
        // showMessage always runs before the optional finishActivity, and both run on the main
        // thread.
        handler.post {
            webviewApiCallbacks.showMessage(url)
            if (shouldFinishActivity) {
                webviewApiCallbacks.finishActivity()
            }
        }
    }

    /**
     * Quit WebView
     */
    @JavascriptInterface
    fun quitWebView() {
        handler.post {
            webviewApiCallbacks.finishActivity()
        }
    }

    /**
     * Quit WebView with the given result code
     */
    @JavascriptInterface
    fun quitWebViewWithResult(code: Int) {
        // This call is not posted through the handler, so finishActivity(code) runs on the thread
        // that invoked the bridge.
        webviewApiCallbacks.finishActivity(code)
    }

    /**
     * Posts the playback state of a TV series
     */
    @JavascriptInterface
    fun saveTvSeriesPlaybackState(
        seriesId: Int,
        id: Int,
        endTime: Int,
        progressStart: Double,
        progressEnd: Double
    ) {
        // The playback values are passed through unchanged with the constructor's coroutineScope,
        // and no UI callback is involved.
        EventX.post(
            SaveTvSeriesPlaybackState(
                coroutineScope,
                seriesId,
                id,
                endTime,
                progressStart,
                progressEnd
            )
        )
    }

    @JavascriptInterface
    fun sendAnalytics(params: String) {
        val isLoggingEnabled: Boolean =  AppConfig.isLoggingEnabledParsingMainThread
        val isCurrentlyOnMainThread = isLoggingEnabled && (Looper.myLooper() == Looper.getMainLooper())
        val startTime = if (isCurrentlyOnMainThread){
            System.currentTimeMillis()
        }else{
            0
        }

        // Decoding mirrors makePayment, so blank or invalid params send nothing.
        val analyticsToSend: AnalyticsModel? =  if (params.isNotBlank()) {
            try {
                Utils.instance.gameSDKJson.decodeFromString<AnalyticsModel?>(params)
            } catch (e: SerializationException) {
                e.recordCrashlyticsException()
                null
            } catch (e: Exception) {
                e.recordCrashlyticsException()

                null
            }
        }else {
            null
        }
        if (isCurrentlyOnMainThread) {
            val endTime = System.currentTimeMillis() - startTime
            endTime.logMainThreadParsingTime()
        }

        analyticsToSend?.run {
            // Events without a name are dropped. If the model's map is present, it becomes a
            // Bundle of its pairs, so {"screen" to "home"} gives a bundle with key screen.
            // Otherwise the event carries a null bundle.
            eventName?.let {
                EventX.post(AnalyticsEvent(it, asMap()?.toList()?.toTypedArray()?.let { pairs -> bundleOf(*pairs) }))
            }
        }

    }
}
