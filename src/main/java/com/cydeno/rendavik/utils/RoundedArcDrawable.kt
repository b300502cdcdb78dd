/*
 * Draws an open arc with rounded ends and a sweep-gradient stroke inside the largest square that
 * fits the drawable's bounds. setBounds computes the arc rectangle and builds the gradient shader
 * from the current colours, draw only strokes that rectangle, and alpha and colour filter go
 * straight to the shared Paint.
 */
package com.cydeno.rendavik.utils

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.drawable.Drawable
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.getColorCompat
import kotlin.math.min

internal class RoundedArcDrawable : Drawable() {

    /**
     * The 8 px stroke width also sets the inset applied in setBounds.
     */
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 8f
        strokeCap = Paint.Cap.ROUND
    }
    /** Set by [setColors]. */
    private var colors: IntArray = intArrayOf(getColorCompat(R.color.default_tint), getColorCompat(com.velvonix.tictokgame.core.R.color.default_tint))

    /**
     * Angles are in degrees, clockwise from 3 o'clock, so the defaults run from 12 o'clock around
     * to 9 o'clock. Assigning either field does not call invalidateSelf.
     */
    var sweepAngle: Float = 270f
    var startAngle: Float = -90f

    /** Bounds rect reused across draws. */
    private val arcBounds: RectF = RectF()

    /**
     * The array must hold at least one colour. The shader is built in setBounds, so new colours
     * reach it on the next setBounds call.
     */
    fun setColors(colors: IntArray) {
        this.colors = colors
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        canvas.drawArc(
            arcBounds,
            startAngle,
            sweepAngle,
            false,
            paint,
        )
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        val size = min(right - left, bottom - top).toFloat()
        val offset = paint.strokeWidth / 2f
        // The square is anchored at (0, 0) and inset by half the stroke so the stroke and round
        // caps stay inside it. For bounds of 100x80: size 80, offset 4, giving the rectangle (4,
        // 4, 76, 76).
        arcBounds.set(offset, offset, size - offset, size - offset)
        val startColor = colors[0]
        val endColor = if (colors.size >= 2) colors[1] else startColor
        // Repeating the start colour at the end makes the gradient meet itself at 0° without a
        // visible seam. A single-colour array gives a flat stroke.
        val gradientColors = intArrayOf(startColor, endColor, startColor)
        @Suppress("MagicNumber") // structural half-radius for centred sweep gradient
        val center = size / 2f
        paint.shader = SweepGradient(center, center, gradientColors, null)
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
