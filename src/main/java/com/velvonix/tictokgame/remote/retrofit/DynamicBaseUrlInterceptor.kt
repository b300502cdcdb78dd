/*
 * Sends requests to a host chosen at runtime. intercept resolves the base URL from the provider,
 * fetching it synchronously under a lock when nothing is cached. It then swaps only the scheme,
 * host and port before proceeding. A missing or unparseable URL aborts the call with
 * DynamicUrlResolutionException code 101015. A 369 response is passed to handleDomainSwitch, which
 * stores the new domain, may toast on the main thread and posts SoFileSplashSwitcher, and the
 * response is still returned to the caller.
 */
package com.velvonix.tictokgame.remote.retrofit

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.velvonix.tictokgame.Network
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.SoFileSplashSwitcher
import com.cydeno.logger.WLogger
import com.cydeno.stringsModule.StringsHelper
import kotlinx.serialization.decodeFromString
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * OkHttp interceptor that reads the cached dynamic base URL (from DynamicBaseUrlProvider) and
 * rewrites every outgoing request's scheme / host / port to match it.
 *
 * A 369 response is treated as a domain switch: the new base URL is saved and a restart is requested.
 */
class DynamicBaseUrlInterceptor(
        private val urlProvider: DynamicBaseUrlProvider
) : Interceptor {

    /**
     * Serializes remote fetches, so threads queued behind a successful fetch reuse its cached URL
     * instead of fetching again; cached reads happen outside it.
     */
    private val lock = Any()

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val dynamicBaseUrl = resolveBaseUrl()

        // Null or empty means neither the cache nor the remote fetch produced a URL, so the
        // request is never sent and only this path posts the analytics event.
        if (dynamicBaseUrl.isNullOrEmpty()) {
            EventX.post(AnalyticsEvent("Dynamic_url_failed"))
            WLogger.tag("DynamicBaseUrlInterceptor").logErrorMessage { resolutionFailedMessage() }
            
            throw DynamicUrlResolutionException("${StringsHelper.getLocalizedString(R.string.dynamic_url_error)} (101015)")
        }

        val rewritten = rewriteRequest(originalRequest, dynamicBaseUrl)
        val response = chain.proceed(rewritten)

        // The switch is a side effect: the 369 response is still returned, and because 369 lies
        // outside 200..299 callers see it as unsuccessful.
        if (response.code == 369) {
            WLogger.tag("DynamicBaseUrlInterceptor").logWarn { received369Message() }
            handleDomainSwitch(response)
        }

        return response
    }

    // ---- URL resolution ----

    /**
     * Returns the cached base URL, or fetches and caches it when none is cached yet.
     */
    private fun resolveBaseUrl(): String? {
        // The fetch runs only when the cached value is null; a cached empty string is returned
        // as-is and then rejected by intercept.
        return urlProvider.getBaseUrl() ?: fetchBaseUrl()
    }

    // ---- Request rewriting ----

    private fun rewriteRequest(request: Request, baseUrl: String): Request {
        // A string without a scheme, such as "api.host/", fails to parse and aborts with the same
        // 101015 error as a failed resolution.
        val newBase = baseUrl.toHttpUrlOrNull()
            ?: throw DynamicUrlResolutionException("${StringsHelper.getLocalizedString(R.string.dynamic_url_error)} (101015)")

        val originalUrl = request.url

        // Only scheme, host and port are copied, so a base whose path is /api/ still sends /v1/x,
        // not /api/v1/x; when all three already match, the original Request is returned.
        if (originalUrl.scheme == newBase.scheme &&
            originalUrl.host == newBase.host &&
            originalUrl.port == newBase.port
        ) return request

        return try {
            val updatedUrl = originalUrl.newBuilder()
                .scheme(newBase.scheme)
                .host(newBase.host)
                .port(newBase.port)
                .build()
            request.newBuilder().url(updatedUrl).build()
        } catch (e: Exception) {
            WLogger.tag("DynamicBaseUrlInterceptor")
                .logErrorMessage { swapFailedMessage(e) }
            throw DynamicUrlResolutionException("${StringsHelper.getLocalizedString(R.string.dynamic_url_error)} (101015)")
        }
    }

    // ---- Synchronous network fetch ----

    /**
     * Fetches the dynamic base URL from the remote under the lock and caches it in
     * DynamicBaseUrlProvider.
     */
    private fun fetchBaseUrl(): String? {
        synchronized(lock) {
            // Double-check after acquiring the lock — another thread may have already fetched it
            urlProvider.getBaseUrl()?.let { return it }

            WLogger.tag("DynamicBaseUrlInterceptor")
                .logDebug { fetchingMessage() }

            // Blocks this OkHttp thread while holding the lock, so other requests that find no
            // cached URL wait at the lock.
            val url = urlProvider.fetchUrlFromRemote()

            // An empty result is not saved, so the next request that finds no URL tries the fetch
            // again.
            if (url.isNullOrEmpty()) {
                WLogger.tag("DynamicBaseUrlInterceptor")
                    .logWarn { emptyRemoteUrlMessage() }
            } else {
                urlProvider.saveUrl(url)
                WLogger.tag("DynamicBaseUrlInterceptor")
                    .logDebug { cachedMessage(url) }
            }
        }
        // Reads back from the provider instead of returning url, so a thread that found an empty
        // remote result gets null here.
        return urlProvider.getBaseUrl()
    }


    // ---- 369 handling ----

    private fun handleDomainSwitch(response: Response) {
        try {
            // peekBody copies the bytes without consuming the response body, so the caller can
            // still read it.
            val bodyString = response.peekBody(Long.MAX_VALUE).string()
            val domainSwitch =
                    CustomConverterFactory.json.decodeFromString<DomainSwitchResponse>(bodyString)

            if (domainSwitch.domain.isNotEmpty()) {
                val url = buildString {
                    if (!domainSwitch.domain.startsWith("http")) append("https://")
                    append(domainSwitch.domain)
                    if (!domainSwitch.domain.endsWith("/")) append("/")
                }
                // ask the provider to save this new URL
                urlProvider.saveUrl(url)
                
                WLogger.tag("DynamicBaseUrlInterceptor")
                    .logDebug { savedUrlMessage(url) }
            } else {
                WLogger.tag("DynamicBaseUrlInterceptor")
                    .logWarn { emptyDomainMessage() }
            }

            // intercept runs on an OkHttp thread, so the toast is posted to the main looper.
            if (domainSwitch.toastMessage.isNotEmpty()) {
                Handler(Looper.getMainLooper()).post { showToast(domainSwitch.toastMessage) }
            }

            // Posted even when the domain was empty and nothing was saved; a decode failure skips
            // it because control jumps to the catch.
            EventX.post(SoFileSplashSwitcher(null, 32768))
            WLogger.tag("DynamicBaseUrlInterceptor")
                .logDebug { domainSwitchPushedMessage() }
        } catch (e: Exception) {
            // Errors are only logged here, so a malformed 369 body never fails the request itself.
            WLogger.tag("DynamicBaseUrlInterceptor")
                .logErrorMessage { domainSwitchFailedMessage(e) }
        }
    }

    // ---- Cache helpers ----

    fun clearCache() {
         // delegate to provider
        urlProvider.clearCache()
        WLogger.tag("DynamicBaseUrlInterceptor")
            .logDebug { cacheClearedMessage() }
    }

    private companion object {
        private fun resolutionFailedMessage(): String = "Dynamic URL resolution failed — aborting request"

        private fun swapFailedMessage(e: Exception): String = "Failed to swap base URL: ${e.message}"

        private fun fetchingMessage(): String = "Fetching dynamic base URL (blocking OkHttp thread)…"

        private fun emptyRemoteUrlMessage(): String =
            "Remote returned empty/null dynamic base URL"

        private fun cachedMessage(url: String): String = "Dynamic base URL fetched and cached: $url"

        private fun received369Message(): String = "Received 369 — parsing domain switch response"

        /**
         * Uses the application from Network.instance, so no Activity is needed; it is reached only
         * through the main-looper post.
         */
        private fun showToast(message: String) {
            Toast.makeText(Network.instance.application, message, Toast.LENGTH_LONG).show()
        }

        private fun emptyDomainMessage(): String = "Domain switch response had empty domain — skipping save"

        private fun savedUrlMessage(url: String): String = "Domain switch: saved new base URL → $url"

        private fun domainSwitchPushedMessage(): String = "Domain switch: SoFileSplashSwitcher pushed — app will restart"

        private fun domainSwitchFailedMessage(e: Exception): String = "Failed to handle domain switch response: ${e.message}"

        private fun cacheClearedMessage(): String = "Dynamic base URL cache cleared"
    }

}
