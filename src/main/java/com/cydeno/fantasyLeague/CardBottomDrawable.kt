package com.cydeno.fantasyleague

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * The footer strip under a contest card: a band whose lower edge narrows, so it reads as the
 * card's base. The top edge spans the full width; each lower corner is pulled in by
 * diminishingFactor and rounded by scaleFactor. The band is filled with fillGradient and outlined
 * with strokeGradient, both running left to right (a single colour is used as it is).
 */
class CardBottomDrawable(
    private val scaleFactor: Float,
    private val diminishingFactor: Float,
    private val fillGradient: IntArray,
    private val strokeGradient: IntArray,
) : Drawable() {

    private val strokeWidth = 1f
    private val path = Path()
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        this.strokeWidth = this@CardBottomDrawable.strokeWidth
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        val left = bounds.left.toFloat()
        val right = bounds.right.toFloat()
        val top = bounds.top.toFloat()
        val bottom = bounds.bottom.toFloat() - strokeWidth / 2
        val inset = diminishingFactor.coerceAtMost(bounds.width() / 2f)
        val radius = scaleFactor.coerceAtMost(bounds.height() / 2f)
        path.reset()
        path.moveTo(left, top)
        path.lineTo(right, top)
        path.lineTo(right - inset + radius, bottom - radius)
        path.quadTo(right - inset, bottom, right - inset - radius, bottom)
        path.lineTo(left + inset + radius, bottom)
        path.quadTo(left + inset, bottom, left + inset - radius, bottom - radius)
        path.close()
        applyShader(fillPaint, fillGradient, left, right)
        applyShader(strokePaint, strokeGradient, left, right)
    }

    private fun applyShader(paint: Paint, colors: IntArray, left: Float, right: Float) {
        if (colors.size > 1) {
            paint.shader = LinearGradient(left, 0f, right, 0f, colors, null, Shader.TileMode.CLAMP)
        } else {
            paint.shader = null
            colors.firstOrNull()?.let { paint.color = it }
        }
    }

    override fun draw(canvas: Canvas) {
        canvas.drawPath(path, fillPaint)
        canvas.drawPath(path, strokePaint)
    }

    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
        strokePaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        strokePaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
