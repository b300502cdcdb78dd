/*
 * Defines what every cache backend supplies: keyed put, get and removal, bulk invalidation, and
 * queries for size, entries and fullness.
 */
package com.velvonix.tictokgame.core.appCache.lib

import kotlin.PublishedApi

@PublishedApi
internal interface CacheContract<K, V> {
    fun touch(key: K)
    fun put(key: K, value: V)
    fun get(key: K): V?
    fun remove(key: K)
    fun clear()
    fun size(): Long
    fun invalidateKeys(keys: List<K>)
    fun entries(): List<Map.Entry<K, V>>
    fun isFull(): Boolean
}
