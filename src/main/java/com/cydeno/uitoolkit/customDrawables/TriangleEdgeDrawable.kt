/*
 * Draws a horizontal bar whose left and right ends come to points at mid-height, with every corner
 * softened by a quadratic curve. onBoundsChange recreates the top-to-bottom gradients and rebuilds
 * the path from the new bounds. draw only paints the cached path, fill first and then the stroke.
 * The colors are set once at construction.
 */
package com.cydeno.uitoolkit.customDrawables

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import androidx.annotation.Dimension

class TriangleEdgeDrawable(
    backgroundGradientColors: IntArray,
    borderGradientColors: IntArray,
    @Dimension private var borderWidth: Float,
    @Dimension private var cornerSize: Float = 2f * 3
) : Drawable() {
    /**
     * Assigned only in init; each array needs at least two colors because a LinearGradient is
     * always built from it.
     */
    private var backgroundColors: IntArray
    private var borderColors: IntArray
    private val shapePath = Path()
    private val fillPaint = Paint()
    private val strokePaint = Paint()

    init {
        this.backgroundColors = backgroundGradientColors
        this.borderColors = borderGradientColors
    }

    /**
     * Both gradients span the full height from the top; the stroke style and width are applied
     * here too, so they take effect at the first bounds change.
     */
    private fun updateShaders() {
        val height = bounds.height().toFloat()
        val backgroundGradient = LinearGradient(
            0f, 0f, 0f, height,
            backgroundColors, null, Shader.TileMode.CLAMP
        )
        val strokeGradient = LinearGradient(
            0f, 0f, 0f, height,
            borderColors, null, Shader.TileMode.CLAMP
        )
        fillPaint.shader = backgroundGradient
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = borderWidth
        strokePaint.strokeCap = Paint.Cap.ROUND
        strokePaint.shader = strokeGradient
    }

    /**
     * The sloped edges run midHeight across and midHeight down (45 degrees), so offsetting 0.7 *
     * borderRadius on both axes keeps each curve end on the slope. With the default cornerSize 6
     * and width 320, borderRadius is 12 and those points sit 8.4 from the vertex. The top edge
     * needs width >= height + 2 * borderRadius to keep a non-negative length.
     */
    private fun buildPath() {
        val width = bounds.width().toFloat()
        val height = bounds.height().toFloat()
        val midHeight = height / 2
        val borderRadius = cornerSize * bounds.width() / 160f
        shapePath.reset()
        shapePath.moveTo(midHeight + borderRadius, 0f)
        shapePath.lineTo(width - midHeight - borderRadius, 0f)

        shapePath.quadTo(
            width - midHeight,
            0f,
            width - midHeight + borderRadius * 0.7f,
            borderRadius * 0.7f
        )

        shapePath.lineTo(width - borderRadius * 0.7f, midHeight - borderRadius * 0.7f)
        shapePath.quadTo(width, midHeight, width - borderRadius * 0.7f, midHeight + borderRadius * 0.7f)
        shapePath.lineTo(width - midHeight + borderRadius * 0.7f, height - borderRadius * 0.7f)
        shapePath.quadTo(width - midHeight, height, width - midHeight - borderRadius, height)

        shapePath.lineTo(midHeight + borderRadius, height)
        shapePath.quadTo(midHeight, height, midHeight - borderRadius * 0.7f, height - borderRadius * 0.7f)
        shapePath.lineTo(borderRadius * 0.7f, midHeight + borderRadius * 0.7f)
        shapePath.quadTo(0f, midHeight, borderRadius * 0.7f, midHeight - borderRadius * 0.7f)
        shapePath.lineTo(midHeight - borderRadius * 0.7f, borderRadius * 0.7f)
        shapePath.quadTo(midHeight, 0f, midHeight + borderRadius, 0f)

        shapePath.close()
    }

    /**
     * The path is empty until the first bounds change. Because the stroke is centered on the path,
     * half the border width falls outside the bounds along the top and bottom edges.
     */
    override fun draw(canvas: Canvas) {
        canvas.drawPath(shapePath, fillPaint)
        canvas.drawPath(shapePath, strokePaint)
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        updateShaders()
        buildPath()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        return PixelFormat.UNKNOWN
    }

    override fun setAlpha(alpha: Int) {
        // no-op
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // no-op
    }
}
