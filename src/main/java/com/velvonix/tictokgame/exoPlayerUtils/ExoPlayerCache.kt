/*
 * Builds ExoPlayer progressive media sources that read through one shared on-disk cache in the
 * app's cache directory and fetch misses over HTTP. The SimpleCache is created lazily on the first
 * request for a factory, and every later factory wraps that same instance.
 * createMediaSourceFromUrl parses the string and delegates to createMediaSource2.
 * createMediaSource2 goes through getCacheDataSourceFactory, so the cache exists before
 * createCacheDataSourceFactory dereferences it.
 */
package com.velvonix.tictokgame.exoPlayerUtils

import android.net.Uri

import androidx.media3.common.MediaItem
import androidx.media3.database.ExoDatabaseProvider
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.source.ProgressiveMediaSource

import com.velvonix.tictokgame.BaseUI

import java.io.File

object ExoPlayerCache {

    private var cache : SimpleCache? = null

    /**
     * This must only run once cache is set, or the non-null assertion throws.
     */
    private fun createCacheDataSourceFactory(): CacheDataSource.Factory {
        return CacheDataSource.Factory()
            .setCache(cache!!) // Set the cache
            .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory().setUserAgent("MOBILE")) // upstream data source
    }

    fun getCacheDataSourceFactory(): CacheDataSource.Factory {
        if(cache != null)
            return createCacheDataSourceFactory()

        val folderPath = BaseUI.application.cacheDir
        val storagePath = File(folderPath, "cache_media")
        // 2048 * 50 * 1024 = 104,857,600 bytes (100 MiB); once the cache exceeds this, the least
        // recently used content is evicted.
        val lruCache = LeastRecentlyUsedCacheEvictor(2048 * 50 * 1024)
        val exoDatabaseProvider = ExoDatabaseProvider(BaseUI.application)
        cache = SimpleCache(storagePath, lruCache, exoDatabaseProvider)

        return createCacheDataSourceFactory()
    }

    fun createMediaSource2(videoUri: Uri): ProgressiveMediaSource {
        val mediaItem = MediaItem.fromUri(videoUri)
        return ProgressiveMediaSource.Factory(getCacheDataSourceFactory()).createMediaSource(mediaItem)
    }

    fun createMediaSourceFromUrl(videoUrl: String): ProgressiveMediaSource {
        val videoUri = Uri.parse(videoUrl)!!
        return createMediaSource2(videoUri)
    }
}
