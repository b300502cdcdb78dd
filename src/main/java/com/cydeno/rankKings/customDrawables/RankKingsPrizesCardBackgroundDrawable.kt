/*
 * Paints a card background as a filled shape plus an outline, with both top corners drawn through
 * PathUtils.drawCorner. Fill and outline each get a horizontal gradient when given at least two
 * colors. onBoundsChange and invalidateSelf only set needsRefresh. The next draw then rebuilds the
 * fill path, the inset stroke path and the shaders, in that order, before painting fill and then
 * stroke.
 */
package com.cydeno.rankKings.customDrawables

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.cydeno.uitoolkit.R
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable.GradientDirection
import com.cydeno.uitoolkit.utils.PathUtils

class RankKingsPrizesCardBackgroundDrawable(
    private val cornerRadiusPx: Float = 0f,
    private val chamferSizePx: Float = 0f,
    private val strokeWidthPx: Float = 0f,
    private val fillColors: IntArray = intArrayOf(getColorCompat(R.color.n9), getColorCompat(R.color.p0)),
    private val strokeColors: IntArray = intArrayOf(getColorCompat(R.color.n9), getColorCompat(R.color.p0)),
    private val gradientDirection: GradientDirection = GradientDirection.LeftToRight
) : Drawable() {
    private var fillPath = Path()
    private var strokePath = Path()

    /**
     * A stroke is centered on its path, so the outline path is inset by half the stroke width. For
     * example, strokeWidthPx 4 on bounds 200px wide puts the left edge at x=2 and the right edge
     * at x=198, which keeps the whole 4px stroke inside 0..200.
     */
    private val halfStrokeWidth = (strokeWidthPx * 0.5f)
    private var fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private var strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        this.strokeWidth = this@RankKingsPrizesCardBackgroundDrawable.strokeWidthPx
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        isDither = true
        isAntiAlias = true
    }

    /**
     * Starts true so the first draw builds the paths and shaders from the current bounds.
     */
    private var needsRefresh = true
    private var width = 0f
    private var height = 0f

    private fun updateBorderPath() {
        buildPath(strokePath, halfStrokeWidth)
    }

    /**
     * Gradients run from x=0 to width, so they are rebuilt after each size change. With fewer than
     * two colors the shader is left unchanged, and the fill gets a gradient only for LeftToRight.
     */
    private fun updateShaders() {
        if (fillColors.size >= 2) {
            when (gradientDirection) {
                GradientDirection.LeftToRight -> fillPaint.shader =
                    LinearGradient(0f, 0f + halfStrokeWidth, width, 0f + halfStrokeWidth, fillColors, null, Shader.TileMode.CLAMP)
                else -> {}
            }
        }
        // The stroke gradient is horizontal whatever gradientDirection is.
        if (strokeColors.size >= 2)
            strokePaint.shader = LinearGradient(0f, halfStrokeWidth, width, halfStrokeWidth, strokeColors, null, Shader.TileMode.CLAMP)
    }

    private fun updateFillPath() {
        buildPath()
    }

    /**
     * Starts at the bottom left and goes up the left side, through the top-left corner, along the
     * top edge, through the top-right corner and down the right side.
     */
    private fun buildPath(path: Path = fillPath, inset: Float = 0f) {
        path.reset()

        // Bottom Left
        path.moveTo(0f + inset, 0f + height)

        // Border Left
        path.lineTo(0f + inset, 0f + cornerRadiusPx)

        // Top Left
        PathUtils.drawCorner(path, 0f + inset, 0f + cornerRadiusPx, 0f + cornerRadiusPx, 0f + inset, 0f + cornerRadiusPx, true)

        // Border Top
        path.lineTo(0f + width - inset - chamferSizePx, 0f + inset)

        // Top Right
        PathUtils.drawCorner(
            path, 0f + width - inset - chamferSizePx, 0f + inset,
            0f + width - inset, 0f + chamferSizePx,
            0f + chamferSizePx, true
        )

        // Border Right
        path.lineTo(0f + width - inset, 0f + height - inset)

        // close adds the bottom edge back to the start point.
        path.close()
    }

    override fun draw(canvas: Canvas) {
        if (needsRefresh) {
            updateFillPath()
            updateBorderPath()
            updateShaders()
            needsRefresh = false
        }
        canvas.drawPath(fillPath, fillPaint)
        canvas.drawPath(strokePath, strokePaint)
    }

    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = 0

    override fun invalidateSelf() {
        needsRefresh = true
        super.invalidateSelf()
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        height = bounds.height().toFloat()
        width = bounds.width().toFloat()
        needsRefresh = true
    }
}
