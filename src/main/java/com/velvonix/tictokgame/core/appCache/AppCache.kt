package com.velvonix.tictokgame.core.appCache

import com.velvonix.tictokgame.core.appCache.lib.CacheController
import com.velvonix.tictokgame.core.appCache.lib.CacheEvictionPolicy
import com.velvonix.tictokgame.core.appCache.lib.Feature
import com.velvonix.tictokgame.core.appCache.lib.Generic

object AppCache {
    /** The object itself, for callers that read it as a singleton's instance. */
    val instance get() = this

    fun isEnabled(): Boolean {
        return true
    }
    /**
     * Built on first use, so the controller only exists once an entry is first stored, removed or
     * cleared.
     */
    private val controller by lazy {
        createController()
    }

    /** The controller behind the cache, for callers that work on its entries directly. */
    @PublishedApi
    internal val cacheController: CacheController
        get() = controller

    /**
     * The value stored under the key (and feature) as a T, or null when caching is off, there is no
     * live entry, or it holds another type.
     */
    inline fun <reified T> get(key: String, feature: Feature = Generic): T? {
        if (!isEnabled()) return null
        return cacheController.get(key, feature) as? T
    }

    private fun createController() =
        CacheController(CacheEvictionPolicy.LRU_CAPACITY)

    fun removeEntry(
        key: String,
        feature: Feature = Generic
    ) {
        if (!isEnabled()) return
        controller.remove(key, feature)
    }

    fun clear() {
        if (!isEnabled()) return
        controller.clear()
    }

    /**
     * The default ttl of 120_000 ms is two minutes. Returns false only when caching is disabled;
     * otherwise it returns the controller's result.
     */
    fun put(
        key: String,
        value: Any,
        feature: Feature = Generic,
        ttl: Long = 120_000
    ): Boolean {
        if (!isEnabled()) return false
        return controller.store(key, value, feature,ttl)
    }
}
