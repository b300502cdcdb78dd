/*
 * Draws a rounded-rectangle outline stroked with a vertical linear gradient, or with one plain
 * colour when only one is given. The path and paint are cached and rebuilt lazily in draw while
 * needsRebuild is set. That flag is set on creation, on bounds changes, and by updateBorder
 * through the overridden invalidateSelf. The path is inset by half the stroke width, so the
 * stroke, which is centred on the path, stays inside the bounds.
 */
package com.cydeno.fantasyleague

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import com.cydeno.uitoolkit.utils.PathUtils

internal class GradientBorderDrawable(
    private var borderWidth: Float,
    private var cornerRadius: Float,
    private var gradientColors: IntArray
) : Drawable() {

    private val halfBorderWidth get() = borderWidth * 0.5f

    /**
     * Starts true so the first draw builds the path and paint; invalidateSelf and onBoundsChange
     * set it again.
     */
    private var needsRebuild = true
    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = borderWidth
    }
    private var height = 0f
    private var width = 0f

    private fun updatePaint() {
        paint.strokeWidth = borderWidth
        // A gradient needs at least two colours, and it spans y = 0 to height, so height must be
        // set before this runs, as draw does; an empty array throws from first().
        if (gradientColors.size > 1) {
            paint.shader = LinearGradient(
                0f,
                0f,
                0f,
                height,
                gradientColors,
                null,
                Shader.TileMode.CLAMP
            )
        } else {
            // Cleared so a shader left from an earlier gradient does not override the plain
            // colour.
            paint.shader = null
            paint.color = gradientColors.first()
        }
    }

    private fun buildPath() {
        path.reset()
        // Example: borderWidth 4, cornerRadius 10, bounds 100x50 give half 2, and the path runs
        // (2,12), corner to (12,2), line to (88,2), corner to (98,12), line to (98,38), corner to
        // (88,48), line to (12,48), corner to (2,38), then back to (2,12).
        var currX = halfBorderWidth
        var currY = halfBorderWidth + cornerRadius
        path.moveTo(currX, currY)
        /*
        topLeft
         */
        var nextX = halfBorderWidth + cornerRadius
        var nextY = currY - cornerRadius
        var numArcSteps = cornerRadius - halfBorderWidth

        PathUtils.drawCorner(path, currX, currY, nextX, nextY, numArcSteps, true)
        currX = nextX
        currY = nextY
        /*
         topRight
         */
        nextX = width - halfBorderWidth - cornerRadius
        path.lineTo(nextX, currY)
        currX = nextX
        nextX += cornerRadius
        nextY = currY + cornerRadius
        numArcSteps = cornerRadius - halfBorderWidth
        PathUtils.drawCorner(path, currX, currY, nextX, nextY, numArcSteps, true)
        currX = nextX
        currY = nextY
        /*
        bottomRight
         */
        nextY = height - halfBorderWidth - cornerRadius
        path.lineTo(currX, nextY)
        currY = nextY
        nextX = currX - cornerRadius
        nextY += cornerRadius
        numArcSteps = cornerRadius - halfBorderWidth
        PathUtils.drawCorner(path, currX, currY, nextX, nextY, numArcSteps, true)
        currX = nextX
        currY = nextY
        /*
        bottomLeft
         */
        nextX = halfBorderWidth + cornerRadius
        path.lineTo(nextX, currY)
        currX = nextX
        nextX = halfBorderWidth
        nextY = currY - cornerRadius
        numArcSteps = cornerRadius - halfBorderWidth
        PathUtils.drawCorner(path, currX, currY, nextX, nextY, numArcSteps, true)
        /*
        connect to the topLeft corner
         */
        currX = halfBorderWidth
        currY = halfBorderWidth + cornerRadius
        path.lineTo(currX, currY)
    }

    /**
     * Each argument defaults to the current value, so callers pass only what changes; fields are
     * assigned before invalidateSelf so the rebuild it triggers sees them.
     */
    fun updateBorder(
        borderWidth: Float = this.borderWidth,
        cornerRadius: Float = this.cornerRadius,
        gradientColors: IntArray = this.gradientColors
    ) {
        this.gradientColors = gradientColors
        this.borderWidth = borderWidth
        this.cornerRadius = cornerRadius
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        // Size is read on every draw so buildPath and the gradient height match the current
        // bounds.
        width = bounds.width().toFloat()
        height = bounds.height().toFloat()
        if (needsRebuild) {
            buildPath()
            updatePaint()
            needsRebuild = false
        }
        canvas.drawPath(path, paint)
    }

    override fun invalidateSelf() {
        needsRebuild = true
        super.invalidateSelf()
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        width = bounds.width().toFloat()
        height = bounds.height().toFloat()
        // The path and gradient depend on size, so a new size forces a rebuild on the next draw.
        needsRebuild = true
    }

    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    override fun getOpacity(): Int {
        return PixelFormat.UNKNOWN
    }
}
