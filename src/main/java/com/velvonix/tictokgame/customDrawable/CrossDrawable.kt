package com.velvonix.tictokgame.customDrawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import com.velvonix.tictokgame.utils.getColorCompat

/**
 * Draws a cross (two diagonal strokes) scaled to the drawable's bounds, the "no" counterpart of
 * TickDrawable.
 */
class CrossDrawable(@ColorRes val colorRes: Int, @Dimension val strokeWidth: Float) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = getColorCompat(colorRes)
        strokeWidth = this@CrossDrawable.strokeWidth
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    override fun draw(canvas: Canvas) {
        // The strokes span the middle 60% of the bounds: for 100×100, (20,20)→(80,80) and
        // (80,20)→(20,80).
        val w = bounds.width().toFloat()
        val h = bounds.height().toFloat()
        val left = bounds.left + w * 0.2f
        val right = bounds.left + w * 0.8f
        val top = bounds.top + h * 0.2f
        val bottom = bounds.top + h * 0.8f
        canvas.drawLine(left, top, right, bottom, paint)
        canvas.drawLine(right, top, left, bottom, paint)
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
