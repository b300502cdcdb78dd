package com.cydeno.uitoolkit.customDrawables

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * A hexagon stretched to the bounds: a band with pointed ends (left/right, or top/bottom when
 * [isVertical]). Each point's slant spans [startOffsetPercentage] % of the band's thickness.
 * Filled with [gradientColors] along [gstOrientation], outlined [strokeWidth] px in
 * [strokeColors]; corners rounded by [strokeRadius] px.
 */
class StretchedHexagonDrawable(
    private val gradientColors: IntArray,
    private val strokeRadius: Float = 0f,
    private val isVertical: Boolean = false,
    private val strokeColors: IntArray? = null,
    private val strokeWidth: Float = 0f,
    private val gstOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
    private val startOffsetPercentage: Float = 50f,
) : Drawable() {

    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val path = Path()

    override fun onBoundsChange(bounds: android.graphics.Rect) {
        super.onBoundsChange(bounds)
        val r = RectF(bounds).apply { inset(strokeWidth / 2f, strokeWidth / 2f) }
        val thickness = if (isVertical) r.width() else r.height()
        val slant = thickness * startOffsetPercentage / 100f
        path.reset()
        if (isVertical) {
            path.moveTo(r.centerX(), r.top)
            path.lineTo(r.right, r.top + slant)
            path.lineTo(r.right, r.bottom - slant)
            path.lineTo(r.centerX(), r.bottom)
            path.lineTo(r.left, r.bottom - slant)
            path.lineTo(r.left, r.top + slant)
        } else {
            path.moveTo(r.left, r.centerY())
            path.lineTo(r.left + slant, r.top)
            path.lineTo(r.right - slant, r.top)
            path.lineTo(r.right, r.centerY())
            path.lineTo(r.right - slant, r.bottom)
            path.lineTo(r.left + slant, r.bottom)
        }
        path.close()
        fill.shader = shader(gradientColors, r)
        stroke.shader = strokeColors?.let { shader(it, r) }
        stroke.strokeWidth = strokeWidth
        val effect = if (strokeRadius > 0f) CornerPathEffect(strokeRadius) else null
        fill.pathEffect = effect
        stroke.pathEffect = effect
    }

    private fun shader(colors: IntArray, r: RectF): Shader {
        val c = if (colors.size >= 2) colors else IntArray(2) { colors.firstOrNull() ?: 0 }
        val (x0, y0, x1, y1) = when (gstOrientation) {
            GradientDrawable.Orientation.TOP_BOTTOM -> listOf(r.left, r.top, r.left, r.bottom)
            GradientDrawable.Orientation.BOTTOM_TOP -> listOf(r.left, r.bottom, r.left, r.top)
            GradientDrawable.Orientation.RIGHT_LEFT -> listOf(r.right, r.top, r.left, r.top)
            GradientDrawable.Orientation.TL_BR -> listOf(r.left, r.top, r.right, r.bottom)
            GradientDrawable.Orientation.BR_TL -> listOf(r.right, r.bottom, r.left, r.top)
            GradientDrawable.Orientation.TR_BL -> listOf(r.right, r.top, r.left, r.bottom)
            GradientDrawable.Orientation.BL_TR -> listOf(r.left, r.bottom, r.right, r.top)
            else -> listOf(r.left, r.top, r.right, r.top)
        }
        return LinearGradient(x0, y0, x1, y1, c, null, Shader.TileMode.CLAMP)
    }

    override fun draw(canvas: Canvas) {
        canvas.drawPath(path, fill)
        if (strokeWidth > 0f && strokeColors != null) canvas.drawPath(path, stroke)
    }

    override fun setAlpha(alpha: Int) {
        fill.alpha = alpha
        stroke.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fill.colorFilter = colorFilter
        stroke.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

/** Gives this view a StretchedHexagonDrawable background (see its parameters; [cornerRadius] rounds the corners). */
fun View.applyStretchedHexagon(
    gradientColors: IntArray,
    cornerRadius: Float = 0f,
    isVertical: Boolean = false,
    strokeColors: IntArray? = null,
    strokeWidth: Float = 0f,
    gstOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
    startOffsetPercentage: Float = 50f,
) {
    background = StretchedHexagonDrawable(gradientColors, cornerRadius, isVertical, strokeColors, strokeWidth, gstOrientation, startOffsetPercentage)
}
