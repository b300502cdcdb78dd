/*
 * Owns the cache backend picked by the eviction policy, and routes reads and writes through
 * synchronized methods keyed by a string and a feature. store writes a soft-referenced value at
 * once, then launches an IO coroutine that calls put, which runs the helper's full-cache warning
 * and expiry pass and then touches the key. get unwraps the soft reference and removes the entry
 * if it has expired.
 */
package com.velvonix.tictokgame.core.appCache.lib

import com.velvonix.tictokgame.BaseUI
import java.lang.ref.SoftReference
import kotlin.PublishedApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@PublishedApi
internal class CacheController(
   cacheEvictionPolicy: CacheEvictionPolicy
) {
    val cache: CacheContract<CacheKey, SoftReference<CacheValue>>

    init {

        val mainCache: CacheContract<CacheKey, SoftReference<CacheValue>> = when (cacheEvictionPolicy) {
            // The when is exhaustive over the sealed policy, so adding a policy means adding a
            // branch here; LRU_CAPACITY gets a backend limited to 75 entries.
            CacheEvictionPolicy.LRU_SIZE -> LRUSizeCache(512000L)
            CacheEvictionPolicy.LRU_CAPACITY -> LRUCapacityCache(75)
        }
        cache = mainCache
    }

    /**
     * This is declared after init so the helper receives the cache already assigned; property
     * initializers and init blocks run in source order.
     */
    private val cacheHelper = CacheHelper(cache)

    @Synchronized
    fun put(key: String, value: Any, feature: Feature, ttl: Long) {
        cacheHelper.warnIfFull()

        val newKey = CacheKey(key, feature)
        val newValue = CacheValue(value, ttl)

        cacheHelper.add(newKey, newValue)
        cache.touch(newKey)
    }

    @Synchronized
    fun remove(key: String, feature: Feature) {
        val newKey = CacheKey(key, feature)

        cache.remove(newKey)
    }

    /**
     * The live value stored under the key, or null when there is none, the GC has cleared it, or
     * it has expired (an expired entry is removed).
     */
    @Synchronized
    fun get(key: String, feature: Feature): Any? {
        val cacheKey = CacheKey(key, feature)
        val value = cache.get(cacheKey)?.get() ?: return null
        if (value.isExpired()) {
            cache.remove(cacheKey)
            return null
        }
        // Touching happens only after the expiry check, so an expired entry is removed and never
        // touched.
        cache.touch(cacheKey)
        return value.value
    }

    /** The entries by key, for callers that read and remove them under the controller's lock. */
    val cacheMap: CacheMap = CacheMap()

    inner class CacheMap {
        operator fun get(key: CacheKey): SoftReference<CacheValue>? = cache.get(key)
        fun remove(key: CacheKey) = cache.remove(key)
    }

    @Synchronized
    fun clear() {
        cache.clear()
    }

    @Synchronized
    fun store(key: String, value: Any, feature: Feature, ttl: Long): Boolean {

        val newKey = CacheKey(key, feature)
        val newValue = CacheValue(value, ttl)

        // The value can be read by get as soon as store returns, and store always reports true.
        // The coroutine runs later and must take this controller's lock, so it waits while any
        // synchronized call holds it.
        cache.put(newKey, SoftReference(newValue))

        BaseUI.instance.scope.launch(Dispatchers.IO) {
            this@CacheController.put(key, value, feature,ttl)
        }

        return true
    }
}
