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
