/*
 * Draws a filled trapezoid whose top edge spans the full bounds and whose bottom edge is inset on
 * each side by the bounds' height. It is filled with a left-to-right linear gradient, or with a
 * solid color when only one color is given. Bounds changes and invalidateSelf only set the dirty
 * flag. The next draw reads the current size and then rebuilds the path and paint, so both always
 * use the latest width, height and colors.
 */
package com.cydeno.gt.utils

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.getColorCompat

class ViewBottomDepthDrawable(var backgroundGradientColors: IntArray) : Drawable() {
    var width = 0f
    var height = 0f
    var dirty = true
    val paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        isDither = true
    }
    val path = Path()

    fun applyPaint() {
        // An empty color array is replaced with the single color R.color.Q1, which sends it down
        // the solid-color branch below.
        if (backgroundGradientColors.isEmpty()) {
            backgroundGradientColors = intArrayOf(getColorCompat(R.color.Q1))
        }
        if (backgroundGradientColors.size > 1) {
            // The gradient runs from x 0 to x width, which is why draw must read the bounds before
            // calling this.
            paint.shader = LinearGradient(
                0f, 0f, width, 0f, backgroundGradientColors,
                null, Shader.TileMode.CLAMP
            )
        } else if (backgroundGradientColors.size == 1) {
            paint.color = backgroundGradientColors.first()
        }
    }

    fun buildPath() {
        path.apply {
            reset()
            // Example: with width 200 and height 20, the vertices are (0,0), (200,0), (180,20) and
            // (20,20), so each slanted side runs at 45 degrees.
            lineTo(width, 0f)
            lineTo(width - height, height)
            lineTo(height, height)
            lineTo(0f, 0f)
        }
    }

    override fun draw(canvas: Canvas) {
        height = bounds.height().toFloat()
        width = bounds.width().toFloat()

        // The path and shader are rebuilt only after a bounds change or an invalidateSelf, not on
        // every frame.
        if (dirty) {
            buildPath()
            applyPaint()
            dirty = false
        }

        canvas.drawPath(path, paint)
    }

    /**
     * Setting dirty here makes the next draw pick up any new backgroundGradientColors, not just
     * new bounds.
     */
    override fun invalidateSelf() {
        dirty = true
        super.invalidateSelf()
    }

    public override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        width = bounds.width().toFloat()
        height = bounds.height().toFloat()
        dirty = true
    }

    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    @Deprecated("Deprecated in Java",
        ReplaceWith("PixelFormat.UNKNOWN", "android.graphics.PixelFormat")
    )
    /**
     * Returns 0, the value of PixelFormat.UNKNOWN named in the annotation.
     */
    override fun getOpacity(): Int = 0
}
