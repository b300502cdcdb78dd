/*
 * Lazily creates one process-wide SimpleCache (100 MB, least-recently-used eviction, under
 * cacheDir/cache_media) and builds progressive media sources that read through it. Cache misses
 * are fetched over HTTP with a "MOBILE" user agent. DisasterConstant.initDisaster must have run
 * first, because the cache uses its application context. Each call builds fresh factories but
 * shares the single cache.
 */
package com.cydeno.disaster

import android.net.Uri
import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.ExoDatabaseProvider
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import java.io.File

object DisasterExoPlayerCache {
    /**
     * Kept as a single instance because SimpleCache refuses a second instance on the same folder.
     */
    private var cache: SimpleCache? = null

    @OptIn(UnstableApi::class)
    private fun createCacheDataSourceFactory(): CacheDataSource.Factory {
        val httpFactory = DefaultHttpDataSource.Factory()
            .setUserAgent("MOBILE")

        // Relies on getOrCreateCacheFactory having set the cache first.
        return CacheDataSource.Factory()
            .setCache(cache!!)
            .setUpstreamDataSourceFactory(httpFactory)
    }

    @OptIn(UnstableApi::class)
    private fun getOrCreateCacheFactory(): CacheDataSource.Factory {
        if (DisasterExoPlayerCache.cache != null) {
            return createCacheDataSourceFactory()
        }

        // 100 × 1024 × 1024 = 104,857,600 bytes; beyond this, the least recently used content is
        // evicted.
        val cacheSize = 100L * 1024 * 1024 // 100 MB
        val databaseProvider = ExoDatabaseProvider(DisasterConstant.applicationContext)
        val cacheDir = File(DisasterConstant.applicationContext.cacheDir, "cache_media")
        val evictor = LeastRecentlyUsedCacheEvictor(cacheSize)

        DisasterExoPlayerCache.cache = SimpleCache(cacheDir, evictor, databaseProvider)


        return createCacheDataSourceFactory()
    }

    @OptIn(UnstableApi::class)
    fun createMediaSourceFromUrl(videoUrl: String): ProgressiveMediaSource {
        val videoUri = Uri.parse(videoUrl)
        return createMediaSource3(videoUri)
    }

    @OptIn(UnstableApi::class)
    fun createMediaSource3(videoUri: Uri): ProgressiveMediaSource {
        val mediaItem = MediaItem.fromUri(videoUri)
        // A new source factory is built on each call, but it reads from the shared cache.
        return ProgressiveMediaSource.Factory(getOrCreateCacheFactory())
            .createMediaSource(mediaItem)
    }
}
