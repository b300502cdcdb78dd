package com.cydeno.bridaVik.common

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * The checked state of a row's check box: a filled rounded square with a tick drawn as a path,
 * scaled to the drawable's bounds.
 */
class TickPathDrawable(
    private val fillColor: Int = Color.parseColor("#2EB872"),
    private val tickColor: Int = Color.WHITE,
) : Drawable() {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = fillColor
    }

    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = tickColor
    }

    /** A CompoundButton draws its button at the intrinsic size: a 20dp square (with none, it draws nothing). */
    private val size = (20 * Resources.getSystem().displayMetrics.density).toInt()

    override fun getIntrinsicWidth(): Int = size

    override fun getIntrinsicHeight(): Int = size

    private val rect = RectF()
    private val tick = Path()

    override fun draw(canvas: Canvas) {
        val b = bounds
        if (b.isEmpty) return
        val w = b.width().toFloat()
        val h = b.height().toFloat()
        rect.set(b)
        val radius = minOf(w, h) * 0.2f
        canvas.drawRoundRect(rect, radius, radius, fillPaint)

        tickPaint.strokeWidth = minOf(w, h) * 0.12f
        tick.reset()
        tick.moveTo(b.left + w * 0.25f, b.top + h * 0.52f)
        tick.lineTo(b.left + w * 0.43f, b.top + h * 0.70f)
        tick.lineTo(b.left + w * 0.76f, b.top + h * 0.34f)
        canvas.drawPath(tick, tickPaint)
    }

    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
        tickPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        tickPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
