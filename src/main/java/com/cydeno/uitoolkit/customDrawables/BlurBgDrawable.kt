/*
 * Paints a circle filled with a blurred linear or radial gradient. Its radius is half the bounds
 * width, and its center is the bounds center. The mask filter and shader are rebuilt inside draw
 * only while dirty is set: at creation, on bounds changes, on setGradient with new values, and on
 * every invalidateSelf. Below API 28 a transparent gradient is used, and alpha and color filter
 * are ignored.
 */
package com.cydeno.uitoolkit.customDrawables

import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Build

internal class BlurBgDrawable(bgGradient: IntArray, radial: Boolean) : Drawable(){
    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private var gradient = bgGradient
    private var radial = radial

    private var centerX: Float = 0f
    private var centerY: Float = 0f
    private var width: Float = 0f
    private var height: Float = 0f

    private var dirty = true
    private var fallbackGradient = intArrayOf(Color.TRANSPARENT, Color.TRANSPARENT)


    private fun updatePaint() {
        // Below API 28 the fully transparent fallback gradient is used.
        val colors =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) gradient else fallbackGradient
        // The blur radius equals the full bounds width, for example 200 for bounds 200px wide.
        paint.maskFilter = BlurMaskFilter(width, BlurMaskFilter.Blur.NORMAL)
        paint.shader = if (radial) {
            // The gradient radius is the full width while the circle's radius is half of it, so
            // for width 200 the circle's edge only reaches the gradient's midpoint at 100.
            RadialGradient(centerX, centerY, width, colors, null, Shader.TileMode.CLAMP)
        } else {
            LinearGradient(
                0f, 0f, 0f, height, colors, null, Shader.TileMode.CLAMP
            )
        }
    }



    fun setGradient(bgBlurGradient: IntArray, radial: Boolean) {
        // Arrays are compared by content, so passing an equal new array does not invalidate.
        if (bgBlurGradient.contentEquals(gradient) && this.radial == radial) {
            return
        }

        this.gradient = bgBlurGradient
        this.radial = radial

        dirty = true
        invalidateSelf()
    }



    override fun draw(canvas: Canvas) {
        if (dirty) {
            updatePaint()
            dirty = false
        }
        // The radius is centerX, half the width: with 300x100 bounds the circle of radius 150
        // extends past the top and bottom. The coordinates ignore bounds.left and bounds.top.
        canvas.drawCircle(centerX, centerY, centerX, paint)
    }

    override fun invalidateSelf() {
        super.invalidateSelf()
        dirty = true
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        width = bounds.width().toFloat()
        height = bounds.height().toFloat()
        centerX = width / 2
        centerY = height / 2
        dirty = true
    }

    @Suppress("DeprecatedCallableAddReplaceWith")
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = 0

    override fun setAlpha(alpha: Int) = Unit

    override fun setColorFilter(filter: ColorFilter?) = Unit
}
