/*
 * Draws a pill-shaped track: an outer rounded rectangle, an inner one inset by borderWidth, and a
 * row of right-pointing chevron ticks clipped to the inner shape. onBoundsChange recomputes the
 * geometry only for non-empty bounds. It scales a fixed 7-unit tick outline to the inner height
 * and prebuilds one path per tick, so draw only replays the stored paths.
 */
package com.cydeno.priviZa.utils

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.cydeno.priviZa.R

import kotlin.math.ceil

class TimelineBackgroundDrawable(
    private var outerColor: Int = getColorCompat(R.color.s),
    private var innerColor: Int = getColorCompat(R.color.s),
    private var tickColor: Int = getColorCompat(com.velvonix.tictokgame.core.R.color.S1),
    private var borderWidth: Float = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g),
    private var tickPadding: Float = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g)
) : Drawable() {


    private var cornerRadius = 0f
    private var innerCornerRadius = 0f

    private var tickScale = 1f
    private var tickSpacing = 0f
    private var tickCount = 0

    private val outerPaint = Paint().apply { style = Paint.Style.FILL }
    private val innerPaint = Paint().apply { style = Paint.Style.FILL }
    private val tickPaint = Paint().apply { style = Paint.Style.FILL }

    private val outerRect = RectF()
    private val innerRect = RectF()

    private val clipPath = Path()
    private val tickShapePath = Path()
    private val tickPaths = mutableListOf<Path>()

    /**
     * The tick outline spans x from 0.179688 to 7.17969 and y from 0.5 to 7.5, so its width and
     * height match these two values.
     */
    private val tickBaseWidth = 7.000002f
    private val referenceHeight = 7f

    init {
        // Initialize paints with the specified colors
        outerPaint.color = outerColor
        innerPaint.color = innerColor
        tickPaint.color = tickColor

        // Built once here because buildTicks copies this outline into every tick path.
        buildTickShape()
    }

    private fun buildTicks() {
        tickPaths.clear()
        var currentX = innerRect.left
        for (i in 0 until tickCount) {
            val matrix = Matrix()

            // The scale is applied before the translation, so the offsets are in pixels;
            // subtracting the scaled 0.179688 and 0.5 puts the outline's left edge at currentX and
            // its top edge at innerRect.top.
            matrix.setScale(tickScale, tickScale)
            matrix.postTranslate(
                currentX - (0.179688f * tickScale),
                innerRect.top - (0.5f * tickScale)
            )
            val path = Path()
            path.addPath(tickShapePath, matrix)
            tickPaths.add(path)
            currentX += tickSpacing
        }
    }

    private fun buildTickShape() {
        tickShapePath.reset()
        tickShapePath.moveTo(0.179688f, 7.5f)
        tickShapePath.lineTo(2.17969f, 4f)
        tickShapePath.lineTo(0.179687f, 0.5f)
        tickShapePath.lineTo(5.17969f, 0.5f)
        tickShapePath.lineTo(7.17969f, 4f)
        tickShapePath.lineTo(5.17969f, 7.5f)
        tickShapePath.close()
    }

    override fun draw(canvas: Canvas) {
        if (bounds.width() <= 0 || bounds.height() <= 0) {
            return
        }

        canvas.drawRoundRect(outerRect, cornerRadius, cornerRadius, outerPaint)
        canvas.drawRoundRect(innerRect, innerCornerRadius, innerCornerRadius, innerPaint)

        // Clipping to the inner rounded rectangle hides the parts of ticks that reach past the
        // inner edge; restoring in finally removes the clip even if drawing throws.
        val save = canvas.save()
        canvas.clipPath(clipPath)
        try {
            for (tickPath in tickPaths) {
                canvas.drawPath(tickPath, tickPaint)
            }
        } finally {
            canvas.restoreToCount(save)
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        if (bounds.width() > 0 && bounds.height() > 0) {
            updateBounds(bounds)
        }
    }

    private fun updateBounds(newBounds: Rect) {
        outerRect.set(newBounds)
        cornerRadius = newBounds.height() / 2f

        innerRect.set(
            newBounds.left + borderWidth,
            newBounds.top + borderWidth,
            newBounds.right - borderWidth,
            newBounds.bottom - borderWidth
        )
        // This equals half the inner height, so the inner shape is also a full pill.
        innerCornerRadius = (newBounds.height() - (borderWidth * 2f)) / 2f

        clipPath.reset()
        clipPath.addRoundRect(
            innerRect,
            innerCornerRadius,
            innerCornerRadius,
            Path.Direction.CW
        )

        tickScale = innerRect.height() / referenceHeight
        tickSpacing = (tickBaseWidth * tickScale) + tickPadding
        // Example: an inner height of 14 and a padding of 2 give scale 2 and spacing about 16; a
        // width of 100 then gives ceil(116/16) + 1 = 9 ticks, which span 144 px and run past the
        // right edge.
        tickCount = if (tickSpacing > 0) {
            ceil((innerRect.width() + tickSpacing) / tickSpacing).toInt() + 1
        } else {
            0
        }
        buildTicks()
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        // -3 is the value of PixelFormat.TRANSLUCENT.
        return -3
    }
}
