package com.cydeno.uitoolkit.customDrawables

import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * A glow around a shape: [spinnerStreakPath] scaled by [width] (the glow's size over the shape's),
 * drawn [padding] px in from the edges as a wide soft halo in [colorWidth1Size], a narrower one in
 * [colorWidth2Size], and an outline of [strokeWidth] px in [strokeColorSizes]. Each colour array's
 * first colour is used.
 */
class GlowDrawable(
    private val spinnerStreakPath: Path,
    private val width: Float,
    private val colorWidth1Size: IntArray,
    private val colorWidth2Size: IntArray,
    private val strokeWidth: Float,
    private val strokeColorSizes: IntArray,
    private val padding: Float,
) : Drawable() {

    private val outerGlow = glowPaint(colorWidth1Size, padding * 2f)
    private val innerGlow = glowPaint(colorWidth2Size, padding)
    private val outline = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@GlowDrawable.strokeWidth
        color = strokeColorSizes.firstOrNull() ?: 0
    }
    private val scaled = Path()

    private fun glowPaint(colors: IntArray, blur: Float) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = blur.coerceAtLeast(1f)
        color = colors.firstOrNull() ?: 0
        maskFilter = BlurMaskFilter(blur.coerceAtLeast(1f), BlurMaskFilter.Blur.NORMAL)
    }

    override fun draw(canvas: Canvas) {
        scaled.reset()
        scaled.addPath(spinnerStreakPath, Matrix().apply { setScale(width, width) })
        canvas.save()
        canvas.translate(bounds.left + padding, bounds.top + padding)
        canvas.drawPath(scaled, outerGlow)
        canvas.drawPath(scaled, innerGlow)
        canvas.drawPath(scaled, outline)
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {
        outerGlow.alpha = alpha
        innerGlow.alpha = alpha
        outline.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        outerGlow.colorFilter = colorFilter
        innerGlow.colorFilter = colorFilter
        outline.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
