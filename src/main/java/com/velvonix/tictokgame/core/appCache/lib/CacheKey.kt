/*
 * Pairs a string key with a feature; as a data class, its equality and hash use both.
 */
package com.velvonix.tictokgame.core.appCache.lib

import kotlin.PublishedApi

@PublishedApi
internal data class CacheKey(val key: String, val feature: Feature)
