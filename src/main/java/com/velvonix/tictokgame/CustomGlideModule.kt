/*
 * Configures the app-wide Glide setup with three pieces: a bitmap pool sized by Glide's memory
 * calculator that screens out recycled bitmaps, a default decode format picked by API level, and
 * an extra String-to-InputStream loader. Glide invokes applyOptions and registerComponents itself
 * while building its instance. Manifest module parsing is turned off.
 */
package com.velvonix.tictokgame

import android.content.Context
import android.graphics.Bitmap
import android.os.Build

import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.velvonix.tictokgame.glide.CustomImageSizeUrlLoaderFactory

import java.io.InputStream

@GlideModule
class CustomGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val sizeCalculator = MemorySizeCalculator.Builder(context)
            .build()
        // The pool takes the calculated memory cache size as its own byte limit.
        val memoryCacheSize = sizeCalculator.memoryCacheSize.toLong()
        builder.setBitmapPool(createLowMemoryBitmapPool(memoryCacheSize))

        builder.setDefaultRequestOptions(
            RequestOptions().format(getDecodeFormat())
        )
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // append places this factory after the loaders already registered for String to
        // InputStream rather than replacing them.
        registry.append(
            String::class.java,
            InputStream::class.java,
            CustomImageSizeUrlLoaderFactory()
        )
    }

    override fun isManifestParsingEnabled(): Boolean = false

    private fun createLowMemoryBitmapPool(memoryCacheSize: Long): LruBitmapPool {
        return object : LruBitmapPool(memoryCacheSize) {

            override fun put(bitmap: Bitmap) {
                // Recycled bitmaps are kept out of the pool so they are never handed back for
                // reuse.
                if (!bitmap.isRecycled) {
                    super.put(bitmap)
                }
            }

            override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap {
                var bitmap = super.get(width, height, config)
                // If the pool returns a recycled bitmap, a new one with the requested width,
                // height and config takes its place.
                if (bitmap.isRecycled) {
                    bitmap = Bitmap.createBitmap(width, height, config)
                }
                return bitmap
            }
        }
    }

    private fun getDecodeFormat(): DecodeFormat {
        // Android 10 and below prefer RGB_565, which uses two bytes per pixel instead of four and
        // has no alpha; newer versions keep ARGB_8888.
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            DecodeFormat.PREFER_RGB_565
        } else {
            DecodeFormat.PREFER_ARGB_8888
        }
    }


}
