/*
 * Draws the track behind a check-in progress bar: a filled rounded rectangle, a gradient outline,
 * and a small downward marker on the top edge for each checkpoint except the last. onBoundsChange
 * and setBorderGradientColors both rebuild the border shader, the marker colour, the inset content
 * rectangle and the marker path, and draw only replays them. Checkpoint values are fractions
 * multiplied by progressWidth, measured from the inset left edge.
 */
package com.velvonix.tictokgame.checkinFeature.customDrawables

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.cydeno.uitoolkit.utils.ViewUtils
import com.zoplay.entertainment.R

class CheckInProgressBarBackground(
    private val strokeWidth: Float,
    private val cornerRadius: Float,
    private var borderGradientColors: IntArray,
    private var borderGradientOrientation: GradientDrawable.Orientation,
    private val progressWidth: Int,
    private val checkpoints: List<Float>
) : Drawable() {
    private val backgroundPaint = Paint().apply {
        color = getColorCompat(R.color.dirty_brown)
        style = Paint.Style.FILL
    }

    private val borderPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CheckInProgressBarBackground.strokeWidth
    }

    private val checkpointPaint = Paint()

    private var contentRect = RectF()
    private val checkpointPath = Path()

    /**
     * Gradient endpoints come from ViewUtils.toGradientDirection, which is passed height before
     * width; markers take the first border colour, or a fallback colour when the array is empty.
     */
    private fun updateShader() {
        val bounds = bounds
        val dimens = ViewUtils.toGradientDirection(
            bounds.height().toFloat(),
            bounds.width().toFloat(),
            borderGradientOrientation
        )
        checkpointPaint.color = if (borderGradientColors.isNotEmpty()) {
            borderGradientColors[0]
        } else {
            getColorCompat(R.color.kit_light_purple_8)
        }
        checkpointPaint.style = Paint.Style.FILL
        borderPaint.shader = LinearGradient(
            dimens.x0, dimens.y0,
            dimens.x1, dimens.y1,
            borderGradientColors,
            null,
            Shader.TileMode.CLAMP
        )
    }

    private fun buildCheckpointPath() {
        val rect = RectF(bounds)
        // Insetting by half the stroke keeps the whole border, which is centred on the rectangle
        // edge, inside the bounds.
        val inset = strokeWidth / 2
        contentRect = RectF(
            rect.left + inset,
            rect.top + inset,
            rect.right - inset,
            rect.bottom - inset
        )

        val triangleWidth = 10f
        val triangleHeight = 20f

        checkpointPath.reset()
        for ((index, point) in checkpoints.withIndex()) {
            // Checkpoints [0.25, 0.5, 1.0] with progressWidth 400 and a left inset of 2 give
            // markers at x = 102 and 202 only.
            if (index == checkpoints.size - 1) {
                break
            }
            val x = contentRect.left + point * progressWidth
            val y = contentRect.top

            checkpointPath.apply {
                moveTo(x - triangleWidth / 2, y)
                // Each marker is 10px wide: the first quad's control sits 26px below, so its
                // deepest point is 13px below the top; the return quad's control lies on the
                // chord, so it closes along the top edge.
                quadTo(x, y + triangleHeight + 6f, x + triangleWidth / 2, y)
                quadTo(x, y, x - triangleWidth / 2, y)
                close()
            }
        }
    }

    fun setBorderGradientColors(newBorderGradientColors: IntArray) {
        // contentEquals compares element by element, so a new array holding the same colours
        // causes no rebuild and no redraw.
        if (borderGradientColors.contentEquals(newBorderGradientColors)) return
        borderGradientColors = newBorderGradientColors
        updateShader()
        buildCheckpointPath()
        invalidateSelf()
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        updateShader()
        buildCheckpointPath()
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(contentRect, cornerRadius, cornerRadius, backgroundPaint)
        canvas.drawRoundRect(contentRect, cornerRadius, cornerRadius, borderPaint)
        canvas.drawPath(checkpointPath, checkpointPaint)
    }

    override fun setAlpha(alpha: Int) {
        // Not used
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // Not used
    }

    @Deprecated("Old")
    override fun getOpacity() = 0
}
