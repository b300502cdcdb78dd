/*
 * Lists the two backend choices CacheController accepts; each is a singleton that carries its own
 * name.
 */
package com.velvonix.tictokgame.core.appCache.lib

import kotlin.PublishedApi

@PublishedApi
internal sealed class CacheEvictionPolicy(val name: String) {
    object LRU_SIZE : CacheEvictionPolicy("LRU_SIZE")
    object LRU_CAPACITY : CacheEvictionPolicy("LRU_CAPACITY")

    companion object
}
