/*
 * Paints a card whose right side is upright and whose left edge slants inward toward the bottom.
 * The card is filled with a horizontal gradient or a solid color, then outlined with a gradient or
 * solid stroke. Both paints use a CornerPathEffect, so the sharp path corners come out rounded.
 * draw reads the size from the bounds, rebuilds the path and shaders only while pathDirty is set,
 * then fills and strokes the same path.
 */
package com.velvonix.tictokgame.customDrawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import androidx.annotation.Dimension

import kotlin.math.PI
import kotlin.math.tan

class OpponentInfoCard(
    private val backgroundGradient: IntArray,
    private val borderGradient: IntArray,
    private val borderGradientDir: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM,
    private val angle: Float = 10f,
    @Dimension
    private val borderWidth: Float = 0f,
    @Dimension
    private val cornerRadius: Float = 0f,
) : Drawable() {
    private val fillPaint: Paint
    private val borderPaint: Paint
    /**
     * A stroke is centered on its path, so the path is inset by half the border width to keep the
     * stroke inside the bounds; borderWidth 4 gives an inset of 2.
     */
    private val strokeExpansion = borderWidth * 0.5f
    private var pathDirty: Boolean

    private val cardPath: Path

    init {
        val cap = Paint.Cap.ROUND
        this.fillPaint = Paint().apply {
            style = Paint.Style.FILL
            pathEffect = CornerPathEffect(cornerRadius)
            strokeCap = cap
        }
        this.pathDirty = true
        this.cardPath = Path()
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.borderPaint = Paint(1).apply {
            style = Paint.Style.STROKE
            strokeWidth = borderWidth
            strokeJoin = Paint.Join.ROUND
            strokeCap = cap
            isDither = true
            isAntiAlias = true
            pathEffect = CornerPathEffect(cornerRadius)
        }
    }

    /**
     * Horizontal shift of the slanted edge per unit of height; for angle 10 the slope is about
     * 0.176, so a 100 px tall card's bottom-left corner moves about 17.6 px right.
     */
    val slope = tan(angle * PI / 180)
    private var w = 0f
    private var h = 0f

    fun applyShaders() {
        fillPaint.apply {
            // With one color it is used as a solid color; an empty array leaves the paint
            // unchanged.
            if (backgroundGradient.size < 2) {
                backgroundGradient.firstOrNull()?.let {
                    color = it
                }
                return@apply
            }
            shader = LinearGradient(
                0f,
                0f,
                w,
                0f,
                backgroundGradient,
                null,
                Shader.TileMode.CLAMP
            )
        }

        borderPaint.apply {
            if (borderGradient.size < 2) {
                borderGradient.firstOrNull()?.let {
                    color = it
                }
                return@apply
            }
            // TOP_BOTTOM gives a vertical border gradient; any other orientation falls back to a
            // diagonal from top-left to bottom-right.
            shader = when (borderGradientDir) {
                GradientDrawable.Orientation.TOP_BOTTOM -> LinearGradient(
                    0f,
                    0f,
                    0f,
                    h,
                    borderGradient,
                    null,
                    Shader.TileMode.CLAMP
                )

                else -> LinearGradient(
                    0f,
                    0f,
                    w,
                    h,
                    borderGradient,
                    null,
                    Shader.TileMode.CLAMP
                )
            }

        }
    }

    /**
     * Points run top-left, top-right, bottom-right, then a bottom-left shifted right by slope * h,
     * and back to top-left, all inset by strokeExpansion.
     */
    fun buildPath() {
        cardPath.reset()
        val slopeHeight = slope * h
        cardPath.moveTo(strokeExpansion, strokeExpansion)
        val rtx = w - strokeExpansion
        cardPath.lineTo(rtx, strokeExpansion)
        val yPosition = h - strokeExpansion
        cardPath.lineTo(rtx, yPosition)
        val bottomLeftX = strokeExpansion + slopeHeight.toFloat()
        cardPath.lineTo(bottomLeftX, yPosition)
        cardPath.lineTo(strokeExpansion, strokeExpansion)
        cardPath.close()
    }

    override fun draw(canvas: Canvas) {
        h = bounds.height().toFloat()
        w = bounds.width().toFloat()
        // The path and shaders are built together because both depend on w and h.
        if (this.pathDirty) {
            buildPath()
            applyShaders()
            pathDirty = false
        }
        // The fill is drawn first so the border stroke lies on top of it.
        canvas.drawPath(cardPath, this.fillPaint)
        canvas.drawPath(cardPath, this.borderPaint)
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        return PixelFormat.UNKNOWN
    }

    /**
     * Marking the path dirty means the next draw rebuilds the path and shaders.
     */
    override fun invalidateSelf() {
        this.pathDirty = true
        super.invalidateSelf()
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        w = bounds.width().toFloat()
        h = bounds.height().toFloat()
        pathDirty = true
    }
}
