/*
 * Sends each request on, and on SSLPeerUnverifiedException retries it once after reacting. For a
 * host inside the configured base URL, on paths other than time and click-stream analytics, it
 * posts an SSL_PINNING_EXCEPTION analytics event. It then blocks while SSLPinningRepository
 * fetches keys, and relaunches the app's launch activity if the fetch flagged an update. The retry
 * runs in every failure case, so a second SSLPeerUnverifiedException reaches the caller.
 */
package com.velvonix.tictokgame.interceptors

import android.content.Intent
import android.os.Bundle
import com.velvonix.tictokgame.Network
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.SSLPinningRepository
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class SSLPinningInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val urlPath = request.url.encodedPath.removePrefix("/")
        val host = request.url.host
        try {
            return chain.proceed(request)
        } catch (e: SSLPeerUnverifiedException) {
            // These are substring checks: any path containing "time" is skipped, and the host only
            // has to appear somewhere inside the base URL string.
            if(!urlPath.contains("time")
                && !urlPath.contains("analytics/clickStreamDataToKafka/")
                && BaseUrlConfig.instance.baseUrl.contains(host)
            ){
                val data = Bundle().apply {
                    putString("exception", "message ${e.message}")
                    putString("urlPath", urlPath)
                }
                EventX.post(AnalyticsEvent("SSL_PINNING_EXCEPTION",data))

                runBlocking {
                    SSLPinningRepository.fetchSslKeys()

                    if(SSLPinningRepository.keysUpdated.get()) {
                        // The flag is cleared before relaunching, so a later failure restarts the
                        // app only if a new fetch sets it again.
                        SSLPinningRepository.keysUpdated.set(false)

                        // Restart app with its home activity
                        val context = Network.application.applicationContext
                        context.packageManager.getLaunchIntentForPackage(context.packageName)?.also {
                            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            context.startActivity(it)
                        }
                    }
                }
            }
            return chain.proceed(request)
        }
    }
}
