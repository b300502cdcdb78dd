package com.velvonix.tictokgame.kycmodule.utils

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

class BlurTransformation(context: Context?) :
    BitmapTransformation() {

    /**
     * One RenderScript context is created per transformation instance.
     */
    var renderScript = RenderScript.create(context)

    /**
     * The cache key is a constant, so every instance shares cached results. This stays consistent
     * only because the radius is fixed.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(cacheKeyBytes)
    }

    private val cacheKey = "blur transformation"
    private val cacheKeyBytes = cacheKey.toByteArray()

    override fun transform(
        pool: BitmapPool, toTransform: Bitmap, outWidth: Int,
        outHeight: Int
    ): Bitmap {

        // Create another bitmap that will hold the results of the filter.
        val blurredBitmap: Bitmap = toTransform.copy(Bitmap.Config.ARGB_8888, true)

        // Allocate memory for Renderscript to work with
        val input = Allocation.createFromBitmap(
            renderScript,
            blurredBitmap,
            Allocation.MipmapControl.MIPMAP_FULL,
            Allocation.USAGE_SHARED
        )
        // The output has the input's type, so copyTo fits the bitmap exactly.
        val output = Allocation.createTyped(renderScript, input.type)


        // Load up an instance of the specific script that we want to use.
        val scriptIntrinsicBlur =
            ScriptIntrinsicBlur.create(
                renderScript,
                Element.U8_4(renderScript)
            )
        scriptIntrinsicBlur.setInput(input)

        // Set the blur radius
        scriptIntrinsicBlur.setRadius(10f)

        // Start the ScriptIntrinisicBlur
        scriptIntrinsicBlur.forEach(output)

        // Copy the output to the blurred bitmap
        output.copyTo(blurredBitmap)
        input.destroy()
        output.destroy()
        scriptIntrinsicBlur.destroy()
        return blurredBitmap
    }

    /**
     * All instances compare equal, and hashCode uses the same constant as the disk cache key.
     */
    override fun equals(other: Any?): Boolean {
        return other is BlurTransformation
    }

    override fun hashCode(): Int {
        return cacheKey.hashCode()
    }
}
