/*
 * Wraps a cached value with an expiry fixed at creation as server time plus the TTL. For example,
 * a TTL of 120000 created at time 1000 is expired only once server time exceeds 121000.
 */
package com.velvonix.tictokgame.core.appCache.lib

import com.velvonix.tictokgame.timeUtils.ServerTime
import kotlin.PublishedApi

@PublishedApi
internal data class CacheValue(val value: Any, val ttlInMillis: Long) {
    private val expiresAt: Long = ttlInMillis + ServerTime.getServerTimeMillis()

    /** isExpired() in property form. */
    val isExpired: Boolean
        @JvmName("expired") get() = isExpired()

    fun isExpired(): Boolean {
        return ServerTime.getServerTimeMillis() > expiresAt
    }
}
