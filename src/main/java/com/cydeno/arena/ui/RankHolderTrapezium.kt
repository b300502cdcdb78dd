/*
 * Draws a filled shape with a rounded top-left corner and a slanted right edge, in one color that
 * is resolved from a resource when the drawable is created. Each draw reads the bounds, derives
 * slope from the height and rebuilds the path before filling it.
 */
package com.cydeno.arena.ui

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.cydeno.uitoolkit.utils.PathUtils

class RankHolderTrapezium(@ColorRes private val backgroundColor: Int) :
    Drawable() {

    private val path = Path()
    private val paint = Paint()

    private var height = 0f
    private var width = 0f
    private var slope = 0f
    private var slopeFactor = dpToPx(20F)
    private var cornerRadius = dpToPx(4F)

    init {
        paint.apply {
            style = Paint.Style.FILL
            color = getColorCompat(backgroundColor)
        }
    }

    private fun buildPath() {
        path.reset()
        path.apply {
            moveTo(0F, height)
            lineTo(width - ((height / slope)), height)
            lineTo(width, 0F)
            lineTo(cornerRadius, 0F)

            PathUtils.drawCorner(
                path, cornerRadius, 0F, 0F, cornerRadius, cornerRadius, false
            )
            close()
        }
    }

    override fun draw(canvas: Canvas) {
        height = this.bounds.height().toFloat()
        width = this.bounds.width().toFloat()
        // Since slope = height / slopeFactor, the height / slope term in buildPath always equals
        // slopeFactor, so the bottom edge ends 20 dp short of the right side whatever the height.
        // Example: a 60 px tall shape with slopeFactor 40 px gives slope 1.5 and an inset of 40
        // px. With zero height, slope is 0 and the inset is NaN.
        slope = height / slopeFactor
        buildPath()
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.UNKNOWN
}
