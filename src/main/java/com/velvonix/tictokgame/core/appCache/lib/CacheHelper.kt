/*
 * Does upkeep around writes to the shared cache. warnIfFull logs and reports a message whenever
 * the backend says it is full. add runs an expiry pass, which happens only when
 * StaleCacheValidator reports stale data or the cache is full.
 */
package com.velvonix.tictokgame.core.appCache.lib

import com.velvonix.tictokgame.utils.reportMessageError
import com.cydeno.logger.WLogger
import java.lang.ref.SoftReference

internal class CacheHelper(
    private val cache: CacheContract<CacheKey, SoftReference<CacheValue>>
) {
    private fun Any.serverLogMessage(): String {
        return "ServerSendLog: $this"
    }

    private val staleValidator = StaleCacheValidator()


    fun warnIfFull() {
        if (cache.isFull()) {
            val cacheSize = cache.size()
            // Both the entry count and the backend's size() are printed; for LRUCapacityCache
            // these are the same number.
            val message =
                String.format("AppCache is full ObjectCount: %s, Size: %s", cache.entries().size, cacheSize)
            WLogger.tag("CYDENOAppCache").logDebug { message.serverLogMessage() }
            reportMessageError(message)
        }
    }

    fun add(cacheKey: CacheKey, cacheValue: CacheValue) {
        evictExpired()
    }


    private fun evictExpired() {
        val isFull = cache.isFull()
        if (!staleValidator.isStale() && !isFull) {
            return
        }
        // Entries whose soft reference the GC has already cleared are not collected here, because
        // get() returns null for them.
        val staleEntries =  cache.entries().filter { entry ->
            val value = entry.value.get()
            value != null && value.isExpired()
        }

        val staleKeys = staleEntries.map { it.key }

        // When no entry has expired, nothing is logged or invalidated, even if the cache is full.
        if (staleKeys.isNotEmpty()) {
            WLogger.tag("CYDENOAppCache").logDebug {
                // The counts are computed inside the log lambdas, so the before and after lines
                // show what invalidateKeys removed.
                describeBeforeExpiry(this)
            }
            cache.invalidateKeys(staleKeys)
            WLogger.tag("CYDENOAppCache").logDebug {
                describeAfterExpiry(this)
            }
        }
    }

    private fun describeBeforeExpiry(cacheHelper: CacheHelper) =
        "\nbefore ExpiredKeys count: ${cacheHelper.cache.entries().size}, " +
                "cacheSize ${cacheHelper.cache.size()}"

    private fun describeAfterExpiry(cacheHelper: CacheHelper) =
        "after ExpiredKeys count: ${cacheHelper.cache.entries().size}, " +
                "cacheSize ${cacheHelper.cache.size()}"
}
