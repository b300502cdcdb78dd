/*
 * Fills a fixed, angular outline with a vertical gradient, scaling every point by the current
 * bounds so the shape stretches with the view. The outline is cached in one Path and rebuilt
 * lazily: onBoundsChange and invalidateSelf only set pathDirty, and the next draw rebuilds the
 * path and shader before filling. Calls to setAlpha and setColorFilter have no effect on the
 * paint.
 */
package com.velvonix.tictokgame.loyalty.utils

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable

class LevelBenefitsBackgroundDrawable(private var backgroundGradientColors: IntArray) : Drawable() {

    private var width = 0f
    private var height = 0f

    // Outline points as fractions (0.0 - 1.0) of the drawable's width and height
    private val topEdgeRatio = 0.42f
    private val topCurveRatio = 0.24f
    private val midRatio = 0.54f
    private val midCurveRatio = 0.57f

    private val rightEdgeRatio = 0.98f
    private val rightLowRatio = 0.63f
    private val rightLowCurveRatio = 0.66f
    private val bottomRightRatio = 0.68f
    private val bottomCurveRatio = 0.96f
    private val bottomCurveEndRatio = 0.94f
    private val bottomLeftRatio = 0.73f
    private val bottomLeftLowRatio = 0.68f
    private val leftCurveRatio = 0.71f
    private val leftLowRatio = 0.68f
    private val leftCurveEndRatio = 0.70f
    private val leftMidRatio = 0.69f
    private val leftEdgeRatio = 0.62f
    private val leftBottomRatio = 0.59f
    private val bottomRatio = 0.57f

    private val path = Path()
    /**
     * Starts true so the first draw builds the path even if onBoundsChange never ran.
     */
    private var pathDirty = true

    private val fillPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
    }

    override fun draw(canvas: Canvas) {
        width = bounds.width().toFloat()
        height = bounds.height().toFloat()

        // Rebuilds only when flagged; buildPath reads width and height, so they are refreshed
        // above first.
        if (pathDirty) {
            buildPath()
            updateShader()
            pathDirty = false
        }

        canvas.drawPath(path, fillPaint)
    }

    override fun setAlpha(alpha: Int) {
        // no-op
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // no-op
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.UNKNOWN

    /**
     * Marks the path dirty as well, so any invalidation rebuilds the path and shader on the next
     * draw rather than only repainting.
     */
    override fun invalidateSelf() {
        pathDirty = true
        super.invalidateSelf()
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        width = bounds.width().toFloat()
        height = bounds.height().toFloat()
        pathDirty = true
    }

    /**
     * LinearGradient needs at least two colors; with fewer, the paint keeps whatever shader it
     * already had, or none. The gradient runs top to bottom over the bounds height, with the
     * colors spaced evenly because positions are null.
     */
    private fun updateShader() {
        if (backgroundGradientColors.size >= 2) {
            fillPaint.shader = LinearGradient(
                0f,
                0f,
                0f,
                bounds.height().toFloat(),
                backgroundGradientColors,
                null,
                Shader.TileMode.CLAMP
            )
        }
    }

    private fun buildPath() {
        path.reset()

        path.moveTo(0f, 0f) // Start at origin
        path.lineTo(topEdgeRatio * width, 0f)
        // Control points equal the endpoints, so this curve is a straight segment heading back
        // left: at width 200 the top edge runs to x 84, then back to x 48.
        path.cubicTo(
            topEdgeRatio * width,
            0f,
            topCurveRatio * width,
            0f,
            topCurveRatio * width,
            0f
        )

        // Drops diagonally into the interior; at 100 by 100 the points go to (54,54), then
        // (57,57), then across to (100,57).
        path.lineTo(midRatio * width, midRatio * height)
        path.cubicTo(
            midRatio * width,
            midRatio * height,
            midCurveRatio * width,
            midCurveRatio * height,
            midCurveRatio * width,
            midCurveRatio * height
        )

        path.lineTo(width, midCurveRatio * height)

        path.lineTo(rightEdgeRatio * width, rightLowRatio * height)
        path.cubicTo(
            rightEdgeRatio * width,
            rightLowCurveRatio * height,
            bottomCurveRatio * width,
            bottomRightRatio * height,
            bottomCurveEndRatio * width,
            bottomRightRatio * height
        )

        path.lineTo(bottomLeftRatio * width, bottomLeftLowRatio * height)
        path.cubicTo(
            leftCurveRatio * width,
            leftLowRatio * height,
            leftCurveEndRatio * width,
            leftMidRatio * height,
            leftMidRatio * width,
            leftCurveRatio * height
        )

        // Descends the left flank to 94% of the height, then curves into the bottom edge at 57% of
        // the width; close() runs up the left side back to the origin.
        path.lineTo(leftEdgeRatio * width, bottomCurveEndRatio * height)
        path.cubicTo(
            leftEdgeRatio * width,
            rightEdgeRatio * height,
            leftBottomRatio * width,
            height,
            bottomRatio * width,
            height
        )

        path.lineTo(0f, height)
        path.close()
    }
}
