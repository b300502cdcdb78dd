/*
 * Backs the cache contract with a Guava Cache limited by maximumSize, so Guava itself evicts
 * entries as the count approaches capacity. touch does nothing, because Guava tracks recency on
 * its own reads and writes. Each put is surrounded by debug logs that give counts and size
 * estimates before and after the write.
 */
package com.velvonix.tictokgame.core.appCache.lib

import com.google.common.cache.Cache
import com.google.common.cache.CacheBuilder
import com.cydeno.logger.WLogger

internal class LRUCapacityCache<K, V>(
    val capacity: Long
) : CacheContract<K, V> {

    private val cache: Cache<K, V> = CacheBuilder.newBuilder().maximumSize(capacity).build()

    init {
        WLogger.tag("CYDENOAppCache").logDebug { describeInitial(this) }
    }

    override fun touch(key: K) {
        // no-op
    }

    override fun put(key: K, value: V) {
        WLogger.tag("CYDENOAppCache").logDebug { describeBeforePut(this, value) }
        cache.put(key, value)
        WLogger.tag("CYDENOAppCache").logDebug { describeAfterPut(this, value) }
        WLogger.tag("CYDENOAppCache").logVerboseMessage {
            ""
        }
    }

    /**
     * The cast to Any is needed because Guava takes a non-null key; a null key fails at the cast.
     */
    override fun get(key: K): V? = cache.getIfPresent(key as Any)

    override fun remove(key: K) {
        cache.invalidate(key as Any)
    }

    override fun clear() {
        cache.invalidateAll()
    }

    override fun size(): Long = cache.size()

    override fun invalidateKeys(keys: List<K>) {
        cache.invalidateAll(keys)
    }

    override fun entries(): List<Map.Entry<K, V>> {
        // toList copies the live map view, so callers can filter the result while the cache goes
        // on changing.
        return cache.asMap().entries.toList()
    }

    override fun isFull(): Boolean {
        // This is true only when the count equals capacity exactly, for example 75 of 75.
        return cache.size() == capacity
    }

    private fun describeInitial(cache: LRUCapacityCache<K, V>) =
        "initial count: ${cache.cache.size()}, allowedCapacity ${cache.capacity}, cacheCapacity ${cache.size()}"

    /**
     * cache.cache is a Guava Cache rather than a Map, so estimateSize measures it through its
     * non-map path, and the value is measured on its own.
     */
    private fun describeBeforePut(cache: LRUCapacityCache<K, V>, value: V) =
        "\nbefore count: ${cache.cache.size()}, allowedCapacity ${cache.capacity}, " +
                "cacheCapacity ${cache.size()}, " +
                "cacheSize ${CacheConstants.estimateSize(cache.cache)}, " +
                "objectSize ${CacheConstants.estimateSize(value as Any)}"

    private fun describeAfterPut(cache: LRUCapacityCache<K, V>, value: V) =
        "\nafter count: ${cache.cache.size()}, allowedCapacity ${cache.capacity}, " +
                "cacheCapacity ${cache.size()}, " +
                "cacheSize ${CacheConstants.estimateSize(cache.cache)}, " +
                "objectSize ${CacheConstants.estimateSize(value as Any)}"

}
