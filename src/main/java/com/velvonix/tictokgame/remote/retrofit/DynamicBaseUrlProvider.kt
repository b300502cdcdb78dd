package com.velvonix.tictokgame.remote.retrofit

import androidx.annotation.WorkerThread
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX
import com.cydeno.logger.WLogger
import java.util.concurrent.atomic.AtomicInteger

/**
 * Handles fetching, caching, and serving dynamic base URLs.
 *
 * [getBaseUrl] reads the in-memory cache first and falls back to [DynamicUrlLocalStorage].
 * [fetchUrlFromRemote] performs a blocking fetch from the remote API and returns the fetched URL;
 * it does not store it, use [saveUrl] for that.
 *
 * Fallback logic: after [FAILURE_COUNT_THRESHOLD] consecutive failures, return the default
 * base URL from [BaseUrlConfig]. Also fires analytics + crashlytics events on fallback.
 */
class DynamicBaseUrlProvider(
    private val localStorage: DynamicUrlLocalStorage,
    private val apiServiceFactory: () -> DynamicBaseUrlApiService,
) {
    /**
     * Volatile makes a value written by saveUrl or clearCache visible to other threads, but a read
     * and a later write are not locked together.
     */
    @Volatile
    private var cachedUrl: String? = null

    /**
     * Lazy, so the factory runs on the first remote fetch and never if no fetch happens.
     */
    private val apiService by lazy { apiServiceFactory() }
    private val failureCount = AtomicInteger(0)

    /** Clear the in-memory cache. */
    fun clearCache() {
        cachedUrl = null
        WLogger.forest.tag(TAG).logDebug { "Dynamic base URL in-memory cache cleared" }
    }

    /**
     * Returns the cached dynamic base URL, loading from [DynamicUrlLocalStorage] if not in memory,
     * or null if no URL has been saved yet.
     */
    fun getBaseUrl(): String? {
        // An empty cached value counts as missing and falls through to storage.
        cachedUrl?.takeIf { it.isNotEmpty() }?.let { return it }

        val saved = localStorage.getSavedUrl()
        // A null or empty saved value is not cached; whatever the cache already holds is returned.
        if (!saved.isNullOrEmpty()) {
            cachedUrl = saved
        }
        return cachedUrl
    }

    /**
     * Fetches the dynamic base URL from the remote dynamic-url endpoint.
     *
     * @return the new base URL string, the fallback URL once the failure threshold is reached,
     * or null if the fetch failed.
     */
    @WorkerThread
    fun fetchUrlFromRemote(): String? {
        return try {
            WLogger.forest.tag(TAG).logDebug { "Fetching dynamic base URL…" }
            val response = apiService.fetchRegion().execute()

            if (response.isSuccessful) {
                val body = response.body()
                if (body == null) {
                    WLogger.forest.tag(TAG).logErrorMessage { "Fetch response body is null" }
                    handleFailure(null)
                } else if (body.domain.isNotEmpty()) {
                    val rawUrl = body.domain

                    val cleanedUrl = buildString(rawUrl.length + 9) {
                        if (!rawUrl.startsWith("http")) append("https://")
                        append(rawUrl)
                        if (!rawUrl.endsWith("/")) append("/")
                    }

                    // Any successful fetch resets the streak, so only consecutive failures reach
                    // the threshold.
                    failureCount.set(0)
                    cleanedUrl
                } else {
                    WLogger.forest.tag(TAG).logErrorMessage { "DynamicBaseUrlResponse.domain is empty" }
                    handleFailure(null)
                }
            } else {
                WLogger.forest.tag(TAG).logErrorMessage { "Fetch failed — HTTP ${response.code()}" }
                handleFailure(null)
            }
        } catch (e: Exception) {
            // Network and parsing exceptions count as failures just like HTTP errors and empty
            // bodies.
            WLogger.forest.tag(TAG).logErrorMessage { "Exception during fetchUrlFromRemote: ${e.message}" }
            handleFailure(e)
        }
    }

    /**
     * Increments the failure counter.
     * Returns the fallback [BaseUrlConfig] URL if the threshold has been crossed, or null otherwise.
     */
    private fun handleFailure(throwable: Exception?): String? {
        val currentCount = failureCount.incrementAndGet()

        // With a threshold of 3, the third failure in a row returns the fallback instead of null.
        if (currentCount >= FAILURE_COUNT_THRESHOLD) {
            val fallback = BaseUrlConfig.instance.baseUrl
            EventX.post(AnalyticsEvent("Dynamic_url_fallback_triggered"))
            EventX.post(CrashlyticsEventLogError(Throwable("Dynamic_url_fallback_triggered", throwable)))
            WLogger.forest.tag(TAG).logWarn { "Reached $currentCount consecutive failures — falling back to $fallback" }
            // Resetting starts a new streak, so the fallback and its events come at most once per
            // 3 failures.
            failureCount.set(0)
            return fallback
        }

        WLogger.forest.tag(TAG).logDebug { "Fetch failure $currentCount/$FAILURE_COUNT_THRESHOLD" }
        return null
    }

    /**
     * Persists [url] in the in-memory cache and delegates storage to [DynamicUrlLocalStorage].
     */
    fun saveUrl(url: String) {
        // The cache is set first, so getBaseUrl returns url even if the storage write throws.
        cachedUrl = url
        localStorage.saveUrl(url)
        WLogger.forest.tag(TAG).logDebug { "Dynamic base URL saved: $url" }
    }

    companion object {
        private const val TAG = "DynamicBaseUrlProvider"
        /** Number of consecutive fetch failures before falling back to [BaseUrlConfig]. */
        private const val FAILURE_COUNT_THRESHOLD = 3
    }
}
