/*
 * Draws a filled bar in a fixed colour whose left and right ends taper to points. onBoundsChange
 * works out the six corners from the bounds, and each draw rebuilds the path from them and fills
 * it.
 */
package com.velvonix.tictokgame.spinner

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import com.velvonix.tictokgame.utils.getColorCompat
import com.zoplay.entertainment.R
import kotlin.math.tan

class SpinnerTimerDrawable : Drawable() {

    private var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = getColorCompat(R.color.kit_purply_blue)
    }
    private var width: Float = 0f
    private var height: Float = 0f
    private val angle = 55f
    private var path = Path()
    private val tanAngle = tan(angle * Math.PI / 180)
    private val doubleTanAngle = 2 * tanAngle
    private val points = mutableListOf<PointF>()

    @ColorRes
    private val color = R.color.kit_purply_blue
    /**
     * Needs all six points from onBoundsChange. Drawing before bounds are set would index an empty
     * list.
     */
    private fun buildPath() {
        path.moveTo(points[0].x, points[0].y)
        for (i in 1 until 6) {
            path.lineTo(points[i].x, points[i].y)
        }
        path.close()
    }

    override fun draw(canvas: Canvas) {
        // The path is a reused field, so it is cleared first. Otherwise each draw would add
        // another copy of the outline.
        path.reset()
        buildPath()
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) = Unit

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    override fun getOpacity(): Int = PixelFormat.UNKNOWN

    override fun onBoundsChange(bounds: Rect) {
        width = bounds.width().toFloat()
        height = bounds.height().toFloat()
        // Six corners of a bar whose left and right ends come to a point
        points.clear()
        points.add(PointF(0f, height / 2))
        // With height 40, the inset is 40 / (2 × 1.428) ≈ 14, so this corner is (14, 40). The
        // slanted edge from (0, 20) rises 20 over 14, meeting the horizontal at 55°.
        points.add(PointF(height / doubleTanAngle.toFloat(), height))
        points.add(PointF(width - height / doubleTanAngle.toFloat(), height))
        points.add(PointF(width, height / 2))
        points.add(PointF(width - height / doubleTanAngle.toFloat(), 0f))
        points.add(PointF(height / doubleTanAngle.toFloat(), 0f))
    }
}
