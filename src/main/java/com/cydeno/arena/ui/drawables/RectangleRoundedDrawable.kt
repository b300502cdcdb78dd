/*
 * Fills a shape with a straight top edge and rounded bottom corners, using a Paint and Path the
 * caller supplies. The caller sets left, top, cornerRadius and curveOffset and assigns paint and
 * path before the first draw. Draw then derives right from the bounds and rebuilds the path each
 * time.
 */
package com.cydeno.arena.ui.drawables

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class RectangleRoundedDrawable : Drawable() {

    var right: Float = 0f
    var top: Float = 0f
    var left: Float = 0f
    var cornerRadius: Float = 0f
    /**
     * Sets how far each cubic control point sits from the square bottom corner; 0 puts both
     * control points on the corner point itself.
     */
    var curveOffset: Float = 0f
    var boundsHeight: Float = 0f
    var boundsWidth: Float = 0f

    /**
     * Both must be assigned before draw runs, or the lateinit access throws.
     */
    lateinit var paint: Paint
    lateinit var path: Path

    private fun buildPath() {
        path.reset()
        // Start at top left corner
        path.moveTo(left, top)

        // Move to top right corner
        path.lineTo(right, top)

        // Draw right edge
        path.lineTo(right, boundsHeight - cornerRadius)

        // Draw bottom-right corner with curve
        path.cubicTo(
            right, boundsHeight - curveOffset,
            right - curveOffset, boundsHeight,
            right - cornerRadius, boundsHeight
        )

        // Draw bottom edge
        path.lineTo(left + cornerRadius, boundsHeight)

        // Draw bottom-left corner with curve
        path.cubicTo(
            left + curveOffset, boundsHeight,
            left, boundsHeight - curveOffset,
            left, boundsHeight - cornerRadius
        )

        // Draw left edge
        path.lineTo(left, top)

        path.close()
    }

    override fun draw(canvas: Canvas) {
        boundsHeight = bounds.height().toFloat()
        boundsWidth = bounds.width().toFloat()
        // Right mirrors left, so both side insets are equal: width 300 with left 20 gives right
        // 280. Any value assigned to right beforehand is overwritten here.
        right = boundsWidth - left
        buildPath()
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) = Unit

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    override fun getOpacity(): Int {
        return PixelFormat.UNKNOWN
    }
}
