package com.cydeno.bridaVik.common

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import kotlin.math.tan

/**
 * Day block of the no-withdrawal streak: a parallelogram whose sides lean by angle degrees. The
 * alternate (first) block keeps a straight left edge. The fill runs top to bottom, or left to
 * right when horizontal; a stroke in shapeColors is drawn when strokeWidth is above zero.
 */
class ParallelogramBlock(
    private val backgroundColors: IntArray,
    angle: Float,
    private val alternate: Boolean = false,
    cornerRadius: Float,
    private val shapeColors: IntArray,
    private val strokeWidth: Float = 0f,
    private val horizontal: Boolean = false
) : Drawable() {

    private val slope = tan(Math.toRadians(angle.toDouble())).toFloat()
    private val path = Path()
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        pathEffect = CornerPathEffect(cornerRadius)
    }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@ParallelogramBlock.strokeWidth
        pathEffect = CornerPathEffect(cornerRadius)
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        val w = bounds.width().toFloat()
        val h = bounds.height().toFloat()
        val skew = slope * h
        path.reset()
        path.moveTo(if (alternate) 0f else skew, 0f)
        path.lineTo(w, 0f)
        path.lineTo(w - skew, h)
        path.lineTo(0f, h)
        path.close()
        path.offset(bounds.left.toFloat(), bounds.top.toFloat())
        fillPaint.shader = gradient(backgroundColors, bounds)
        strokePaint.shader = gradient(shapeColors, bounds)
    }

    private fun gradient(colors: IntArray, b: Rect): Shader? = when {
        colors.isEmpty() -> null
        colors.size == 1 -> LinearGradient(0f, 0f, 0f, 1f, colors[0], colors[0], Shader.TileMode.CLAMP)
        horizontal -> LinearGradient(b.left.toFloat(), 0f, b.right.toFloat(), 0f, colors, null, Shader.TileMode.CLAMP)
        else -> LinearGradient(0f, b.top.toFloat(), 0f, b.bottom.toFloat(), colors, null, Shader.TileMode.CLAMP)
    }

    override fun draw(canvas: Canvas) {
        canvas.drawPath(path, fillPaint)
        if (strokeWidth > 0f) canvas.drawPath(path, strokePaint)
    }

    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
        strokePaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        strokePaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
