package com.velvonix.tictokgame.customDrawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.CornerPathEffect
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import com.velvonix.tictokgame.utils.Constants

/**
 * A divider strip standing on the bottom edge whose top edge runs from [leftInverterHeight] high
 * at the left to [rightInverterHeight] high at the right (an upside-down half trapezium; a height
 * left out is [height], or the full bounds). The outline's corners are rounded by [cornerRadius]
 * (or [topLeftRadius], or the inverters' top radii), it is filled left to right with
 * [gradientColors] and outlined with [strokeColor] (or [shadowColor]) [thickness] px wide, dashed
 * [strokeWidth] on / [strokeSpacing] off when a spacing is given. Colours are "#RRGGBB" text.
 * [width] caps the strip's width; [bottomRight] rounds the bottom right corner.
 */
class GenericInvertedHalfTrapeziumDrawable(
    private val width: Float? = null,
    private val height: Float? = null,
    private val leftInverterHeight: Float? = null,
    private val rightInverterHeight: Float? = null,
    private val leftInverterTopRadius: Float? = null,
    private val rightInverterTopRadius: Float? = null,
    private val leftInverterTopRadiusPercent: Float? = null,
    private val rightInverterTopRadiusPercent: Float? = null,
    private val cornerRadius: Float? = null,
    private val topLeftRadius: Float? = null,
    private val bottomRight: Float? = null,
    private val thickness: Float? = null,
    private val strokeWidth: Float? = null,
    private val strokeRadius: Float? = null,
    private val strokeSpacing: Float? = null,
    private val strokeSpacingDelta: Float? = null,
    private val gradientColors: List<String> = emptyList(),
    private val strokeColor: List<String>? = null,
    private val shadowColor: List<String>? = null,
) : Drawable() {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val path = Path()

    private fun colorsOf(list: List<String>?): IntArray? =
        list?.takeIf { it.isNotEmpty() }?.let { Constants.toGradientColors(ArrayList(it)) }

    private fun shaderFor(paint: Paint, colors: IntArray, w: Float) {
        if (colors.size > 1) {
            paint.shader = LinearGradient(0f, 0f, w, 0f, colors, null, Shader.TileMode.CLAMP)
        } else {
            paint.shader = null
            paint.color = colors[0]
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        val w = minOf(bounds.width().toFloat(), width ?: Float.MAX_VALUE)
        val h = bounds.height().toFloat()
        val leftH = (leftInverterHeight ?: height ?: h).coerceAtMost(h)
        val rightH = (rightInverterHeight ?: height ?: h).coerceAtMost(h)
        path.reset()
        path.moveTo(0f, h)
        path.lineTo(0f, h - leftH)
        path.lineTo(w, h - rightH)
        path.lineTo(w, h)
        path.close()

        val leftTop = leftInverterTopRadius?.let { r -> leftInverterTopRadiusPercent?.let { r * it / 100f } ?: r }
        val rightTop = rightInverterTopRadius?.let { r -> rightInverterTopRadiusPercent?.let { r * it / 100f } ?: r }
        val radius = cornerRadius ?: topLeftRadius ?: leftTop ?: rightTop ?: bottomRight ?: 0f
        fillPaint.pathEffect = if (radius > 0f) CornerPathEffect(radius) else null

        colorsOf(gradientColors)?.let { shaderFor(fillPaint, it, w) }
        val strokeColors = colorsOf(strokeColor) ?: colorsOf(shadowColor)
        if (strokeColors != null) {
            shaderFor(strokePaint, strokeColors, w)
            strokePaint.strokeWidth = thickness ?: 1f
            val on = strokeWidth
            val off = strokeSpacing?.let { it + (strokeSpacingDelta ?: 0f) }
            strokePaint.pathEffect = when {
                on != null && off != null -> DashPathEffect(floatArrayOf(on, off), 0f)
                radius > 0f -> CornerPathEffect(strokeRadius ?: radius)
                else -> null
            }
        }
        hasStroke = strokeColors != null
        hasFill = gradientColors.isNotEmpty()
    }

    private var hasStroke = false
    private var hasFill = false

    override fun draw(canvas: Canvas) {
        val save = canvas.save()
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
        if (hasFill) canvas.drawPath(path, fillPaint)
        if (hasStroke) canvas.drawPath(path, strokePaint)
        canvas.restoreToCount(save)
    }

    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
        strokePaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        strokePaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
