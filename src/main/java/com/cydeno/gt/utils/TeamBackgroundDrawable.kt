package com.cydeno.gt.utils

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * A team's card background: a rounded rectangle filled with the team gradient and outlined with the
 * border gradient, both running left to right.
 */
class TeamBackgroundDrawable(
    private val fillColors: IntArray,
    private val borderColors: IntArray,
    private val borderWidth: Float,
    private val cornerRadius: Float
) : Drawable() {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = borderWidth
    }
    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        val half = borderWidth / 2f
        rect.set(bounds.left + half, bounds.top + half, bounds.right - half, bounds.bottom - half)
        fillPaint.shader = gradient(fillColors)
        borderPaint.shader = gradient(borderColors)
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint)
        if (borderWidth > 0f) canvas.drawRoundRect(rect, cornerRadius, cornerRadius, borderPaint)
    }

    private fun gradient(colors: IntArray): Shader? = when {
        colors.size >= 2 -> LinearGradient(
            bounds.left.toFloat(), 0f, bounds.right.toFloat(), 0f, colors, null, Shader.TileMode.CLAMP
        )
        colors.size == 1 -> LinearGradient(0f, 0f, 1f, 0f, colors[0], colors[0], Shader.TileMode.CLAMP)
        else -> null
    }

    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
        borderPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        borderPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
