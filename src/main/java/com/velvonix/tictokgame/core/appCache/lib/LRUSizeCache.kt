package com.velvonix.tictokgame.core.appCache.lib

import com.velvonix.tictokgame.utils.reportMessageError
import com.cydeno.logger.WLogger

/**
 * Memory cache with a simple LRU eviction strategy
 */
class LRUSizeCache<K, V>(private val allowedSize: Long) : CacheContract<K, V> {

    /**
     * Access order, so eviction removes the least recently used key. Both get and putting an
     * existing key again move that entry to the end.
     */
    private val cacheMap = LinkedHashMap<K, V>(16, 0.75f, true)

    init {
        WLogger.Forest.tag("CYDENOAppCache").logDebug { initialStateMessage(this) }
    }

    /**
     * Drops the entry if it is too large and trims the cache to the allowed size
     */
    override fun touch(key: K) {
        // This runs before trimming, so an oversized entry is dropped on its own instead of
        // pushing older entries out to make room.
        removeIfLarge(key)
        trimExcess()
    }

    /**
     * Save the object in cache
     */
    override fun put(key: K, value: V) {
        WLogger.Forest.tag("CYDENOAppCache").logDebug { beforePutMessage(this, value!!) }
        // Put never trims. The size limit is enforced only when touch runs afterwards.
        cacheMap[key] = value
        WLogger.Forest.tag("CYDENOAppCache").logDebug { afterPutMessage(this, value!!) }
        WLogger.Forest.tag("CYDENOAppCache").logVerboseMessage { emptyMessage() }
    }

    /**
     * Invalidates multiple keys
     */
    override fun invalidateKeys(keys: List<K>) {
        // Removing through the iterator avoids ConcurrentModificationException. An empty list
        // removes nothing.
        val iterator = cacheMap.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (keys.contains(entry.key)) {
                iterator.remove()
            }
        }
    }

    /**
     * clears the cache
     */
    override fun clear() {
        cacheMap.clear()
    }


    /**
     * return total size of entries present in the cache
     */
    override fun size(): Long = CacheConstants.estimateSize(cacheMap)

    /**
     * return all the key-value pairs in the form of List of entries
     */
    override fun entries(): List<MutableMap.MutableEntry<K, V>> {
        return cacheMap.entries.toList()
    }


    /*
   Returns the cache entry for the given `key`.
    */
    override fun get(key: K): V? {
        return cacheMap[key]
    }

    /**
     * Remove the specified entry from the cache
     */
    override fun remove(key: K) {
        cacheMap.remove(key)
    }

    /**
     * Check if the access cache memory is full
     */
    override fun isFull(): Boolean {
        // A cache sitting exactly at allowedSize counts as full.
        return size() >= allowedSize
    }

    /**
     * Remove the cache entry if the size of it is large
     */
    private fun removeIfLarge(key: K) {
        // A key that is not cached returns here, and nothing is removed or reported.
        val value = cacheMap[key] ?: return
        val size = CacheConstants.estimateSize(value)
        // report an error when a large object is encountered
        if (size > 102400L) {
            remove(key)
            WLogger.Forest.tag("CYDENOAppCache").logDebug { largeObjectMessage(this, value!!) }
            val msg = String.format(
                "In AppCache, large object is encountered, can not be saved! Object: %s, ObjectSize: %s, Size: %s",
                value!!::class.simpleName, size, size()
            )
            reportMessageError(msg)
        }
    }


    /*
   Helper to evict byteLimit from cache
    */
    private fun evictBytes(byteLimit: Long) {
        WLogger.Forest.tag("CYDENOAppCache").logDebug { trimBeforeMessage(byteLimit, this) }

        var freed = 0L
        // Entries are removed from the head until at least byteLimit is freed, so more than the
        // excess can go. Example: allowedSize 1000, size 1300, excess 300. Evicting two entries
        // estimated at 200 each frees 400. The loop also stops once the map is empty.
        while (cacheMap.isNotEmpty() && freed < byteLimit) {
            val firstKey = cacheMap.entries.iterator().next().key
            val value = cacheMap.remove(firstKey)
            if (value != null) {
                freed += CacheConstants.estimateSize(value)
            }
        }

        WLogger.Forest.tag("CYDENOAppCache").logDebug { trimAfterMessage(this) }
    }

    /*
 Helper to evict objects from cache to keep the cache within the allowed limit
  */
    private fun trimExcess() {
        val excess = size() - allowedSize
        // Zero or negative excess means the cache is within its limit, so nothing is evicted.
        if (excess > 0) evictBytes(excess)
    }


    private companion object {

        private fun initialStateMessage(cache: LRUSizeCache<*, *>): String {
            return "initial count: ${cache.cacheMap.size}, " +
                    "allowedSize ${cache.allowedSize}, " +
                    "cacheSize ${cache.size()}"
        }

        private fun largeObjectMessage(cache: LRUSizeCache<*, *>, value: Any): String {
            return "Remove Large object from cache, count: ${cache.cacheMap.size}, " +
                    "allowedSize ${cache.allowedSize}, " +
                    "cacheSize ${cache.size()}, " +
                    "objectSize ${CacheConstants.estimateSize(value)}"
        }

        private fun beforePutMessage(cache: LRUSizeCache<*, *>, value: Any): String {
            return "\nbefore count: ${cache.cacheMap.size}, " +
                    "allowedSize ${cache.allowedSize}, " +
                    "cacheSize ${cache.size()}, " +
                    "objectSize ${CacheConstants.estimateSize(value)}"
        }

        private fun afterPutMessage(cache: LRUSizeCache<*, *>, value: Any): String {
            return "after count: ${cache.cacheMap.size}, " +
                    "allowedSize ${cache.allowedSize}, " +
                    "cacheSize ${cache.size()}, " +
                    "objectSize ${CacheConstants.estimateSize(value)}"
        }

        private fun emptyMessage(): String = ""

        private fun trimBeforeMessage(byteLimit: Long, cache: LRUSizeCache<*, *>): String {
            return "\ntrim before trimSize: $byteLimit, " +
                    "count: ${cache.cacheMap.size}, " +
                    "allowedSize ${cache.allowedSize}, " +
                    "cacheSize ${cache.size()}"
        }

        private fun trimAfterMessage(cache: LRUSizeCache<*, *>): String {
            return "\ntrim after count: ${cache.cacheMap.size}, " +
                    "allowedSize ${cache.allowedSize}, " +
                    "cacheSize ${cache.size()}"
        }
    }
}
