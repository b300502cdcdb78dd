package com.cydeno.uitoolkit.customDrawables

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import kotlin.math.hypot

/**
 * Sun rays behind a reward: rayCount wedges spread evenly around the centre, each defaultWidth
 * degrees wide, starting innerRadius px out from the centre and reaching the corners of the
 * bounds. The rays are shaded with gradientColors from the centre outwards.
 */
class SunRayDrawable(
    private val gradientColors: IntArray,
    private val innerRadius: Number,
    private val rayCount: Int,
    private val defaultWidth: Number,
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val path = Path()
    private var drawableAlpha = 255

    override fun draw(canvas: Canvas) {
        val b = bounds
        if (b.isEmpty || rayCount <= 0 || gradientColors.isEmpty()) return
        val cx = b.exactCenterX()
        val cy = b.exactCenterY()
        val outer = hypot(b.width() / 2f, b.height() / 2f)
        val inner = innerRadius.toFloat().coerceIn(0f, outer)
        paint.shader = if (gradientColors.size == 1) null else
            RadialGradient(cx, cy, outer, gradientColors, null, Shader.TileMode.CLAMP)
        if (gradientColors.size == 1) {
            paint.color = gradientColors[0]
            paint.alpha = Color.alpha(gradientColors[0]) * drawableAlpha / 255
        }

        val sweep = defaultWidth.toFloat()
        val step = 360f / rayCount
        val outerRect = RectF(cx - outer, cy - outer, cx + outer, cy + outer)
        val innerRect = RectF(cx - inner, cy - inner, cx + inner, cy + inner)
        path.reset()
        for (i in 0 until rayCount) {
            val start = i * step - sweep / 2f
            path.arcTo(outerRect, start, sweep, true)
            if (inner > 0f) path.arcTo(innerRect, start + sweep, -sweep) else path.lineTo(cx, cy)
            path.close()
        }
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        drawableAlpha = alpha
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
