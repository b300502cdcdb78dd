package com.cydeno.arena.singlePlayerTournament.ui.customShapes

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/**
 * The background of a card's code strip: a rectangle whose two bottom corners are rounded by
 * cornerRadius, filled with a gradient and outlined by a gradient border of borderWidth. A single
 * colour in either array paints it flat.
 */
class BottomCurvedBorderDrawable(
    private var backgroundColors: IntArray,
    private val backgroundOrientation: GradientDrawable.Orientation,
    private var borderColors: IntArray,
    private val borderOrientation: GradientDrawable.Orientation,
    private val borderWidth: Float,
    private val cornerRadius: Float
) : Drawable() {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val path = Path()
    private val rect = RectF()
    private var paintAlpha = 255

    /**
     * Replaces the fill and/or border colours; a null array keeps the current one.
     */
    fun updateAppearance(
        backgroundGradientColors: IntArray? = null,
        borderGradientColors: IntArray? = null
    ) {
        backgroundGradientColors?.let { backgroundColors = it }
        borderGradientColors?.let { borderColors = it }
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        if (b.isEmpty) return
        val inset = borderWidth / 2f
        rect.set(b.left + inset, b.top + inset, b.right - inset, b.bottom - inset)
        val r = cornerRadius.coerceAtMost(minOf(rect.width(), rect.height()) / 2f)
        path.reset()
        path.addRoundRect(rect, floatArrayOf(0f, 0f, 0f, 0f, r, r, r, r), Path.Direction.CW)

        applyColors(fillPaint, backgroundColors, backgroundOrientation, rect)
        canvas.drawPath(path, fillPaint)
        if (borderWidth > 0f && borderColors.isNotEmpty()) {
            borderPaint.strokeWidth = borderWidth
            applyColors(borderPaint, borderColors, borderOrientation, rect)
            canvas.drawPath(path, borderPaint)
        }
    }

    private fun applyColors(paint: Paint, colors: IntArray, orientation: GradientDrawable.Orientation, r: RectF) {
        when {
            colors.isEmpty() -> { paint.shader = null; paint.color = 0 }
            colors.size == 1 -> { paint.shader = null; paint.color = colors[0]; paint.alpha = paint.alpha * paintAlpha / 255 }
            else -> {
                val (x0, y0, x1, y1) = when (orientation) {
                    GradientDrawable.Orientation.TOP_BOTTOM -> listOf(r.left, r.top, r.left, r.bottom)
                    GradientDrawable.Orientation.BOTTOM_TOP -> listOf(r.left, r.bottom, r.left, r.top)
                    GradientDrawable.Orientation.LEFT_RIGHT -> listOf(r.left, r.top, r.right, r.top)
                    GradientDrawable.Orientation.RIGHT_LEFT -> listOf(r.right, r.top, r.left, r.top)
                    GradientDrawable.Orientation.TL_BR -> listOf(r.left, r.top, r.right, r.bottom)
                    GradientDrawable.Orientation.BR_TL -> listOf(r.right, r.bottom, r.left, r.top)
                    GradientDrawable.Orientation.TR_BL -> listOf(r.right, r.top, r.left, r.bottom)
                    GradientDrawable.Orientation.BL_TR -> listOf(r.left, r.bottom, r.right, r.top)
                }
                paint.shader = LinearGradient(x0, y0, x1, y1, colors, null, Shader.TileMode.CLAMP)
                paint.alpha = paintAlpha
            }
        }
    }

    override fun setAlpha(alpha: Int) {
        paintAlpha = alpha
        fillPaint.alpha = alpha
        borderPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        borderPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
