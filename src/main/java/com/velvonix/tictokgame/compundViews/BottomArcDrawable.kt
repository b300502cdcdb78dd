package com.velvonix.tictokgame.compundViews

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
 * The home bottom bar's background: the bar with an arc raised over its middle (where the home
 * button sits), filled top to bottom with [fillColors] and edged along its top with a
 * [strokeWidth] line in [shadowColors].
 */
class BottomArcDrawable(
    private val fillColors: IntArray,
    private val shadowColors: IntArray,
    private val strokeWidth: Float = 0f,
) : Drawable() {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val fillPath = Path()
    private val edgePath = Path()

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        val width = bounds.width().toFloat()
        val height = bounds.height().toFloat()
        val left = bounds.left.toFloat()
        val top = bounds.top.toFloat()
        // The arc spans the middle third of the bar and rises over its top third.
        val arcStart = left + width / 3f
        val arcEnd = left + width * 2f / 3f
        val barTop = top + height / 3f
        val inset = strokeWidth / 2f

        edgePath.reset()
        edgePath.moveTo(left, barTop + inset)
        edgePath.lineTo(arcStart, barTop + inset)
        edgePath.cubicTo(
            arcStart + (arcEnd - arcStart) / 4f, top + inset,
            arcEnd - (arcEnd - arcStart) / 4f, top + inset,
            arcEnd, barTop + inset
        )
        edgePath.lineTo(left + width, barTop + inset)

        fillPath.reset()
        fillPath.addPath(edgePath)
        fillPath.lineTo(left + width, top + height)
        fillPath.lineTo(left, top + height)
        fillPath.close()

        fillPaint.shader = gradient(fillColors, top, top + height)
        strokePaint.shader = gradient(shadowColors, top, barTop)
        strokePaint.strokeWidth = strokeWidth
    }

    private fun gradient(colors: IntArray, startY: Float, endY: Float): Shader? = when {
        colors.isEmpty() -> null
        colors.size == 1 -> LinearGradient(0f, startY, 0f, endY, colors[0], colors[0], Shader.TileMode.CLAMP)
        else -> LinearGradient(0f, startY, 0f, endY, colors, null, Shader.TileMode.CLAMP)
    }

    override fun draw(canvas: Canvas) {
        if (fillPaint.shader != null) canvas.drawPath(fillPath, fillPaint)
        if (strokeWidth > 0f && strokePaint.shader != null) canvas.drawPath(edgePath, strokePaint)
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
