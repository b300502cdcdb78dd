package com.cydeno.uitoolkit.customDrawables

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.TypedValue

/**
 * Fills the bounds below a top edge that bulges upward as a circular arc, from the side edges at
 * bulge height down to the top of the bounds at the centre. The fill gradient runs top to bottom;
 * the arc's stroke gradient runs left to right.
 */
class TopCircularArcDrawable(
    context: Context,
    private val colors: IntArray,
    private val strokeColors: IntArray,
    private val strokeWidth: Float
) : Drawable() {

    /** How far the arc's centre rises above its ends: 24dp. */
    private val bulgeHeight = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 24f, context.resources.displayMetrics
    )
    private val fillPath = Path()
    private val arcPath = Path()
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private var drawableAlpha = 255

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        val width = bounds.width().toFloat()
        val height = bounds.height().toFloat()
        val top = strokeWidth / 2f
        val sag = minOf(bulgeHeight, height - top).coerceAtLeast(0f)
        // Circle through both ends (0, top + sag), (width, top + sag) and the peak (width / 2, top).
        val radius = if (sag > 0f) (width * width / 4f + sag * sag) / (2f * sag) else 0f
        arcPath.reset()
        if (radius > 0f) {
            val oval = RectF(width / 2f - radius, top, width / 2f + radius, top + 2f * radius)
            val halfSweep = Math.toDegrees(Math.asin((width / 2f / radius).toDouble().coerceAtMost(1.0))).toFloat()
            arcPath.arcTo(oval, 270f - halfSweep, 2f * halfSweep, true)
        } else {
            arcPath.moveTo(0f, top)
            arcPath.lineTo(width, top)
        }
        fillPath.set(arcPath)
        fillPath.lineTo(width, height)
        fillPath.lineTo(0f, height)
        fillPath.close()
        fillPath.offset(bounds.left.toFloat(), bounds.top.toFloat())
        arcPath.offset(bounds.left.toFloat(), bounds.top.toFloat())
        shade(fillPaint, colors, 0f, bounds.top.toFloat(), 0f, bounds.bottom.toFloat())
        shade(strokePaint, strokeColors, bounds.left.toFloat(), 0f, bounds.right.toFloat(), 0f)
        strokePaint.strokeWidth = strokeWidth
    }

    private fun shade(paint: Paint, colors: IntArray, x0: Float, y0: Float, x1: Float, y1: Float) {
        if (colors.size > 1) {
            paint.shader = LinearGradient(x0, y0, x1, y1, colors, null, Shader.TileMode.CLAMP)
        } else {
            paint.shader = null
            paint.color = colors.first()
            paint.alpha = paint.alpha * drawableAlpha / 255
        }
    }

    override fun draw(canvas: Canvas) {
        canvas.drawPath(fillPath, fillPaint)
        if (strokeWidth > 0f) canvas.drawPath(arcPath, strokePaint)
    }

    override fun setAlpha(alpha: Int) {
        drawableAlpha = alpha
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
