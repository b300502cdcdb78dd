package com.velvonix.tictokgame.customDrawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import com.velvonix.tictokgame.utils.parseColorOrDefault

/**
 * A strip whose top edge runs the full width and whose right end slants in towards the bottom by
 * [slant] px (half of an upside-down trapezium), filled left to right from [startColor] to
 * [endColor] ("#RRGGBB" text; a missing colour is transparent).
 */
class InvertedHalfTrapeziumDrawable(
    private val startColor: String?,
    private val endColor: String?,
    private val slant: Float,
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val path = Path()

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        val w = bounds.width().toFloat()
        val h = bounds.height().toFloat()
        path.reset()
        path.moveTo(0f, 0f)
        path.lineTo(w, 0f)
        path.lineTo((w - slant).coerceAtLeast(0f), h)
        path.lineTo(0f, h)
        path.close()
        paint.shader = LinearGradient(
            0f, 0f, w, 0f,
            intArrayOf(parseColorOrDefault(startColor), parseColorOrDefault(endColor)),
            null, Shader.TileMode.CLAMP
        )
    }

    override fun draw(canvas: Canvas) {
        val save = canvas.save()
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
        canvas.drawPath(path, paint)
        canvas.restoreToCount(save)
    }

    override fun setAlpha(alpha: Int) {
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
