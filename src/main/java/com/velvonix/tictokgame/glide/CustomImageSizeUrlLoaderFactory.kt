/*
 * Glide uses this factory to create CustomImageSizeUrlLoader instances, wiring each one to the
 * registry's GlideUrl-to-InputStream loader and to one shared URL cache.
 */
package com.velvonix.tictokgame.glide

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.InputStream

class CustomImageSizeUrlLoaderFactory : ModelLoaderFactory<String, InputStream> {
    /**
     * Every loader this factory builds shares this cache, which holds up to
     * NUMBER_OF_ITEMS_TO_CACHE built URLs.
     */
    val urlCache: ModelCache<String, GlideUrl> = ModelCache(NUMBER_OF_ITEMS_TO_CACHE)

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, InputStream> {
        // This is resolved from the registry at build time, so fetching goes to whichever GlideUrl
        // loader is registered.
        val concreteLoader: ModelLoader<GlideUrl, InputStream> =
            multiFactory.build(GlideUrl::class.java, InputStream::class.java)
        return CustomImageSizeUrlLoader(concreteLoader, urlCache)
    }

    // Nothing to release
    override fun teardown() {}

    companion object {
        const val NUMBER_OF_ITEMS_TO_CACHE = 500L
    }
}
