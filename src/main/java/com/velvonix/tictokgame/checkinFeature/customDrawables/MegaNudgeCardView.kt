/*
 * Draws a rounded card with a slanted notch cut down into the middle of its top edge, filled with
 * a solid colour, a gradient band on the left, and a gradient outline. onBoundsChange recomputes
 * both gradients and rebuilds the outline and band paths. draw clips to the outline and paints the
 * solid colour and the band inside it. It then restores and strokes the outline unclipped, so the
 * full border width straddles the edge. The notch is cardHeight deep, and its slant is fixed at
 * construction.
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
import androidx.annotation.Dimension
import com.velvonix.tictokgame.utils.getDimensionPx
import com.cydeno.uitoolkit.utils.ViewUtils
import com.zoplay.entertainment.R
import kotlin.jvm.JvmOverloads
import kotlin.math.tan

class MegaNudgeCardView @JvmOverloads constructor(
    private var backgroundGradientColors: IntArray,
    private var backgroundGradientOrientation: GradientDrawable.Orientation,
    private var borderGradientColors: IntArray,
    private var borderGradientOrientation: GradientDrawable.Orientation,
    var backgroundColor: Int,
    @Dimension var borderWidth: Float,
    @Dimension var cornerRadius: Float,
    var cardHeight: Float
) : Drawable() {

    private val backgroundPaint = Paint().apply {
        style = Paint.Style.FILL
    }

    private val borderPaint = Paint().apply {
        style = Paint.Style.STROKE
        // strokeWidth is copied from borderWidth once, when the paint is created; assigning
        // borderWidth later leaves the stroke width unchanged.
        strokeWidth = borderWidth
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
    }

    private val clipPath = Path()
    private val accentPath = Path()

    private fun updateGradients() {
        val bounds = bounds
        val viewUtils = ViewUtils

        val backgroundDimens = viewUtils.toGradientDirection(
            bounds.height().toFloat(),
            bounds.width().toFloat(),
            backgroundGradientOrientation
        )
        val borderDimens = viewUtils.toGradientDirection(
            bounds.height().toFloat(),
            bounds.width().toFloat(),
            borderGradientOrientation
        )
        backgroundPaint.shader = LinearGradient(
            backgroundDimens.x0, backgroundDimens.y0,
            backgroundDimens.x1, backgroundDimens.y1,
            backgroundGradientColors,
            null,
            Shader.TileMode.CLAMP
        )
        borderPaint.shader = LinearGradient(
            borderDimens.x0, borderDimens.y0,
            borderDimens.x1, borderDimens.y1,
            borderGradientColors,
            null,
            Shader.TileMode.CLAMP
        )
    }

    private val tipOffset = getDimensionPx(R.dimen.dimen_4)
    /**
     * Horizontal drift across the notch depth for a 12-degree lean from vertical: cardHeight 40
     * gives about 40 × 0.2126 ≈ 8.5. It is computed once, so later changes to cardHeight change
     * the notch depth but not this offset.
     */
    private val slantOffset = cardHeight * tan(Math.toRadians(12.0)).toFloat()

    private fun buildAccentPath(width: Float, height: Float) {
        accentPath.apply {
            reset()
            moveTo(0f, 0f)
            // The band is a quadrilateral that starts 0.1w wide at the top and widens to 0.3w at
            // the bottom; the clip trims it to the card's rounded corners.
            lineTo(width * 0.1f, 0f)
            lineTo(width * 0.3f, height)
            lineTo(0f, height)
            close()
        }
    }

    private fun buildOutlinePath(width: Float, height: Float) {
        val centerX = width / 2f
        // Notch hanging from the middle of the top edge
        val reducedTipLength = width * 0.2f
        // For width 300 the centre is 150 and the tip length is 60, so the notch opens from x =
        // 112 to 188 along the top edge.
        val leftTipStart = centerX - reducedTipLength / 2f - 8
        val rightTipEnd = centerX + reducedTipLength / 2f + 8

        clipPath.apply {
            reset()

            // arcTo joins its arc to the current point with a line, and each corner here starts
            // where the previous edge ends, so the outline stays one closed contour.
            moveTo(0f, cornerRadius)
            arcTo(
                RectF(0f, 0f, cornerRadius * 2, cornerRadius * 2),
                180f, 90f
            )

            // With cardHeight 40 and tipOffset 4, the notch goes from (112,0) down to about
            // (120.5,36), rounds to (124.5,40), runs along the bottom to 175.5, rounds up to
            // (179.5,36) and climbs to (188,0), so it is narrower at the bottom than at the top.
            lineTo(leftTipStart, 0f)

            // First tip point (down-right)
            lineTo(leftTipStart + slantOffset, cardHeight - tipOffset)
            quadTo(
                leftTipStart + slantOffset,
                cardHeight,
                leftTipStart + slantOffset + tipOffset,
                cardHeight
            )

            // Bottom horizontal segment
            val leftBottomX = rightTipEnd - slantOffset - tipOffset
            lineTo(leftBottomX, cardHeight)
            quadTo(
                rightTipEnd - slantOffset,
                cardHeight,
                rightTipEnd - slantOffset,
                cardHeight - tipOffset
            )

            // Second tip point (up-right)
            lineTo(rightTipEnd, 0f)

            lineTo(width - cornerRadius, 0f)
            arcTo(
                RectF(width - cornerRadius * 2, 0f, width, cornerRadius * 2),
                270f, 90f
            )

            lineTo(width, height - cornerRadius)
            arcTo(
                RectF(width - cornerRadius * 2, height - cornerRadius * 2, width, height),
                0f, 90f
            )

            lineTo(cornerRadius, height)
            arcTo(
                RectF(0f, height - cornerRadius * 2, cornerRadius * 2, height),
                90f, 90f
            )

            close()
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        val width = bounds.width().toFloat()
        val height = bounds.height().toFloat()
        updateGradients()
        buildOutlinePath(width, height)
        buildAccentPath(width, height)
    }

    override fun draw(canvas: Canvas) {
        canvas.save()
        canvas.clipPath(clipPath)
        // drawColor fills the whole clip, so the solid colour takes the card shape and leaves the
        // notch empty.
        canvas.drawColor(backgroundColor)
        canvas.drawPath(accentPath, backgroundPaint)
        canvas.restore()
        canvas.drawPath(clipPath, borderPaint)

    }

    override fun setAlpha(alpha: Int) {
        // Not needed
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // Not needed
    }

    @Deprecated("Old")
    override fun getOpacity() = 0
}
