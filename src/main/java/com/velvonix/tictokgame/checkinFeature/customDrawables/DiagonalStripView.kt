/*
 * Draws a dark rounded panel covered with evenly spaced slanted translucent stripes and a
 * vertically shaded outline. onBoundsChange rebuilds the outline gradient and the stripe path.
 * draw clips to the same rounded rectangle before drawing stripes and outline, so stripes that run
 * past the edges are cut off. Shapes are laid out from (0,0) using only the bounds' width and
 * height.
 */
package com.velvonix.tictokgame.checkinFeature.customDrawables

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.zoplay.entertainment.R

class DiagonalStripView : Drawable() {

    private val cornerRadius = getDimensionPx(R.dimen.dimen_6)
    private val stripWidth = getDimensionPx(R.dimen.dimen_12dp)
    private val stripGap = getDimensionPx(R.dimen.dimen_6)

    private var stripBounds = RectF()
    private val stripPath = Path()

    private val fillPaint = Paint().apply {
        style = Paint.Style.FILL
        color = getColorCompat(R.color.kit_white_20)
    }

    private val backgroundPaint = Paint().apply {
        style = Paint.Style.FILL
        color = getColorCompat(R.color.dark_gray)
    }

    private val borderPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = getDimensionPx(R.dimen.dimen_2dp)
        // Once bounds are set, the shader from updateBorderShader supplies the outline colours in
        // place of this fixed colour.
        color = Color.parseColor("#3A3A3A")
    }

    private fun updateBorderShader() {
        val bounds = bounds
        borderPaint.shader = LinearGradient(
            0f, 0f, 0f, bounds.height().toFloat(),
            intArrayOf(getColorCompat(R.color.warm_grey_two_20), getColorCompat(R.color.dark_gray_1)), null,
            Shader.TileMode.CLAMP
        )
    }

    private fun buildStripPath() {
        val width = bounds.width()
        val height = bounds.height()
        stripBounds = RectF(0f, 0f, bounds.width().toFloat(), bounds.height().toFloat())

        stripPath.reset()
        stripPath.apply {
            // Each stripe is a parallelogram whose bottom is shifted left by the full height,
            // giving a 45-degree slant; running offsets from -height to width + height lets
            // stripes reach both side edges.
            var offset = -height.toFloat()
            while (offset < width + height) {
                moveTo(offset, 0f)
                lineTo(offset + stripWidth, 0f)
                lineTo(offset + stripWidth - height, height.toFloat())
                lineTo(offset - height, height.toFloat())
                close()
                // For width 100, height 20, stripWidth 12 and gap 6, offsets run -20, -2, 16, …
                // 106, giving 8 stripes before 124 ends the loop.
                offset += stripWidth + stripGap
            }
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        updateBorderShader()
        buildStripPath()
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(stripBounds, cornerRadius, cornerRadius, backgroundPaint)
        canvas.save()

        canvas.clipPath(
            Path().apply {
                addRoundRect(
                    stripBounds,
                    cornerRadius,
                    cornerRadius,
                    Path.Direction.CW
                )
            }
        )

        canvas.drawPath(stripPath, fillPaint)
        // The outline is drawn inside the clip, so only the inner half of its stroke is visible.
        canvas.drawRoundRect(stripBounds, cornerRadius, cornerRadius, borderPaint)
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {
        // Implementation not needed
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // Implementation not needed
    }

    @Deprecated("Old")
    override fun getOpacity(): Int {
        return 0
    }
}
